package com.uber.model.core.generated.money.checkoutpresentation

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class ArrearsPresentation {
    companion object {
        @JvmStatic
        fun stub(): ArrearsPresentation = ArrearsPresentation()
    }
}
