/*
 * Accepts numbers that start with one of three fixed six-digit prefixes and reports a length of
 * 19. For fallback matching it defers to RegionPhoneRule or ShortCodeRule, whichever accepts the
 * number first, otherwise to the base rule.
 */
package number.filter

import java.util.regex.Pattern

class PatternRule : PhoneRule() {
    private companion object {
        private val prefixes = arrayOf<String>(
            "418312",
            "636811",
            "555555"
        )
        private val pattern = Pattern.compile("^(418312|636811|555555).*")
    }

    override val length: Int
        get() = 19

    override fun isValid(number: String): Boolean {
        return pattern.matcher(number).matches()
    }

    /**
     * New rule instances are built on every call; the region rule is checked first, so its result
     * wins when both accept.
     */
    override fun matchesFallback(number: String): Boolean {
        val region = RegionPhoneRule()
        if (region.isValid(number)) {
            return region.matchesFallback(number)
        }
        val shortCode = ShortCodeRule()
        if (shortCode.isValid(number)) {
            return shortCode.matchesFallback(number)
        }
        return super.matchesFallback(number)
    }
}
