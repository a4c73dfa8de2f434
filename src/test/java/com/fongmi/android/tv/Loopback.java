package com.fongmi.android.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * The tests' server on this machine: it answers each path put in pages (404 for the others),
 * counts what it answered, keeps the last request's query and body, and serves spider JARs built
 * from the test classes.
 */
public final class Loopback {
    /**
     * Read on the server's thread while tests write, hence a concurrent map.
     */
    public static final Map<String, byte[]> pages = new ConcurrentHashMap<>();
    public static final AtomicInteger hits = new AtomicInteger();
    public static volatile String last;
    private static HttpServer server;

    /**
     * Synchronized so only one server starts; later calls reuse it for the rest of the JVM.
     */
    public static synchronized String url() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, which the returned URL reads back.
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            server.createContext("/", exchange -> {
                // getQuery() is null when the URL has none, so the text then starts with "null ".
                last = exchange.getRequestURI().getQuery() + " " + new String(exchange.getRequestBody().readAllBytes());
                byte[] body = pages.get(exchange.getRequestURI().getPath());
                // Length -1 sends a 404 with no body at all.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) exchange.getResponseBody().write(body);
                exchange.close();
                // Counted after the exchange closes, so a test waiting on hits sees a finished
                // answer.
                hits.incrementAndGet();
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Serves the text at the path and returns its URL. */
    public static String serve(String path, String text) throws IOException {
        // Serving a path again replaces its page, so a test can change an answer between requests.
        pages.put(path, text.getBytes(StandardCharsets.UTF_8));
        return url() + path;
    }

    /** Serves, at the path, a JAR of the named classes of com.github.catvod.spider and returns its URL. */
    public static String jar(String path, String... names) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarOutputStream out = new JarOutputStream(bytes)) {
            for (String name : names) {
                String entry = "com/github/catvod/spider/" + name + ".class";
                out.putNextEntry(new JarEntry(entry));
                // Each name must be a class compiled into the test classpath; otherwise the stream
                // is null and this throws.
                try (InputStream in = Loopback.class.getClassLoader().getResourceAsStream(entry)) {
                    in.transferTo(out);
                }
            }
        }
        // Taken after the JarOutputStream closed, so the archive's directory is in the bytes.
        pages.put(path, bytes.toByteArray());
        return url() + path;
    }

    /** Runs the main looper until the condition holds, for work that ends on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s; it never fails by itself, so the caller's
        // assertion reports a timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more pass so main-thread work posted by the last background step runs before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
