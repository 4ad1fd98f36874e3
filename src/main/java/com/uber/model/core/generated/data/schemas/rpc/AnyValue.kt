package com.uber.model.core.generated.data.schemas.rpc

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class AnyValue {
    companion object {
        @JvmStatic
        fun stub(): AnyValue = AnyValue()
    }
}
