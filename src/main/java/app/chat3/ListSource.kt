package app.chat3

/**
 * Returns the list's size for kind 0, otherwise its third element as an Int.
 */
class ListSource(private val kind: Int, private val list: List<*>) : functions.Function0 {
    /**
     * Any kind other than 0 needs at least three elements, with an Int in the third, or the cast
     * or index fails.
     */
    override fun invoke(): Any = when (kind) {
        0 -> list.size
        else -> list[2] as Int
    }
}
