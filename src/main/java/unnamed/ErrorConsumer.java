/*
 * Functional interface whose accept may throw the checked type E.
 */
package unnamed;

/** Receives an int event; IntListener.IntListeners catches what it throws. */
public interface ErrorConsumer<E extends Throwable> {
    void accept(int event) throws E;
}
