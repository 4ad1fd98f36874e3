/*
 * Holds a data binding element whose bound value is an Int, with a required
 * AutoRotateCarouselConfig and an optional identifier and traceID. Instances come from the
 * constructor, from the Builder, or from random stubs. The Builder tracks the config in one of two
 * slots: a finished value or a nested config builder. The first call to configBuilder() moves a
 * set config into the nested builder, and config() throws after that. build() picks the nested
 * builder, then the plain value, then an empty default.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoryStyleProgressBarCompletedSegmentsDataBindingElement_GsonTypeAdapter::class)
data class StoryStyleProgressBarCompletedSegmentsDataBindingElement(
    @get:JvmName("config") val config: AutoRotateCarouselConfig,
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("traceID") val traceID: String? = null
) : BaseDataBindingElement<Int> {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): StoryStyleProgressBarCompletedSegmentsDataBindingElement =
            StoryStyleProgressBarCompletedSegmentsDataBindingElement(
                config = AutoRotateCarouselConfig.stub(),
                identifier = RandomUtil.nullableRandomString(),
                traceID = RandomUtil.nullableRandomString()
            )
    }
    /**
     * A builder seeded with this instance's values; changes made to it affect only the instances
     * it later builds.
     */
    fun toBuilder(): Builder = Builder(
        config = config,
        identifier = identifier,
        traceID = traceID
    )

    open class Builder(
        private var config: AutoRotateCarouselConfig? = null,
        private var identifier: String? = null,
        private var traceID: String? = null
    ) {
        // When set, this wins over config in build(), and config has already been cleared.
        private var _configBuilder: AutoRotateCarouselConfig.Builder? = null

        open fun configBuilder(): AutoRotateCarouselConfig.Builder {
            if (_configBuilder == null) {
                // Moves an already set config into the nested builder so it can be edited further.
                _configBuilder = config?.let { config = null; it.toBuilder() } ?: AutoRotateCarouselConfig.builder()
            }
            // Cannot be null at this point, since the block above fills it on the first call.
            return _configBuilder!!
        }
        open fun config(config: AutoRotateCarouselConfig): Builder {
            if (_configBuilder != null) {
                // Stops a value that build() would ignore, because a nested builder already exists
                // and takes precedence.
                throw java.lang.IllegalStateException("Cannot set config after calling configBuilder()")
            }
            this.config = config
            return this
        }
        open fun identifier(identifier: String?): Builder = apply { this.identifier = identifier }
        open fun traceID(traceID: String?): Builder = apply { this.traceID = traceID }
        // With nothing set, both config slots are empty, and the element gets
        // AutoRotateCarouselConfig.builder().build().
        open fun build(): StoryStyleProgressBarCompletedSegmentsDataBindingElement =
            StoryStyleProgressBarCompletedSegmentsDataBindingElement(
                config = _configBuilder?.build() ?: config ?: AutoRotateCarouselConfig.builder().build(),
                identifier = identifier,
                traceID = traceID
            )
    }
}
