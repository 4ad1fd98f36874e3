package com.uber.model.core.generated.everything.eats.menuentity

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class ProductIdentifier {
    companion object {
        @JvmStatic
        fun stub(): ProductIdentifier = ProductIdentifier()
    }
}
