package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in back end: one program on this machine that stands in for the airline's servers the app calls
 * (Navitaire SOAP services, mNext JSON API, CMS, image CDN, weather API, PayPal checkout). Hosts, ports and
 * certificate: README.md, stubs/hosts, stubs/standin/make-keystore.sh.
 *
 * <p>Listeners: HTTPS on 127.0.0.1:443 (key store target/standin-keystore.p12, password changeit; made by
 * make-keystore.sh when missing) and HTTP on 127.0.0.1:80. All requests of both run one at a time on one
 * thread, so handlers may use {@link State} without locking.
 *
 * <p>Routing API: a service class named in {@link #SERVICES} has {@code static void register()}, which calls
 * {@link #route(boolean, String, HttpHandler)} for each path prefix it answers (the longest matching prefix
 * wins; prefix "/" catches the rest; a handler may look at the Host header). Helpers: {@link #body(HttpExchange)},
 * {@link #send(HttpExchange, int, String, String)}. Service classes may use JDK classes only: the server runs in
 * its own class loader over the stubs' compiled classes (see below).
 *
 * <p>Start: {@code java -cp target/classes -Djdk.net.hosts.file=stubs/hosts standin.Backend} from the project
 * directory (data files are read from stubs/standin/data/ or from the class path). Tests call {@link #start()}:
 * Robolectric loads classes again per sandbox, so start() loads this class once per JVM through a
 * URLClassLoader whose parent is the platform loader, runs the server there, and records it in the system
 * properties ("standin.running"); later calls from any loader find it. {@link #stateClass()} gives tests the
 * live {@code State} class of that loader (e.g. to set {@code paid} by reflection).
 */
public final class Backend {

    /** Service classes whose {@code static void register()} adds routes; missing ones are skipped. */
    static final String[] SERVICES = {"standin.Navitaire", "standin.MNext"};

    private static final String RUNNING = "standin.running";
    private static final String LOADER = "standin.loader";

    private static final Map<String, HttpHandler> httpsRoutes = new TreeMap<>();
    private static final Map<String, HttpHandler> httpRoutes = new TreeMap<>();
    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService executor;

    private Backend() {
    }

    public static void main(String[] args) throws Exception {
        serve();
        System.out.println("stand-in back end on https://127.0.0.1:443 and http://127.0.0.1:80");
    }

    /** Starts the back end once per JVM, in its own class loader (see the class comment). */
    public static synchronized void start() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(LOADER) != null) {
                return;
            }
            try {
                URL self = Backend.class.getClassLoader().getResource("standin/Backend.class");
                String s = self.toString();
                URL root = new URL(s.substring(0, s.length() - "standin/Backend.class".length()));
                ClassLoader loader = new URLClassLoader(new URL[]{root}, ClassLoader.getPlatformClassLoader());
                loader.loadClass("standin.Backend").getMethod("serve").invoke(null);
                System.getProperties().put(LOADER, loader);
                System.setProperty(RUNNING, "true");
            } catch (Exception e) {
                throw new IllegalStateException("stand-in back end did not start", e);
            }
        }
    }

    /** Stops the back end started by {@link #start()}. */
    public static synchronized void stop() {
        synchronized (System.getProperties()) {
            Object loader = System.getProperties().remove(LOADER);
            System.getProperties().remove(RUNNING);
            if (loader == null) {
                return;
            }
            try {
                ((ClassLoader) loader).loadClass("standin.Backend").getMethod("halt").invoke(null);
                ((URLClassLoader) loader).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The {@code standin.State} class holding the live state of the running back end. */
    public static Class<?> stateClass() {
        Object loader = System.getProperties().get(LOADER);
        try {
            return loader == null ? State.class : ((ClassLoader) loader).loadClass("standin.State");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens both listeners in this class loader and registers the services. */
    public static synchronized void serve() throws Exception {
        if (http != null) {
            return;
        }
        for (String name : SERVICES) {
            try {
                Class.forName(name).getDeclaredMethod("register").invoke(null);
            } catch (ClassNotFoundException e) {
                // that service is not part of this build
            }
        }
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        });
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", ex -> dispatch(httpsRoutes, ex));
        https.setExecutor(executor);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        http.createContext("/", ex -> dispatch(httpRoutes, ex));
        http.setExecutor(executor);
        https.start();
        http.start();
    }

    /** Closes both listeners (called in the back end's loader by {@link #stop()}). */
    public static synchronized void halt() {
        if (http != null) {
            http.stop(0);
            https.stop(0);
            executor.shutdownNow();
            http = null;
            https = null;
        }
    }

    /** Answers requests whose path starts with pathPrefix, on the HTTPS (true) or the HTTP (false) listener. */
    public static synchronized void route(boolean secure, String pathPrefix, HttpHandler handler) {
        (secure ? httpsRoutes : httpRoutes).put(pathPrefix, handler);
    }

    private static void dispatch(Map<String, HttpHandler> routes, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        HttpHandler best = null;
        int length = -1;
        synchronized (Backend.class) {
            for (Map.Entry<String, HttpHandler> e : routes.entrySet()) {
                if (path.startsWith(e.getKey()) && e.getKey().length() > length) {
                    best = e.getValue();
                    length = e.getKey().length();
                }
            }
        }
        try {
            if (best == null) {
                send(ex, 404, "text/plain", "no stand-in for " + path);
            } else {
                best.handle(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** The request body as UTF-8 text. */
    public static String body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Sends a whole answer. */
    public static void send(HttpExchange ex, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A data file of stubs/standin/data/, from the class path or the project directory. */
    public static InputStream data(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream("data/" + name);
        return in != null ? in : new FileInputStream("stubs/standin/data/" + name);
    }

    private static SSLContext sslContext() throws Exception {
        File file = new File(System.getProperty("standin.keystore", "target/standin-keystore.p12"));
        if (!file.exists()) {
            Process p = new ProcessBuilder("sh", "stubs/standin/make-keystore.sh", file.getPath()).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IOException("make-keystore.sh failed");
            }
        }
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Robolectric puts Conscrypt first among the security providers, and the JDK's TLS classes then fail to
        // initialise (their EC parameters are asked of the first provider): initialise them here, without it.
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        int position = java.util.Arrays.asList(java.security.Security.getProviders()).indexOf(conscrypt) + 1;
        if (conscrypt != null) {
            java.security.Security.removeProvider("Conscrypt");
        }
        try {
            ctx.createSSLEngine();
        } finally {
            if (conscrypt != null) {
                java.security.Security.insertProviderAt(conscrypt, position);
            }
        }
        return ctx;
    }
}
