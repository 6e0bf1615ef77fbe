/*
 * Turns a paired double source into a primitive double iterator. Each step hands the source's
 * carried value and its next value to the combiner and returns the combined result.
 */
package unnamed;

import com.annimon.stream.iterator.PrimitiveIterator;

public class CombiningDoubleIterator extends PrimitiveIterator.OfDouble {
    public final CombinedIterators.OfDouble iterator;
    public final DoubleCombiner combiner;

    public CombiningDoubleIterator(CombinedIterators.OfDouble iterator, DoubleCombiner func) {
        this.iterator = iterator;
        this.combiner = func;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public double nextDouble() {
        // The combiner gets (carry, next) in this order.
        double carry = iterator.carry();
        double op = iterator.next();
        return combiner.combine(carry, op);
    }
}
