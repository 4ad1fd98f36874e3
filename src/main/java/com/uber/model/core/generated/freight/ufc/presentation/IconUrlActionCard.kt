/*
 * Pairs a required UrlAction with an optional PlatformIcon, built either directly, through
 * Builder, or from stub() with generated values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IconUrlActionCard_GsonTypeAdapter::class)
data class IconUrlActionCard(@get:JvmName("urlAction") val urlAction: UrlAction, @get:JvmName("icon") val icon: PlatformIcon? = null) {

    /** Returns a Builder initialized with this instance's values. */
    fun toBuilder(): Builder = Builder(urlAction, icon)

    class Builder(
        private var urlAction: UrlAction? = null,
        private var icon: PlatformIcon? = null
    ) {

        fun urlAction(urlAction: UrlAction) = apply { this.urlAction = urlAction }

        // Unlike urlAction(), this setter accepts null, so toBuilder().icon(null).build() removes
        // an existing icon.
        fun icon(icon: PlatformIcon?) = apply { this.icon = icon }

        fun build(): IconUrlActionCard {
            // Only urlAction is enforced; an unset icon stays null, matching the constructor's
            // default.
            val urlAction = this.urlAction ?: throw NullPointerException("urlAction is null!")
            val icon = this.icon
            return IconUrlActionCard(urlAction, icon)
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds the URL action from UrlAction.stub() and takes the icon from
         * RandomUtil.nullableRandomMemberOf over PlatformIcon's class.
         */
        @JvmStatic
        fun stub() =
            IconUrlActionCard(
                UrlAction.stub(), RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java))
    }
}
