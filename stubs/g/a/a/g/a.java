package g.a.a.g;

/**
 * Stand-in for the HTTP request library's observer: d(result) with the parsed reply, then
 * onComplete(); or onError(e).
 */
public interface a<T> {
    void d(T result);

    void onError(Throwable e);

    void onComplete();
}
