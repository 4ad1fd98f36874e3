/*
 * Wraps one optional URL as a BaseActionElement. Builder and data class mirror each other field
 * for field: toBuilder copies url out, and build copies it back into a fresh immutable instance.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PresentTripWebViewActionElement_GsonTypeAdapter::class)
data class PresentTripWebViewActionElement(
    @get:JvmName("url") val url: String? = null,
) : BaseActionElement {

    fun toBuilder() = Builder(url)

    class Builder(
        private var url: String? = null,
    ) {
        // Passing null is allowed and clears the url; build does no check on it.
        fun url(url: String?) = apply { this.url = url }
        fun build() = PresentTripWebViewActionElement(
            url = url,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = PresentTripWebViewActionElement(
            url = RandomUtil.nullableRandomString(),
        )
    }
}
