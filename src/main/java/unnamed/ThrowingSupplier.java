package unnamed;

/**
 * The type parameter E lets callers declare and propagate the exact checked exception that get()
 * may throw.
 */
public interface ThrowingSupplier<T, E extends Throwable> {

    /**
     * Gets a result.
     *
     * @return a result
     */
    T get() throws E;
}
