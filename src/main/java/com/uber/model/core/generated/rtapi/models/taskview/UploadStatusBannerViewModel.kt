/*
 * Holds up to six optional banner models for upload status and photo receipt validation states.
 * You can create it directly, through the Builder, or through stub. toBuilder copies every field
 * into a Builder, so one field can be changed and the result rebuilt without touching the
 * original. There are no cross-field rules, and any combination of nulls is accepted.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the adapter class Gson uses for this type. The JvmName getters keep Java
 * call sites free of the get prefix.
 */
@GsonSerializable(UploadStatusBannerViewModel_GsonTypeAdapter::class)
data class UploadStatusBannerViewModel(
        @get:JvmName("photoReceiptValidationErrorBanner")
        val photoReceiptValidationErrorBanner: TaskBannerViewModel? = null,
        @get:JvmName("uploadStatusBannerPrimary")
        val uploadStatusBannerPrimary: TaskBannerViewModel? = null,
        @get:JvmName("uploadErrorBanner")
        val uploadErrorBanner: TaskBannerViewModel? = null,
        @get:JvmName("uploadStatusBannerSecondary")
        val uploadStatusBannerSecondary: TaskBannerViewModel? = null,
        @get:JvmName("uploadServerError")
        val uploadServerError: TaskBannerViewModel? = null,
        @get:JvmName("photoReceiptValidationInvalid")
        val photoReceiptValidationInvalid: TaskBannerViewModel? = null
) {
    /**
     * The Builder is mutable while the built model is not. Every constructor parameter defaults to
     * null, so Builder() and builder() start with all banners absent.
     */
    class Builder(
            private var photoReceiptValidationErrorBanner: TaskBannerViewModel? = null,
            private var uploadStatusBannerPrimary: TaskBannerViewModel? = null,
            private var uploadErrorBanner: TaskBannerViewModel? = null,
            private var uploadStatusBannerSecondary: TaskBannerViewModel? = null,
            private var uploadServerError: TaskBannerViewModel? = null,
            private var photoReceiptValidationInvalid: TaskBannerViewModel? = null
    ) {

        /**
         * Like each setter here, this assigns one field and returns the same Builder through
         * apply, so calls can be chained. Passing null clears a value set earlier.
         */
        fun photoReceiptValidationErrorBanner(photoReceiptValidationErrorBanner: TaskBannerViewModel?): Builder = apply {
            this.photoReceiptValidationErrorBanner = photoReceiptValidationErrorBanner
        }

        fun uploadStatusBannerPrimary(uploadStatusBannerPrimary: TaskBannerViewModel?): Builder = apply {
            this.uploadStatusBannerPrimary = uploadStatusBannerPrimary
        }

        fun uploadErrorBanner(uploadErrorBanner: TaskBannerViewModel?): Builder = apply {
            this.uploadErrorBanner = uploadErrorBanner
        }

        fun uploadStatusBannerSecondary(uploadStatusBannerSecondary: TaskBannerViewModel?): Builder = apply {
            this.uploadStatusBannerSecondary = uploadStatusBannerSecondary
        }

        fun uploadServerError(uploadServerError: TaskBannerViewModel?): Builder = apply {
            this.uploadServerError = uploadServerError
        }

        fun photoReceiptValidationInvalid(photoReceiptValidationInvalid: TaskBannerViewModel?): Builder = apply {
            this.photoReceiptValidationInvalid = photoReceiptValidationInvalid
        }

        /**
         * Each call builds a new model from the Builder's current fields. Calling build twice with
         * setters in between gives two independent models, and later setter calls never change a
         * model already built.
         */
        fun build(): UploadStatusBannerViewModel = UploadStatusBannerViewModel(
                    photoReceiptValidationErrorBanner = photoReceiptValidationErrorBanner,
                    uploadStatusBannerPrimary = uploadStatusBannerPrimary,
                    uploadErrorBanner = uploadErrorBanner,
                    uploadStatusBannerSecondary = uploadStatusBannerSecondary,
                    uploadServerError = uploadServerError,
                    photoReceiptValidationInvalid = photoReceiptValidationInvalid
            )
    }

    /**
     * Copies all six current values into a new Builder. For example,
     * model.toBuilder().uploadErrorBanner(null).build() gives a copy with only that banner
     * removed.
     */
    fun toBuilder(): Builder = Builder(
            photoReceiptValidationErrorBanner = photoReceiptValidationErrorBanner,
            uploadStatusBannerPrimary = uploadStatusBannerPrimary,
            uploadErrorBanner = uploadErrorBanner,
            uploadStatusBannerSecondary = uploadStatusBannerSecondary,
            uploadServerError = uploadServerError,
            photoReceiptValidationInvalid = photoReceiptValidationInvalid
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        // Starts from a stub rather than from all nulls, so the fields it begins with are whatever
        // stub produced.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        // Each field is filled separately through RandomUtil.nullableOf, with
        // TaskBannerViewModel's stub as the supplier.
        @JvmStatic
        fun stub(): UploadStatusBannerViewModel = UploadStatusBannerViewModel(
                    photoReceiptValidationErrorBanner = RandomUtil.nullableOf(TaskBannerViewModel.Companion::stub),
                    uploadStatusBannerPrimary = RandomUtil.nullableOf(TaskBannerViewModel.Companion::stub),
                    uploadErrorBanner = RandomUtil.nullableOf(TaskBannerViewModel.Companion::stub),
                    uploadStatusBannerSecondary = RandomUtil.nullableOf(TaskBannerViewModel.Companion::stub),
                    uploadServerError = RandomUtil.nullableOf(TaskBannerViewModel.Companion::stub),
                    photoReceiptValidationInvalid = RandomUtil.nullableOf(TaskBannerViewModel.Companion::stub)
            )
    }
}
