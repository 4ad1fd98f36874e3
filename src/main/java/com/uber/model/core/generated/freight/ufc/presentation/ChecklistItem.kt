/*
 * Holds one checklist line with a single required text. toBuilder() copies it into a Builder whose
 * build() throws NullPointerException if text was never set, and stub() and builderWithDefaults()
 * provide an instance filled through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ChecklistItem_GsonTypeAdapter::class)
data class ChecklistItem(

    @get:JvmName("text") val text: String

) {

    fun toBuilder(): Builder {
        return Builder(text)
    }

    /**
     * text is nullable here only so builder() can start empty; it must be set before build().
     */
    class Builder internal constructor(

            private var text: String? = null

    ) {

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun build(): ChecklistItem {
            val text = this.text ?: throw NullPointerException("text is null!")
            return ChecklistItem(text)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        @JvmStatic
        fun stub(): ChecklistItem {
            return ChecklistItem(RandomUtil.randomString())
        }
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
