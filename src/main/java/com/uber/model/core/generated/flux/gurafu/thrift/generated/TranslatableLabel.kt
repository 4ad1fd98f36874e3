package com.uber.model.core.generated.flux.gurafu.thrift.generated

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class TranslatableLabel {
    companion object {
        @JvmStatic
        fun stub(): TranslatableLabel = TranslatableLabel()
    }
}
