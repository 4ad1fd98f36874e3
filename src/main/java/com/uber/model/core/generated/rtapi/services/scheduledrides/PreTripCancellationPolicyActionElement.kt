/*
 * Holds an immutable action element with an optional rich-text title, button and header plus an
 * optional list of content view models, with Gson serialization handled by the adapter named in
 * the annotation. Instances come from the constructor, from the mutable Builder, or from randomly
 * filled stubs. toBuilder and build convert between the two forms, and build freezes the details
 * list into an ImmutableList.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PreTripCancellationPolicyActionElement_GsonTypeAdapter::class)
data class PreTripCancellationPolicyActionElement(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("button") val button: RichText? = null,
    @get:JvmName("details") val details: ImmutableList<ListContentViewModel>? = null,
    @get:JvmName("headerText") val headerText: RichText? = null
) : BaseActionElement {

    /**
     * The builder keeps details as a plain List so callers can pass any list type, and conversion
     * is deferred to build.
     */
    open class Builder(
        private var title: RichText? = null,
        private var button: RichText? = null,
        private var details: List<ListContentViewModel>? = null,
        private var headerText: RichText? = null
    ) {
        /**
         * Each setter returns this same Builder through apply so calls chain, and passing null
         * clears the field.
         */
        open fun title(title: RichText?): Builder = apply {
            this.title = title
        }

        open fun button(button: RichText?): Builder = apply {
            this.button = button
        }

        open fun details(details: List<ListContentViewModel>?): Builder = apply {
            this.details = details
        }

        open fun headerText(headerText: RichText?): Builder = apply {
            this.headerText = headerText
        }

        /**
         * ImmutableList.copyOf snapshots details, so later changes to the caller's list don't
         * reach the element; a null list stays null, but a null entry throws NullPointerException.
         */
        open fun build(): PreTripCancellationPolicyActionElement {
            return PreTripCancellationPolicyActionElement(
                title = title,
                button = button,
                details = details?.let { ImmutableList.copyOf(it) },
                headerText = headerText
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so each call may have different fields set or left null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is independently either null or a stub value chosen by RandomUtil.
         */
        @JvmStatic
        fun stub() = PreTripCancellationPolicyActionElement(
            title = RandomUtil.nullableOf<RichText>(RichText.Companion::stub),
            button = RandomUtil.nullableOf<RichText>(RichText.Companion::stub),
            details = RandomUtil.nullableRandomListOf<ListContentViewModel>(ListContentViewModel.Companion::stub)?.let {
                ImmutableList.copyOf(
                    it
                )
            },
            headerText = RandomUtil.nullableOf<RichText>(RichText.Companion::stub)
        )
    }

    /**
     * The element's ImmutableList is handed to the builder as a List and copied again on build.
     */
    fun toBuilder(): Builder = Builder(title, button, details, headerText)
}
