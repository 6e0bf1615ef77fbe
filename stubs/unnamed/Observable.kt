// Stand-in for kotlinx.coroutines' library-internal flow marker that unnamed/Emitter.kt extends
// (internal in the served kotlinx-coroutines, so it can't be used from here); it declares no members.
package unnamed

interface Observable<in T : Any>
