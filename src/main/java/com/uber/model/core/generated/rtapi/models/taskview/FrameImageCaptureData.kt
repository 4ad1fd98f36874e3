/*
 * Bundles an optional image-capture payload with an optional widget view model as one immutable
 * value, serialized through the named Gson adapter. Builder holds mutable copies of both fields.
 * builder() starts them null, toBuilder() and builderWithDefaults() seed them from an existing or
 * stub instance, and build() copies them into a new instance.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FrameImageCaptureData_GsonTypeAdapter::class)
data class FrameImageCaptureData(
    @get:JvmName("imageCaptureData")
    val imageCaptureData: ImageCaptureData? = null,
    @get:JvmName("imageCaptureWidgetView")
    val imageCaptureWidgetView: ImageCaptureWidgetViewModel? = null,
) {
    /**
     * Copies both fields into a fresh Builder, so later setter calls leave this instance
     * unchanged.
     */
    fun toBuilder() = Builder(
        imageCaptureData = imageCaptureData,
        imageCaptureWidgetView = imageCaptureWidgetView,
    )

    class Builder(
        private var imageCaptureData: ImageCaptureData? = null,
        private var imageCaptureWidgetView: ImageCaptureWidgetViewModel? = null,
    ) {
        fun imageCaptureData(imageCaptureData: ImageCaptureData?) = apply {
            this.imageCaptureData = imageCaptureData
        }
        fun imageCaptureWidgetView(imageCaptureWidgetView: ImageCaptureWidgetViewModel?) = apply {
            this.imageCaptureWidgetView = imageCaptureWidgetView
        }
        fun build() = FrameImageCaptureData(
            imageCaptureData = imageCaptureData,
            imageCaptureWidgetView = imageCaptureWidgetView,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), this starts from stub() values, so any field not set afterwards keeps
         * whatever stub() chose.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = FrameImageCaptureData(
            imageCaptureData = RandomUtil.nullableOf { ImageCaptureData.stub() },
            imageCaptureWidgetView = RandomUtil.nullableOf { ImageCaptureWidgetViewModel.stub() },
        )
    }
}
