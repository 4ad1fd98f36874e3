/*
 * Holds one required status text, made directly or through a Builder whose text starts as null.
 * build() rejects a missing text, and stub() fills it from RandomUtil.randomString.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TruckPostMatchingStatus_GsonTypeAdapter::class)
data class TruckPostMatchingStatus(
    @get:JvmName("text")
    val text: String
) {
    fun toBuilder() = Builder(
        text = text
    )

    open class Builder(
        private var text: String? = null
    ) {
        open fun text(text: String) = apply {
            this.text = text
        }
        // builder().build() throws NullPointerException because text() was never called.
        // toBuilder() avoids this because it copies the existing text.
        open fun build(): TruckPostMatchingStatus = TruckPostMatchingStatus(
            text = text ?: throw NullPointerException("text is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = TruckPostMatchingStatus(
            text = RandomUtil.randomString()
        )
    }
}
