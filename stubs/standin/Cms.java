package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the airline's content server ("CMS": POST /mconcierge/data/v4/ with the form fields appKey,
 * token, device and filename) and its image CDN (https://cdn.example/&lt;path&gt;), both on the HTTPS listener.
 * The content files are stubs/standin/data/cms/&lt;filename without .json&gt; (banners: data/cms/banners), the
 * images stubs/standin/data/cdn/&lt;path&gt;.
 */
final class Cms {

    /** The image sizes a banner has, each a file "&lt;size&gt;.png" in the banner's CDN folder. */
    static final String[] SIZES = {"540x960", "640x1138", "720x1281", "750x1334", "1080x1921", "1242x2209", "1440x2561"};

    private Cms() {
    }

    static void register() {
        Backend.route(true, "/mconcierge/data/v4/", Cms::data);
        Backend.route(true, "/", Cms::cdn);
    }

    private static void data(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            MNext.sendJson(ex, 405, MNextJson.obj("error", "POST only"));
            return;
        }
        Map<String, Object> form = MNext.form(Backend.body(ex));
        if (MNext.text(form, "appKey").isBlank() || MNext.text(form, "token").isBlank()) {
            MNext.sendJson(ex, 401, MNextJson.obj("error", "appKey and token are required"));
            return;
        }
        String file = MNext.text(form, "filename");
        if (!file.matches("[A-Za-z0-9_-]+\\.json")) {
            MNext.sendJson(ex, 404, MNextJson.obj("error", "no file " + file));
            return;
        }
        InputStream in;
        try {
            in = Backend.data("cms/" + file.substring(0, file.length() - 5));
        } catch (FileNotFoundException e) {
            MNext.sendJson(ex, 404, MNextJson.obj("error", "no file " + file));
            return;
        }
        MNext.sendJson(ex, 200, banners(in));
    }

    /**
     * Reads a banner file: "version|N" and "banner|name|screen|type|link|status|timestamp|CDN folder" lines;
     * answers {header: {version}, banners: [...]} with each banner's image paths.
     */
    private static Object banners(InputStream in) throws IOException {
        String version = "0";
        List<Object> banners = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.split("\\|", -1);
                if (line.startsWith("#") || line.isBlank()) {
                    continue;
                }
                if (f[0].equals("version")) {
                    version = f[1];
                } else if (f[0].equals("banner") && f.length == 8) {
                    Map<String, Object> b = MNextJson.obj("bannername", f[1], "loc", f[2], "type", f[3], "link", f[4],
                            "status", f[5], "bannertimestamp", f[6], "image", f[7] + "/default.png");
                    for (String size : SIZES) {
                        b.put("image" + size, f[7] + "/" + size + ".png");
                    }
                    banners.add(b);
                } else {
                    throw new IOException("bad CMS line: " + line);
                }
            }
        }
        return MNextJson.obj("header", MNextJson.obj("version", version), "banners", banners);
    }

    /** Images of host cdn.example. */
    private static void cdn(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String path = ex.getRequestURI().getPath();
        if (!host.equalsIgnoreCase("cdn.example") || !path.matches("(/[A-Za-z0-9_-]+)+\\.(png|jpg)")) {
            Backend.send(ex, 404, "text/plain", "not found: " + path);
            return;
        }
        byte[] bytes;
        try (InputStream in = Backend.data("cdn" + path)) {
            bytes = in.readAllBytes();
        } catch (FileNotFoundException e) {
            Backend.send(ex, 404, "text/plain", "not found: " + path);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.getResponseBody().close();
    }
}
