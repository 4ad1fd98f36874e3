/*
 * Holds the settings of an image-list input field as a value type: a required label, an optional
 * caption, minimum and maximum counts stored as Shorts, and an optional default value of the V2
 * image-list type. It is serialized through the type adapter named in its GsonSerializable
 * annotation. Builder collects fields one at a time, and build() checks the required ones and
 * creates the data class. toBuilder() turns an existing instance back into a Builder for editing.
 * stub() fills every field with values from RandomUtil, and builderWithDefaults() starts a Builder
 * from such a stub, so build() succeeds with no further setter calls.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowImageListInputComponent_GsonTypeAdapter::class)
data class SupportWorkflowImageListInputComponent(
    @get:JvmName("label") val label: String,
    @get:JvmName("caption") val caption: String? = null,
    @get:JvmName("minCount") val minCount: Short,
    @get:JvmName("maxCount") val maxCount: Short,
    @get:JvmName("defaultValue") val defaultValue: SupportWorkflowImageListInputComponentValueV2? = null
) {

    /**
     * Passes every current value, including the same defaultValue object, so calling build() with
     * no changes gives an instance equal to this one.
     */
    fun toBuilder() = Builder(
        label = this.label,
        caption = this.caption,
        minCount = this.minCount,
        maxCount = this.maxCount,
        defaultValue = this.defaultValue
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SupportWorkflowImageListInputComponent {
            return SupportWorkflowImageListInputComponent(
                label = RandomUtil.randomString(),
                caption = RandomUtil.nullableRandomString(),
                minCount = RandomUtil.randomShort(),
                maxCount = RandomUtil.randomShort(),
                defaultValue = RandomUtil.nullableOf { SupportWorkflowImageListInputComponentValueV2.stub() }
            )
        }
    }

    /**
     * Every field is nullable here, so a missing required value only shows up when build() is
     * called.
     */
    class Builder(
        private var label: String? = null,
        private var caption: String? = null,
        private var minCount: Short? = null,
        private var maxCount: Short? = null,
        private var defaultValue: SupportWorkflowImageListInputComponentValueV2? = null
    ) {

        fun label(label: String) = apply {
            this.label = label
        }

        fun caption(caption: String?) = apply {
            this.caption = caption
        }

        fun minCount(minCount: Short) = apply {
            this.minCount = minCount
        }

        fun maxCount(maxCount: Short) = apply {
            this.maxCount = maxCount
        }

        fun defaultValue(defaultValue: SupportWorkflowImageListInputComponentValueV2?) = apply {
            this.defaultValue = defaultValue
        }

        fun build(): SupportWorkflowImageListInputComponent {
            // label, minCount and maxCount must have been set or a NullPointerException names the
            // missing one, while caption and defaultValue may stay null; for example
            // builder().label("x").minCount(1).build() fails with "maxCount is null!".
            val label = this.label ?: throw NullPointerException("label is null!")
            val caption = this.caption
            val minCount = this.minCount ?: throw NullPointerException("minCount is null!")
            val maxCount = this.maxCount ?: throw NullPointerException("maxCount is null!")
            val defaultValue = this.defaultValue
            // No range check is made, so any Short values are accepted, including a minCount
            // greater than maxCount or negative counts.
            return SupportWorkflowImageListInputComponent(
                label = label,
                caption = caption,
                minCount = minCount,
                maxCount = maxCount,
                defaultValue = defaultValue
            )
        }
    }
}
