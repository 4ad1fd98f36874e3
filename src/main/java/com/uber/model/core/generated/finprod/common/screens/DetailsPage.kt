package com.uber.model.core.generated.finprod.common.screens

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class DetailsPage {
    companion object {
        @JvmStatic
        fun stub(): DetailsPage = DetailsPage()
    }
}
