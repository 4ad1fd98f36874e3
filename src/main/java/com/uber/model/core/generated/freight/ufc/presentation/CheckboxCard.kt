/*
 * Holds a checkbox card with a title and its initial checked state, both required. toBuilder()
 * copies both into a chainable Builder, build() validates them, and stub() with
 * builderWithDefaults() give instances filled through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CheckboxCard_GsonTypeAdapter::class)
data class CheckboxCard(

    @get:JvmName("title") val title: String,
    @get:JvmName("defaultState") val defaultState: Boolean

) {

    fun toBuilder(): Builder {
        return Builder(title, defaultState)
    }

    /**
     * defaultState is held as Boolean? so an unset value differs from false.
     */
    class Builder internal constructor(

            private var title: String? = null,
            private var defaultState: Boolean? = null

    ) {

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun defaultState(defaultState: Boolean): Builder {
            this.defaultState = defaultState
            return this
        }

        fun build(): CheckboxCard {
            val title = this.title ?: throw NullPointerException("title is null!")
            // Setting false is valid; only a never-set defaultState throws, as does a missing
            // title.
            val defaultState = this.defaultState ?: throw NullPointerException("defaultState is null!")
            return CheckboxCard(title, defaultState)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        @JvmStatic
        fun stub(): CheckboxCard {
            // Positional arguments follow the constructor order: title first, then defaultState.
            return CheckboxCard(RandomUtil.randomString(), RandomUtil.randomBoolean())
        }
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
