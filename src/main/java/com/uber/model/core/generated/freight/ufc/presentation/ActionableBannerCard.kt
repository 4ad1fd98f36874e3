/*
 * Holds an immutable banner card: a required BannerViewModel plus optional primary and dismiss
 * actions and metadata, tagged for Gson through ActionableBannerCard_GsonTypeAdapter. Instances
 * come from the constructor, from the mutable Builder (which checks the banner only at build
 * time), or from stub for sample data. toBuilder and copy carry every field into a new instance,
 * and equals, hashCode and componentN give value semantics while the class stays open. The
 * file-level suppression lets JvmName sit on open getters, so Java callers see banner() rather
 * than getBanner().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionableBannerCard_GsonTypeAdapter::class)
open class ActionableBannerCard(
    @get:JvmName("banner") open val banner: BannerViewModel,
    @get:JvmName("primaryAction") open val primaryAction: ActionableBannerCardAction? = null,
    @get:JvmName("dismissAction") open val dismissAction: ActionableBannerCardAction? = null,
    @get:JvmName("actionableBannerCardMetadata") open val actionableBannerCardMetadata: ActionableBannerCardMetadata? = null
) {
    /**
     * Hands all four current values to a fresh Builder, so edits made through it never change this
     * instance.
     */
    open fun toBuilder(): Builder = Builder(
        banner = banner,
        primaryAction = primaryAction,
        dismissAction = dismissAction,
        actionableBannerCardMetadata = actionableBannerCardMetadata
    )

    /**
     * component1 to component4 follow constructor order, so val (banner, primary, dismiss, meta) =
     * card destructures it.
     */
    operator fun component1(): BannerViewModel = banner

    operator fun component2(): ActionableBannerCardAction? = primaryAction

    operator fun component3(): ActionableBannerCardAction? = dismissAction

    operator fun component4(): ActionableBannerCardMetadata? = actionableBannerCardMetadata

    /**
     * Always returns a base ActionableBannerCard, even when called on a subclass instance;
     * arguments left out keep this card's values.
     */
    fun copy(
        banner: BannerViewModel = this.banner,
        primaryAction: ActionableBannerCardAction? = this.primaryAction,
        dismissAction: ActionableBannerCardAction? = this.dismissAction,
        actionableBannerCardMetadata: ActionableBannerCardMetadata? = this.actionableBannerCardMetadata
    ): ActionableBannerCard = ActionableBannerCard(banner, primaryAction, dismissAction, actionableBannerCardMetadata)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionableBannerCard) return false
        return banner == other.banner &&
            primaryAction == other.primaryAction &&
            dismissAction == other.dismissAction &&
            actionableBannerCardMetadata == other.actionableBannerCardMetadata
    }

    /**
     * Folds the fields with factor 31, counting null as 0, in Int arithmetic that wraps on
     * overflow; a card with only banner set hashes to banner.hashCode() * 29791, which is 31
     * cubed.
     */
    override fun hashCode(): Int =
        ((banner.hashCode() * 31 + (primaryAction?.hashCode() ?: 0)) * 31 + (dismissAction?.hashCode() ?: 0)) * 31 +
            (actionableBannerCardMetadata?.hashCode() ?: 0)

    override fun toString(): String =
        "ActionableBannerCard(banner=$banner, primaryAction=$primaryAction, dismissAction=$dismissAction, actionableBannerCardMetadata=$actionableBannerCardMetadata)"

    open class Builder(
        private var banner: BannerViewModel? = null,
        private var primaryAction: ActionableBannerCardAction? = null,
        private var dismissAction: ActionableBannerCardAction? = null,
        private var actionableBannerCardMetadata: ActionableBannerCardMetadata? = null
    ) {
        open fun banner(banner: BannerViewModel): Builder = apply { this.banner = banner }

        open fun primaryAction(primaryAction: ActionableBannerCardAction?): Builder = apply { this.primaryAction = primaryAction }

        open fun dismissAction(dismissAction: ActionableBannerCardAction?): Builder = apply { this.dismissAction = dismissAction }

        open fun actionableBannerCardMetadata(actionableBannerCardMetadata: ActionableBannerCardMetadata?): Builder = apply { this.actionableBannerCardMetadata = actionableBannerCardMetadata }
        open fun build(): ActionableBannerCard {
            // Builder fields start null, so banner is the one field that must be set; if it is
            // missing, this throws NullPointerException with the message "banner is null!", which
            // means requireNotNull below cannot fail.
            val missingProperty = if (banner == null) "banner" else null
            if (missingProperty != null) {
                throw NullPointerException("$missingProperty is null!")
            }
            return ActionableBannerCard(
                banner = requireNotNull(banner),
                primaryAction = primaryAction,
                dismissAction = dismissAction,
                actionableBannerCardMetadata = actionableBannerCardMetadata
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * banner always gets BannerViewModel.stub(), while each optional field comes from
         * RandomUtil.nullableOf over that type's stub.
         */
        @JvmStatic
        fun stub(): ActionableBannerCard = ActionableBannerCard(
        banner = BannerViewModel.stub(),
                primaryAction = RandomUtil.nullableOf(ActionableBannerCardAction::stub),
                dismissAction = RandomUtil.nullableOf(ActionableBannerCardAction::stub),
                actionableBannerCardMetadata = RandomUtil.nullableOf(ActionableBannerCardMetadata::stub)
        )
    }
}
