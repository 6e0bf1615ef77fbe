/*
 * Long iterator that drops leading elements while the predicate holds, then yields the rest
 * unchanged. For example, source 1, 2, 5, 1 with x < 3 gives 5, 1.
 */
package unnamed;

import com.annimon.stream.function.LongPredicate;
import com.annimon.stream.iterator.PrimitiveExtIterator;
import com.annimon.stream.iterator.PrimitiveIterator;

public class FilteringIterator2 extends PrimitiveExtIterator.OfLong {
    public final PrimitiveIterator.OfLong source;
    public final LongPredicate predicate;

    public FilteringIterator2(PrimitiveIterator.OfLong source, LongPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void nextIteration() {
        // Skip leading elements while the predicate holds
        if (!isInit) {
            // First call only: stops at the first failing element, which becomes next. An
            // exhausted source leaves hasNext false.
            while (hasNext = source.hasNext()) {
                next = source.next();
                if (!predicate.test(next)) {
                    return;
                }
            }
        }
        hasNext = hasNext && source.hasNext();
        if (!hasNext)
            return;
        next = source.next();
    }
}
