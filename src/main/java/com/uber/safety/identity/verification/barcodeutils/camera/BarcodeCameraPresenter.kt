/*
 * Drives a barcode camera screen by setting visibility and text on a
 * USnapCameraControlViewBarcode, taking its strings and feature flags from the presenter
 * configuration. resetScanState builds a baseline layout, updateScanState applies scan-specific
 * visibility on top of it, and showCapturedImage switches to the review of a taken photo. Clicks
 * on the view's auto-scan and capture toggles become Boolean streams, with true meaning enabled.
 * The help panel slides in or out only when the help screen parameter is off, and guide steps come
 * from a fixed list of image and text pairs.
 */
package com.uber.safety.identity.verification.barcodeutils.camera

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import norrotor.HelpScreenParameters

import com.zalrilix.ui.core.ResourceUtils
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView

import io.reactivex.Observable

import com.zalrilix.presidio.freight.R

import usnap.USnapBitmapWithMetadata

open class BarcodeCameraPresenter(
  uSnapCameraControlView: USnapCameraControlViewBarcode,
  private val configuration: USnapCameraControlViewBarcodePresenterConfiguration,
  private val restrictedDeliveryParameters: HelpScreenParameters
) {
  private val cameraControlView = uSnapCameraControlView
  /**
   * Comes from the view, so drawables and animations load in the view's own context.
   */
  private val context: Context = cameraControlView.context

  companion object {
    /**
     * Each pair is a drawable and an instruction string; bindGuideSteps adds them in this order,
     * three guide views in all.
     */
    private val guideSteps = listOf(
      Pair(
        R.drawable.identity_verification_usnap_intro_wrong_position_image,
        R.string.identity_verification_usnap_guide_instruction1
      ),
      Pair(
        R.drawable.identity_verification_usnap_intro_blur_image,
        R.string.identity_verification_usnap_guide_instruction2
      ),
      Pair(
        R.drawable.identity_verification_usnap_intro_glare_image,
        R.string.identity_verification_usnap_guide_instruction3
      )
    )
  }

  /**
   * Disable clicks emit false and enable clicks emit true, merged so values arrive in click order.
   */
  open fun observeAutoScanEnabled(): Observable<Boolean> {
    return cameraControlView.autoScanDisableClicks()
      .map(ClearFalseMapper())
      .mergeWith(cameraControlView.autoScanEnableClicks().map(ClearTrueMapper()))
  }

  open fun showCapturedImage(uSnapBitmapWithMetadata: USnapBitmapWithMetadata) {
    cameraControlView.apply {
      setAutoScanStatusText(configuration.autoScanStatusTextOnCapture)
      setCaptureButtonVisible(false)
      setRetakeButtonVisible(true)
      setCapturedImageVisible(true)
      setCapturedImage(uSnapBitmapWithMetadata)
    }
  }

  open fun resetCamera() {
    cameraControlView.resetPreview()
  }

  /**
   * Same pattern as the auto-scan stream: an enable click emits true and a disable click emits
   * false.
   */
  open fun observeCaptureEnabled(): Observable<Boolean> {
    return cameraControlView.captureEnableClicks()
      .map(AlwaysTrueMapper())
      .mergeWith(cameraControlView.captureDisableClicks().map(AlwaysFalseMapper()))
  }

  open fun resetScanState() {
    cameraControlView.apply {
      setOverlayVisible(false)
      setAutoScanStatusText(configuration.autoScanStatusTextInitial)
      setAutoScanLoadingIndicatorVisible(configuration.autoScanLoadingIndicatorEnabled)
      setSecondaryIndicationText(configuration.secondaryIndicationText)
      setHelpButtonVisible(configuration.helpButtonEnabled)
      setManualCaptureVisible(false)
      setManualCaptureHintVisible(false)
      setScanStatusVisible(false)
      setCaptureButtonVisible(true)
      setRetakeButtonVisible(false)
      setCapturedImageVisible(false)
      setScanFrameVisible(true)
      setLoadingVisible(false)
    }
  }

  /**
   * Each call inflates and appends the three guide views again through bindGuideStep.
   */
  open fun showGuideSteps() {
    cameraControlView.apply {
      setGuideHeaderVisible(false)
      setGuideFooterVisible(false)
    }

    bindGuideSteps()
  }

  open fun setLoadingIndicatorVisible(visible: Boolean) {
    cameraControlView.setLoadingVisible(visible)
  }

  open fun animateHelpVisibility(expand: Boolean) {
    // When the cached help screen flag is true, nothing here runs, so the panel is neither shown
    // nor animated.
    if (!restrictedDeliveryParameters.helpScreenEnabled.cachedValue) {
      cameraControlView.apply {
        // The help button shows only if the configuration enables it and the panel is collapsed.
        setHelpButtonVisible(configuration.helpButtonEnabled && !expand)
        setScanControlsVisible(!expand)

        val translationAnimation = AnimationUtils.loadAnimation(
          context,
          if (expand) R.anim.slide_up else R.anim.slide_down
        )
        // The animation is attached before the visibility change and started after it, so the
        // change is what gets animated.
        setHelpAnimation(translationAnimation)
        setHelpVisible(expand)
        translationAnimation.start()
      }
    }
  }

  open fun updateScanState(scanInProgress: Boolean) {
    // Resetting first means any field not set below keeps its baseline value. With scanInProgress
    // false, the frame, status and loading indicator are hidden, and manual capture and its hint
    // are shown, whatever the configuration says.
    resetScanState()

    // set visibility of camera control view attributes
    cameraControlView.apply {
      setScanFrameVisible(scanInProgress)
      setScanStatusVisible(scanInProgress)
      setAutoScanLoadingIndicatorVisible(configuration.autoScanLoadingIndicatorEnabled && scanInProgress)
      setManualCaptureVisible(!scanInProgress)
      setManualCaptureHintVisible(!scanInProgress)
    }
  }

  private fun bindGuideSteps() {
    for ((drawable, stringRes) in guideSteps) {
      bindGuideStep(drawable, stringRes)
    }
  }

  private fun bindGuideStep(@DrawableRes drawable: Int, @StringRes string: Int) {
    val view = cameraControlView.inflateGuideView()
    val imageView = view.findViewById<UImageView>(R.id.ub__uscan_guide_iamge)
    imageView.setImageDrawable(ResourceUtils.getDrawable(context, drawable))

    val instructionTextView = view.findViewById<UTextView>(R.id.ub__usnap_guide_instruction)
    instructionTextView.setText(string)

    cameraControlView.addGuideView(view as View)
  }

  /**
   * These four mappers ignore their input and differ only in the constant they return.
   */
  private class AlwaysTrueMapper : Function1<Any, Boolean> {
    override fun invoke(p0: Any): Boolean {
      return true
    }
  }

  private class AlwaysFalseMapper : Function1<Any, Boolean> {
    override fun invoke(p0: Any): Boolean {
      return false
    }
  }

  private class ClearFalseMapper : Function1<Any, Boolean> {
    override fun invoke(p0: Any): Boolean {
      return false
    }
  }

  private class ClearTrueMapper : Function1<Any, Boolean> {
    override fun invoke(p0: Any): Boolean {
      return true
    }
  }
}
