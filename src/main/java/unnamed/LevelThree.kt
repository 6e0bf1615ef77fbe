/*
 * Subclass of AngledBase fixed at constructor argument 3, adding no members.
 */
package unnamed

class LevelThree : AngledBase(3) {
}
