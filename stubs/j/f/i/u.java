package j.f.i;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the HTTP request library's form POST: e(key, value) adds a field, b(Class) names the
 * reply's class, and a(observer) sends it with OkHttp off the UI thread and parses the reply with Gson.
 */
public class u {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    u(String url) {
        this.url = url;
    }

    public u e(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public <T> Parser<T> b(Class<T> type) {
        return new Parser<>(type);
    }

    public final class Parser<T> {
        private final Class<T> type;

        Parser(Class<T> type) {
            this.type = type;
        }

        public void a(g.a.a.g.a<T> observer) {
            Request request = new Request.Builder().url(url).post(form.build()).build();
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    observer.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    T result;
                    try (response) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " from " + url);
                        }
                        result = new Gson().fromJson(response.body().string(), type);
                    } catch (Exception e) {
                        observer.onError(e);
                        return;
                    }
                    observer.d(result);
                    observer.onComplete();
                }
            });
        }
    }
}
