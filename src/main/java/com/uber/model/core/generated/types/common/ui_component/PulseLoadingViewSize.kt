/*
 * Data class for a pulse size held as a union: type names the branch, fixed holds a
 * PulseLoadingViewSizeType and custom holds a PlatformDimension. Every field defaults to null, and
 * nothing here checks that the fields agree.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformDimension

@GsonSerializable(PulseLoadingViewSize_GsonTypeAdapter::class)
data class PulseLoadingViewSize(
  @get:JvmName("fixed")
  val fixed: PulseLoadingViewSizeType? = null,
  @get:JvmName("type")
  val type: PulseLoadingViewSizeUnionType? = null,
  @get:JvmName("custom")
  val custom: PlatformDimension? = null
) {

    class Builder(
        private var fixed: PulseLoadingViewSizeType? = null,
        private var type: PulseLoadingViewSizeUnionType? = null,
        private var custom: PlatformDimension? = null
    ) {

        fun fixed(fixed: PulseLoadingViewSizeType?) = apply { this.fixed = fixed }
        fun type(type: PulseLoadingViewSizeUnionType?) = apply { this.type = type }
        fun custom(custom: PlatformDimension?) = apply { this.custom = custom }

        fun build(): PulseLoadingViewSize {
            return PulseLoadingViewSize(
                fixed = this.fixed,
                type = this.type,
                custom = this.custom
            )
        }
    }

    /**
     * Passes all three fields through, so a copy changed through the returned builder leaves this
     * instance untouched, and an unchanged builder builds an equal value.
     */
    fun toBuilder(): Builder {
        return Builder(
            fixed = this.fixed,
            type = this.type,
            custom = this.custom
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * All fields are null, so the stub equals builder().build().
         */
        @JvmStatic
        fun stub(): PulseLoadingViewSize = PulseLoadingViewSize()
    }
}
