package com.uber.model.core.generated.nemo.transit

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class TransitColoredText {
    companion object {
        @JvmStatic
        fun stub(): TransitColoredText = TransitColoredText()
    }
}
