/*
 * Holds optional texts, a help URL, camera flash and skip states, a skip nudge modal and four
 * button models for an image capture camera view, as a data class whose read-only properties all
 * default to null. Instances come from the constructor, from a Builder, or from stub(), which
 * fills each field through RandomUtil. toBuilder() copies the current values into a Builder, its
 * setters change them, and build() returns a new instance, so edits never alter the original.
 * equals, hashCode and copy cover all fourteen properties.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ImageCaptureCameraView_GsonTypeAdapter::class)
data class ImageCaptureCameraView(
        @get:JvmName("captureImageTitle") val captureImageTitle: String? = null,
        @get:JvmName("captureImageDescription") val captureImageDescription: String? = null,
        @get:JvmName("viewImageTitle") val viewImageTitle: String? = null,
        @get:JvmName("viewImageDescription") val viewImageDescription: String? = null,
        @get:JvmName("reviewImageTitle") val reviewImageTitle: String? = null,
        @get:JvmName("reviewImageDescription") val reviewImageDescription: String? = null,
        @get:JvmName("helpURL") val helpURL: String? = null,
        @get:JvmName("cameraFlashState") val cameraFlashState: CameraFlashState? = null,
        @get:JvmName("cameraSkipState") val cameraSkipState: CameraSkipState? = null,
        @get:JvmName("skipNudgeModalView") val skipNudgeModalView: TaskModalView? = null,
        @get:JvmName("skipButtonViewModel") val skipButtonViewModel: ButtonViewModel? = null,
        @get:JvmName("infoButtonViewModel") val infoButtonViewModel: ButtonViewModel? = null,
        @get:JvmName("retakeButtonViewModel") val retakeButtonViewModel: ButtonViewModel? = null,
        @get:JvmName("reviewCompletionButtonViewModel") val reviewCompletionButtonViewModel: ButtonViewModel? = null
) {

	/**
	 * Arguments are passed by position, so their order must match the Builder constructor. The
	 * first seven are all String?, and the last four are all ButtonViewModel?, so swapping two of
	 * them still compiles but moves values into the wrong fields.
	 */
	fun toBuilder(): Builder = Builder(
		captureImageTitle,
		captureImageDescription,
		viewImageTitle,
		viewImageDescription,
		reviewImageTitle,
		reviewImageDescription,
		helpURL,
		cameraFlashState,
		cameraSkipState,
		skipNudgeModalView,
		skipButtonViewModel,
		infoButtonViewModel,
		retakeButtonViewModel,
		reviewCompletionButtonViewModel
	)

	/**
	 * Mutable holder for the same fourteen fields. A Builder made by builder() starts with every
	 * field null, so build() on it at once gives ImageCaptureCameraView() with nothing set.
	 */
	class Builder(
		private var captureImageTitle: String? = null,
		private var captureImageDescription: String? = null,
		private var viewImageTitle: String? = null,
		private var viewImageDescription: String? = null,
		private var reviewImageTitle: String? = null,
		private var reviewImageDescription: String? = null,
		private var helpURL: String? = null,
		private var cameraFlashState: CameraFlashState? = null,
		private var cameraSkipState: CameraSkipState? = null,
		private var skipNudgeModalView: TaskModalView? = null,
		private var skipButtonViewModel: ButtonViewModel? = null,
		private var infoButtonViewModel: ButtonViewModel? = null,
		private var retakeButtonViewModel: ButtonViewModel? = null,
		private var reviewCompletionButtonViewModel: ButtonViewModel? = null
	) {

		// Each setter assigns one field and returns this Builder through apply, so calls chain.
		// Passing null clears a field that toBuilder() or builderWithDefaults() had filled.
		fun captureImageTitle(captureImageTitle: String?) = apply { this.captureImageTitle = captureImageTitle }
		fun captureImageDescription(captureImageDescription: String?) = apply { this.captureImageDescription = captureImageDescription }
		fun viewImageTitle(viewImageTitle: String?) = apply { this.viewImageTitle = viewImageTitle }
		fun viewImageDescription(viewImageDescription: String?) = apply { this.viewImageDescription = viewImageDescription }
		fun reviewImageTitle(reviewImageTitle: String?) = apply { this.reviewImageTitle = reviewImageTitle }
		fun reviewImageDescription(reviewImageDescription: String?) = apply { this.reviewImageDescription = reviewImageDescription }
		fun helpURL(helpURL: String?) = apply { this.helpURL = helpURL }
		fun cameraFlashState(cameraFlashState: CameraFlashState?) = apply { this.cameraFlashState = cameraFlashState }
		fun cameraSkipState(cameraSkipState: CameraSkipState?) = apply { this.cameraSkipState = cameraSkipState }
		fun skipNudgeModalView(skipNudgeModalView: TaskModalView?) = apply { this.skipNudgeModalView = skipNudgeModalView }
		fun skipButtonViewModel(skipButtonViewModel: ButtonViewModel?) = apply { this.skipButtonViewModel = skipButtonViewModel }
		fun infoButtonViewModel(infoButtonViewModel: ButtonViewModel?) = apply { this.infoButtonViewModel = infoButtonViewModel }
		fun retakeButtonViewModel(retakeButtonViewModel: ButtonViewModel?) = apply { this.retakeButtonViewModel = retakeButtonViewModel }
		fun reviewCompletionButtonViewModel(reviewCompletionButtonViewModel: ButtonViewModel?) = apply { this.reviewCompletionButtonViewModel = reviewCompletionButtonViewModel }
		// Uses named arguments, so field order here does not matter. Each call builds a fresh
		// instance from the current values, and the Builder stays usable afterwards for further
		// edits and builds.
		fun build(): ImageCaptureCameraView = ImageCaptureCameraView(
				captureImageTitle = captureImageTitle,
				captureImageDescription = captureImageDescription,
				viewImageTitle = viewImageTitle,
				viewImageDescription = viewImageDescription,
				reviewImageTitle = reviewImageTitle,
				reviewImageDescription = reviewImageDescription,
				helpURL = helpURL,
				cameraFlashState = cameraFlashState,
				cameraSkipState = cameraSkipState,
				skipNudgeModalView = skipNudgeModalView,
				skipButtonViewModel = skipButtonViewModel,
				infoButtonViewModel = infoButtonViewModel,
				retakeButtonViewModel = retakeButtonViewModel,
				reviewCompletionButtonViewModel = reviewCompletionButtonViewModel
		)
	}

	companion object {

		@JvmStatic
		fun builder(): Builder = Builder()

		/**
		 * Starts from stub() rather than from nulls, so the initial field values come from
		 * RandomUtil and can differ on each call.
		 */
		@JvmStatic
		fun builderWithDefaults(): Builder = stub().toBuilder()

		/**
		 * Strings come from nullableRandomString, both enum fields from nullableRandomMemberOf
		 * over the enum class, and the modal and button fields from nullableOf wrapping each
		 * type's own stub(), so nested stubs are built the same way.
		 */
		@JvmStatic
		fun stub(): ImageCaptureCameraView = ImageCaptureCameraView(
				captureImageTitle = RandomUtil.nullableRandomString(),
				captureImageDescription = RandomUtil.nullableRandomString(),
				viewImageTitle = RandomUtil.nullableRandomString(),
				viewImageDescription = RandomUtil.nullableRandomString(),
				reviewImageTitle = RandomUtil.nullableRandomString(),
				reviewImageDescription = RandomUtil.nullableRandomString(),
				helpURL = RandomUtil.nullableRandomString(),
				cameraFlashState = RandomUtil.nullableRandomMemberOf(CameraFlashState::class.java),
				cameraSkipState = RandomUtil.nullableRandomMemberOf(CameraSkipState::class.java),
				skipNudgeModalView = RandomUtil.nullableOf(TaskModalView.Companion::stub),
				skipButtonViewModel = RandomUtil.nullableOf(ButtonViewModel.Companion::stub),
				infoButtonViewModel = RandomUtil.nullableOf(ButtonViewModel.Companion::stub),
				retakeButtonViewModel = RandomUtil.nullableOf(ButtonViewModel.Companion::stub),
				reviewCompletionButtonViewModel = RandomUtil.nullableOf(ButtonViewModel.Companion::stub)
		)
	}
}
