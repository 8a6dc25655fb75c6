/*
 * Stand-in for the station's live stream server, which can't be had here. It serves one MP3 file
 * over HTTP on localhost, to every request, and prints each request.
 * Run: java stubs/StreamServer.java <file.mp3> [port, 8765 by default, as R.string.stream_url says]
 */
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class StreamServer {
    public static void main(String[] args) throws IOException {
        byte[] mp3 = Files.readAllBytes(Path.of(args[0]));
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
            exchange.sendResponseHeaders(200, mp3.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(mp3);
            }
        });
        server.start();
        System.out.println("Streaming " + args[0] + " at http://localhost:" + port + "/");
    }
}
