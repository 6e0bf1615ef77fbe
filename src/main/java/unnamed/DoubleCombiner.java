/*
 * Single-method functional interface, usable as a lambda such as (c, v) -> c + v.
 */
package unnamed;

/** Combines a carried value with the next one. */
public interface DoubleCombiner {
    double combine(double carry, double value);
}
