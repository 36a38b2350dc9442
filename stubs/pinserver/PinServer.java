// Stand-in for the pin site the app downloads from: serves pin pages, GraphQL answers, media lists and
// media files on 127.0.0.1, built from a folder that holds one sub-folder of media files per pin id.
package pinserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Folder layout: {@code ROOT/<pinId>/<files>}. A pin with a .m3u8 master playlist is an HLS video, one
 * with an .mp4 a video, one with a single image a photo, one with several images a carousel.
 * Paths: {@code GET /pin/<id>/...} the page, {@code POST /_/graphql/} the GraphQL answer,
 * {@code GET /list/<id>} the media list, {@code GET /files/<id>/<name>} a file, {@code GET /} the main page with the
 * logged-in user (a Cookie with {@code _auth=1}): the one picture in {@code ROOT/user/} names the user. A pin id the folder
 * lacks answers 404 (its page redirects to {@code /url_shortener/<id>/redirect/None}, which answers 404, as
 * a dead short link does); a pin id from 500 to 599 answers that status.
 */
public final class PinServer {
    static final Pattern IMAGE = Pattern.compile(".+\\.(jpg|jpeg|png|gif)");
    final File root;
    final HttpServer server;
    /** The Cookie header last received, by the path's first segment ("pin" the page, "_" GraphQL). */
    public final Map<String, String> cookies = new ConcurrentHashMap<>();

    public PinServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PinServer s = new PinServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Pin server on " + s.base() + "/pin/<id>/sent/ serving " + s.root.getAbsolutePath());
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String[] p = ex.getRequestURI().getPath().split("/");
            String kind = p.length > 1 ? p[1] : "";
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) cookies.put(kind, cookie);
            String id = kind.equals("_") ? graphqlId(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    : p.length > 2 ? p[2] : "";
            if (kind.isEmpty()) {
                List<File> user = files(new File(root, "user"), IMAGE.pattern());
                // Any Cookie header that contains _auth=1 counts as logged in here, with no
                // session looked up behind it, whereas the real site accepts a login only for a
                // session it knows.
                if (cookie == null || !cookie.contains("_auth=1") || user.isEmpty()) send(ex, 401, "text/plain", "Not logged in".getBytes());
                else send(ex, 200, "text/html", profile(user.get(0)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (id.matches("5\\d\\d")) {
                send(ex, Integer.parseInt(id), "text/plain", id.getBytes());
                return;
            }
            File dir = new File(root, id);
            if (kind.equals("pin") && !dir.isDirectory()) {
                ex.getResponseHeaders().set("Location", "/url_shortener/" + id + "/redirect/None");
                send(ex, 302, "text/plain", new byte[0]);
                return;
            }
            if (id.isEmpty() || !dir.isDirectory()) {
                send(ex, 404, "text/plain", "Not found".getBytes());
                return;
            }
            switch (kind) {
                case "pin":
                    send(ex, 200, "text/html", page(id, dir).getBytes(StandardCharsets.UTF_8));
                    break;
                case "_":
                    send(ex, 200, "application/json", ("{\"data\":{\"v3GetPinQuery\":{\"data\":" + pin(id, dir, false) + "}}}").getBytes(StandardCharsets.UTF_8));
                    break;
                case "list":
                    send(ex, 200, "application/json", mediaList(id, dir).getBytes(StandardCharsets.UTF_8));
                    break;
                case "files":
                    File f = new File(dir, p.length > 3 ? p[3] : "");
                    if (!f.isFile()) send(ex, 404, "text/plain", "Not found".getBytes());
                    else send(ex, 200, type(f.getName()), Files.readAllBytes(f.toPath()));
                    break;
                default:
                    send(ex, 404, "text/plain", "Not found".getBytes());
            }
        } finally {
            ex.close();
        }
    }

    static String graphqlId(String body) {
        Matcher m = Pattern.compile("\"id\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        return m.find() ? m.group(1) : "";
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (n.endsWith(".mp4") || n.endsWith(".cmfv")) return "video/mp4";
        if (n.endsWith(".cmfa")) return "audio/mp4";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        return n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    String page(String id, File dir) {
        return "<!DOCTYPE html><html><head><title>Pin " + id + "</title>"
                + "<script id=\"__PWS_INITIAL_PROPS__\" type=\"application/json\">{\"initialReduxState\":{\"pins\":{\"" + id + "\":" + pin(id, dir, true) + "}}}</script>"
                + "<script data-relay-response=\"true\" type=\"application/json\">{\"response\":{\"data\":{\"v3GetPinQuery\":{\"data\":" + pin(id, dir, false) + "}}}}</script>"
                + "</head><body></body></html>";
    }

    /** The main page as the logged-in user sees it: the user (name and picture) in {@code __PWS_DATA__}'s context. */
    String profile(File picture) {
        String name = picture.getName().replaceFirst("\\.[^.]+$", "");
        return "<!DOCTYPE html><html><head><script id=\"__PWS_DATA__\" type=\"application/json\">{\"context\":{\"user\":{\"username\":\""
                + esc(name) + "\",\"image_xlarge_url\":\"" + esc(url("user", picture)) + "\"}}}</script></head><body></body></html>";
    }

    static List<File> files(File dir, String regex) {
        List<File> out = new ArrayList<>();
        File[] all = dir.listFiles();
        if (all == null) return out;
        Arrays.sort(all);
        for (File f : all) if (f.getName().toLowerCase().matches(regex)) out.add(f);
        return out;
    }

    /** The master playlist: the .m3u8 that lists variant streams. */
    static File master(File dir) throws IOException {
        for (File f : files(dir, ".+\\.m3u8")) if (Files.readString(f.toPath()).contains("#EXT-X-STREAM-INF")) return f;
        return null;
    }

    /** The pin object: GraphQL keys (camelCase) or page-props keys (snake_case). */
    String pin(String id, File dir, boolean snake) {
        try {
            List<File> images = files(dir, IMAGE.pattern());
            File master = master(dir);
            List<File> mp4 = files(dir, ".+\\.mp4");
            String thumb = images.isEmpty() ? null : url(id, images.get(0));
            if (thumb == null && (master != null || !mp4.isEmpty())) thumb = url(id, master != null ? master : mp4.get(0));
            StringBuilder b = new StringBuilder("{\"id\":\"").append(id).append("\",\"title\":\"Pin ").append(id)
                    .append("\",").append(snake ? "\"closeup_description\"" : "\"closeupDescription\"").append(":\"Served from ")
                    .append(esc(dir.getName())).append("\",\"pinner\":{\"username\":\"pinserver\"},");
            if (master != null || !mp4.isEmpty()) {
                String key = master != null ? "V_HLSV4" : "V_720P";
                int[] wh = master != null ? resolution(Files.readString(master.toPath())) : new int[] {0, 0};
                b.append("\"videos\":{").append(snake ? "\"video_list\"" : "\"videoList\"").append(":{\"").append(key).append("\":")
                        .append(spec(url(id, master != null ? master : mp4.get(0)), wh[0], wh[1], thumb)).append("}}");
                if (!images.isEmpty()) b.append(",").append(images(id, images.get(0), snake));
            } else if (images.size() > 1) {
                b.append(snake ? "\"carousel_data\":{\"carousel_slots\":[" : "\"carouselData\":{\"carouselSlots\":[");
                for (int i = 0; i < images.size(); i++) b.append(i > 0 ? "," : "").append("{").append(images(id, images.get(i), snake)).append("}");
                b.append("]}");
            } else if (images.size() == 1) {
                b.append(images(id, images.get(0), snake));
            } else {
                b.setLength(b.length() - 1);
            }
            return b.append("}").toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    String images(String id, File f, boolean snake) throws IOException {
        BufferedImage img = ImageIO.read(f);
        int w = img == null ? 0 : img.getWidth(), h = img == null ? 0 : img.getHeight();
        String spec = spec(url(id, f), w, h, null);
        // The 236x entry reuses the original file's URL, width and height, so callers get the
        // full-size image under that key, where the real site serves a smaller copy.
        return snake ? "\"images\":{\"orig\":" + spec + ",\"236x\":" + spec + "}" : "\"imageSpec_orig\":" + spec + ",\"image236x\":" + spec;
    }

    static String spec(String url, int w, int h, String thumb) {
        return "{\"url\":\"" + esc(url) + "\",\"width\":" + w + ",\"height\":" + h + (thumb == null ? "" : ",\"thumbnail\":\"" + esc(thumb) + "\"") + "}";
    }

    static int[] resolution(String playlist) {
        Matcher m = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)").matcher(playlist);
        return m.find() ? new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))} : new int[] {0, 0};
    }

    String mediaList(String id, File dir) throws IOException {
        StringBuilder b = new StringBuilder("{\"media\":[");
        File master = master(dir);
        List<File> videos = master != null ? List.of(master) : files(dir, ".+\\.mp4");
        List<File> images = files(dir, IMAGE.pattern());
        for (File v : videos) b.append("{\"type\":\"video\",\"url\":\"").append(esc(url(id, v))).append("\"},");
        if (videos.isEmpty()) for (File i : images) b.append("{\"type\":\"image\",\"url\":\"").append(esc(url(id, i))).append("\"},");
        if (b.charAt(b.length() - 1) == ',') b.setLength(b.length() - 1);
        return b.append("]}").toString();
    }

    String url(String id, File f) {
        return base() + "/files/" + id + "/" + f.getName();
    }

    static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("/", "\\/");
    }
}
