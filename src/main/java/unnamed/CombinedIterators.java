/*
 * Holder for the OfDouble iterator contract; the class itself cannot be instantiated.
 */
package unnamed;

/** Iterators that hand out each element together with the value carried from the one before. */
public final class CombinedIterators {
    private CombinedIterators() {}

    public interface OfDouble {
        boolean hasNext();

        double carry();

        double next();
    }
}
