/*
 * Wraps a required AutoRotateCarouselConfig and optional identifier and traceID strings in an
 * immutable value that implements BaseDataBindingElement with an Int type argument. The Builder
 * takes the config either as a finished object or through a nested
 * AutoRotateCarouselConfig.Builder. Both paths share the autoRotateConfig field, and the direct
 * setter is refused once the nested builder exists. build picks the config in a fixed order, so
 * the result always has one.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LeadingIndexDataBindingElement_GsonTypeAdapter::class)
data class LeadingIndexDataBindingElement(
    @get:JvmName("autoRotateConfig")
    val autoRotateConfig: AutoRotateCarouselConfig,
    @get:JvmName("identifier")
    val identifier: String? = null,
    @get:JvmName("traceID")
    val traceID: String? = null,
) : BaseDataBindingElement<Int> {
    fun toBuilder(): Builder {
        return Builder(
            autoRotateConfig = autoRotateConfig,
            identifier = identifier,
            traceID = traceID,
        )
    }

    /**
     * The config is nullable here, unlike in the data class, so a Builder can start empty; build
     * supplies the fallback.
     */
    class Builder(
        private var autoRotateConfig: AutoRotateCarouselConfig? = null,
        private var identifier: String? = null,
        private var traceID: String? = null,
    ) {
        private var _autoRotateConfigBuilder: AutoRotateCarouselConfig.Builder? = null

        /** Lazily creates a nested builder, seeded from the current config if one was set. */
        fun autoRotateConfigBuilder(): AutoRotateCarouselConfig.Builder {
            // The nested builder is created only on the first call, and later calls return that
            // same instance, so edits made through it add up.
            if (_autoRotateConfigBuilder == null) {
                _autoRotateConfigBuilder =
                    if (autoRotateConfig != null) {
                        (autoRotateConfig?.toBuilder() ?: AutoRotateCarouselConfig.builder())
                            .also { autoRotateConfig = null }
                    } else AutoRotateCarouselConfig.builder()
            }

            return _autoRotateConfigBuilder!!
        }

        fun autoRotateConfig(autoRotateConfig: AutoRotateCarouselConfig): Builder {
            // Throws IllegalStateException once the nested builder exists, because build would
            // ignore a config set at this point.
            check(_autoRotateConfigBuilder == null) {
                "Cannot set autoRotateConfig after calling autoRotateConfigBuilder()"
            }
            apply { this.autoRotateConfig = autoRotateConfig }

            return this
        }

        fun identifier(identifier: String?): Builder {
            apply { this.identifier = identifier }

            return this
        }

        fun traceID(traceID: String?): Builder {
            apply { this.traceID = traceID }

            return this
        }

        fun build(): LeadingIndexDataBindingElement {
            // Precedence is the nested builder, then a directly set config, then the defaults of
            // an empty builder. For example, builder().build() gets
            // AutoRotateCarouselConfig.builder().build().
            val _autoRotateConfig =
                _autoRotateConfigBuilder?.build()
                    ?: autoRotateConfig
                    ?: AutoRotateCarouselConfig.builder().build()

            return LeadingIndexDataBindingElement(
                autoRotateConfig = _autoRotateConfig,
                identifier = identifier,
                traceID = traceID,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): LeadingIndexDataBindingElement {
            return LeadingIndexDataBindingElement(
                autoRotateConfig = AutoRotateCarouselConfig.stub(),
                identifier = RandomUtil.nullableRandomString(),
                traceID = RandomUtil.nullableRandomString(),
            )
        }
    }
}
