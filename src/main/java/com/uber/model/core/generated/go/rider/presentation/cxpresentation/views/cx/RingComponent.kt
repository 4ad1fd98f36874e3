package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class RingComponent {
    companion object {
        @JvmStatic
        fun stub(): RingComponent = RingComponent()
    }
}
