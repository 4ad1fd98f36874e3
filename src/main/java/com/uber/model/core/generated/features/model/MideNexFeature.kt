package com.uber.model.core.generated.features.model

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class MideNexFeature {
    open class Builder {
        open fun build(): MideNexFeature = MideNexFeature()
    }

    open fun toBuilder(): Builder = Builder()

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): MideNexFeature = MideNexFeature()
    }
}
