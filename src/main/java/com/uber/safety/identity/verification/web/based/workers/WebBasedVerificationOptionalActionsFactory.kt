/*
 * Assembles the optional extras of a web-based identity verification: an intro screen, a
 * permission request and an exit confirmation dialog. create picks the first web view step of the
 * current flow and the first web view feature spec among that step's features. It passes the
 * spec's permission list and exit flag, with the step's server-provided titles, to separate
 * builders. Each builder returns null when its action does not apply, and server text replaces a
 * bundled string resource field by field whenever it is present.
 */
package com.uber.safety.identity.verification.web.based.workers

import android.Manifest
import android.content.Context
import android.webkit.PermissionRequest
import com.uber.model.core.generated.rtapi.models.safety_identity.ClientFlowStepSpec
import com.uber.model.core.generated.rtapi.models.safety_identity.ExitConfirmationPopUp
import com.uber.model.core.generated.rtapi.models.safety_identity.FeatureSpec
import com.uber.model.core.generated.rtapi.models.safety_identity.PermissionTitle
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.model.core.generated.rtapi.models.safety_identity.WebViewFeatureSpec
import com.uber.model.core.generated.rtapi.models.safety_identity.WebViewPermission
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenPayload
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.web.based.WebBasedVerificationParameters
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationAction
import com.uber.safety.identity.verification.web.based.screens.intro.models.IntroScreenContent
import com.uber.safety.identity.verification.web.based.workers.models.WebBasedVerificationWorkOptionalActions
import strings.StringResolver
import app.callbacks.WebBasedVerificationErrorType
import logging.logError
import app.markdown.MarkupRenderer
import logging.Logger
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.string as StringResources

/**
 * The Android context here is used only by the private builders to resolve strings, because inside
 * create the name context refers to the IdentityVerificationContext parameter instead.
 */
class WebBasedVerificationOptionalActionsFactory(
    private val context: Context,
    private val markdownParser: MarkupRenderer,
    private val parameters: WebBasedVerificationParameters,
    private val introScreenPayload: IntroScreenPayload,
) {

  /**
   * Creates an optional actions work object based on the provided context and web based verification
   * info.
   */
  fun create(
      context: IdentityVerificationContext
  ): WebBasedVerificationWorkOptionalActions {
    // With no current flow or no web view step, every value below is null, so no permission
    // request or exit dialog is built while the intro screen can still appear.
    val webViewStep = findWebViewStep(context)
    val webViewFeatureSpec = findWebViewFeatureSpec(webViewStep)

    val introScreen = buildIntroScreen()

    // Permissions and the exit flag come from the feature spec, but their wording comes from these
    // step titles, so either side may be missing independently.
    val webView = webViewStep?.titles()
    val permissionTitles = webView?.requiredPermissions()
    val exitConfirmationPopUp = webView?.exitConfirmationPopUp()

    val requestPermission =
        buildRequestPermission(webViewFeatureSpec?.required_permissions(), permissionTitles)
    val exitConfirmationDialog =
        buildExitConfirmationDialog(webViewFeatureSpec?.should_show_exit_confirmation(), exitConfirmationPopUp)

    return WebBasedVerificationWorkOptionalActions(
        introScreen = introScreen,
        requestPermission = requestPermission,
        exitConfirmationDialog = exitConfirmationDialog)
  }

  private fun buildIntroScreen(): WebBasedVerificationAction.AttachIntroScreen? {
    // The intro screen depends only on this cached parameter, not on the flow, so it is attached
    // even when the flow has no web view step.
    if (!parameters.addStaticIntroScreenEnabled.cachedValue) {
      return null
    }

    val title = StringResolver.getDynamicString(context, null, introTitleResId)
    val subtitle = StringResolver.getDynamicString(context, null, introSubtitleResId)
    // The footnote resource takes the default learn-more link as a format argument.
    val footnote =
            StringResolver.getDynamicString(
                context, null, introFootnoteResId, parameters.defaultLearnMoreLink.cachedValue)
    val continueButtonLabel = StringResolver.getDynamicString(context, null, continueButtonLabelResId)
    // Title, subtitle and footnote are passed through markdownParser while the continue button
    // label stays a plain string.
    return WebBasedVerificationAction.AttachIntroScreen(
        IntroScreenContent(
            spotResId = spotResId,
            title = markdownParser.render(title),
            subtitle = markdownParser.render(subtitle),
            footnote = markdownParser.render(footnote),
            continueButtonLabel = continueButtonLabel,
        ),
        payload = introScreenPayload)
  }

  private fun findWebViewStep(context: IdentityVerificationContext) =
      context.currentFlow?.clientFlowStepsSpec()?.firstOrNull {
        // Only the first matching step counts; any later web view steps are ignored.
        it.screenId() == ScreenId.WEB_VIEW_SCREEN
      }

  /**
   * The sequence makes extraction lazy, so features after the first one that carries web view data
   * are never examined.
   */
  private fun findWebViewFeatureSpec(step: ClientFlowStepSpec?) =
      step
          ?.features()
          ?.asSequence()
          ?.mapNotNull(WebViewFeatureSpecExtractor)
          ?.firstOrNull()

  /** Builds a request permission action from supplied permissions and chooses the icon. */
  private fun buildRequestPermission(
      webViewPermissions: List<WebViewPermission?>?,
      permissionTitles: List<PermissionTitle>?,
  ): WebBasedVerificationAction.RequestPermission? {
    // Only CAMERA maps to a Permission pairing the Android camera permission with the WebView
    // video capture resource; for example [CAMERA, UNKNOWN] yields one Permission and one logged
    // error, and a null list returns null at once.
    val permissions =
        webViewPermissions?.mapNotNull {
          when (it) {
                WebViewPermission.CAMERA ->
                    Permission(
                        appPermissions = Manifest.permission.CAMERA,
                        webPermissions = PermissionRequest.RESOURCE_VIDEO_CAPTURE)
              // report unsupported permissions and skip them
                null,
                WebViewPermission.UNKNOWN,
                WebViewPermission._UNKNOWN_FALLBACK -> {
                  Logger.monitor(
                          WebBasedVerificationErrorType
                              .WEB_BASED_VERIFICATION_WORKER_PERMISSION_INVALID)
                      .logError(message = "Unknown web based permission type: $it")
                  null
                }
              }
        } ?: return null
    // A list made only of unsupported entries, such as [UNKNOWN], ends up empty here and produces
    // no request.
    if (permissions.isEmpty()) {
      return null
    }

    // Only the first title is used for wording and icon, even if several permissions are
    // requested.
    val permissionTitle = permissionTitles?.firstOrNull()
    // Converting to sets removes duplicates, so [CAMERA, CAMERA] becomes one app permission and
    // one web resource.
    val appPermissions = permissions.map { it.appPermissions }.toSet()
    val webPermissions = permissions.map { it.webPermissions }.toSet()
    // The icon follows the title's permission type rather than the permission list; any type other
    // than CAMERA, including null when no title exists, takes the companion's
    // cameraBadgeIconResId.
    val iconRes = getPermissionIconResId(permissionTitle?.permissionType())

    // Title and subtitle fall back separately, so a server title without a subtitle is shown with
    // the default camera subtitle.
    val title =
        permissionTitle?.localizedTitle()
            ?: StringResolver.getDynamicString(context, null, cameraPermissionTitleResId)
    val subtitle =
        permissionTitle?.localizedSubtitle()
            ?: StringResolver.getDynamicString(context, null, cameraPermissionSubtitleResId)

    return WebBasedVerificationAction.RequestPermission(
        appPermissions = appPermissions,
        webPermissions = webPermissions,
        iconResId = iconRes,
        title = title,
        subtitle = subtitle)
  }

  private fun buildExitConfirmationDialog(
      shouldShowExitConfirmation: Boolean?,
      exitConfirmationPopUp: ExitConfirmationPopUp?
  ): WebBasedVerificationWorkOptionalActions.ExitConfirmationDialog? {
    // Only an explicit true shows the dialog; null or false returns null even when popup text was
    // supplied.
    if (shouldShowExitConfirmation == true) {
      // Each of the four labels falls back to its own resource on its own, so server text and
      // defaults can be mixed within one dialog.
      val title =
          exitConfirmationPopUp?.localizedTitle()
              ?: StringResolver.getDynamicString(context, null, exitTitleResId)
      val subtitle =
          exitConfirmationPopUp?.localizedSubtitle()
              ?: StringResolver.getDynamicString(context, null, exitSubtitleResId)
      val stayButton =
          exitConfirmationPopUp?.localizedContinueButton()
              ?: StringResolver.getDynamicString(context, null, exitStayButtonResId)
      val leaveButton =
          exitConfirmationPopUp?.localizedExitButton()
              ?: StringResolver.getDynamicString(context, null, exitLeaveButtonResId)
      return WebBasedVerificationWorkOptionalActions.ExitConfirmationDialog(
          title = title,
          subtitle = subtitle,
          stayButtonLabel = stayButton,
          leaveButtonLabel = leaveButton)
    }
    return null
  }

  private fun getPermissionIconResId(permissionType: WebViewPermission?): Int {
    return when (permissionType) {
      WebViewPermission.CAMERA -> DrawableResources.ub__ic_badge_photo_camera_blue
      else -> cameraBadgeIconResId
    }
  }

  /**
   * Implemented as a function object so it can be handed straight to mapNotNull; it yields null
   * when a feature has no extended data or no web view data.
   */
  private object WebViewFeatureSpecExtractor : (FeatureSpec) -> WebViewFeatureSpec? {
    override fun invoke(featureSpec: FeatureSpec): WebViewFeatureSpec? {
      return featureSpec.extendedData()?.webViewData()
    }
  }

  /**
   * Holds one Android manifest permission string together with the WebView PermissionRequest
   * resource string that must be granted alongside it.
   */
  private data class Permission(
      val appPermissions: String,
      val webPermissions: String)

  /**
   * Resource ids for the bundled defaults used whenever the server supplies no text or icon.
   */
  private companion object {
    val spotResId = DrawableResources.ub__identity_verification_spot

    val introTitleResId = StringResources.identity_verification_default_doc_to_selfie_intro_screen_title
    val introSubtitleResId = StringResources.identity_verification_default_doc_to_selfie_intro_screen_subtitle_v2
    val introFootnoteResId = StringResources.identity_verification_default_doc_to_selfie_intro_screen_footnote_v2
    val continueButtonLabelResId = StringResources.identity_verification_utils_continue_button_label

    val cameraBadgeIconResId = DrawableResources.ub__ic_badge_photo_camera_blue
    val cameraPermissionTitleResId =
        StringResources.identity_verification_default_explanation_of_native_camera_permission_request_title
    val cameraPermissionSubtitleResId =
        StringResources.identity_verification_default_explanation_of_native_camera_permission_request_subtitle

    val exitTitleResId = StringResources.identity_verification_default_exit_confirmation_title
    val exitSubtitleResId = StringResources.identity_verification_default_exit_confirmation_subtitle
    val exitStayButtonResId = StringResources.identity_verification_default_exit_confirmation_stay_button
    val exitLeaveButtonResId = StringResources.identity_verification_default_exit_confirmation_leave_button
  }
}
