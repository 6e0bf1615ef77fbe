/*
 * Marker interface that extends ServiceApi and adds no members.
 */
package unnamed;

public interface StatServiceApi extends ServiceApi {
}
