package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneDiscontinueAction
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneStatusText
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.internal.RandomUtil

/** Overview card of a dedicated lane. */
@GsonSerializable(DedicatedLaneOverviewCard_GsonTypeAdapter::class)
data class DedicatedLaneOverviewCard(
    /** Title of the card. */
    @get:JvmName("title") val title: String,
    /** Optional subtitle of the card. */
    @get:JvmName("subtitle") val subtitle: String? = null,
    /** Text in the details section of the card */
    @get:JvmName("detailsText") val detailsText: String,
    /** Status text of the dedicated lane */
    @get:JvmName("dedicatedLaneStatusText") val dedicatedLaneStatusText: DedicatedLaneStatusText? = null,
    /** Learn more action of the card */
    @get:JvmName("learnMoreAction") val learnMoreAction: DedicatedLanesLearnMoreAction? = null,
    /** Action to discontinue the dedicated lane */
    @get:JvmName("discontinueAction") val discontinueAction: DedicatedLaneDiscontinueAction? = null,
    /** Header text of the card */
    @get:JvmName("header") val header: String? = null,
    /** Badge of the card */
    @get:JvmName("badge") val badge: BadgeViewModel? = null
) {
    /** Builder for [DedicatedLaneOverviewCard]. */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var detailsText: String? = null,
        private var dedicatedLaneStatusText: DedicatedLaneStatusText? = null,
        private var learnMoreAction: DedicatedLanesLearnMoreAction? = null,
        private var discontinueAction: DedicatedLaneDiscontinueAction? = null,
        private var header: String? = null,
        private var badge: BadgeViewModel? = null
    ) {
        /** Title of the card. */
        fun title(title: String) = apply { this.title = title }

        /** Optional subtitle of the card. */
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }

        /** Text in the details section of the card */
        fun detailsText(detailsText: String) = apply { this.detailsText = detailsText }

        /** Status text of the dedicated lane */
        fun dedicatedLaneStatusText(dedicatedLaneStatusText: DedicatedLaneStatusText?) = apply { this.dedicatedLaneStatusText = dedicatedLaneStatusText }

        /** Learn more action of the card */
        fun learnMoreAction(learnMoreAction: DedicatedLanesLearnMoreAction?) = apply { this.learnMoreAction = learnMoreAction }

        /** Action to discontinue the dedicated lane */
        fun discontinueAction(discontinueAction: DedicatedLaneDiscontinueAction?) = apply { this.discontinueAction = discontinueAction }

        /** Header text of the card */
        fun header(header: String?) = apply { this.header = header }

        /** Badge of the card */
        fun badge(badge: BadgeViewModel?) = apply { this.badge = badge }

        /**
         * Fails fast with NullPointerException when title or detailsText was never set, because
         * the card requires both; every other field may stay null. Setting a required field to an
         * empty string still passes.
         */
        fun build(): DedicatedLaneOverviewCard = DedicatedLaneOverviewCard(
                title = title ?: throw NullPointerException("title is null!"),
                subtitle = subtitle,
                detailsText = detailsText ?: throw NullPointerException("detailsText is null!"),
                dedicatedLaneStatusText = dedicatedLaneStatusText,
                learnMoreAction = learnMoreAction,
                discontinueAction = discontinueAction,
                header = header,
                badge = badge
        )
    }

    /**
     * Passes every field across, so toBuilder().build() yields a card equal to this one. Nested
     * objects are handed over by reference rather than rebuilt.
     */
    fun toBuilder(): Builder = Builder(
            title = title,
            subtitle = subtitle,
            detailsText = detailsText,
            dedicatedLaneStatusText = dedicatedLaneStatusText,
            learnMoreAction = learnMoreAction,
            discontinueAction = discontinueAction,
            header = header,
            badge = badge
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starts from a random stub, so title and detailsText are already filled and build()
        // succeeds without further calls. Values differ on every call, so tests should set any
        // field they assert on.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Required strings always get a random value. Optional fields go through RandomUtil's
        // nullable helpers, so any of them may come back null and tests should not rely on them
        // being present.
        @JvmStatic
        fun stub() = DedicatedLaneOverviewCard(
                title = RandomUtil.randomString(),
                subtitle = RandomUtil.nullableRandomString(),
                detailsText = RandomUtil.randomString(),
                dedicatedLaneStatusText = RandomUtil.nullableOf(DedicatedLaneStatusText.Companion::stub),
                learnMoreAction = RandomUtil.nullableOf(DedicatedLanesLearnMoreAction.Companion::stub),
                discontinueAction = RandomUtil.nullableOf(DedicatedLaneDiscontinueAction.Companion::stub),
                header = RandomUtil.nullableRandomString(),
                badge = RandomUtil.nullableOf(BadgeViewModel.Companion::stub)
        )
    }
}
