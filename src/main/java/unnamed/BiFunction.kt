/*
 * Function type taking two arguments, callable with plain invocation syntax.
 */
package unnamed

public interface BiFunction<P1, P2, R> : Function<R> {

    public abstract operator fun invoke(p1: P1, p2: P2): R
}
