/*
 * Carries the title, content and dismiss-button text of an error modal as three optional RichText
 * values, and implements BaseActionElement so it can be passed wherever that interface is
 * expected. Edits follow the same toBuilder, setter and build sequence as the footer model, and
 * build always returns a new instance. The companion supplies empty, stub-seeded and stub
 * instances.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PreTripEditErrorModalActionElement_GsonTypeAdapter::class)
data class PreTripEditErrorModalActionElement(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("content") val content: RichText? = null,
    @get:JvmName("dismissButton") val dismissButton: RichText? = null
) : BaseActionElement {
    /**
     * All three fields have the same RichText type, so the named arguments here are what keep
     * title, content and dismissButton from being swapped.
     */
    fun toBuilder(): Builder = Builder(
        title = title,
        content = content,
        dismissButton = dismissButton
    )

    class Builder(
        private var title: RichText? = null,
        private var content: RichText? = null,
        private var dismissButton: RichText? = null
    ) {
        // Setters chain through apply and accept null to clear a part; build performs no checks,
        // so an all-null element is allowed.
        fun title(title: RichText?) = apply { this.title = title }
        fun content(content: RichText?) = apply { this.content = content }
        fun dismissButton(dismissButton: RichText?) = apply { this.dismissButton = dismissButton }
        fun build(): PreTripEditErrorModalActionElement = PreTripEditErrorModalActionElement(
            title = title,
            content = content,
            dismissButton = dismissButton
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * stub() may leave any field null, so code using this builder must not assume that title,
         * content or dismissButton is set.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /** Builds an instance whose fields are each either null or a random stub. */
        @JvmStatic
        fun stub() = PreTripEditErrorModalActionElement(
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            content = RandomUtil.nullableOf(RichText.Companion::stub),
            dismissButton = RandomUtil.nullableOf(RichText.Companion::stub)
        )
    }
}
