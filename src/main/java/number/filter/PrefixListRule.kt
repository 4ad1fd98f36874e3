/*
 * Accepts numbers that begin with any of a fixed list of six-digit prefixes and reports a length
 * of 16.
 */
package number.filter

class PrefixListRule : PhoneRule() {
    private val prefixes = arrayOf(
        "216907",
        "216932",
        "507589",
        "507593",
        "507594",
        "507597",
        "561238",
        "561241",
        "561243",
        "561244",
        "561254",
        "561257",
        "561258",
        "561259",
        "581724",
        "581737",
        "581739",
        "581740",
        "581742",
        "581747",
        "581748",
        "581749",
        "581750",
        "581766",
        "581780",
        "581784",
        "585423",
        "585452",
        "585455",
        "585467",
        "585477",
        "585478",
        "585483",
        "585538",
        "585563",
        "585583",
        "585588",
        "639073",
        "639092",
        "639096"
    )

    override val length: Int
        get() = 16

    /**
     * Blank input, which includes empty strings, is rejected. Otherwise the prefixes are scanned
     * in order until one is a leading substring, so any trailing characters after the prefix are
     * accepted.
     */
    override fun isValid(number: String): Boolean {
        return if (number.isEmpty() || number.isBlank()) {
            false
        } else {
            prefixes.any { number.startsWith(it) }
        }
    }
}
