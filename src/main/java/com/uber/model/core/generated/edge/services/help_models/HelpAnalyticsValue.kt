/*
 * Holds one string through TypeSafeString; the JvmStatic wrap gives Java callers a static factory
 * that calls the constructor.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.wrapper.TypeSafeString

/**
 * A value kept as its string.
 */
open class HelpAnalyticsValue(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): HelpAnalyticsValue = HelpAnalyticsValue(value)
    }
}
