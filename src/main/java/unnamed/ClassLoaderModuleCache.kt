package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.safeClassLoader

/**
 * 按类加载器缓存模块信息
 */
private val cache: ConcurrentMap<ClassLoaderKey, WeakReference<ModuleData>> = ConcurrentHashMap()

fun Class<*>.getOrCreateModule(): ModuleData {
    val cl: ClassLoader = this.safeClassLoader
    val key = ClassLoaderKey(cl)

    // 1) 先查缓存，已被 GC 的条目顺便移除
    val cachedRef = cache[key]
    if (cachedRef != null) {
        cachedRef.get()?.let { return it }
        cache.remove(key, cachedRef)
    }

    // 2) 未命中：创建
    val module = ModuleData.create(cl)

    try {
        // 3) 放入缓存（使用 putIfAbsent，避免并发重复放入）
        while (true) {
            val existingRef = cache.putIfAbsent(key, WeakReference(module))

            if (existingRef == null) {
                // 放入成功：返回刚创建的 module
                return module
            }

            val existing = existingRef.get()
            if (existing != null) {
                // 被别的线程抢先放入：直接复用
                return existing
            }

            // existingRef 存在但已被 GC：尝试清理掉这一条，再继续循环重试
            cache.remove(key, existingRef)
        }
    } finally {
        // 清除 key 中保存的引用
        key.setClassLoaderRef(null)
    }
}

fun clearCache() {
    cache.clear()
}
