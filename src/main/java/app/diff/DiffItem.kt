package app.diff

/**
 * isSameInstance uses equals, so data classes compare by content rather than by reference, despite
 * the name.
 */
interface DiffItem {
    /**
     * An unique string key that verify the same kind of a [DiffItem]
     */
    fun getDiffKey(): String

    /**
     * return true if the other one has the same key
     */
    fun hasSameKey(other: DiffItem): Boolean = getDiffKey() == other.getDiffKey()

    /**
     * return true if the other one is equal to this one
     */
    fun isSameInstance(other: DiffItem): Boolean = this == other
}
