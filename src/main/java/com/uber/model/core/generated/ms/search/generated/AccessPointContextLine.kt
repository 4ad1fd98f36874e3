package com.uber.model.core.generated.ms.search.generated

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class AccessPointContextLine {
    companion object {
        @JvmStatic
        fun stub(): AccessPointContextLine = AccessPointContextLine()
    }
}
