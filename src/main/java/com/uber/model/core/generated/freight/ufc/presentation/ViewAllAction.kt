/*
 * Holds the text for a view-all button as a required string, with a Builder for creating or
 * copying instances. toBuilder copies the current text into a Builder, and build enforces that the
 * text is set. stub fills the text through RandomUtil.randomString, and builderWithDefaults chains
 * stub into toBuilder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ViewAllAction_GsonTypeAdapter::class)
data class ViewAllAction(
    @get:JvmName("viewAllActionButtonText") val viewAllActionButtonText: String
) {

    fun toBuilder(): Builder {
        return Builder(viewAllActionButtonText)
    }

    open class Builder(
        private var viewAllActionButtonText: String? = null
    ) {

        open fun viewAllActionButtonText(viewAllActionButtonText: String): Builder {
            this.viewAllActionButtonText = viewAllActionButtonText
            return this
        }

        open fun build(): ViewAllAction {
            // Fails with NullPointerException if the setter was never called, as in
            // builder().build(). An empty string still passes.
            val viewAllActionButtonText = this.viewAllActionButtonText
                ?: throw NullPointerException("viewAllActionButtonText is null!")
            return ViewAllAction(viewAllActionButtonText)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): ViewAllAction {
            return ViewAllAction(RandomUtil.randomString())
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
