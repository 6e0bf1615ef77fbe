// Stand-in for the service registry of the com.yao.guang ad SDK: interface name -> implementation
// class (ClassMappingRegistry), one lazily made instance each; a concrete class with no mapping is its
// own implementation. Implementations have a no-arg or a (Context) constructor.
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator {
    private static final Map<String, Class<?>> mappings = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();
    private static Context context;
    private static boolean inited;

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
        if (inited) return;
        inited = true;
        ClassMappingRegistry.registerDefaults();
    }

    public static void register(String name, Class<?> implClass) {
        mappings.put(name, implClass);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        Object service = instances.get(type);
        if (service != null) return (T) service;
        Class<?> impl = mappings.get(type.getCanonicalName());
        if (impl == null && !type.isInterface() && !java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
            impl = type;
        }
        if (impl == null) return null;
        try {
            try {
                service = impl.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                service = impl.getConstructor().newInstance();
            }
        } catch (Exception e) {
            AppLogger.e("ygsdk_SERVICE", "cannot make " + impl + ": " + e);
            return null;
        }
        instances.put(type, service);
        return (T) service;
    }
}
