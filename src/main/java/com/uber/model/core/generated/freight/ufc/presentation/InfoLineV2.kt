/*
 * Carries the same shape as InfoLine under its own type: a required title, an optional subtitle
 * and an optional PlatformIcon, with accessors, componentN functions, copy and field-wise equals
 * and hashCode. Values flow into it through the constructor, copy, or a Builder whose build
 * rejects a missing title, and back out through toBuilder. stub fills all three fields from
 * RandomUtil, and builderWithDefaults wraps such a stub in a Builder. Because the type differs, an
 * InfoLineV2 never equals an InfoLine with the same fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InfoLineV2_GsonTypeAdapter::class)
open class InfoLineV2(
        private val title: String,
        private val subtitle: String? = null,
        private val icon: PlatformIcon? = null
) {

    open fun title(): String = title

    open fun subtitle(): String? = subtitle

    open fun icon(): PlatformIcon? = icon

    operator fun component1(): String = title()

    operator fun component2(): String? = subtitle()

    operator fun component3(): PlatformIcon? = icon()

    fun copy(
            title: String = this.title(),
            subtitle: String? = this.subtitle(),
            icon: PlatformIcon? = this.icon()
    ): InfoLineV2 = InfoLineV2(title, subtitle, icon)

    /**
     * Reads each side through its accessors, title first, then subtitle, then icon, stopping at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoLineV2) return false
        if (title() != other.title()) return false
        if (subtitle() != other.subtitle()) return false
        return icon() == other.icon()
    }

    /**
     * Null fields count as 0, so a title hashing to 2 with null subtitle and icon hashes to
     * (2*31+0)*31+0 = 1922.
     */
    override fun hashCode(): Int =
            (title().hashCode() * 31 + (subtitle()?.hashCode() ?: 0)) * 31 + (icon()?.hashCode() ?: 0)

    override fun toString(): String =
            "InfoLineV2(title=${title()}, subtitle=${subtitle()}, icon=${icon()})"

    open class Builder(
            private var title: String? = null,
            private var subtitle: String? = null,
            private var icon: PlatformIcon? = null
    ) {

        open fun title(title: String): Builder = apply { this.title = title }
        open fun subtitle(subtitle: String?): Builder = apply { this.subtitle = subtitle }
        open fun icon(icon: PlatformIcon?): Builder = apply { this.icon = icon }
        /**
         * Only title is checked here; calling build on a fresh builder() throws
         * NullPointerException.
         */
        open fun build(): InfoLineV2 {
            val title = this.title ?: throw NullPointerException("title is null!")
            return InfoLineV2(
                    title = title,
                    subtitle = subtitle,
                    icon = icon)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): InfoLineV2 = InfoLineV2(
                RandomUtil.randomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java)
        )
    }

    open fun toBuilder(): Builder = Builder(
            title = title(),
            subtitle = subtitle(),
            icon = icon())
}
