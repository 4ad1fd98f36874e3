/*
 * Holds an immutable set of seven optional fields for a delivery-completion sheet, serialized
 * through the Gson type adapter named in its annotation. Values are gathered in a mutable Builder,
 * whose build() produces the data class, and toBuilder() turns a built sheet back into a Builder
 * for edited copies. The companion object creates empty builders, and random stubs or builders
 * seeded from one.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Every field is nullable and defaults to null, so any subset may be set. The Builder takes
 * buttons as a plain List, while the class stores it as ImmutableList.
 */
@GsonSerializable(CompleteDeliveryActionSheet_GsonTypeAdapter::class)
data class CompleteDeliveryActionSheet(
    @get:JvmName("jobUUID") val jobUUID: UUID? = null,
    @get:JvmName("waypointUUID") val waypointUUID: UUID? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("buttons") val buttons: ImmutableList<OnTripActionButton>? = null,
    @get:JvmName("isCollapsible") val isCollapsible: Boolean? = null,
    @get:JvmName("confirmationModal") val confirmationModal: OnEvmeTiaModal? = null,
    @get:JvmName("analyticMetadata") val analyticMetadata: OnTripActionAnalyticMetadata? = null,
) {
    /**
     * Setters return this same Builder, so calls chain; a Builder can build more than once, and
     * each build() copies buttons anew, so mutating the passed list afterwards leaves sheets
     * already built unchanged.
     */
    open class Builder(
        private var jobUUID: UUID? = null,
        private var waypointUUID: UUID? = null,
        private var title: RichText? = null,
        private var buttons: List<OnTripActionButton>? = null,
        private var isCollapsible: Boolean? = null,
        private var confirmationModal: OnEvmeTiaModal? = null,
        private var analyticMetadata: OnTripActionAnalyticMetadata? = null,
    ) {
        /**
         * Setters do no validation; passing null clears a value set earlier, so the built field is
         * null.
         */
        open fun jobUUID(jobUUID: UUID?): Builder = apply { this.jobUUID = jobUUID }
        open fun waypointUUID(waypointUUID: UUID?): Builder = apply { this.waypointUUID = waypointUUID }
        open fun title(title: RichText?): Builder = apply { this.title = title }
        /**
         * The list is held by reference until build() copies it, so changes made to it before
         * build() are included.
         */
        open fun buttons(buttons: List<OnTripActionButton>?): Builder = apply { this.buttons = buttons }
        open fun isCollapsible(isCollapsible: Boolean?): Builder = apply { this.isCollapsible = isCollapsible }
        open fun confirmationModal(confirmationModal: OnEvmeTiaModal?): Builder = apply { this.confirmationModal = confirmationModal }
        open fun analyticMetadata(analyticMetadata: OnTripActionAnalyticMetadata?): Builder = apply { this.analyticMetadata = analyticMetadata }
        /**
         * Buttons go through ImmutableList.a only when non-null, so an unset list stays null rather than
         * becoming empty.
         */
        open fun build(): CompleteDeliveryActionSheet = CompleteDeliveryActionSheet(
            jobUUID = jobUUID,
            waypointUUID = waypointUUID,
            title = title,
            buttons = buttons?.let { ImmutableList.copyOf(it) },
            isCollapsible = isCollapsible,
            confirmationModal = confirmationModal,
            analyticMetadata = analyticMetadata,
        )
    }

    /**
     * The stored buttons are handed back as they are, and the next build() passes them through
     * ImmutableList.a again.
     */
    fun toBuilder(): Builder = Builder(
        jobUUID = jobUUID,
        waypointUUID = waypointUUID,
        title = title,
        buttons = buttons,
        isCollapsible = isCollapsible,
        confirmationModal = confirmationModal,
        analyticMetadata = analyticMetadata,
    )

    companion object {
        // @JvmStatic lets Java callers write CompleteDeliveryActionSheet.builder() instead of
        // going through Companion.
        @JvmStatic
        fun builder(): Builder = Builder()
        // Unlike builder(), this starts from random stub values, so two calls usually yield
        // different starting fields.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        // Each field is filled through a RandomUtil helper, and the random button list, when
        // non-null, is wrapped with ImmutableList.copyOf the same way build() does.
        @JvmStatic
        fun stub(): CompleteDeliveryActionSheet = CompleteDeliveryActionSheet(
            jobUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            waypointUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            buttons = RandomUtil.nullableRandomListOf(OnTripActionButton.Companion::stub)?.let { ImmutableList.copyOf(it) },
            isCollapsible = RandomUtil.nullableRandomBoolean(),
            confirmationModal = RandomUtil.nullableOf(OnEvmeTiaModal.Companion::stub),
            analyticMetadata = RandomUtil.nullableOf(OnTripActionAnalyticMetadata.Companion::stub),
        )
    }
}
