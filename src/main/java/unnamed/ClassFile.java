/*
 * Pairs a Java Class with the KotlinClassHeader read from its annotations. Factory.read builds an
 * instance only when a header can be created. Member and annotation visits go straight to
 * KotlinMetadataReader.READER with the held class. Equality and hashing use only the class, so two
 * instances with the same class but different headers count as equal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassFile implements KotlinClassSource {
    @NotNull
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);
    @NotNull
    public final KotlinClassHeader classHeader;
    @NotNull
    public final Class<?> javaClass;

    @NotNull
    public final Class<?> getJavaClass() {
        return this.javaClass;
    }

    public ClassFile(Class<?> javaClass2, KotlinClassHeader classHeader2) {
        this.javaClass = javaClass2;
        this.classHeader = classHeader2;
    }

    public ClassFile(Class javaClass2, KotlinClassHeader kotlinClassHeader, DefaultConstructorMarker $constructor_marker) {
        this(javaClass2, kotlinClassHeader);
    }

    @Override
    @NotNull
    public AdMedia getClassId() {
        // The class id is computed from the class on each call, not stored.
        return ReflectClassUtilKt.getClassId(this.javaClass);
    }

    /**
     * Turns the binary class name into a path. For example, "a.b.C" becomes "a/b/C.class", and a
     * nested "a.B$C" keeps its '$' to give "a/B$C.class".
     */
    @Override
    @NotNull
    public String getLocation() {
        String name = this.javaClass.getName();
        Intrinsics.checkNotNullExpressionValue(name, "klass.name");
        return Intrinsics.stringPlus(StringsKt.replace$default(name, '.', '/', false, 4, (Object) null), ".class");
    }

    @Override
    @NotNull
    public KotlinClassHeader getClassHeader() {
        return this.classHeader;
    }

    /**
     * The cache byte array is ignored, because members are read by reflection from the class
     * itself.
     */
    @Override
    public void visitMembers(@NotNull KotlinClassSource.MembersVisitor visitor, @Nullable byte[] cache) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        KotlinMetadataReader.READER.readMembers(this.javaClass, visitor);
    }

    /**
     * The cache argument is ignored here as well.
     */
    @Override
    public void visitClassAnnotations(@NotNull KotlinClassSource.AnnotationsVisitor visitor, @Nullable byte[] cache) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        KotlinMetadataReader.READER.readClassAnnotations(this.javaClass, visitor);
    }

    @Override
    @NotNull
    public String toString() {
        return ClassFile.class.getName() + ": " + this.javaClass;
    }

    /**
     * Matches equals, which compares only javaClass, so the header plays no part in hashing.
     */
    @Override
    public int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return (other instanceof ClassFile) && Intrinsics.areEqual(this.javaClass, ((ClassFile) other).javaClass);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(@Nullable DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Reads the class annotations into a header visitor. It returns null instead of a
         * ClassFile when the visitor cannot create a header.
         */
        @Nullable
        public final ClassFile read(@NotNull Class<?> klass) {
            Intrinsics.checkNotNullParameter(klass, "klass");
            ReadKotlinClassHeaderAnnotationVisitor visitor = new ReadKotlinClassHeaderAnnotationVisitor();
            KotlinMetadataReader.READER.readClassAnnotations(klass, visitor);
            KotlinClassHeader header = visitor.createHeader();
            if (header == null) {
                return null;
            }
            return new ClassFile(klass, header, (DefaultConstructorMarker) null);
        }
    }
}
