/* Stand-in for the app's server-config API (not reachable here): serves the .ovpn files of a folder over local HTTP. */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import org.json.JSONObject;

/**
 * A small HTTP server on 127.0.0.1. Any GET is answered with a JSON array holding one
 * {"server_config": "..."} object per .ovpn file of the folder, sorted by file name. The folder
 * is read anew on each request.
 */
public final class ConfigServerXYZ {

    private final HttpServer server;

    private ConfigServerXYZ(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts serving the folder on the port, or on any free port if it is 0.
     */
    public static ConfigServerXYZ start(File ovpnDir, int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> answer(exchange, ovpnDir));
        server.start();
        return new ConfigServerXYZ(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, File ovpnDir) throws IOException {
        try (exchange) {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "GET");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            byte[] body = configsJson(ovpnDir).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String configsJson(File ovpnDir) throws IOException {
        File[] files = ovpnDir.listFiles(f -> f.isFile() && f.getName().endsWith(".ovpn"));
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files, Comparator.comparing(File::getName));
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < files.length; i++) {
            if (i > 0) {
                json.append(',');
            }
            String text = Files.readString(files[i].toPath(), StandardCharsets.UTF_8);
            json.append("{\"server_config\":").append(JSONObject.quote(text)).append('}');
        }
        return json.append(']').toString();
    }
}
