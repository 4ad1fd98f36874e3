/*
 * Describes a card with an optional button view model, content insets, tap action model and
 * horizontal alignment, all nullable and defaulting to null. Instances are immutable, so changes
 * go through Builder, which can be reached empty via builder, from an existing card via toBuilder,
 * or from stub values via builderWithDefaults. build passes the four builder fields by name into
 * the data class constructor, so a new field has to be added to the constructor, the Builder,
 * build and toBuilder together.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.mobile.listmaker.platform.action.ListMakerActionModel
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ButtonCard_GsonTypeAdapter::class)
data class ButtonCard(
    @get:JvmName("buttonViewModel") val buttonViewModel: ButtonViewModel? = null,
    @get:JvmName("contentInsets") val contentInsets: PlatformEdgeInsets? = null,
    @get:JvmName("onTapActionModel") val onTapActionModel: ListMakerActionModel? = null,
    @get:JvmName("horizontalAlignment") val horizontalAlignment: CardContentHorizontalAlignment? = null
) {

    class Builder constructor(
        private var buttonViewModel: ButtonViewModel? = null,
        private var contentInsets: PlatformEdgeInsets? = null,
        private var onTapActionModel: ListMakerActionModel? = null,
        private var horizontalAlignment: CardContentHorizontalAlignment? = null
    ) {
        fun buttonViewModel(buttonViewModel: ButtonViewModel?) = apply { this.buttonViewModel = buttonViewModel }
        fun contentInsets(contentInsets: PlatformEdgeInsets?) = apply { this.contentInsets = contentInsets }
        /**
         * Sets the action model for taps; like the other setters it returns this Builder, so one
         * chain can set any subset of fields and leave the rest null.
         */
        fun onTapActionModel(onTapActionModel: ListMakerActionModel?) = apply { this.onTapActionModel = onTapActionModel }
        fun horizontalAlignment(horizontalAlignment: CardContentHorizontalAlignment?) = apply { this.horizontalAlignment = horizontalAlignment }
        fun build(): ButtonCard = ButtonCard(
            buttonViewModel = buttonViewModel,
            contentInsets = contentInsets,
            onTapActionModel = onTapActionModel,
            horizontalAlignment = horizontalAlignment
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Every field comes from a separate RandomUtil.nullableOf call that wraps that type's own
         * stub, and builderWithDefaults starts from the card built here.
         */
        @JvmStatic
        fun stub() = ButtonCard(
            buttonViewModel = RandomUtil.nullableOf { ButtonViewModel.stub() },
            contentInsets = RandomUtil.nullableOf { PlatformEdgeInsets.stub() },
            onTapActionModel = RandomUtil.nullableOf { ListMakerActionModel.stub() },
            horizontalAlignment = RandomUtil.nullableOf { CardContentHorizontalAlignment.stub() }
        )
    }

    fun toBuilder() = Builder(
        buttonViewModel = buttonViewModel,
        contentInsets = contentInsets,
        onTapActionModel = onTapActionModel,
        horizontalAlignment = horizontalAlignment
    )

}
