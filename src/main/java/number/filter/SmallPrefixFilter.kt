/*
 * Applies the same prefix check as MediumPrefixFilter to a different list of six-digit prefixes.
 * Blank input fails; any other input passes when it starts with a listed prefix. The maximum
 * length is also 16.
 */
package number.filter

class SmallPrefixFilter : PhoneRule() {
    private val prefixes: Array<String> = arrayOf(
        "408490",
        "417160",
        "422247",
        "422248",
        "423608",
        "423686",
        "445470",
        "445471",
        "445472",
        "445473",
        "445475",
        "445476",
        "445482",
        "454402",
        "456397",
        "456959",
        "479655",
        "479656",
        "480124",
        "481079",
        "487104",
        "487109",
        "489103",
        "489113",
        "489114",
        "491832",
        "491833",
        "516920",
        "522122",
        "522962",
        "524435",
        "524784",
    )

    override fun getMaxLength() = 16

    override fun matchesPrefix(number: String): Boolean {
        return if (number.isEmpty() || number.isBlank()) {
            return false
        } else {
            // Matching is literal, so "+408490…" or " 408490…" fails while "408490…" passes.
            prefixes.any {
                number.startsWith(it)
            }
        }
    }
}
