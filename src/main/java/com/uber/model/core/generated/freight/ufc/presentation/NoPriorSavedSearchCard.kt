/*
 * Card value with a title, subtitle and icon, built directly or through a Builder whose setters
 * chain by returning that same builder. The icon falls back to PlatformIcon.UNKNOWN in both the
 * constructor and the Builder, so only title and subtitle must be supplied; the stub instead picks
 * a random PlatformIcon member along with two random strings.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NoPriorSavedSearchCard_GsonTypeAdapter::class)
data class NoPriorSavedSearchCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String,
    @get:JvmName("icon") val icon: PlatformIcon = PlatformIcon.UNKNOWN
) {

    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var icon: PlatformIcon? = PlatformIcon.UNKNOWN
    ) {

        fun title(title: String): Builder =
            apply { this.title = title }

        fun subtitle(subtitle: String): Builder =
            apply { this.subtitle = subtitle }

        fun icon(icon: PlatformIcon): Builder =
            apply { this.icon = icon }

        fun build(): NoPriorSavedSearchCard = NoPriorSavedSearchCard(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle ?: throw NullPointerException("subtitle is null!"),
            icon = icon ?: throw NullPointerException("icon is null!")
        )
    }

    fun toBuilder(): Builder = Builder(title, subtitle, icon)

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): NoPriorSavedSearchCard = NoPriorSavedSearchCard(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString(),
            icon = RandomUtil.randomMemberOf(PlatformIcon::class.java)
        )
    }
}
