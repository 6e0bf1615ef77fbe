// Stand-in for the library marker interface that unnamed/EmptyHolder.java implements (not copied into
// the app); it declares no members.
package unnamed;

public interface Holder {
}
