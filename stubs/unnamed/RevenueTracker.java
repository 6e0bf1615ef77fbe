// Stand-in for the com.yao.guang ad SDK internal RevenueTracker: adds up the ad revenue (ecpm / 1000 of each shown ad).
package unnamed;

public class RevenueTracker {
    private static final RevenueTracker INSTANCE = new RevenueTracker();

    public static RevenueTracker getInstance() {
        return INSTANCE;
    }
    private java.math.BigDecimal total = java.math.BigDecimal.ZERO;

    public synchronized void addEcpm(double ecpm) {
        total = total.add(java.math.BigDecimal.valueOf(ecpm).divide(java.math.BigDecimal.valueOf(1000)));
    }

    public synchronized java.math.BigDecimal getTotalRevenue() {
        return total;
    }
}
