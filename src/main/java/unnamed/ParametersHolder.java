package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParametersHolder {
    @Nullable
    public final TypeInfo returnInfo;
    @NotNull
    public final List<TypeInfo> parametersInfo;

    public ParametersHolder(@Nullable TypeInfo returnInfo, @NotNull List<TypeInfo> parametersInfo) {
        this.returnInfo = returnInfo;
        this.parametersInfo = parametersInfo;
    }

    /**
     * Bit 1 of i replaces returnInfo with null, and bit 2 replaces list with VZP(). The marker
     * argument is unused.
     */
    public ParametersHolder(TypeInfo returnInfo, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : returnInfo, (i & 2) != 0 ? CollectionsKt__CollectionsKt.VZP() : list);
    }

    @Nullable
    public final TypeInfo getReturnInfo() {
        return this.returnInfo;
    }

    @NotNull
    public final List<TypeInfo> getParametersInfo() {
        return this.parametersInfo;
    }

    public ParametersHolder() {
        // Mask 3 applies both defaults: null return info and the list from VZP().
        this(null, null, 3, null);
    }
}
