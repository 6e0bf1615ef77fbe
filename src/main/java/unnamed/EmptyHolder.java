/*
 * Holder implementation without state; both constructors do nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder implements Holder {
    public EmptyHolder() {
    }

    public EmptyHolder(DefaultConstructorMarker marker) {
    }
}
