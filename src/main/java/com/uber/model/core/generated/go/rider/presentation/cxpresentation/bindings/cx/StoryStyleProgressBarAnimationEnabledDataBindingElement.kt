/*
 * Describes one data binding element whose bound value is a Boolean, carrying a required
 * AutoRotateCarouselConfig and an optional identifier and traceID. Instances are immutable and are
 * made directly, through the Builder, or as random stubs. The Builder keeps the config either as a
 * finished value or as a nested config builder, and never both at once. Calling configBuilder()
 * moves any set config into the nested builder and clears the field, and config() then refuses new
 * values. build() resolves the config from those two slots, falling back to an empty default.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoryStyleProgressBarAnimationEnabledDataBindingElement_GsonTypeAdapter::class)
data class StoryStyleProgressBarAnimationEnabledDataBindingElement(
    @get:JvmName("config") val config: AutoRotateCarouselConfig,
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("traceID") val traceID: String? = null
) : BaseDataBindingElement<Boolean> {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): StoryStyleProgressBarAnimationEnabledDataBindingElement =
            StoryStyleProgressBarAnimationEnabledDataBindingElement(
                config = AutoRotateCarouselConfig.stub(),
                identifier = RandomUtil.nullableRandomString(),
                traceID = RandomUtil.nullableRandomString()
            )
    }
    /**
     * The returned builder starts from these values; building from it yields a new instance and
     * leaves this one unchanged.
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
        // Once this is non-null it is the only source of the config, and the config field stays
        // null from then on.
        private var _configBuilder: AutoRotateCarouselConfig.Builder? = null

        open fun configBuilder(): AutoRotateCarouselConfig.Builder {
            if (_configBuilder == null) {
                // Moves an already set config into the nested builder so it can be edited further.
                _configBuilder = config?.let { config = null; it.toBuilder() } ?: AutoRotateCarouselConfig.builder()
            }
            // Non-null here because the branch above assigns it whenever it was still null.
            return _configBuilder!!
        }
        open fun config(config: AutoRotateCarouselConfig): Builder {
            if (_configBuilder != null) {
                // build() prefers the nested builder, so a config set now would be silently
                // dropped; throwing makes that call-order mistake visible.
                throw java.lang.IllegalStateException("Cannot set config after calling configBuilder()")
            }
            this.config = config
            return this
        }
        open fun identifier(identifier: String?): Builder = apply { this.identifier = identifier }
        open fun traceID(traceID: String?): Builder = apply { this.traceID = traceID }
        // The config comes from the nested builder first, then the set value, then a fresh
        // default, so config(a) followed by configBuilder() edits builds an edited copy of a.
        open fun build(): StoryStyleProgressBarAnimationEnabledDataBindingElement =
            StoryStyleProgressBarAnimationEnabledDataBindingElement(
                config = _configBuilder?.build() ?: config ?: AutoRotateCarouselConfig.builder().build(),
                identifier = identifier,
                traceID = traceID
            )
    }
}
