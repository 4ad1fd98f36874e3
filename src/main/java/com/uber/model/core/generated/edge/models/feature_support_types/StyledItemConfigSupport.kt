package com.uber.model.core.generated.edge.models.feature_support_types

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class StyledItemConfigSupport {
    companion object {
        @JvmStatic
        fun stub(): StyledItemConfigSupport = StyledItemConfigSupport()
    }
}
