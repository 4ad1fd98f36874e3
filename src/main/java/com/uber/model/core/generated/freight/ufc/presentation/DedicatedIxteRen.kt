/*
 * Holds an immutable display model with a required product, title and subtitle, plus optional
 * status text, secondary text, metadata and badge; the Gson adapter named in the annotation
 * serializes it. Builder gathers the fields one at a time, and build() checks the three required
 * ones before making an instance. toBuilder() seeds a Builder from an existing instance, so a copy
 * can differ in chosen fields. stub() assembles a random instance whose nested values come from
 * each nested type's own stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DedicatedIxteRen_GsonTypeAdapter::class)
data class DedicatedIxteRen(
        @get:JvmName("product") val product: Product,
        @get:JvmName("title") val title: String,
        @get:JvmName("subtitle") val subtitle: String,
        @get:JvmName("dedicatedLaneStatusText") val dedicatedLaneStatusText: DedicatedLaneStatusText? = null,
        @get:JvmName("secondaryText") val secondaryText: String? = null,
        @get:JvmName("dedicatedLaneMetadata") val dedicatedLaneMetadata: DedicatedIxteRenMetadata? = null,
        @get:JvmName("badge") val badge: BadgeViewModel? = null
) {

    /**
     * Seeds the builder with all seven fields, so a caller can override just one, for example
     * title, and build a changed copy.
     */
    fun toBuilder() = Builder(
            product = product,
            title = title,
            subtitle = subtitle,
            dedicatedLaneStatusText = dedicatedLaneStatusText,
            secondaryText = secondaryText,
            dedicatedLaneMetadata = dedicatedLaneMetadata,
            badge = badge
    )

    /**
     * Every field starts null, the three required ones included, so a Builder from builder() needs
     * product(), title() and subtitle() calls before build() succeeds.
     */
    open class Builder(private var product: Product? = null,
                       private var title: String? = null,
                       private var subtitle: String? = null,
                       private var dedicatedLaneStatusText: DedicatedLaneStatusText? = null,
                       private var secondaryText: String? = null,
                       private var dedicatedLaneMetadata: DedicatedIxteRenMetadata? = null,
                       private var badge: BadgeViewModel? = null) {

        // Setters for required fields take non-null arguments, so those fields cannot be cleared
        // once set; the optional setters below accept null to clear a value.
        open fun product(product: Product): Builder {
            this.product = product
            return this
        }

        open fun title(title: String): Builder {
            this.title = title
            return this
        }

        open fun subtitle(subtitle: String): Builder {
            this.subtitle = subtitle
            return this
        }

        open fun dedicatedLaneStatusText(dedicatedLaneStatusText: DedicatedLaneStatusText?): Builder {
            this.dedicatedLaneStatusText = dedicatedLaneStatusText
            return this
        }

        open fun secondaryText(secondaryText: String?): Builder {
            this.secondaryText = secondaryText
            return this
        }

        open fun dedicatedLaneMetadata(dedicatedLaneMetadata: DedicatedIxteRenMetadata?): Builder {
            this.dedicatedLaneMetadata = dedicatedLaneMetadata
            return this
        }

        open fun badge(badge: BadgeViewModel?): Builder {
            this.badge = badge
            return this
        }

        // Required fields are checked in declaration order, so with both product and title missing
        // the exception names product.
        open fun build(): DedicatedIxteRen {
            val product = product ?: throw NullPointerException("product is null!")
            val title = title ?: throw NullPointerException("title is null!")
            val subtitle = subtitle ?: throw NullPointerException("subtitle is null!")
            // Optional fields pass through as they are, null included, since the constructor
            // defaults them to null anyway.
            return DedicatedIxteRen(
                    product = product,
                    title = title,
                    subtitle = subtitle,
                    dedicatedLaneStatusText = dedicatedLaneStatusText,
                    secondaryText = secondaryText,
                    dedicatedLaneMetadata = dedicatedLaneMetadata,
                    badge = badge
            )
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = DedicatedIxteRen(
                product = Product.stub(),
                title = RandomUtil.randomString(),
                subtitle = RandomUtil.randomString(),
                dedicatedLaneStatusText = RandomUtil.nullableOf { DedicatedLaneStatusText.stub() },
                secondaryText = RandomUtil.nullableRandomString(),
                dedicatedLaneMetadata = RandomUtil.nullableOf { DedicatedIxteRenMetadata.stub() },
                badge = RandomUtil.nullableOf { BadgeViewModel.stub() }
        )
    }
}
