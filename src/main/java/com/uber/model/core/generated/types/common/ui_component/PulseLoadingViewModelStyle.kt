/*
 * Data class for a pulse style held as a union: type names the branch, and definedStyle or
 * customStyle carries its value. Nothing here ties the three fields together, so build accepts any
 * combination of them.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PulseLoadingViewModelStyle_GsonTypeAdapter::class)
data class PulseLoadingViewModelStyle(
  @get:JvmName("definedStyle")
  val definedStyle: PulseLoadingViewModelStyleType? = null,
  @get:JvmName("type")
  val type: PulseLoadingViewModelStyleUnionType? = null,
  @get:JvmName("customStyle")
  val customStyle: PulseLoadingViewModelCustomStyleData? = null
) {

    class Builder(
        private var definedStyle: PulseLoadingViewModelStyleType? = null,
        private var type: PulseLoadingViewModelStyleUnionType? = null,
        private var customStyle: PulseLoadingViewModelCustomStyleData? = null
    ) {

        fun definedStyle(definedStyle: PulseLoadingViewModelStyleType?) = apply { this.definedStyle = definedStyle }
        fun type(type: PulseLoadingViewModelStyleUnionType?) = apply { this.type = type }
        fun customStyle(customStyle: PulseLoadingViewModelCustomStyleData?) = apply { this.customStyle = customStyle }

        fun build(): PulseLoadingViewModelStyle {
            return PulseLoadingViewModelStyle(
                definedStyle = this.definedStyle,
                type = this.type,
                customStyle = this.customStyle
            )
        }
    }

    /**
     * Copies all three fields, so toBuilder().build() equals the original under the data class's
     * equality.
     */
    fun toBuilder(): Builder {
        return Builder(
            definedStyle = this.definedStyle,
            type = this.type,
            customStyle = this.customStyle
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PulseLoadingViewModelStyle = PulseLoadingViewModelStyle()
    }
}
