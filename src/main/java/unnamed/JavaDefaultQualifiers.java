package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaDefaultQualifiers {
    @NotNull
    public final NullabilityQualifierInfo nullabilityQualifier;
    @NotNull
    public final Collection<AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes;
    public final boolean definitelyNotNull;

    public JavaDefaultQualifiers(@NotNull NullabilityQualifierInfo nullabilityQualifier, @NotNull Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean definitelyNotNull) {
        Preconditions.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        Preconditions.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = (Collection<AnnotationQualifierApplicabilityType>) qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
    }

    // Kotlin 默认参数构造器
    public JavaDefaultQualifiers(NullabilityQualifierInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, int mask, DefaultConstructorMarker marker) {
        this(nullabilityQualifier, qualifierApplicabilityTypes,
                (mask & 4) != 0 ? nullabilityQualifier.getQualifier() == NullabilityQualifier.NOT_NULL ? true : false : definitelyNotNull);
    }

    @NotNull
    public final NullabilityQualifierInfo getNullabilityQualifier() {
        return this.nullabilityQualifier;
    }

    @NotNull
    public final Collection<AnnotationQualifierApplicabilityType> getQualifierApplicabilityTypes() {
        return this.qualifierApplicabilityTypes;
    }

    public final boolean isDefinitelyNotNull() {
        return this.definitelyNotNull;
    }

    @NotNull
    public final JavaDefaultQualifiers copy(@NotNull NullabilityQualifierInfo nullabilityQualifier, @NotNull Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean definitelyNotNull) {
        Preconditions.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        Preconditions.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        return new JavaDefaultQualifiers(nullabilityQualifier, qualifierApplicabilityTypes, definitelyNotNull);
    }

    // Kotlin 默认参数 copy
    public static JavaDefaultQualifiers copy$default(JavaDefaultQualifiers source, NullabilityQualifierInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, int mask, Object unused) {
        if ((mask & 1) != 0) {
            nullabilityQualifier = source.nullabilityQualifier;
        }

        if ((mask & 2) != 0) {
            qualifierApplicabilityTypes = source.qualifierApplicabilityTypes;
        }

        if ((mask & 4) != 0) {
            definitelyNotNull = source.definitelyNotNull;
        }

        return source.copy(nullabilityQualifier, qualifierApplicabilityTypes, definitelyNotNull);
    }

    @Override
    @NotNull
    public String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ")";
    }

    @Override
    public int hashCode() {
        int result = this.nullabilityQualifier.hashCode();
        result = result * 31 + this.qualifierApplicabilityTypes.hashCode();
        result = result * 31;
        boolean notNull = this.definitelyNotNull;
        int notNullHash;
        if (notNull) {
            notNullHash = 1;
        } else {
            notNullHash = 0;
        }
        return result + notNullHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JavaDefaultQualifiers)) {
            return false;
        } else {
            JavaDefaultQualifiers otherQualifiers = (JavaDefaultQualifiers)other;
            if (!Preconditions.areEqual(this.nullabilityQualifier, otherQualifiers.nullabilityQualifier)) {
                return false;
            } else if (!Preconditions.areEqual(this.qualifierApplicabilityTypes, otherQualifiers.qualifierApplicabilityTypes)) {
                return false;
            } else {
                return this.definitelyNotNull == otherQualifiers.definitelyNotNull;
            }
        }
    }
}
