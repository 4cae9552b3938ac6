// Stand-in for ARouter (com.alibaba:arouter-api). The real one reads route tables that its
// annotation processor generates, found by a scan of the APK's dex files; neither exists here.
// This one collects the @Route classes by scanning the class-path folders for class files that
// carry the annotation, then starts activities with the extras, and makes fragments and providers.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final byte[] ROUTE_DESCRIPTOR =
            ("L" + Route.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.US_ASCII);
    private static final ARouter INSTANCE = new ARouter();

    private static volatile Application application;
    private static Map<String, Class<?>> routes;
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
        synchronized (ARouter.class) {
            if (routes == null) {
                routes = scanRoutes(ARouter.class.getClassLoader());
                Log.i(TAG, "Routes found: " + routes.size());
            }
        }
    }

    public static ARouter getInstance() {
        if (application == null) {
            // ARouter throws its own InitException here; this stub throws IllegalStateException
            // instead.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        if (path == null || !path.startsWith("/")) {
            // ARouter reports a bad path with its HandlerException rather than an
            // IllegalArgumentException.
            throw new IllegalArgumentException("ARouter::Extract the default group failed, the path must be start with '/': " + path);
        }
        return new Postcard(path);
    }

    /** Fills @Autowired fields; no class of the app declares one, so there is nothing to fill. */
    public void inject(Object thiz) {
    }

    /**
     * ARouter honours destroy only in debug mode and otherwise just logs an error. This stub
     * always clears the routes and providers and drops the application, so getInstance throws
     * until init runs again.
     */
    public synchronized void destroy() {
        providers.clear();
        synchronized (ARouter.class) {
            routes = null;
        }
        application = null;
    }

    public Object navigation(Context context, Postcard postcard) {
        Class<?> target;
        synchronized (ARouter.class) {
            target = routes == null ? null : routes.get(postcard.getPath());
        }
        if (target == null) {
            Log.w(TAG, "There is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        Context ctx = context != null ? context : application;
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(ctx, target).putExtras(postcard.getExtras());
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
            return null;
        }
        try {
            if (IProvider.class.isAssignableFrom(target)) {
                synchronized (this) {
                    IProvider provider = providers.get(target);
                    if (provider == null) {
                        provider = (IProvider) target.getDeclaredConstructor().newInstance();
                        provider.init(ctx);
                        providers.put(target, provider);
                    }
                    return provider;
                }
            }
            Object instance = target.getDeclaredConstructor().newInstance();
            // Only androidx fragments get the extras here. ARouter also sets them as the arguments
            // of an android.app.Fragment, which this stub returns without arguments.
            if (instance instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) instance).setArguments(postcard.getExtras());
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("ARouter::Fetch instance of " + target.getName() + " failed", e);
        }
    }

    /** Path to class for every class in a class-path folder that carries @Route. */
    private static Map<String, Class<?>> scanRoutes(ClassLoader loader) {
        Map<String, Class<?>> found = new HashMap<>();
        try {
            Enumeration<URL> roots = loader.getResources("");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Only folder roots are scanned, so @Route classes inside jars are never found
                // here, unlike with ARouter's generated tables.
                if ("file".equals(root.getProtocol())) {
                    File dir = new File(root.toURI());
                    scanDir(loader, dir, dir.getPath().length() + 1, found);
                }
            }
        } catch (IOException | URISyntaxException e) {
            Log.e(TAG, "Route scan failed", e);
        }
        return found;
    }

    private static void scanDir(ClassLoader loader, File dir, int rootLength, Map<String, Class<?>> found) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scanDir(loader, f, rootLength, found);
            } else if (f.getName().endsWith(".class") && contains(Files.readAllBytes(f.toPath()), ROUTE_DESCRIPTOR)) {
                String path = f.getPath();
                String name = path.substring(rootLength, path.length() - 6).replace(File.separatorChar, '.');
                try {
                    Class<?> c = Class.forName(name, false, loader);
                    Route route = c.getAnnotation(Route.class);
                    if (route != null) {
                        found.put(route.path(), c);
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    Log.w(TAG, "Route class not loaded: " + name, e);
                }
            }
        }
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
