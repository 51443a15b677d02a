// Stand-in for the wallpaper API server (https://assets.example/api/, which can't be had here).
// It answers the app's two Api calls from a data folder: each sub-folder is a category, named as
// the folder, with its slug the lower-case name ("general" first, the others in name order); each
// PNG in it is a wallpaper, with a smaller copy under thumbs/. Image addresses point back at this
// server. Plain JDK, no dependency.
//
// Run: java stubs/server/wallpaperapi/WallpaperApiServer.java PORT [DATA_FOLDER]
package wallpaperapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class WallpaperApiServer {
    private final File data;

    private WallpaperApiServer(File data) {
        this.data = data;
    }

    /** Starts the server on 127.0.0.1 at port (0 picks a free one). */
    public static HttpServer start(int port, Path data) throws IOException {
        WallpaperApiServer api = new WallpaperApiServer(data.toFile());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", api::answer);
        server.createContext("/images/", api::image);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("Wallpaper API on http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    private List<File> categories() {
        File[] folders = data.listFiles(File::isDirectory);
        List<File> list = new ArrayList<>(Arrays.asList(folders == null ? new File[0] : folders));
        // The app loads "general" first and highlights position 0, so that category heads the list.
        list.sort(Comparator.comparing((File f) -> !slug(f).equals("general"))
                .thenComparing(File::getName, String.CASE_INSENSITIVE_ORDER));
        return list;
    }

    private static String slug(File category) {
        return category.getName().toLowerCase(Locale.ROOT);
    }

    private static String json(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        List<File> categories = categories();
        if (path.equals("/api/categories")) {
            StringBuilder body = new StringBuilder("{\"totalCount\":" + categories.size() + ",\"categories\":[");
            for (int i = 0; i < categories.size(); i++) {
                File category = categories.get(i);
                body.append(i == 0 ? "" : ",").append("{\"id\":").append(i + 1)
                        .append(",\"name\":").append(json(category.getName()))
                        .append(",\"slug\":").append(json(slug(category))).append('}');
            }
            send(exchange, 200, "application/json", body.append("]}").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        for (int i = 0; i < categories.size(); i++) {
            File category = categories.get(i);
            if (path.equals("/api/categories/" + slug(category))) {
                String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/" + slug(category) + "/";
                File[] files = category.listFiles((dir, name) -> name.endsWith(".png"));
                Arrays.sort(files);
                StringBuilder list = new StringBuilder();
                for (int j = 0; j < files.length; j++) {
                    String name = files[j].getName();
                    list.append(j == 0 ? "" : ",").append("{\"id\":").append((i + 1) * 100 + j + 1)
                            .append(",\"title\":").append(json(name.substring(0, name.length() - 4)))
                            .append(",\"fullImage\":").append(json(images + name))
                            .append(",\"thumbImage\":").append(json(images + "thumbs/" + name)).append('}');
                }
                String body = "{\"cateName\":{\"totalCount\":" + files.length + ",\"name\":" + json(category.getName())
                        + ",\"cateImages\":[" + list + "]}}";
                send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 404, "application/json", "{\"error\":\"unknown category\"}".getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        // /images/<slug>/<file> or /images/<slug>/thumbs/<file>
        String rest = exchange.getRequestURI().getPath().substring("/images/".length());
        int slash = rest.indexOf('/');
        for (File category : categories()) {
            if (slash > 0 && rest.substring(0, slash).equals(slug(category))) {
                File file = new File(category, rest.substring(slash + 1));
                if (file.isFile() && file.getCanonicalPath().startsWith(category.getCanonicalPath() + File.separator)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
                    return;
                }
            }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
