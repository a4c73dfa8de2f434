package jar;

import com.fongmi.android.tv.App;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import http.HttpClient;
import okhttp3.Response;

/**
 * Loads spider JARs: one class loader per JAR key, the spiders made from them, and each JAR's
 * static proxy method. The emoji processor also keeps its metadata root in {@link #spiders}.
 */
public final class JarLoader {

    public final int kind;
    public Object spiders = new ConcurrentHashMap<>();
    public Object loaders = new ConcurrentHashMap<>();
    public Object methods = new ConcurrentHashMap<>();
    public Object recent;

    public JarLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Fetches the JAR (an http URL, a file:// URL or a path), makes its class loader and keeps the
     * proxy method of its com.github.catvod.spider.Proxy class, if it has one.
     */
    public void load(String key, String jarUrl) throws Exception {
        // Everything after ";md5;" is dropped, so "x.jar;md5;ff" fetches "x.jar".
        String url = jarUrl.split(";md5;")[0];
        File file;
        // Any URL starting with "http", https included, is downloaded, and anything else is read
        // as a local file.
        if (url.startsWith("http")) {
            // The file is named by key, so a second load under the same key overwrites the earlier
            // download.
            file = new File(App.instance.getCacheDir(), "jar/" + key + ".jar");
            com.github.catvod.utils.Paths.prepare(file);
            try (Response response = HttpClient.newCall(url).execute();
                    InputStream input = response.body().byteStream();
                    FileOutputStream output = new FileOutputStream(file)) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code() + " for " + url);
                }
                input.transferTo(output);
            }
        } else {
            file = new File(url.startsWith("file://") ? url.substring(7) : url);
        }
        // All JARs share one folder for their optimised dex output.
        File dexDir = new File(App.instance.getCacheDir(), "dex");
        dexDir.mkdirs();
        // Put under the key, a new loader replaces any earlier loader for that key.
        DexClassLoader loader = new DexClassLoader(file.getAbsolutePath(), dexDir.getAbsolutePath(), null,
                App.instance.getClassLoader());
        ((Map) loaders).put(key, loader);
        // A methods entry exists only when the Proxy class and its proxy(Map) method are both
        // present.
        try {
            Method method = loader.loadClass("com.github.catvod.spider.Proxy").getMethod("proxy", Map.class);
            ((Map) methods).put(key, method);
        } catch (ClassNotFoundException | NoSuchMethodException ignored) {
            // a JAR without a proxy serves no local calls
        }
    }
}
