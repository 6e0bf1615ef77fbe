// Stand-in for the com.yao.guang ad SDK internal RouteInterceptor: decides whether a route is blocked.
package unnamed;

public abstract class RouteInterceptor {
    public abstract boolean intercept(Route route);
}
