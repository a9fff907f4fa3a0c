package j.f.i;

/**
 * Stand-in for the HTTP request library (not served): k(path) starts a form POST to the server's
 * base address + path.
 */
public class r {
    /** The server's base address, set by the app from its settings. */
    public static String baseUrl = "";

    public static u k(String path) {
        return new u(baseUrl + path);
    }
}
