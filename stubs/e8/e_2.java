// Stand-in for Firebase core (FirebaseApp): b() is the default app, d its component container.
package e8;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private static e_2 instance;

    private final Context app;
    public final Components d;

    private e_2(Context context) {
        app = context;
        d = new Components();
        d.components.put(o9.l_2.class, new o9.l_2(context));
    }

    /**
     * The default app, made for the running Application. (The real SDK is started by a content
     * provider from its manifest; the stand-in asks the framework for the Application instead.)
     */
    public static synchronized e_2 b() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized", e);
        }
        if (instance == null || instance.app != app) {
            instance = new e_2(app);
        }
        return instance;
    }

    /** Checks the app is not deleted; the stand-in's app is never deleted. */
    public void a() {
    }

    public static final class Components {
        final Map<Class<?>, Object> components = new HashMap<>();

        public Object a(Class<?> type) {
            return components.get(type);
        }
    }
}
