/*
 * Wraps an optional list section and an optional ButtonView as one immutable value, following the
 * same Builder, toBuilder and stub pattern as ButtonView. Changes go through toBuilder, chained
 * setters and build, which returns a new instance; stub composes the nested stubs, so a generated
 * CardCustomElements can carry a ButtonView stub inside it.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CardCustomElements_GsonTypeAdapter::class)
data class CardCustomElements(
    @get:JvmName("listSection") val listSection: ListSection? = null,
    @get:JvmName("buttonView") val buttonView: ButtonView? = null
)  {
    open class Builder(
        private var listSection: ListSection? = null,
        private var buttonView: ButtonView? = null
    ) {
        open fun listSection(listSection: ListSection?): Builder = apply { this.listSection = listSection }
        open fun buttonView(buttonView: ButtonView?): Builder = apply { this.buttonView = buttonView }
        open fun build(): CardCustomElements {
            return CardCustomElements(
                    listSection = listSection,
                    buttonView = buttonView
            )
        }
    }

    fun toBuilder() = Builder(
        listSection = listSection,
        buttonView = buttonView
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CardCustomElements {
            // Each field is filled through RandomUtil.nullableOf with the nested type's own stub
            // factory.
            return CardCustomElements(
                listSection = RandomUtil.nullableOf(ListSection.Companion::stub),
                buttonView = RandomUtil.nullableOf(ButtonView.Companion::stub)
            )
        }
    }
}
