/*
 * Wraps a required AutoRotateCarouselConfig and optional identifier and traceID strings in an
 * immutable value that implements BaseDataBindingElement with an Int type argument. The config
 * reaches the Builder in one of two ways: a finished object, or edits through a nested
 * AutoRotateCarouselConfig.Builder obtained from autoRotateConfigBuilder(). After that nested
 * builder is requested, the plain setter throws. build resolves the config in a fixed order, so
 * the result always has one.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RingAutoRotationIndexDataBindingElement_GsonTypeAdapter::class)
data class RingAutoRotationIndexDataBindingElement(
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
     * The config may be null while building, although the data class requires it; build
     * substitutes a default in that case.
     */
    class Builder(
        private var autoRotateConfig: AutoRotateCarouselConfig? = null,
        private var identifier: String? = null,
        private var traceID: String? = null,
    ) {
        private var _autoRotateConfigBuilder: AutoRotateCarouselConfig.Builder? = null

        /** Lazily creates a nested builder, seeded from the current config if one was set. */
        fun autoRotateConfigBuilder(): AutoRotateCarouselConfig.Builder {
            // The nested builder is made only once, and each later call returns the same instance,
            // so changes made through it add up.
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
            // Fails with IllegalStateException after autoRotateConfigBuilder() has been called,
            // since a config set now would be ignored by build.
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

        fun build(): RingAutoRotationIndexDataBindingElement {
            // The order is the nested builder's result, then a directly set config, then the
            // defaults of an empty builder. For example, toBuilder().build() with no other calls
            // keeps the original config.
            val _autoRotateConfig =
                _autoRotateConfigBuilder?.build()
                    ?: autoRotateConfig
                    ?: AutoRotateCarouselConfig.builder().build()

            return RingAutoRotationIndexDataBindingElement(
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
        fun stub(): RingAutoRotationIndexDataBindingElement {
            return RingAutoRotationIndexDataBindingElement(
                autoRotateConfig = AutoRotateCarouselConfig.stub(),
                identifier = RandomUtil.nullableRandomString(),
                traceID = RandomUtil.nullableRandomString(),
            )
        }
    }
}
