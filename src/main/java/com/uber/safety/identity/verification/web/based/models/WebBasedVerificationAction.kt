package com.uber.safety.identity.verification.web.based.models

import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenPayload
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.uber.safety.identity.verification.web.based.screens.intro.models.IntroScreenContent

/**
 * Each subclass is one step the web-based verification flow asks its host to carry out. Because
 * the class is sealed, a `when` over it can be exhaustive without an else branch, and adding a
 * subclass makes those `when` expressions fail to compile until they handle it.
 */
internal sealed class WebBasedVerificationAction {

  /**
   * The intention for users to see the web page.
   *
   * @property url the url that needs to show to users.
   */
  data class OpenWebView(val url: String) : WebBasedVerificationAction()

  /**
   * The intention to request permission into the Device.
   *
   * @property permissions The permission that needs to be Requested into the Device.
   * @property webPermissions The permission that needs to be Requested into the Web side.
   * @property icon Permission Icon
   * @property title Title that needs to be displayed within the Alert
   * @property description Description that needs to be displayed within the Alert
   */
  data class RequestPermission(
    val permissions: Set<String>,
    val webPermissions: Set<String>,
    val icon: Int,
    val title: CharSequence?,
    val description: CharSequence?
  ) : WebBasedVerificationAction()

  /**
   * The intention for displaying modal as dialog.
   *
   * @property modal the modal to display.
   */
  data class ShowDialog(val modal: IdentityVerificationModalViewModel) : WebBasedVerificationAction()

  /**
   * The intention for displaying intro screen.
   *
   * @property content the content for the intro screen.
   * @property payload the analytics data for the intro screen.
   */
  data class AttachIntroScreen(
    val content: IntroScreenContent,
    val payload: IntroScreenPayload,
  ) : WebBasedVerificationAction()
}
