/*
 * Holds an optional URL as a BaseActionElement value. Instances are immutable: toBuilder copies
 * the url into a Builder, and build makes a new instance, so the original never changes.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PresentHomeWebViewActionElement_GsonTypeAdapter::class)
data class PresentHomeWebViewActionElement(
    @get:JvmName("url") val url: String? = null
) : BaseActionElement {

    /**
     * Round trip example: a value with url "a" gives a Builder that builds an equal value unless
     * url() is called first.
     */
    fun toBuilder(): Builder = Builder(url)

    class Builder(private var url: String? = null) {
        fun url(url: String?): Builder = apply { this.url = url }
        fun build(): PresentHomeWebViewActionElement = PresentHomeWebViewActionElement(url)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PresentHomeWebViewActionElement = PresentHomeWebViewActionElement(
            url = RandomUtil.nullableRandomString()
        )
    }
}
