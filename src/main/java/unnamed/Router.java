/*
 * Route registry: routes can be added or removed, and a URL can be navigated to or checked through
 * an interceptor filter.
 */
package unnamed;

public interface Router {

    void addRoute(Route route);

    boolean removeRoute(Route route);

    boolean navigate(String url, RouteInterceptor filter);

    boolean canNavigate(String url, RouteInterceptor filter);

}
