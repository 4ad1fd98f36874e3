package com.uber.model.core.generated.edge.services.fireball

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class AlternativeProductConfig {
    open class Builder {
        open fun build(): AlternativeProductConfig = AlternativeProductConfig()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): AlternativeProductConfig = AlternativeProductConfig()
    }
}
