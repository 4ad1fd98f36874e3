/*
 * Holds the data for an action sheet tied to a waypoint and a job: product, title and subtitle,
 * buttons, a collapsible flag, a confirmation modal and analytics metadata. Every field is
 * nullable and defaults to null. Instances come from the constructor, from the mutable Builder via
 * builder(), toBuilder() or builderWithDefaults(), or from stub(). build() and stub() copy the
 * button list into an ImmutableList, so direct constructor callers must supply one themselves.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * JSON reading and writing go through the named type adapter class rather than through reflection
 * on these fields.
 */
@GsonSerializable(LeaveWaypointActionSheet_GsonTypeAdapter::class)
data class LeaveWaypointActionSheet(
    @get:JvmName("product") val product: Product? = null,
    @get:JvmName("waypointUUID") val waypointUUID: UUID? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("buttons") val buttons: ImmutableList<OnTripActionButton>? = null,
    @get:JvmName("isCollapsible") val isCollapsible: Boolean? = null,
    @get:JvmName("confirmationModal") val confirmationModal: OnEvmeTiaModal? = null,
    @get:JvmName("analyticMetadata") val analyticMetadata: OnTripActionAnalyticMetadata? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("jobUUID") val jobUUID: UUID? = null
) {

    /**
     * The stored buttons go back in as the builder's List, so calling build() again runs them
     * through ImmutableList.a once more.
     */
    fun toBuilder(): Builder {
        // The builder starts from this instance's current values. Later setter calls change only
        // the builder, because this instance's properties are read-only.
        return Builder(product, waypointUUID, title, buttons, isCollapsible, confirmationModal, analyticMetadata, subtitle, jobUUID)
    }

    /**
     * Fields are private, so subclasses can override setters but cannot read values directly. Each
     * setter returns the same builder, so calls chain in any order, and a later call overwrites an
     * earlier one.
     */
    open class Builder(
        private var product: Product? = null,
        private var waypointUUID: UUID? = null,
        private var title: RichText? = null,
        private var buttons: List<OnTripActionButton>? = null,
        private var isCollapsible: Boolean? = null,
        private var confirmationModal: OnEvmeTiaModal? = null,
        private var analyticMetadata: OnTripActionAnalyticMetadata? = null,
        private var subtitle: RichText? = null,
        private var jobUUID: UUID? = null
    ) {
        open fun product(product: Product?): Builder = apply { this.product = product }
        open fun waypointUUID(waypointUUID: UUID?): Builder = apply { this.waypointUUID = waypointUUID }
        open fun title(title: RichText?): Builder = apply { this.title = title }
        /**
         * The list is kept by reference. Changes made to it before build() appear in the built
         * sheet; changes made after build() do not.
         */
        open fun buttons(buttons: List<OnTripActionButton>?): Builder = apply { this.buttons = buttons }
        open fun isCollapsible(isCollapsible: Boolean?): Builder = apply { this.isCollapsible = isCollapsible }
        open fun confirmationModal(confirmationModal: OnEvmeTiaModal?): Builder =
            apply { this.confirmationModal = confirmationModal }
        open fun analyticMetadata(analyticMetadata: OnTripActionAnalyticMetadata?): Builder =
            apply { this.analyticMetadata = analyticMetadata }
        open fun subtitle(subtitle: RichText?): Builder = apply { this.subtitle = subtitle }
        open fun jobUUID(jobUUID: UUID?): Builder = apply { this.jobUUID = jobUUID }
        /**
         * Buttons are kept as a plain List while building and pass through ImmutableList.a only when
         * non-null, so a null list stays null. Every other field is copied as set, and nothing is
         * required.
         */
        open fun build(): LeaveWaypointActionSheet = LeaveWaypointActionSheet(
            product = product,
            waypointUUID = waypointUUID,
            title = title,
            buttons = buttons?.let { ImmutableList.copyOf(it) },
            isCollapsible = isCollapsible,
            confirmationModal = confirmationModal,
            analyticMetadata = analyticMetadata,
            subtitle = subtitle,
            jobUUID = jobUUID
        )
    }

  companion object {

    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Unset fields keep the values filled by stub() rather than null.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): LeaveWaypointActionSheet {
        return LeaveWaypointActionSheet(
                product = RandomUtil.nullableOf(Product.Companion::stub),
                waypointUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                title = RandomUtil.nullableOf(RichText.Companion::stub),
                buttons = RandomUtil.nullableRandomListOf(OnTripActionButton.Companion::stub)?.let { ImmutableList.copyOf(it) },
                isCollapsible = RandomUtil.nullableRandomBoolean(),
                confirmationModal = RandomUtil.nullableOf(OnEvmeTiaModal.Companion::stub),
                analyticMetadata = RandomUtil.nullableOf(OnTripActionAnalyticMetadata.Companion::stub),
                subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
                jobUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
  }
}
