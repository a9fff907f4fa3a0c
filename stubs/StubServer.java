import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in server on loopback for the app's two addresses (res/values/strings.xml): GET /ip answers the
 * caller's own address as {"ip": ...}; POST /api/addIp prints each form field it receives and answers
 * an empty CancelModel. Run: java stubs/StubServer.java [port, default 8765]
 */
public class StubServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ip", exchange ->
                reply(exchange, "{\"ip\": \"" + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}"));
        server.createContext("/api/addIp", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("report:");
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                System.out.println("  " + URLDecoder.decode(kv[0], StandardCharsets.UTF_8) + " = "
                        + (kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : ""));
            }
            reply(exchange, "{}");
        });
        server.start();
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
