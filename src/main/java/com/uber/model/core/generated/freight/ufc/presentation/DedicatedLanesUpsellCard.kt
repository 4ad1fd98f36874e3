/*
 * Holds an immutable card value with two required strings and two optional nested values, and
 * offers a mutable Builder to create or change it. toBuilder copies every field into a Builder,
 * whose setters return that same Builder for chaining, and build checks the required fields before
 * making a new instance. stub fills all four fields through RandomUtil calls, and
 * builderWithDefaults starts a Builder from that stub so callers override only the fields they
 * care about.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DedicatedLanesUpsellCard_GsonTypeAdapter::class)
data class DedicatedLanesUpsellCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String,
    @get:JvmName("dedicatedIxteRen") val dedicatedIxteRen: DedicatedIxteRen? = null,
    @get:JvmName("dedicatedLanesUpsellCardAction") val dedicatedLanesUpsellCardAction: DedicatedLanesUpsellCardAction? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            title = title,
            subtitle = subtitle,
            dedicatedIxteRen = dedicatedIxteRen,
            dedicatedLanesUpsellCardAction = dedicatedLanesUpsellCardAction
        )
    }

    /**
     * Every field is nullable here so a Builder can start empty; title and subtitle are only
     * checked when build runs.
     */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var dedicatedIxteRen: DedicatedIxteRen? = null,
        private var dedicatedLanesUpsellCardAction: DedicatedLanesUpsellCardAction? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
        /**
         * Passing null clears the optional value, unlike the title and subtitle setters, which
         * accept only non-null strings.
         */
        fun dedicatedIxteRen(dedicatedIxteRen: DedicatedIxteRen?) = apply { this.dedicatedIxteRen = dedicatedIxteRen }
        fun dedicatedLanesUpsellCardAction(dedicatedLanesUpsellCardAction: DedicatedLanesUpsellCardAction?) = apply { this.dedicatedLanesUpsellCardAction = dedicatedLanesUpsellCardAction }
        fun build(): DedicatedLanesUpsellCard {
            // A Builder from builder() that never had title set fails here, so
            // builder().subtitle("x").build() throws NullPointerException with "title is null!"
            // before subtitle is checked.
            val title = this.title ?: throw NullPointerException("title is null!")
            val subtitle = this.subtitle ?: throw NullPointerException("subtitle is null!")
            return DedicatedLanesUpsellCard(
                title = title,
                subtitle = subtitle,
                dedicatedIxteRen = dedicatedIxteRen,
                dedicatedLanesUpsellCardAction = dedicatedLanesUpsellCardAction
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = DedicatedLanesUpsellCard(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString(),
            dedicatedIxteRen = RandomUtil.nullableOf { DedicatedIxteRen.stub() },
            dedicatedLanesUpsellCardAction = RandomUtil.nullableOf { DedicatedLanesUpsellCardAction.stub() }
        )

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
