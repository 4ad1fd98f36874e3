/*
 * Holds an optional title and subtitle as rich text, with a Builder, copy, destructuring, value
 * equality, hashing and a random stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OnTripText_GsonTypeAdapter::class)
open class OnTripText(
    title: RichText? = null,
    subtitle: RichText? = null
) {

    private val title: RichText? = title
    private val subtitle: RichText? = subtitle

    open fun title(): RichText? {
        return title
    }

    open fun subtitle(): RichText? {
        return subtitle
    }

    /**
     * Unlike OnEvmeTiaModalContent.toBuilder, this one is public; it starts a Builder from the
     * current title and subtitle.
     */
    open fun toBuilder(): Builder {
        return Builder(
            title(),
            subtitle()
        )
    }

    operator fun component1(): RichText? {
        return title()
    }

    operator fun component2(): RichText? {
        return subtitle()
    }

    /**
     * Omitted arguments keep the current title or subtitle, so copy(subtitle = null) clears only
     * the subtitle.
     */
    fun copy(
        title: RichText? = this.title(),
        subtitle: RichText? = this.subtitle()
    ): OnTripText {
        return OnTripText(title, subtitle)
    }

    /**
     * Every field is nullable and build performs no checks, so an empty Builder yields an instance
     * with both parts null.
     */
    open class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null
    ) {

        open fun title(title: RichText?): Builder {
            this.title = title
            return this
        }

        open fun subtitle(subtitle: RichText?): Builder {
            this.subtitle = subtitle
            return this
        }

        open fun build(): OnTripText {
            return OnTripText(title, subtitle)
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
        fun stub(): OnTripText {
            // Title and subtitle are each null or a stub on their own, so a stub can have either,
            // both or neither.
            return OnTripText(
                RandomUtil.nullableOf(RichText.Companion::stub),
                RandomUtil.nullableOf(RichText.Companion::stub)
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnTripText) {
            return false
        }
        val that: OnTripText = other as OnTripText
        // Two nulls match, null against non-null does not, otherwise RichText.equals decides.
        if (if (title() == null) (that.title() != null) else !(title() == that.title())) {
            return false
        }
        // Once the titles match, the result depends only on the subtitles.
        return if (if (subtitle() == null) (that.subtitle() != null) else !(subtitle() == that.subtitle())) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Null parts count as 0; with a null title the hash is just the subtitle's hash, and with
        // both null it is 0.
        return (title()?.hashCode() ?: 0) * 31 + (subtitle()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Unlike OnEvmeTiaModalContent, this is rebuilt on each call. A missing part
        // prints as "null", e.g. "OnTripText(title=null, subtitle=null)".
        return ("OnTripText("
                + "title=" + title()
                + ", subtitle=" + subtitle()
                + ")")
    }
}
