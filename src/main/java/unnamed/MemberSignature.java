/*
 * Immutable key for a JVM field or method, with equality and hashing based only on the wrapped
 * string so it can serve as a map or set key. Companion factories build that string: methods join
 * name and descriptor directly, fields put '#' between them, and withIndex appends '@' and a
 * parameter index. fromSignature picks the form by the JvmMemberSignature subtype, while
 * fromMethod first resolves the name and descriptor ids through a NameResolver.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MemberSignature {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final String signature;

    /**
     * Stores the string unchecked; the factories are what give it its format.
     */
    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @NotNull
    public final String getSignature() {
        return this.signature;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemberSignature)) {
            return false;
        } else if (!Intrinsics.areEqual(this.signature, ((MemberSignature) other).signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "MemberSignature(signature=" + this.signature + ')';
    }

    /**
     * The marker is ignored; this delegates to the one-argument constructor.
     */
    public MemberSignature(String signature, DefaultConstructorMarker marker) {
        this(signature);
    }

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        @NotNull
        public final MemberSignature fromSignature(@NotNull JvmMemberSignature signature) {
            MemberSignature result;
            Intrinsics.checkNotNullParameter(signature, "signature");
            if (signature instanceof JvmMemberSignature.Method) {
                result = MemberSignature.Companion.ofNameAndDesc(((JvmMemberSignature.Method) signature).getName(), ((JvmMemberSignature.Method) signature).getDesc());
            } else if (signature instanceof JvmMemberSignature.Field) {
                result = MemberSignature.Companion.ofNameDesc(((JvmMemberSignature.Field) signature).getName(), ((JvmMemberSignature.Field) signature).getDesc());
            } else {
                // Any JvmMemberSignature that is neither Method nor Field ends here with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            return result;
        }

        @JvmStatic
        @NotNull
        public final MemberSignature fromMethod(@NotNull NameResolver nameResolver, @NotNull JvmProtoBuf.JvmMethodSignature signature) {
            Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
            Intrinsics.checkNotNullParameter(signature, "signature");
            // The proto holds name and descriptor as indexes into the resolver's string table, so
            // both are looked up before concatenating.
            return MemberSignature.Companion.ofNameAndDesc(nameResolver.getString(signature.getName()), nameResolver.getString(signature.getDesc()));
        }

        @JvmStatic
        @NotNull
        public final MemberSignature ofNameDesc(@NotNull String name, @NotNull String desc) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            return new MemberSignature(name + '#' + desc, null);
        }

        @JvmStatic
        @NotNull
        public final MemberSignature withIndex(@NotNull MemberSignature signature, int parameterIndex) {
            Intrinsics.checkNotNullParameter(signature, "signature");
            // Extends an existing signature, e.g. foo(I)V with index 0 becomes foo(I)V@0.
            return new MemberSignature(signature.getSignature() + '@' + parameterIndex, null);
        }

        @JvmStatic
        @NotNull
        public final MemberSignature ofNameAndDesc(@NotNull String name, @NotNull String desc) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            // No separator is inserted: name foo with descriptor (I)V yields foo(I)V.
            return new MemberSignature(Intrinsics.stringPlus(name, desc), null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
