/*
 * Immutable holder of four optional values (view data, style, a pulsing flag and a size), compared
 * by value and created through its constructor or the nested Builder; builder() and stub() both
 * start from all nulls.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PulseLoadingViewModel_GsonTypeAdapter::class)
open class PulseLoadingViewModel(
    private val viewData: ViewData? = null,
    private val style: PulseLoadingViewModelStyle? = null,
    private val isPulsing: Boolean? = null,
    private val size: PulseLoadingViewSize? = null
) {
    open fun viewData(): ViewData? = viewData
    open fun style(): PulseLoadingViewModelStyle? = style
    open fun isPulsing(): Boolean? = isPulsing
    open fun size(): PulseLoadingViewSize? = size

    /**
     * Compares the same four fields that hashCode hashes, so equal instances hash alike; an
     * isPulsing of null is not equal to false.
     */
    override fun equals(other: Any?): Boolean = other is PulseLoadingViewModel && viewData == other.viewData && style == other.style && isPulsing == other.isPulsing && size == other.size

    override fun hashCode(): Int = java.util.Objects.hash(viewData, style, isPulsing, size)

    override fun toString(): String = "PulseLoadingViewModel(viewData=$viewData, style=$style, isPulsing=$isPulsing, size=$size)"

    /**
     * Each setter returns the same builder for chaining, and build reads the current values. One
     * builder can therefore produce several instances, and later setter calls leave instances
     * already built unchanged.
     */
    open class Builder(
        private var viewData: ViewData? = null,
        private var style: PulseLoadingViewModelStyle? = null,
        private var isPulsing: Boolean? = null,
        private var size: PulseLoadingViewSize? = null
    ) {
        open fun viewData(viewData: ViewData?) = apply { this.viewData = viewData }
        open fun style(style: PulseLoadingViewModelStyle?) = apply { this.style = style }
        open fun isPulsing(isPulsing: Boolean?) = apply { this.isPulsing = isPulsing }
        open fun size(size: PulseLoadingViewSize?) = apply { this.size = size }
        open fun build(): PulseLoadingViewModel = PulseLoadingViewModel(viewData, style, isPulsing, size)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Every field is null in the stub, so it equals a plain PulseLoadingViewModel() and
         * builder().build().
         */
        @JvmStatic
        fun stub(): PulseLoadingViewModel = PulseLoadingViewModel()
    }
}
