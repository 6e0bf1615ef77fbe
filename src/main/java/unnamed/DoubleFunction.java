/*
 * Function from double to double, plus a nested factory whose identity function returns its
 * argument unchanged.
 */
package unnamed;

public interface DoubleFunction {
    double apply(double value);
    
    class Identity {
        public static DoubleFunction identity() {
            return new DoubleFunction() {
                @Override
                public double apply(double x) {
                    return x;
                }
            };
        }
    }
}
