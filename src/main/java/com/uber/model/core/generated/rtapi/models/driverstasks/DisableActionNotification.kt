/*
 * Holds a disable-action notification: required metadata plus an optional duration in seconds and
 * an optional uuid. The Builder accepts metadata either as a finished value or through a nested
 * metadata builder. build() takes the nested builder first, then the set value, then an empty
 * metadata. After metadataBuilder() is called, metadata() throws, so each Builder uses only one of
 * the two routes. The companion supplies empty builders and random stubs.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DisableActionNotification_GsonTypeAdapter::class)
@ThriftElement
@JvmSuppressWildcards
data class DisableActionNotification(

    @Property
    @get:Property
    @get:JvmName("metadata")
    val metadata: DisableActionNotificationMetadata,

    @Property
    @get:Property
    @get:JvmName("durationSeconds")
    val durationSeconds: Short? = null,

    @Property
    @get:Property
    @get:JvmName("uuid")
    val uuid: String? = null

) {
    fun toBuilder() = Builder(
        metadata = metadata,
        durationSeconds = durationSeconds,
        uuid = uuid
    )

    @ThriftElement.Builder
    class Builder(
        private var metadata: DisableActionNotificationMetadata? = null,
        private var durationSeconds: Short? = null,
        private var uuid: String? = null
    ) {
        // Null until metadataBuilder() is first called. Once set, it overrides the metadata field
        // in build().
        private var _metadataBuilder: DisableActionNotificationMetadata.Builder? = null

        // Creates the nested builder lazily and returns the same instance on later calls. It is
        // seeded from metadata already set, for example metadata(m) then metadataBuilder() yields
        // m.toBuilder(). That field is cleared so the builder is the only source. With no metadata
        // set, it starts from an empty builder.
        fun metadataBuilder(): DisableActionNotificationMetadata.Builder {
            var builder = _metadataBuilder
            if (builder == null) {
                builder = (metadata?.let {
                    this.metadata = null
                    it.toBuilder()
                } ?: DisableActionNotificationMetadata.builder())
                _metadataBuilder = builder
            }
            return builder
        }

        fun metadata(metadata: DisableActionNotificationMetadata) = apply {
            // Setting a value here would be silently ignored, because build() reads the nested
            // builder first.
            if (_metadataBuilder != null) {
                throw IllegalStateException("Cannot set metadata after calling metadataBuilder()")
            }

            this.metadata = metadata
        }

        fun durationSeconds(durationSeconds: Short?) = apply { this.durationSeconds = durationSeconds }

        fun uuid(uuid: String?) = apply { this.uuid = uuid }

        @RequiredMethods("metadata|metadataBuilder")
        fun build(): DisableActionNotification = DisableActionNotification(
            metadata = (_metadataBuilder?.build() ?: metadata) ?: DisableActionNotificationMetadata.builder().build(),
            durationSeconds = durationSeconds,
            uuid = uuid
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * metadata is always a non-null stub, while durationSeconds and uuid may each come out
         * null or random.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .metadata(DisableActionNotificationMetadata.stub())
            .durationSeconds(RandomUtil.nullableRandomShort())
            .uuid(RandomUtil.nullableRandomString())
    }
}
