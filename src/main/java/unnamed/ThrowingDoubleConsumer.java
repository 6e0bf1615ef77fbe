/*
 * Consumer of a double that may throw the exception type E.
 */
package unnamed;

public interface ThrowingDoubleConsumer<E extends Throwable> {
  void accept(double value) throws E;
}
