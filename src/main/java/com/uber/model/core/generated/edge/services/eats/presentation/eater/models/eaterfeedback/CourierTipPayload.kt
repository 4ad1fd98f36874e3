/*
 * Holds seven optional fields for a courier tip screen, each defaulting to null and exposed to
 * Java through getters named after the field. The nested Builder keeps the same seven fields as
 * mutable state. toBuilder copies the current values into a Builder, its setters change them, and
 * build creates a new instance, leaving the source unchanged. The companion adds an empty builder,
 * a stub filled through RandomUtil calls, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CourierTipPayload_GsonTypeAdapter::class)
data class CourierTipPayload(
    @get:JvmName("courierUUID") val courierUUID: CourierUuid? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("tipPayload") val tipPayload: TipPayload? = null,
    @get:JvmName("editCustomTipTitle") val editCustomTipTitle: String? = null,
    @get:JvmName("deliveryJobUUID") val deliveryJobUUID: RushJobUuid? = null,
    @get:JvmName("tipEditPayload") val tipEditPayload: com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback.TipEditPayload? = null
) {
    /**
     * The constructor parameters follow the data class order, and toBuilder and build both pass
     * them by position, so adding a field means updating all three lists in the same order.
     */
    class Builder(
        private var courierUUID: CourierUuid? = null,
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var tipPayload: TipPayload? = null,
        private var editCustomTipTitle: String? = null,
        private var deliveryJobUUID: RushJobUuid? = null,
        private var tipEditPayload: com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback.TipEditPayload? = null
    ) {
        /**
         * Each setter returns the same builder through apply, so calls can be chained, and passing
         * null clears a field.
         */
        fun courierUUID(courierUUID: CourierUuid?) = apply { this.courierUUID = courierUUID }

        fun title(title: RichText?) = apply { this.title = title }

        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }

        fun tipPayload(tipPayload: TipPayload?) = apply { this.tipPayload = tipPayload }

        fun editCustomTipTitle(editCustomTipTitle: String?) =
            apply { this.editCustomTipTitle = editCustomTipTitle }

        fun deliveryJobUUID(deliveryJobUUID: RushJobUuid?) =
            apply { this.deliveryJobUUID = deliveryJobUUID }

        fun tipEditPayload(tipEditPayload: com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback.TipEditPayload?) =
            apply { this.tipEditPayload = tipEditPayload }

        /**
         * The builder stays usable after this call, and each call returns a separate instance.
         */
        fun build() = CourierTipPayload(
            courierUUID,
            title,
            subtitle,
            tipPayload,
            editCustomTipTitle,
            deliveryJobUUID,
            tipEditPayload
        )
    }

    fun toBuilder() = Builder(
        courierUUID,
        title,
        subtitle,
        tipPayload,
        editCustomTipTitle,
        deliveryJobUUID,
        tipEditPayload
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Fields start from whatever stub produced rather than from null.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // The two UUID fields wrap the string they receive in CourierUuid or RushJobUuid, and the
        // nested objects come from their own types' stub functions.
        @JvmStatic
        fun stub() = CourierTipPayload(
            courierUUID = RandomUtil.nullableRandomUuidTypedef { value: String ->
                CourierUuid.wrap(
                    value
                )
            },
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
            tipPayload = RandomUtil.nullableOf(TipPayload.Companion::stub),
            editCustomTipTitle = RandomUtil.nullableRandomString(),
            deliveryJobUUID = RandomUtil.nullableRandomUuidTypedef { value: String ->
                RushJobUuid.wrap(
                    value
                )
            },
            tipEditPayload = RandomUtil.nullableOf(
                com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback.TipEditPayload.Companion::stub
            )
        )
    }
}
