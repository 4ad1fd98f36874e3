/*
 * Holds an optional title and subtitle, both RichText, as a read-only value with the same builder,
 * copy and stub helpers as the other header payloads. To get a changed instance, use copy or go
 * through toBuilder and build. The equals and hashCode methods compare the two fields by value.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StandardHeaderPayload_GsonTypeAdapter::class)
open class StandardHeaderPayload(
    @get:JvmName("title") open val title: RichText? = null,
    @get:JvmName("subtitle") open val subtitle: RichText? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = StandardHeaderPayload(
            title = RandomUtil.nullableOf { RichText.stub() },
            subtitle = RandomUtil.nullableOf { RichText.stub() }
        )
    }

    open fun toBuilder() = Builder(
        title = title,
        subtitle = subtitle
    )

    operator fun component1(): RichText? = title

    operator fun component2(): RichText? = subtitle

    /**
     * A field left out keeps its current value, so copy(subtitle = null) drops only the subtitle.
     */
    fun copy(
        title: RichText? = this.title,
        subtitle: RichText? = this.subtitle
    ): StandardHeaderPayload = StandardHeaderPayload(title, subtitle)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandardHeaderPayload) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 here. For example, a payload with only a title hashes to
        // title.hashCode() * 31, and one with neither field hashes to 0.
        return (title?.hashCode() ?: 0) * 31 + (subtitle?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StandardHeaderPayload(title=" + title + ", subtitle=" + subtitle + ")"
    }

    /**
     * Setters return this builder for chaining, and build does no validation, so both fields may
     * be null.
     */
    open class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null
    ) {
        open fun title(title: RichText?) = apply { this.title = title }
        open fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        open fun build() = StandardHeaderPayload(
            title = title,
            subtitle = subtitle
        )
    }
}
