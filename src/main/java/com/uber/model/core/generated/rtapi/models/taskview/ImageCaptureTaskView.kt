/*
 * ImageCaptureTaskView is an immutable value holder for the optional view models that make up an
 * image-capture task screen, and Gson serializes it through the adapter named in its annotation.
 * The nested Builder keeps a mutable copy of every field. toBuilder copies an existing instance
 * into a Builder, the chained setters change that copy, and build turns it back into a new
 * instance. The companion object returns either an empty Builder or one seeded from a randomly
 * filled stub. Nothing in the class enforces that any field is present.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ImageCaptureTaskView_GsonTypeAdapter::class)
data class ImageCaptureTaskView(
    @get:JvmName("imageCaptureMainView") val imageCaptureMainView: ImageCaptureMainView? = null,
    @get:JvmName("taskIntroView") val taskIntroView: TaskInformationView? = null,
    @get:JvmName("imageCaptureCameraView") val imageCaptureCameraView: ImageCaptureCameraView? = null,
    @get:JvmName("imageCaptureUploadingView") val imageCaptureUploadingView: TaskInformationView? = null,
    @get:JvmName("imageCapturePermissionsView") val imageCapturePermissionsView: TaskInformationView? = null,
    @get:JvmName("networkErrorView") val networkErrorView: TaskModalView? = null,
    @get:JvmName("imageCaptureWidgetViewModel") val imageCaptureWidgetViewModel: ImageCaptureWidgetViewModel? = null,
    @get:JvmName("instructionalWidget") val instructionalWidget: TaskMessageCardWidget? = null,
    @get:JvmName("uploadStatusBanners") val uploadStatusBanners: UploadStatusBannerViewModel? = null,
    @get:JvmName("shouldFTUXTakeOver") val shouldFTUXTakeOver: Boolean? = null,
    @get:JvmName("taskFTUXDataModel") val taskFTUXDataModel: TaskFTUXDataModel? = null
) {
    /**
     * Arguments are passed by position, so their order must match the Builder constructor exactly.
     * Three parameters share the type TaskInformationView (taskIntroView,
     * imageCaptureUploadingView, imageCapturePermissionsView), which means swapping two of them
     * would still compile and silently mix up the screens.
     */
    fun toBuilder() = Builder(imageCaptureMainView, taskIntroView, imageCaptureCameraView, imageCaptureUploadingView, imageCapturePermissionsView, networkErrorView, imageCaptureWidgetViewModel, instructionalWidget, uploadStatusBanners, shouldFTUXTakeOver, taskFTUXDataModel)

    /**
     * The Builder does no validation, so build cannot fail. Every field left unset stays null.
     */
    class Builder(
        private var imageCaptureMainView: ImageCaptureMainView? = null,
        private var taskIntroView: TaskInformationView? = null,
        private var imageCaptureCameraView: ImageCaptureCameraView? = null,
        private var imageCaptureUploadingView: TaskInformationView? = null,
        private var imageCapturePermissionsView: TaskInformationView? = null,
        private var networkErrorView: TaskModalView? = null,
        private var imageCaptureWidgetViewModel: ImageCaptureWidgetViewModel? = null,
        private var instructionalWidget: TaskMessageCardWidget? = null,
        private var uploadStatusBanners: UploadStatusBannerViewModel? = null,
        private var shouldFTUXTakeOver: Boolean? = null,
        private var taskFTUXDataModel: TaskFTUXDataModel? = null
    ) {
        // Each setter uses apply to return this same Builder, so calls can chain, as in
        // builder().taskIntroView(v).shouldFTUXTakeOver(true).build(). Passing null clears a field
        // that was set earlier.
        fun imageCaptureMainView(imageCaptureMainView: ImageCaptureMainView?) = apply { this.imageCaptureMainView = imageCaptureMainView }
        fun taskIntroView(taskIntroView: TaskInformationView?) = apply { this.taskIntroView = taskIntroView }
        fun imageCaptureCameraView(imageCaptureCameraView: ImageCaptureCameraView?) = apply { this.imageCaptureCameraView = imageCaptureCameraView }
        fun imageCaptureUploadingView(imageCaptureUploadingView: TaskInformationView?) = apply { this.imageCaptureUploadingView = imageCaptureUploadingView }
        fun imageCapturePermissionsView(imageCapturePermissionsView: TaskInformationView?) = apply { this.imageCapturePermissionsView = imageCapturePermissionsView }
        fun networkErrorView(networkErrorView: TaskModalView?) = apply { this.networkErrorView = networkErrorView }
        fun imageCaptureWidgetViewModel(imageCaptureWidgetViewModel: ImageCaptureWidgetViewModel?) = apply { this.imageCaptureWidgetViewModel = imageCaptureWidgetViewModel }
        fun instructionalWidget(instructionalWidget: TaskMessageCardWidget?) = apply { this.instructionalWidget = instructionalWidget }
        fun uploadStatusBanners(uploadStatusBanners: UploadStatusBannerViewModel?) = apply { this.uploadStatusBanners = uploadStatusBanners }
        fun shouldFTUXTakeOver(shouldFTUXTakeOver: Boolean?) = apply { this.shouldFTUXTakeOver = shouldFTUXTakeOver }
        fun taskFTUXDataModel(taskFTUXDataModel: TaskFTUXDataModel?) = apply { this.taskFTUXDataModel = taskFTUXDataModel }
        // Like toBuilder, this passes arguments by position in the same order. The Builder is
        // still usable after build, and each later build call makes a separate instance from the
        // current values.
        fun build(): ImageCaptureTaskView = ImageCaptureTaskView(imageCaptureMainView, taskIntroView, imageCaptureCameraView, imageCaptureUploadingView, imageCapturePermissionsView, networkErrorView, imageCaptureWidgetViewModel, instructionalWidget, uploadStatusBanners, shouldFTUXTakeOver, taskFTUXDataModel)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The Builder starts from stub(), so its initial values differ from call to call and any
         * field may already be null. Set every field that matters instead of relying on these
         * defaults.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Builds an instance where each field is randomly either null or a stub value.
        @JvmStatic
        fun stub() = ImageCaptureTaskView(
                imageCaptureMainView = RandomUtil.nullableOf { ImageCaptureMainView.stub() },
                taskIntroView = RandomUtil.nullableOf { TaskInformationView.stub() },
                imageCaptureCameraView = RandomUtil.nullableOf { ImageCaptureCameraView.stub() },
                imageCaptureUploadingView = RandomUtil.nullableOf { TaskInformationView.stub() },
                imageCapturePermissionsView = RandomUtil.nullableOf { TaskInformationView.stub() },
                networkErrorView = RandomUtil.nullableOf { TaskModalView.stub() },
                imageCaptureWidgetViewModel = RandomUtil.nullableOf { ImageCaptureWidgetViewModel.stub() },
                instructionalWidget = RandomUtil.nullableOf { TaskMessageCardWidget.stub() },
                uploadStatusBanners = RandomUtil.nullableOf { UploadStatusBannerViewModel.stub() },
                shouldFTUXTakeOver = RandomUtil.nullableRandomBoolean(),
                taskFTUXDataModel = RandomUtil.nullableOf { TaskFTUXDataModel.stub() })
    }
}
