// Stand-in for the video-list server: serves videos.json ({base} replaced by this server's base
// URL) and the files beside it on 127.0.0.1.
// Start: java stubs/host/stubserver/VideoListServer.java [port] [dir]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class VideoListServer {
    private final HttpServer server;
    private final File dir;

    private VideoListServer(HttpServer server, File dir) {
        this.server = server;
        this.dir = dir;
    }

    // Port 0 takes a free port.
    public static VideoListServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        VideoListServer videoServer = new VideoListServer(server, dir);
        server.createContext("/", videoServer::handle);
        server.start();
        return videoServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        File file = new File(dir, name);
        if (name.contains("/") || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        String type = "application/octet-stream";
        if (name.endsWith(".json")) {
            type = "application/json; charset=utf-8";
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        } else if (name.endsWith(".png")) {
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server");
        System.out.println("Serving " + dir + " at " + start(port, dir).baseUrl());
    }
}
