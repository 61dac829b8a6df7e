/*
 * Stand-in for the outside servers the app calls, on the plain JDK, serving on this machine only:
 * - the news server NewsApi calls: GET /news/<cityId>/<sinceMillis> answers {"data":[...]} with
 *   that city's news of stubs/server/news.tsv inserted at or after sinceMillis (dates as
 *   JsonHelper writes them, counted back from the server's start);
 * - a radio stream: GET /stream serves silent audio bytes; a request with "Icy-MetaData: 1" gets
 *   the icy-metaint header and, after every icy-metaint bytes, a metadata block with the
 *   StreamTitle given at the start.
 * Start from the project's folder: java stubs/server/radiostub/StubServer.java PORT ["Artist - Title"]
 */
package radiostub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;

public class StubServer {
    static final int META_INT = 8192;
    static final int BLOCKS = 4;

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "Artista - Faixa");
        System.out.println("Stand-in server at http://127.0.0.1:" + server.getAddress().getPort()
                + " (news: /news/<cityId>/<sinceMillis>, stream: /stream)");
    }

    public static HttpServer start(int port, String streamTitle) throws IOException {
        long now = System.currentTimeMillis();
        List<String[]> news = new ArrayList<>();
        // city, hours before the start, title, preview, link
        for (String line : Files.readAllLines(Paths.get("stubs/server/news.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length == 5 && !line.startsWith("#")) {
                news.add(new String[] { f[0], String.valueOf(now - Long.parseLong(f[1]) * 3600000L), f[2], f[3], f[4] });
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/news/", exchange -> serveNews(exchange, news));
        server.createContext("/stream", exchange -> serveStream(exchange, streamTitle));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    static void serveNews(HttpExchange exchange, List<String[]> news) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        StringBuilder json = new StringBuilder("{\"data\":[");
        int status = 200;
        try {
            String city = String.valueOf(Integer.parseInt(path[2]));
            long since = Long.parseLong(path[3]);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            for (String[] n : news) {
                long inserted = Long.parseLong(n[1]);
                if (n[0].equals(city) && inserted >= since) {
                    if (json.charAt(json.length() - 1) == '}') json.append(',');
                    json.append("{\"title\":").append(quote(n[2]))
                        .append(",\"newsPreview\":").append(quote(n[3]))
                        .append(",\"inserted\":").append(quote(format.format(new Date(inserted))))
                        .append(",\"newsLink\":").append(quote(n[4])).append('}');
                }
            }
        } catch (RuntimeException e) {
            status = 400;
        }
        byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void serveStream(HttpExchange exchange, String streamTitle) throws IOException {
        boolean icy = "1".equals(exchange.getRequestHeaders().getFirst("Icy-MetaData"));
        byte[] title = ("StreamTitle='" + streamTitle + "';").getBytes(StandardCharsets.UTF_8);
        int blocks = (title.length + 15) / 16;
        byte[] metadata = new byte[1 + blocks * 16];
        metadata[0] = (byte) blocks;
        System.arraycopy(title, 0, metadata, 1, title.length);
        exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        if (icy) exchange.getResponseHeaders().set("icy-metaint", String.valueOf(META_INT));
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            // Ends after four blocks (32768 audio bytes); a live radio stream keeps sending.
            for (int i = 0; i < BLOCKS; i++) {
                out.write(new byte[META_INT]);
                if (icy) out.write(metadata);
            }
        } catch (IOException e) {
            // The listener hung up.
        }
    }
}
