// Stand-in for the library base class of unnamed/AbstractStreamable.kt (not copied into the app);
// the subclass uses no members of it.
package unnamed

abstract class Streamable
