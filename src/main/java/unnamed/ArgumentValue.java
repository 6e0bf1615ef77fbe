/*
 * Wraps a value together with an optional AdItem name. The nested Factory picks the concrete
 * subclass from the value's runtime type and passes the name through unchanged. getName returns
 * that same name.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ArgumentValue implements AdSourceBase {

    /**
     * Shared Factory instance, so callers need no Factory object of their own.
     */
    @NotNull
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);
    @Nullable
    public final AdItem name;

    public static final class Factory {
        public Factory() {
        }

        public Factory(@Nullable DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The checks run in a fixed order, so a value that matches several checks gets the first
         * matching subclass.
         */
        @NotNull
        public final ArgumentValue create(@NotNull Object value, @Nullable AdItem name) {
            Intrinsics.checkNotNullParameter(value, "value");
            // This check also matches enum constants that declare their own body, whose runtime
            // class is a subclass of the enum.
            if (ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(value.getClass())) {
                return new EnumValue(name, (Enum<?>) value);
            }
            if (value instanceof Annotation) {
                return new AnnotationValue(name, (Annotation) value);
            }
            // Primitive arrays such as int[] are not Object[], so they fail this test and end up
            // as ConstantValue.
            if (value instanceof Object[]) {
                return new ArrayValue(name, (Object[]) value);
            }
            // Strings, boxed numbers and any other leftover values become ConstantValue.
            return value instanceof Class ? new ClassValue(name, (Class) value) : new ConstantValue(name, value);
        }
    }

    public ArgumentValue(AdItem name) {
        this.name = name;
    }

    public ArgumentValue(AdItem adItem, DefaultConstructorMarker defaultConstructorMarker) {
        this(adItem);
    }

    @Override
    @Nullable
    public AdItem getName() {
        return this.name;
    }
}
