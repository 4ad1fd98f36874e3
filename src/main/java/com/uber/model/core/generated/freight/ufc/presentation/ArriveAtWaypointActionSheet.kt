/*
 * Holds the data for an arrive-at-waypoint action sheet as an immutable value with nine nullable
 * fields, all defaulting to null. Instances are made directly, through the mutable Builder (from
 * builder(), toBuilder() or builderWithDefaults()), or through stub(), which fills every field
 * from RandomUtil helpers. Each Builder setter returns the same Builder so calls chain, and
 * build() can be called repeatedly, each time producing a new instance from the current values.
 * The buttons list is kept as a plain List in the Builder and becomes an ImmutableList only in
 * build() or stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ArriveAtWaypointActionSheet_GsonTypeAdapter::class)
data class ArriveAtWaypointActionSheet(
    @get:JvmName("product")
    val product: Product? = null,
    @get:JvmName("waypointUUID")
    val waypointUUID: UUID? = null,
    @get:JvmName("title")
    val title: RichText? = null,
    @get:JvmName("buttons")
    val buttons: ImmutableList<OnTripActionButton>? = null,
    @get:JvmName("isCollapsible")
    val isCollapsible: Boolean? = null,
    @get:JvmName("confirmationModal")
    val confirmationModal: OnEvmeTiaModal? = null,
    @get:JvmName("analyticMetadata")
    val analyticMetadata: OnTripActionAnalyticMetadata? = null,
    @get:JvmName("jobUUID")
    val jobUUID: UUID? = null,
    @get:JvmName("subtitle")
    val subtitle: RichText? = null
) {

    /**
     * Open, so subclasses can override setters or build(). Every field starts null unless passed
     * to the constructor, which is how toBuilder() seeds it.
     */
    open class Builder(
            private var product: Product? = null,
            private var waypointUUID: UUID? = null,
            private var title: RichText? = null,
            private var buttons: List<OnTripActionButton>? = null,
            private var isCollapsible: Boolean? = null,
            private var confirmationModal: OnEvmeTiaModal? = null,
            private var analyticMetadata: OnTripActionAnalyticMetadata? = null,
            private var jobUUID: UUID? = null,
            private var subtitle: RichText? = null
    ) {
        open fun product(product: Product?): Builder = apply { this.product = product }
        open fun waypointUUID(waypointUUID: UUID?): Builder = apply { this.waypointUUID = waypointUUID }
        open fun title(title: RichText?): Builder = apply { this.title = title }
        /**
         * Stores the caller's list reference as given, so changes made to that list before build()
         * appear in what build() copies.
         */
        open fun buttons(buttons: List<OnTripActionButton>?): Builder = apply { this.buttons = buttons }
        open fun isCollapsible(isCollapsible: Boolean?): Builder = apply { this.isCollapsible = isCollapsible }
        open fun confirmationModal(confirmationModal: OnEvmeTiaModal?): Builder = apply { this.confirmationModal = confirmationModal }
        open fun analyticMetadata(analyticMetadata: OnTripActionAnalyticMetadata?): Builder = apply { this.analyticMetadata = analyticMetadata }
        open fun jobUUID(jobUUID: UUID?): Builder = apply { this.jobUUID = jobUUID }
        open fun subtitle(subtitle: RichText?): Builder = apply { this.subtitle = subtitle }
        /**
         * ImmutableList.copyOf takes a snapshot, so changing the source list afterwards does not
         * alter the built object. It throws if the list holds a null element. A null list stays
         * null rather than becoming empty.
         */
        open fun build(): ArriveAtWaypointActionSheet = ArriveAtWaypointActionSheet(
                product = product,
                waypointUUID = waypointUUID,
                title = title,
                buttons = buttons?.let { ImmutableList.copyOf(it) },
                isCollapsible = isCollapsible,
                confirmationModal = confirmationModal,
                analyticMetadata = analyticMetadata,
                jobUUID = jobUUID,
                subtitle = subtitle
        )
    }

    /**
     * Copies each current value into a new Builder, so toBuilder().build() yields an instance
     * equal to this one under data-class equality. Changing the Builder never touches this
     * instance.
     */
    open fun toBuilder() = Builder(
            product = product,
            waypointUUID = waypointUUID,
            title = title,
            buttons = buttons,
            isCollapsible = isCollapsible,
            confirmationModal = confirmationModal,
            analyticMetadata = analyticMetadata,
            jobUUID = jobUUID,
            subtitle = subtitle
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each field comes from a RandomUtil helper, and nested types come from their own stub().
        // Buttons is wrapped in an ImmutableList only when the helper returns a non-null list.
        @JvmStatic
        fun stub()= ArriveAtWaypointActionSheet(
                product = RandomUtil.nullableOf { Product.stub() },
                waypointUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                title = RandomUtil.nullableOf { RichText.stub() },
                buttons = RandomUtil.nullableRandomListOf { OnTripActionButton.stub() }?.let { ImmutableList.copyOf(it) },
                isCollapsible = RandomUtil.nullableRandomBoolean(),
                confirmationModal = RandomUtil.nullableOf { OnEvmeTiaModal.stub() },
                analyticMetadata = RandomUtil.nullableOf { OnTripActionAnalyticMetadata.stub() },
                jobUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                subtitle = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
