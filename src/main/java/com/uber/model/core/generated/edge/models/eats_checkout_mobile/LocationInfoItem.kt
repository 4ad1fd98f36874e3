/*
 * Holds one location display item as an immutable data class: an optional title string plus
 * optional badge, icon, message, illustration and notification badge view models. Instances come
 * from the constructor, from chained Builder setters ended by build(), or from copying an item
 * with toBuilder(). stub() and builderWithDefaults() fill all six fields through RandomUtil
 * helpers.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.NotificationBadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationInfoItem_GsonTypeAdapter::class)
data class LocationInfoItem(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("subtitle") val subtitle: Badge? = null,
    @get:JvmName("icon") val icon: StyledIcon? = null,
    @get:JvmName("message") val message: BadgeViewModel? = null,
    @get:JvmName("illustration") val illustration: PlatformIllustration? = null,
    @get:JvmName("notificationBadgeViewModel") val notificationBadgeViewModel: NotificationBadgeViewModel? = null
) {
    /**
     * Copies the current property references into a new Builder, so edits made through it never
     * alter this instance; nested objects are shared with it, not copied.
     */
    fun toBuilder() = Builder(
        title = title,
        subtitle = subtitle,
        icon = icon,
        message = message,
        illustration = illustration,
        notificationBadgeViewModel = notificationBadgeViewModel
    )

    /**
     * Mutable counterpart of LocationInfoItem whose constructor uses the same null defaults, so
     * Builder() starts with every field empty.
     */
    open class Builder(
        private var title: String? = null,
        private var subtitle: Badge? = null,
        private var icon: StyledIcon? = null,
        private var message: BadgeViewModel? = null,
        private var illustration: PlatformIllustration? = null,
        private var notificationBadgeViewModel: NotificationBadgeViewModel? = null
    ) {
        // Each setter assigns its field and returns this same Builder through apply, so calls
        // chain; passing null clears the field.
        open fun title(title: String?): Builder = apply { this.title = title }

        open fun subtitle(subtitle: Badge?): Builder = apply { this.subtitle = subtitle }

        open fun icon(icon: StyledIcon?): Builder = apply { this.icon = icon }

        open fun message(message: BadgeViewModel?): Builder = apply { this.message = message }

        open fun illustration(illustration: PlatformIllustration?): Builder = apply { this.illustration = illustration }

        open fun notificationBadgeViewModel(notificationBadgeViewModel: NotificationBadgeViewModel?): Builder = apply { this.notificationBadgeViewModel = notificationBadgeViewModel }

        // Makes a new LocationInfoItem from the fields as they are now on every call, so one
        // Builder can produce several items and later setter calls leave items already built
        // unchanged.
        open fun build(): LocationInfoItem = LocationInfoItem(
            title = title,
            subtitle = subtitle,
            icon = icon,
            message = message,
            illustration = illustration,
            notificationBadgeViewModel = notificationBadgeViewModel
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() values rather than the all-null fields of builder().
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each nested field passes that type's own Companion stub factory to
         * RandomUtil.nullableOf, so stubs are composed from the stubs of the nested models.
         */
        @JvmStatic
        fun stub() = LocationInfoItem(
            title = RandomUtil.nullableRandomString(),
            subtitle = RandomUtil.nullableOf(Badge.Companion::stub),
            icon = RandomUtil.nullableOf(StyledIcon.Companion::stub),
            message = RandomUtil.nullableOf(BadgeViewModel.Companion::stub),
            illustration = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
            notificationBadgeViewModel = RandomUtil.nullableOf(NotificationBadgeViewModel.Companion::stub)
        )
    }
}
