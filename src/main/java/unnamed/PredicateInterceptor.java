package unnamed;

public class PredicateInterceptor extends RouteInterceptor {

  public final Predicate2 predicate;

  /**
   * @param predicate A {@link Predicate2} that decides whether a route is intercepted. When null, no
   *     route is intercepted.
   */
  public PredicateInterceptor(Predicate2 predicate) {
    this.predicate = predicate;
  }

  @Override
  public boolean intercept(Route route) {
    // The null check comes first, so a null predicate intercepts nothing instead of throwing.
    return predicate != null && predicate.test(route);
  }


  public interface Predicate2 {

    boolean test(Route route);
  }
}
