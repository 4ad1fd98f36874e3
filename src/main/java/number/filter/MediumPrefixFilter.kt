/*
 * Checks a phone number against a fixed list of six-digit prefixes and reports a maximum length of
 * 16 to PhoneRule. Empty or blank numbers never match. Otherwise the number matches when it starts
 * with any listed prefix.
 */
package number.filter

class MediumPrefixFilter : PhoneRule() {
    /**
     * Every entry is six digits and no entry repeats, so none is a prefix of another and at most
     * one can match; order only changes how soon any stops.
     */
    private val prefixes: Array<String> = arrayOf(
        "561359",
        "606005",
        "670300",
        "670301",
        "670303",
        "670304",
        "670305",
        "670306",
        "670307",
        "670310",
        "670312",
        "670313",
        "670315",
        "670318",
        "670319",
        "670321",
        "670322",
        "670323",
        "670324",
        "670325",
        "670326",
        "670327",
        "670328",
        "670329",
        "670330",
        "670331",
        "670332",
        "670333",
        "670334",
        "670335",
        "670336",
        "670337",
        "670338",
        "670339",
        "670340",
        "670341",
        "670342",
        "670343",
        "670344",
        "670345",
        "670346",
        "670347",
        "670348",
        "670359",
        "670361",
        "670363",
        "670364",
        "670365",
        "670367",
        "670370",
        "670373",
        "670375",
        "670377",
        "670378",
        "670379",
        "670380",
        "670381",
        "670383",
        "670385",
        "670386",
        "670387",
        "670388",
        "670389",
        "670390",
        "670391",
        "670392",
        "670393",
        "670395",
        "670396",
        "670397",
        "670399",
    )

    override fun getMaxLength() = 16

    override fun matchesPrefix(number: String): Boolean {
        // isBlank already covers the empty string, so blank input returns false before the list is
        // scanned.
        return if (number.isEmpty() || number.isBlank()) {
            return false
        } else {
            // For "6703051234", startsWith succeeds on "670305" and any returns true; "67030" is
            // shorter than every entry, so no prefix matches and the result is false.
            prefixes.any {
                number.startsWith(it)
            }
        }
    }
}
