package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

/**
 * 描述：将 java.util.function.Predicate 包装为 androidx 的 Predicate
 */
public final class JavaPredicateWrapper implements Predicate {
    public final java.util.function.Predicate predicate;

    public JavaPredicateWrapper(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateDefaults.or(this, other);
    }

    @Override
    public final boolean test(Object o) {
        return this.predicate.test((ClipData.Item) o);
    }
}
