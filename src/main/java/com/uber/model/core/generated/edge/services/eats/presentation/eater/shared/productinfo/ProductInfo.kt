package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.productinfo

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class ProductInfo {
    companion object {
        @JvmStatic
        fun stub(): ProductInfo = ProductInfo()
    }
}
