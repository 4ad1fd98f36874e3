/*
 * An immutable value with six optional parts: a bottom-sheet style, two maps of modal content (one
 * keyed by template ID, one by override ID), a list of configurations, and two button actions.
 * Edits go through the mutable Builder. Get one from builder(), toBuilder() or
 * builderWithDefaults(), chain setters, then call build(), which turns any given map or list into
 * a Guava immutable collection. stub() builds a randomized instance through RandomUtil, and
 * builderWithDefaults() starts a Builder from one.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickPackItemAvailabilityModalWidget_GsonTypeAdapter::class)
data class PickPackItemAvailabilityModalWidget(
    @get:JvmName("modalStyle") val modalStyle: TaskBottomSheetModel? = null,
    @get:JvmName("modalTemplates") val modalTemplates: ImmutableMap<PickPackModalWidgetTemplateID, PickPackModalWidgetContent>? = null,
    @get:JvmName("modalContentOverrides") val modalContentOverrides: ImmutableMap<PickPackModalWidgetContentOverrideID, PickPackModalWidgetContent>? = null,
    @get:JvmName("modalConfiguration") val modalConfiguration: ImmutableList<PickPackModalWidgetConfiguration>? = null,
    @get:JvmName("primaryButtonTap") val primaryButtonTap: PickPackWidgetAction? = null,
    @get:JvmName("secondaryButtonTap") val secondaryButtonTap: PickPackWidgetAction? = null
) {
    /**
     * Hands the current values to a new Builder, so rebuilding changes only the fields that are
     * set again. This instance itself is never altered.
     */
    fun toBuilder(): Builder = Builder(
        modalStyle = modalStyle,
        modalTemplates = modalTemplates,
        modalContentOverrides = modalContentOverrides,
        modalConfiguration = modalConfiguration,
        primaryButtonTap = primaryButtonTap,
        secondaryButtonTap = secondaryButtonTap
    )

    /**
     * Accepts plain Map and List types so callers can pass any collection. Immutability is applied
     * only in build().
     */
    class Builder(
        private var modalStyle: TaskBottomSheetModel? = null,
        private var modalTemplates: Map<PickPackModalWidgetTemplateID, PickPackModalWidgetContent>? = null,
        private var modalContentOverrides: Map<PickPackModalWidgetContentOverrideID, PickPackModalWidgetContent>? = null,
        private var modalConfiguration: List<PickPackModalWidgetConfiguration>? = null,
        private var primaryButtonTap: PickPackWidgetAction? = null,
        private var secondaryButtonTap: PickPackWidgetAction? = null
    ) {
        // Like every setter here, it returns this builder through apply for chaining. A later call
        // overwrites an earlier one, and passing null clears the field.
        fun modalStyle(modalStyle: TaskBottomSheetModel?) = apply {
            this.modalStyle = modalStyle
        }

        fun modalTemplates(modalTemplates: Map<PickPackModalWidgetTemplateID, PickPackModalWidgetContent>?) = apply {
            this.modalTemplates = modalTemplates
        }

        fun modalContentOverrides(modalContentOverrides: Map<PickPackModalWidgetContentOverrideID, PickPackModalWidgetContent>?) = apply {
            this.modalContentOverrides = modalContentOverrides
        }

        fun modalConfiguration(modalConfiguration: List<PickPackModalWidgetConfiguration>?) = apply {
            this.modalConfiguration = modalConfiguration
        }

        fun primaryButtonTap(primaryButtonTap: PickPackWidgetAction?) = apply {
            this.primaryButtonTap = primaryButtonTap
        }

        fun secondaryButtonTap(secondaryButtonTap: PickPackWidgetAction?) = apply {
            this.secondaryButtonTap = secondaryButtonTap
        }

        // Null collections stay null. Non-null ones go through copyOf, so later changes to the
        // caller's map or list don't reach the built object, and iteration order is kept. Guava's
        // copyOf throws NullPointerException on a null key, value or element.
        fun build(): PickPackItemAvailabilityModalWidget = PickPackItemAvailabilityModalWidget(
            modalStyle = modalStyle,
            modalTemplates = modalTemplates?.let { ImmutableMap.copyOf(it) },
            modalContentOverrides = modalContentOverrides?.let { ImmutableMap.copyOf(it) },
            modalConfiguration = modalConfiguration?.let { ImmutableList.copyOf(it) },
            primaryButtonTap = primaryButtonTap,
            secondaryButtonTap = secondaryButtonTap
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub values rather than all nulls. For example,
         * builderWithDefaults().primaryButtonTap(null).build() clears only the primary action and
         * keeps the stub's other five fields.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        /**
         * Map keys come from random strings wrapped into the ID types, and values from each
         * content type's stub. Collections are converted to immutable ones just as build() does.
         */
        @JvmStatic
        fun stub(): PickPackItemAvailabilityModalWidget = PickPackItemAvailabilityModalWidget(
            modalStyle = RandomUtil.nullableOf(TaskBottomSheetModel.Companion::stub),
            modalTemplates = RandomUtil.nullableRandomMapOf(
                { RandomUtil.randomStringTypedef(PickPackModalWidgetTemplateID.Companion::wrap) },
                PickPackModalWidgetContent.Companion::stub
            )?.let { ImmutableMap.copyOf(it) },
            modalContentOverrides = RandomUtil.nullableRandomMapOf(
                { RandomUtil.randomStringTypedef(PickPackModalWidgetContentOverrideID.Companion::wrap) },
                PickPackModalWidgetContent.Companion::stub
            )?.let { ImmutableMap.copyOf(it) },
            modalConfiguration = RandomUtil.nullableRandomListOf(PickPackModalWidgetConfiguration.Companion::stub)?.let { ImmutableList.copyOf(it) },
            primaryButtonTap = RandomUtil.nullableOf(PickPackWidgetAction.Companion::stub),
            secondaryButtonTap = RandomUtil.nullableOf(PickPackWidgetAction.Companion::stub)
        )
    }
}
