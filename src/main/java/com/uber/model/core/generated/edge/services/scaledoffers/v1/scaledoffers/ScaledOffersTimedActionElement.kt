/*
 * Combines a ScaledOffersActionElement with a timeout in seconds and a runTimer flag as an action
 * element serialized through its Gson adapter. The Builder keeps the nested value either as a
 * finished element or as a nested Builder. Requesting scaledOffersActionElementBuilder moves any
 * element already set into that builder, and setting the element afterwards fails. build takes the
 * nested builder first, then the set element, then a fresh default element, while timeoutInSec and
 * runTimer must be set.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScaledOffersTimedActionElement_GsonTypeAdapter::class)
data class ScaledOffersTimedActionElement(
    @get:JvmName("scaledOffersActionElement") val scaledOffersActionElement: ScaledOffersActionElement,
    @get:JvmName("timeoutInSec") val timeoutInSec: Int,
    @get:JvmName("runTimer") val runTimer: Boolean
) : BaseActionElement {

    fun toBuilder() = Builder(scaledOffersActionElement = scaledOffersActionElement,
        timeoutInSec = timeoutInSec,
        runTimer = runTimer)

    class Builder(
        private var scaledOffersActionElement: ScaledOffersActionElement? = null,
        private var timeoutInSec: Int? = null,
        private var runTimer: Boolean? = null
    ) {
        // Once this is non-null, build reads the nested element only from it.
        private var _scaledOffersActionElementBuilder: ScaledOffersActionElement.Builder? = null

        // Lazily creates the nested builder, seeded from an already set element if there is one.
        fun scaledOffersActionElementBuilder(): ScaledOffersActionElement.Builder = _scaledOffersActionElementBuilder
                ?: (scaledOffersActionElement?.let {
                    // Clearing the field leaves the nested builder as the only holder of the
                    // element's values.
                    scaledOffersActionElement = null
                    it.toBuilder()
                } ?: ScaledOffersActionElement.builder())
                    .also { builder ->
                        _scaledOffersActionElementBuilder = builder
                    }

        fun scaledOffersActionElement(scaledOffersActionElement: ScaledOffersActionElement) = apply {
            // build reads the nested builder first and would silently ignore an element set later,
            // so this throws IllegalStateException instead.
            check(_scaledOffersActionElementBuilder == null) {
                "Cannot set scaledOffersActionElement after calling scaledOffersActionElementBuilder()"
            }
            this.scaledOffersActionElement = scaledOffersActionElement
        }
        // No range check is made, so zero or negative timeouts pass through unchanged.
        fun timeoutInSec(timeoutInSec: Int) = apply { this.timeoutInSec = timeoutInSec }
        fun runTimer(runTimer: Boolean) = apply { this.runTimer = runTimer }
        // Example: builder().timeoutInSec(30).runTimer(true).build() gets its element from
        // ScaledOffersActionElement.builder().build(), while leaving out timeoutInSec throws
        // NullPointerException.
        fun build() = ScaledOffersTimedActionElement(
            scaledOffersActionElement = _scaledOffersActionElementBuilder?.build() ?:
                scaledOffersActionElement ?: ScaledOffersActionElement.builder().build(),
            timeoutInSec = timeoutInSec ?: throw NullPointerException("timeoutInSec is null!"),
            runTimer = runTimer ?: throw NullPointerException("runTimer is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = ScaledOffersTimedActionElement(scaledOffersActionElement = ScaledOffersActionElement.Companion.stub(),
                timeoutInSec = RandomUtil.randomInt(),
                runTimer = RandomUtil.randomBoolean())
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

    }
}
