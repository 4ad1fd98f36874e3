/*
 * Holds the confirm-trailer-number action as an immutable data class with nine nullable fields,
 * each defaulting to null, and the GsonSerializable annotation names the type adapter for its JSON
 * form. The nested Builder holds the same fields as mutable state. Values flow from builder
 * setters into build, or from an existing instance through toBuilder and back through build. The
 * companion offers an empty builder, a stub whose fields all come from RandomUtil helpers, and a
 * builder seeded from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/** confirm trailer number action model */
@GsonSerializable(ConfirmTrailerNumberActionV2_GsonTypeAdapter::class)
data class ConfirmTrailerNumberActionV2(
        @get:JvmName("jobUUID") val jobUUID: UUID? = null,
        @get:JvmName("waypointTaskUUID") val waypointTaskUUID: UUID? = null,
        @get:JvmName("title") val title: RichText? = null,
        @get:JvmName("subtitle") val subtitle: RichText? = null,
        val isCollapsible: Boolean? = null,
        @get:JvmName("content") val content: ConfirmTrailerNumberActionV2Content? = null,
        /** Action buttons */
        @get:JvmName("buttons") val buttons: ImmutableList<OnTripActionButton>? = null,
        /** Update trailer modal */
        @get:JvmName("editTrailerModal") val editTrailerModal: OnEvmeTiaModal? = null,
        @get:JvmName("waypointUUID") val waypointUUID: UUID? = null
) {
    /**
     * Copies every current field into a new Builder by reference, so nested objects are shared
     * rather than cloned. Because the properties are vals, later builder edits never change this
     * instance.
     */
    fun toBuilder(): Builder = Builder(
            jobUUID = jobUUID,
            waypointTaskUUID = waypointTaskUUID,
            title = title,
            subtitle = subtitle,
            isCollapsible = isCollapsible,
            content = content,
            buttons = buttons,
            editTrailerModal = editTrailerModal,
            waypointUUID = waypointUUID
    )

    /**
     * Every constructor parameter defaults to null, so Builder() equals builder() and build on it
     * yields an all-null instance. buttons is typed as a plain List, so callers can pass any list
     * and it is only frozen when build runs.
     */
    class Builder(
            private var jobUUID: UUID? = null,
            private var waypointTaskUUID: UUID? = null,
            private var title: RichText? = null,
            private var subtitle: RichText? = null,
            private var isCollapsible: Boolean? = null,
            private var content: ConfirmTrailerNumberActionV2Content? = null,
            private var buttons: List<OnTripActionButton>? = null,
            private var editTrailerModal: OnEvmeTiaModal? = null,
            private var waypointUUID: UUID? = null
    ) {
        // Each setter assigns its field and returns the same Builder through apply, so calls
        // chain. Passing null clears a field that was set earlier or copied in by toBuilder.
        fun jobUUID(jobUUID: UUID?): Builder = apply { this.jobUUID = jobUUID }
        fun waypointTaskUUID(waypointTaskUUID: UUID?): Builder = apply { this.waypointTaskUUID = waypointTaskUUID }
        fun title(title: RichText?): Builder = apply { this.title = title }
        fun subtitle(subtitle: RichText?): Builder = apply { this.subtitle = subtitle }
        fun isCollapsible(isCollapsible: Boolean?): Builder = apply { this.isCollapsible = isCollapsible }
        fun content(content: ConfirmTrailerNumberActionV2Content?): Builder = apply { this.content = content }
        // The list is stored by reference until build, so changes the caller makes to it before
        // build appear in the built copy, but not after.
        fun buttons(buttons: List<OnTripActionButton>?): Builder = apply { this.buttons = buttons }
        fun editTrailerModal(editTrailerModal: OnEvmeTiaModal?): Builder = apply { this.editTrailerModal = editTrailerModal }
        fun waypointUUID(waypointUUID: UUID?): Builder = apply { this.waypointUUID = waypointUUID }
        // buttons goes through ImmutableList.a only when set, and a null list stays null. The builder holds
        // a plain List, so toBuilder followed by build passes buttons through ImmutableList.a again.
        fun build(): ConfirmTrailerNumberActionV2 = ConfirmTrailerNumberActionV2(
                jobUUID = jobUUID,
                waypointTaskUUID = waypointTaskUUID,
                title = title,
                subtitle = subtitle,
                isCollapsible = isCollapsible,
                content = content,
                buttons = buttons?.let { ImmutableList.copyOf(it) },
                editTrailerModal = editTrailerModal,
                waypointUUID = waypointUUID
        )
    }

    companion object {
        /**
         * Starts with every field null. Unlike builderWithDefaults, it involves no RandomUtil
         * calls.
         */
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Builds a stub first and then copies it into a Builder. Fields left unset keep the stub's
         * values rather than null.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Each field is produced by its own RandomUtil call, using the nested types' stub
         * functions for RichText, content, buttons and the modal. The buttons list is wrapped with
         * ImmutableList.copyOf only when the helper returns a list.
         */
        @JvmStatic fun stub(): ConfirmTrailerNumberActionV2 = ConfirmTrailerNumberActionV2(
                jobUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                waypointTaskUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                title = RandomUtil.nullableOf<RichText>(RichText.Companion::stub),
                subtitle = RandomUtil.nullableOf<RichText>(RichText.Companion::stub),
                isCollapsible = RandomUtil.nullableRandomBoolean(),
                content = RandomUtil.nullableOf<ConfirmTrailerNumberActionV2Content>(ConfirmTrailerNumberActionV2Content.Companion::stub),
                buttons = RandomUtil.nullableRandomListOf(OnTripActionButton.Companion::stub)?.let { ImmutableList.copyOf(it) },
                editTrailerModal = RandomUtil.nullableOf<OnEvmeTiaModal>(OnEvmeTiaModal.Companion::stub),
                waypointUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
