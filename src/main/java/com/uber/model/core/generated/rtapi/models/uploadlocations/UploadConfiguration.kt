/*
 * Carries optional upload settings, namely a sensor configuration, an upload period in
 * milliseconds and two boolean flags, as an immutable data class serialized through the Gson
 * adapter named in its annotation. Values are made through Builder, reached from builder(),
 * toBuilder() or builderWithDefaults(), which fills every field with random values; stub() builds
 * straight from that random builder.
 */
package com.uber.model.core.generated.rtapi.models.uploadlocations

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UploadConfiguration_GsonTypeAdapter::class)
@ThriftElement
data class UploadConfiguration(
    @Property
    val sensorConfiguration: SensorConfiguration? = null,
    @Property
    val uploadFrequencyMs: Int? = null,
    @Property
    val disableUpload: Boolean? = null,
    @Property
    val inShadowmapsArea: Boolean? = null
) {
    /**
     * Returns a new Builder preloaded with all four values, so a caller can override some of them
     * and build a modified copy while this instance keeps its own values.
     */
    fun toBuilder() = Builder(
        sensorConfiguration = sensorConfiguration,
        uploadFrequencyMs = uploadFrequencyMs,
        disableUpload = disableUpload,
        inShadowmapsArea = inShadowmapsArea
    )

    /**
     * Every field here is optional, so build() has no null check and never throws; any setter left
     * uncalled leaves that field null in the result.
     */
    @ThriftElement.Builder
    class Builder(
        private var sensorConfiguration: SensorConfiguration? = null,
        private var uploadFrequencyMs: Int? = null,
        private var disableUpload: Boolean? = null,
        private var inShadowmapsArea: Boolean? = null
    ) {
        fun sensorConfiguration(sensorConfiguration: SensorConfiguration?) = apply { this.sensorConfiguration = sensorConfiguration }
        fun uploadFrequencyMs(uploadFrequencyMs: Int?) = apply { this.uploadFrequencyMs = uploadFrequencyMs }
        fun disableUpload(disableUpload: Boolean?) = apply { this.disableUpload = disableUpload }
        fun inShadowmapsArea(inShadowmapsArea: Boolean?) = apply { this.inShadowmapsArea = inShadowmapsArea }
        fun build(): UploadConfiguration = UploadConfiguration(
            sensorConfiguration = sensorConfiguration,
            uploadFrequencyMs = uploadFrequencyMs,
            disableUpload = disableUpload,
            inShadowmapsArea = inShadowmapsArea
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Each of the four fields goes through a RandomUtil nullable helper, so stub() can produce
         * any mix of null and populated fields, and callers reading a stub must handle null for
         * each one.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .sensorConfiguration(RandomUtil.nullableOf { SensorConfiguration.Companion.stub() })
            .uploadFrequencyMs(RandomUtil.nullableRandomInt())
            .disableUpload(RandomUtil.nullableRandomBoolean())
            .inShadowmapsArea(RandomUtil.nullableRandomBoolean())
    }
}
