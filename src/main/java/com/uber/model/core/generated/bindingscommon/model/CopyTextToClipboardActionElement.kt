/*
 * Holds an optional string binding for an action that implements BaseActionElement. It is
 * immutable: edits go through a chained Builder, and companion factories give an empty builder or
 * one filled from a stub.
 */
package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CopyTextToClipboardActionElement_GsonTypeAdapter::class)
data class CopyTextToClipboardActionElement(
        @get:JvmName("textBinding") val textBinding: StringBinding? = null
) : BaseActionElement {

    /**
     * Copies the current field into a new Builder, so edits made there never change this instance.
     */
    fun toBuilder(): Builder = Builder(
        textBinding = textBinding
    )

    class Builder(
        private var textBinding: StringBinding? = null
    ) {
        fun textBinding(textBinding: StringBinding?): Builder = apply {
            this.textBinding = textBinding
        }
        fun build(): CopyTextToClipboardActionElement = CopyTextToClipboardActionElement(
            textBinding = textBinding
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): CopyTextToClipboardActionElement = CopyTextToClipboardActionElement(
            textBinding = RandomUtil.nullableOf(StringBinding.Companion::stub)
        )

        /**
         * Runs stub() and copies its values into a builder, so callers start from populated fields
         * instead of nulls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
