/*
 * Holds the visual state of a save action as an optional StyledText and an optional StyledIcon,
 * and SaveProductAction uses it for both its selected and unselected states. toBuilder() and
 * Builder copy the two fields back and forth. Neither field is required, so build() never throws,
 * even on an empty builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SaveProductActionState_GsonTypeAdapter::class)
data class SaveProductActionState(
    @get:JvmName("styledText") val styledText: StyledText? = null,
    @get:JvmName("styledIcon") val styledIcon: StyledIcon? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            styledText = styledText,
            styledIcon = styledIcon
        )
    }

    class Builder(
        private var styledText: StyledText? = null,
        private var styledIcon: StyledIcon? = null
    ) {
        /**
         * Passing null clears any text set earlier.
         */
        fun styledText(styledText: StyledText?) = apply {
            this.styledText = styledText
        }
        fun styledIcon(styledIcon: StyledIcon?) = apply {
            this.styledIcon = styledIcon
        }
        fun build(): SaveProductActionState {
            val styledText = styledText
            val styledIcon = styledIcon
            return SaveProductActionState(
                styledText,
                styledIcon
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): SaveProductActionState {
            // Each field is filled by RandomUtil.nullableOf wrapped around that component's own
            // stub(), and its result is passed to a nullable constructor parameter.
            return SaveProductActionState(
                RandomUtil.nullableOf { StyledText.stub() },
                RandomUtil.nullableOf { StyledIcon.stub() }
            )
        }
    }
}
