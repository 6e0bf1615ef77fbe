/*
 * Resolves a class by fully qualified name through the given loader without running its static
 * initializer, returning null rather than throwing when the class is not found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassLoaderUtilsKt {
    @Nullable
    public static final Class<?> findClassOrNull(@NotNull ClassLoader $this$findClassOrNull, @NotNull String fqName) {
        Intrinsics.checkNotNullParameter($this$findClassOrNull, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            return Class.forName(fqName, false, $this$findClassOrNull);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
