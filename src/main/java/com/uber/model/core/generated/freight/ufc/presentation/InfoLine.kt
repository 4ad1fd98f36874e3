/*
 * Holds one immutable line of display data: a required title string plus an optional subtitle and
 * an optional PlatformIcon, with value equality and destructuring into title, subtitle and icon.
 * Instances come from the constructor, from copy, or from a mutable Builder whose build insists on
 * a title. toBuilder turns a value back into a Builder. builderWithDefaults begins from stub,
 * which fills each field from RandomUtil, so it yields a populated Builder rather than an empty
 * one.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the Gson type adapter class tied to this type.
 */
@GsonSerializable(InfoLine_GsonTypeAdapter::class)
open class InfoLine(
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
    ): InfoLine = InfoLine(title, subtitle, icon)

    /**
     * Compares through the open accessors, so a subclass that overrides them changes what counts
     * as equal; the is check also lets a subclass instance equal a plain InfoLine holding the same
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoLine) return false
        if (title() != other.title()) return false
        if (subtitle() != other.subtitle()) return false
        return icon() == other.icon()
    }

    /**
     * Mixes the same three fields equals compares as (title*31 + subtitle)*31 + icon, with null as
     * 0; e.g. a title hash of 1 with no subtitle or icon gives 961.
     */
    override fun hashCode(): Int =
            (title().hashCode() * 31 + (subtitle()?.hashCode() ?: 0)) * 31 + (icon()?.hashCode() ?: 0)

    override fun toString(): String =
            "InfoLine(title=${title()}, subtitle=${subtitle()}, icon=${icon()})"

    open class Builder(
            private var title: String? = null,
            private var subtitle: String? = null,
            private var icon: PlatformIcon? = null
    ) {

        open fun title(title: String): Builder = apply { this.title = title }
        open fun subtitle(subtitle: String?): Builder = apply { this.subtitle = subtitle }
        open fun icon(icon: PlatformIcon?): Builder = apply { this.icon = icon }
        /**
         * Fails with NullPointerException if title was never set; subtitle and icon may stay null.
         */
        open fun build(): InfoLine {
            val title = this.title ?: throw NullPointerException("title is null!")
            return InfoLine(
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
        fun stub(): InfoLine = InfoLine(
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
