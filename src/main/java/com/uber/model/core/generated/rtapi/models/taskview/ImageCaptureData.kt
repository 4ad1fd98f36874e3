/*
 * Holds the four optional parts the image capture flow reads: the file upload setup, the camera
 * view data, the permission view and the first-time user experience model. The type has no
 * mutators. Changed values come from copy, or from toBuilder followed by the setters and build.
 * Equality, hashing, toString and destructuring all use the same four fields in constructor order.
 * Gson handling is bound through the annotation's type adapter. The companion builds empty
 * builders, stub instances and builders seeded from a stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * ImageCaptureData holds the configuration and views used by the image capture flow.
 */
@GsonSerializable(ImageCaptureData_GsonTypeAdapter::class)
open class ImageCaptureData(
    @get:JvmName("fileUploadConfiguration")
    open val fileUploadConfiguration: FileUploadConfiguration? = null,
    /**
     * Contains the data for views that are shown during image capture process.
     */
    @get:JvmName("imageCaptureCameraView")
    open val imageCaptureCameraView: ImageCaptureCameraView? = null,
    /**
     * Contains data for permission view for image capture
     */
    @get:JvmName("imageCapturePermissionsView")
    open val imageCapturePermissionsView: TaskInformationView? = null,
    /**
     * Contains the data of the first-time user experience views for the task.
     */
    @get:JvmName("taskFTUXDataModel")
    open val taskFTUXDataModel: TaskFTUXDataModel? = null
) {
    /**
     * Builder for ImageCaptureData.
     */
    open class Builder(
        private var fileUploadConfiguration: FileUploadConfiguration? = null,
        private var imageCaptureCameraView: ImageCaptureCameraView? = null,
        private var imageCapturePermissionsView: TaskInformationView? = null,
        private var taskFTUXDataModel: TaskFTUXDataModel? = null
    ) {
        /**
         * Each setter stores its argument and returns the same builder through apply, so calls can
         * be chained. Passing null clears that field.
         */
        open fun fileUploadConfiguration(fileUploadConfiguration: FileUploadConfiguration?): Builder = apply { this.fileUploadConfiguration = fileUploadConfiguration }
        open fun imageCaptureCameraView(imageCaptureCameraView: ImageCaptureCameraView?): Builder = apply { this.imageCaptureCameraView = imageCaptureCameraView }
        open fun imageCapturePermissionsView(imageCapturePermissionsView: TaskInformationView?): Builder = apply { this.imageCapturePermissionsView = imageCapturePermissionsView }
        open fun taskFTUXDataModel(taskFTUXDataModel: TaskFTUXDataModel?): Builder = apply { this.taskFTUXDataModel = taskFTUXDataModel }
        /**
         * Reads the builder's fields at call time, so one builder can be reused, and later setter
         * calls only affect later builds.
         */
        open fun build(): ImageCaptureData = ImageCaptureData(
            fileUploadConfiguration = fileUploadConfiguration,
            imageCaptureCameraView = imageCaptureCameraView,
            imageCapturePermissionsView = imageCapturePermissionsView,
            taskFTUXDataModel = taskFTUXDataModel
        )
    }

    /**
     * Seeds a new builder with this instance's current values, leaving this instance unchanged.
     */
    open fun toBuilder(): Builder =
        Builder(fileUploadConfiguration, imageCaptureCameraView, imageCapturePermissionsView, taskFTUXDataModel)

    /**
     * The four component functions allow destructuring in constructor order, as in val (upload,
     * camera, permissions, ftux) = data.
     */
    operator fun component1(): FileUploadConfiguration? = fileUploadConfiguration

    operator fun component2(): ImageCaptureCameraView? = imageCaptureCameraView

    operator fun component3(): TaskInformationView? = imageCapturePermissionsView

    operator fun component4(): TaskFTUXDataModel? = taskFTUXDataModel

    /**
     * Each parameter defaults to the current value, so only named arguments change anything.
     */
    fun copy(
        fileUploadConfiguration: FileUploadConfiguration? = this.fileUploadConfiguration,
        imageCaptureCameraView: ImageCaptureCameraView? = this.imageCaptureCameraView,
        imageCapturePermissionsView: TaskInformationView? = this.imageCapturePermissionsView,
        taskFTUXDataModel: TaskFTUXDataModel? = this.taskFTUXDataModel
    ): ImageCaptureData =
        ImageCaptureData(fileUploadConfiguration, imageCaptureCameraView, imageCapturePermissionsView, taskFTUXDataModel)

    /**
     * Checks identity, then type, then each field with ==, which treats two nulls as equal and
     * returns at the first mismatch. The is check also accepts subclasses of this open class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageCaptureData) {
            return false
        }
        if (fileUploadConfiguration != other.fileUploadConfiguration) {
            return false
        }
        if (imageCaptureCameraView != other.imageCaptureCameraView) {
            return false
        }
        if (imageCapturePermissionsView != other.imageCapturePermissionsView) {
            return false
        }
        if (taskFTUXDataModel != other.taskFTUXDataModel) {
            return false
        }
        return true
    }

    /**
     * Folds the field hashes in declaration order with multiplier 31, counting null as 0, and Int
     * overflow wraps. For example, a lone fileUploadConfiguration hash of 1 gives 1·31³ = 29791,
     * while all nulls give 0.
     */
    override fun hashCode(): Int =
        (((fileUploadConfiguration?.hashCode() ?: 0) * 31
            + (imageCaptureCameraView?.hashCode() ?: 0)) * 31
            + (imageCapturePermissionsView?.hashCode() ?: 0)) * 31 +
            (taskFTUXDataModel?.hashCode() ?: 0)

    /**
     * Prints each field through its own toString, and a null field prints as null.
     */
    override fun toString(): String =
        "ImageCaptureData(fileUploadConfiguration=$fileUploadConfiguration, imageCaptureCameraView=" +
            "$imageCaptureCameraView, imageCapturePermissionsView=$imageCapturePermissionsView" +
            ", taskFTUXDataModel=$taskFTUXDataModel)"

    companion object {
        /**
         * Starts with all four fields null.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub values rather than nulls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills each field by passing that field type's companion stub factory to
         * RandomUtil.nullableOf.
         */
        @JvmStatic
        fun stub(): ImageCaptureData = ImageCaptureData(
            fileUploadConfiguration = RandomUtil.nullableOf(FileUploadConfiguration.Companion::stub),
            imageCaptureCameraView = RandomUtil.nullableOf(ImageCaptureCameraView.Companion::stub),
            imageCapturePermissionsView = RandomUtil.nullableOf(TaskInformationView.Companion::stub),
            taskFTUXDataModel = RandomUtil.nullableOf(TaskFTUXDataModel.Companion::stub)
        )
    }
}
