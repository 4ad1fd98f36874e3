/*
 * Holds an optional button label and action url. toBuilder copies both into a mutable Builder and
 * build copies them back, while stub fills each with a random, possibly null, string.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Button with a label and an action url.
 */
@GsonSerializable(VerticalsGridButton_GsonTypeAdapter::class)
data class VerticalsGridButton(
    @get:JvmName("label") val label: String? = null,
    @get:JvmName("actionUrl") val actionUrl: String? = null
) {

    fun toBuilder(): Builder = Builder(
        label = label,
        actionUrl = actionUrl
    )

    /**
     * Each setter returns this same builder, so calls can chain before build.
     */
    class Builder(
        private var label: String? = null,
        private var actionUrl: String? = null
    ) {

        fun label(label: String?) = apply { this.label = label }
        fun actionUrl(actionUrl: String?) = apply { this.actionUrl = actionUrl }
        fun build(): VerticalsGridButton = VerticalsGridButton(
            label = label,
            actionUrl = actionUrl
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a fresh random stub, so each call may prefill different values, unlike
         * builder(), which starts with both fields null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): VerticalsGridButton = VerticalsGridButton(
            label = RandomUtil.nullableRandomString(),
            actionUrl = RandomUtil.nullableRandomString())
    }
}
