package com.uber.model.core.generated.mobile.sdui

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class ClientViewModel {
    companion object {
        @JvmStatic
        fun stub(): ClientViewModel = ClientViewModel()
    }
}
