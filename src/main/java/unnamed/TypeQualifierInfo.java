package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypeQualifierInfo {
    boolean isMutable();
    boolean isReadOnly();
    boolean isFlexible();

    @NotNull
    DefaultHolder NONE = DefaultHolder.INSTANCE;

    public static final class EmptyQualifier implements TypeQualifierInfo {
        @NotNull
        public static final EmptyQualifier INSTANCE;

        @Override
        public boolean isMutable() {
            return false;
        }

        @Override
        public boolean isReadOnly() {
            return false;
        }

        @Override
        public boolean isFlexible() {
            return false;
        }

        static {
            EmptyQualifier instance = new EmptyQualifier();
            INSTANCE = instance;
        }
    }

    public static final class DefaultHolder {
        public static final DefaultHolder INSTANCE;

        static {
            DefaultHolder instance = new DefaultHolder();
            INSTANCE = instance;
        }
    }
}
