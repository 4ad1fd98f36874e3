/*
 * Adds configured tags to a message's raw tags. The primary tag is always considered, and the
 * fallback tag only when its feature flag is on. Empty strings are discarded.
 */
package app.polling.mapping

import com.uber.reporter.ReporterHelper
import com.uber.reporter.model.internal.MessageBean

class TagFilter(private val helper: ReporterHelper) {

    fun filterTags(rawTags: Set<String>): Set<String>? {
        // Set union drops duplicates, so raw {"a"} plus primary "a" yields {"a"}.
        return MessageBean.nullIfEmpty(rawTags + nonEmptyTags())
    }

    private fun nonEmptyTags(): List<String> {
        // setOfNotNull drops the null fallback when the flag is off. When primary and fallback are
        // equal, the set keeps one copy.
        return setOfNotNull(primaryTag(), secondaryTag()).filter { it.isNotEmpty() }
    }

    private fun primaryTag(): String {
        return helper.primaryMessageTag()
    }

    private fun secondaryTag(): String? {
        return if (isFeatureEnabled()) fallbackTag() else null
    }

    private fun isFeatureEnabled(): Boolean {
        return helper.isFallbackMessageTagEnabled()
    }

    private fun fallbackTag(): String {
        return helper.fallbackMessageTag()
    }

}
