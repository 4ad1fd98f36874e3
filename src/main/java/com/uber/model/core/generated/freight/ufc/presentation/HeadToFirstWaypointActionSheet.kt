/*
 * Holds an action sheet for heading to a first waypoint as an immutable data class whose fields
 * may all be null, serialized through the Gson type adapter named in its annotation. A mutable
 * Builder gathers values and build() freezes the button list into an ImmutableList, while
 * toBuilder() turns an instance back into a Builder so it can be copied and changed. stub() fills
 * every field with random, possibly null values, and builderWithDefaults() starts a Builder from
 * such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(HeadToFirstWaypointActionSheet_GsonTypeAdapter::class)
data class HeadToFirstWaypointActionSheet(
    @get:JvmName("product") val product: Product? = null,
    @get:JvmName("initialWaypointUUID") val initialWaypointUUID: UUID? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("buttons") val buttons: ImmutableList<OnTripActionButton>? = null,
    val isCollapsible: Boolean? = null,
    @get:JvmName("confirmationModal") val confirmationModal: OnEvmeTiaModal? = null,
    @get:JvmName("analyticMetadata") val analyticMetadata: OnTripActionAnalyticMetadata? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null
) {
    /**
     * Keeps buttons as a plain List so callers can pass any list; it is copied only when build()
     * runs.
     */
    class Builder internal constructor(
        private var product: Product? = null,
        private var initialWaypointUUID: UUID? = null,
        private var title: RichText? = null,
        private var buttons: List<OnTripActionButton>? = null,
        private var isCollapsible: Boolean? = null,
        private var confirmationModal: OnEvmeTiaModal? = null,
        private var analyticMetadata: OnTripActionAnalyticMetadata? = null,
        private var subtitle: RichText? = null
    ) {
        /**
         * Each setter returns the same Builder through apply so calls chain, and passing null
         * clears that field.
         */
        fun product(product: Product?) = apply { this.product = product }
        fun initialWaypointUUID(initialWaypointUUID: UUID?) = apply { this.initialWaypointUUID = initialWaypointUUID }
        fun title(title: RichText?) = apply { this.title = title }
        fun buttons(buttons: List<OnTripActionButton>?) = apply { this.buttons = buttons }
        fun isCollapsible(isCollapsible: Boolean?) = apply { this.isCollapsible = isCollapsible }
        fun confirmationModal(confirmationModal: OnEvmeTiaModal?) = apply { this.confirmationModal = confirmationModal }
        fun analyticMetadata(analyticMetadata: OnTripActionAnalyticMetadata?) = apply { this.analyticMetadata = analyticMetadata }
        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        /**
         * Guava's ImmutableList.copyOf detaches the result from the caller's list, so later edits
         * to it don't reach the built object; a null list stays null, and a list holding a null
         * element makes copyOf throw.
         */
        fun build(): HeadToFirstWaypointActionSheet = HeadToFirstWaypointActionSheet(
            product = product,
            initialWaypointUUID = initialWaypointUUID,
            title = title,
            buttons = buttons?.let { ImmutableList.copyOf(it) },
            isCollapsible = isCollapsible,
            confirmationModal = confirmationModal,
            analyticMetadata = analyticMetadata,
            subtitle = subtitle
        )
    }

    /**
     * Hands the current ImmutableList to the Builder's List field, so a toBuilder().build() round
     * trip keeps the same buttons and every other field unchanged.
     */
    fun toBuilder() = Builder(
        product = product,
        initialWaypointUUID = initialWaypointUUID,
        title = title,
        buttons = buttons,
        isCollapsible = isCollapsible,
        confirmationModal = confirmationModal,
        analyticMetadata = analyticMetadata,
        subtitle = subtitle
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // The defaults are random, so each call starts from different values and any field may
        // already be null.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Each field is chosen independently and may come out null, and a generated button list is
        // wrapped in ImmutableList to match the field's type.
        @JvmStatic
        fun stub() = HeadToFirstWaypointActionSheet(
            product = RandomUtil.nullableOf { Product.stub() },
            initialWaypointUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            title = RandomUtil.nullableOf { RichText.stub() },
            buttons = RandomUtil.nullableRandomListOf { OnTripActionButton.stub() }?.let { ImmutableList.copyOf(it) },
            isCollapsible = RandomUtil.nullableRandomBoolean(),
            confirmationModal = RandomUtil.nullableOf { OnEvmeTiaModal.stub() },
            analyticMetadata = RandomUtil.nullableOf { OnTripActionAnalyticMetadata.stub() },
            subtitle = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
