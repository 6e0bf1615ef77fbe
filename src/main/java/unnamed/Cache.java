/*
 * Declares getOrPut, taking a key and a Function0 supplier, returning non-null V.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public interface Cache<K, V> {
    @NotNull
    V getOrPut(K k, @NotNull Function0<? extends V> function0);
}
