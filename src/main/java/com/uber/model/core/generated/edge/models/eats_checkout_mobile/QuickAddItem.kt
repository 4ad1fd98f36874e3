package com.uber.model.core.generated.edge.models.eats_checkout_mobile

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class QuickAddItem {
    open class Builder {
        open fun build(): QuickAddItem = QuickAddItem()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): QuickAddItem = QuickAddItem()
    }
}
