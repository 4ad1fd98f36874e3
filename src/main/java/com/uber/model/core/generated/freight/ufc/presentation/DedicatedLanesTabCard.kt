/*
 * Describes a tab card with a required title, an optional list of styled status texts and an
 * optional styled icon, read and written through the named Gson adapter. The Builder accepts any
 * List for the texts, and build copies it into an ImmutableList, so later changes to the caller's
 * list do not reach the built card. toBuilder hands that ImmutableList back to the Builder as a
 * plain List, and build copies it again.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DedicatedLanesTabCard_GsonTypeAdapter::class)
data class DedicatedLanesTabCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("carrierLaneStatusText") val carrierLaneStatusText: ImmutableList<StyledText>? = null,
    @get:JvmName("styledIcon") val styledIcon: StyledIcon? = null
) {
    class Builder(
        private var title: String? = null,
        private var carrierLaneStatusText: List<StyledText>? = null,
        private var styledIcon: StyledIcon? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun carrierLaneStatusText(carrierLaneStatusText: List<StyledText>?) =
            apply { this.carrierLaneStatusText = carrierLaneStatusText }

        fun styledIcon(styledIcon: StyledIcon?) =
            apply { this.styledIcon = styledIcon }

        /**
         * Throws NullPointerException when title was never set. A null carrierLaneStatusText stays
         * null rather than becoming an empty list. ImmutableList.copyOf also throws if any element
         * of the list is null.
         */
        fun build(): DedicatedLanesTabCard {
            val title =
                this.title ?: throw NullPointerException("title is null!")
            return DedicatedLanesTabCard(
                title = title,
                carrierLaneStatusText = carrierLaneStatusText
                    ?.let { ImmutableList.copyOf(it) },
                styledIcon = styledIcon)
        }
    }

    fun toBuilder() = Builder(title, carrierLaneStatusText, styledIcon)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The title is random, the text list is either null or a list of random StyledText stubs
        // wrapped the same way build does, and the icon may be null.
        @JvmStatic
        fun stub() = DedicatedLanesTabCard(
            title = RandomUtil.randomString(),
            carrierLaneStatusText = RandomUtil.nullableRandomListOf { StyledText.stub() }?.let { ImmutableList.copyOf(it) },
            styledIcon = RandomUtil.nullableOf { StyledIcon.stub() })
    }
}
