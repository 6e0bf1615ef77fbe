/*
 * Immutable holder of optional type-enhancement info for a return type, plus a list of such info
 * for the parameters.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParametersHolder {
    @Nullable
    public final TypeEnhancementInfo returnInfo;
    @NotNull
    public final List<TypeEnhancementInfo> parametersInfo;

    public ParametersHolder(@Nullable TypeEnhancementInfo returnInfo, @NotNull List<TypeEnhancementInfo> parametersInfo) {
        this.returnInfo = returnInfo;
        this.parametersInfo = parametersInfo;
    }

    public ParametersHolder(TypeEnhancementInfo returnInfo, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i replaces returnInfo with null, and bit 2 replaces list with an empty list. A
        // passed value is used only where its bit is clear.
        this((i & 1) != 0 ? null : returnInfo, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    @Nullable
    public final TypeEnhancementInfo getReturnInfo() {
        return this.returnInfo;
    }

    @NotNull
    public final List<TypeEnhancementInfo> getParametersInfo() {
        return this.parametersInfo;
    }

    public ParametersHolder() {
        // Mask 3 sets both bits, giving null return info and an empty parameter list. The null
        // list passed here is never used.
        this(null, null, 3, null);
    }
}
