/*
 * Holds a named score, worth occurrences times scorePerOccurrence, with equality over the three
 * constructor fields.
 */
package app.mapmarker2

class WeightedScore(
    private val name: String,
    private val occurrences: Int,
    private val scorePerOccurrence: Int
) {
    /**
     * Computed once at construction. For example, 2 occurrences at -51 give -102. Large products
     * wrap around under Int arithmetic.
     */
    val total: Int = occurrences * scorePerOccurrence

    override fun toString(): String {
        return "$name: [total: $total, # of occurrence: $occurrences, score per occurrence: $scorePerOccurrence]"
    }

    /**
     * total is left out of the comparison because it follows from the compared fields.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is WeightedScore -> false
            name != other.name -> false
            occurrences != other.occurrences -> false
            else -> {
                if (scorePerOccurrence != other.scorePerOccurrence) return false
                return true
            }
        }
    }

    /**
     * Hashes exactly the fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        val tmpHashCode = name.hashCode() * 31 + occurrences.hashCode()
        return tmpHashCode * 31 + scorePerOccurrence.hashCode()
    }
}
