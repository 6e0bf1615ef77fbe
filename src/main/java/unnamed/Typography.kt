/*
 * Names typographic characters as compile-time Char constants, each given by its Unicode code
 * point.
 */
package unnamed

object Typography {
    /**
     * These four are characters that HTML and XML escape as entities in markup.
     */
    const val quote = '\"'
    const val ampersand = '&'
    const val greaterThan = '>'
    const val less = '<'

    const val registered = '\u00ae'
    const val copyright = '\u00a9'
    const val trademark = '\u2122'
    const val dollar = '\u0024'
    const val cent = '\u00A2'
    const val multiply = '\u00D7'
    const val plusMinus = '\u00B1'
    const val prime = '\u2032'
    const val doublePrime = '\u2033'
    const val euro = '\u20AC'

    const val bullet = '\u2022'
    const val enDash = '\u2013'
    /**
     * A space that forbids a line break at its position.
     */
    const val nbsp = '\u00A0'
    const val ellipsis = '\u2026'

    const val middleDot = '\u00B7'

    const val notEqual = '\u2260'
    const val lessOrEqual = '\u2264'
    const val greaterOrEqual = '\u2265'
    const val approximateEqual = '\u2248'

    const val leftSingleQuote = '\u2018'
    const val rightSingleQuote = '\u2019'
    const val leftDoubleQuote = '\u201c'
    const val rightDoubleQuote = '\u201d'
    const val singleLowQuote = '\u201a'
    const val doubleLowQuote = '\u201e'

    /**
     * SinceKotlin hides these from code compiled against an API version below 1.6.
     */
    @SinceKotlin("1.6")
    const val leftGuillemet = '\u00AB'
    @SinceKotlin("1.6")
    const val rightGuillemet = '\u00BB'

    /**
     * Deprecated aliases holding the same characters as leftGuillemet and rightGuillemet;
     * ReplaceWith lets the IDE move callers over.
     */
    @Deprecated("This constant has a typo in the name. Use leftGuillemet instead.", ReplaceWith("Typography.leftGuillemet"))
    const val leftGuillemetDeprecated = '\u00AB'
    @Deprecated("This constant has a typo in the name. Use rightGuillemet instead.", ReplaceWith("Typography.rightGuillemet"))
    const val rightGuillemetDeprecated = '\u00BB'

    const val emDash = '\u2014'
    const val dagger = '\u2020'
    const val doubleDagger = '\u2021'
    const val degree = '\u00b0'
    const val section = '\u00a7'
    const val pilcrow = '\u00b6'
    const val oneHalf = '\u00BD'
    const val pound = '\u00A3'
}
