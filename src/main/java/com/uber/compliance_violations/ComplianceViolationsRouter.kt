/*
 * Routes actions from the compliance violations screen. sendEmail starts a mailto compose intent
 * with a fixed subject. If no app can handle the intent, it logs the error and has the view show
 * an error snackbar.
 */
package com.uber.compliance_violations

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import logging.Logger
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.ViewRouter

open class ComplianceViolationsRouter(
  view: ComplianceViolationsView,
  interactor: ComplianceViolationsInteractor,
  private val activityStarter: ActivityStarter
) : ViewRouter<ComplianceViolationsView, ComplianceViolationsInteractor>(view, interactor) {

  open fun sendEmail(email: String) {
    try {
      // ACTION_SENDTO with a mailto URI limits handlers to apps that compose messages to that
      // address.
      val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(String.format("mailto:%s", email)))
      emailIntent.putExtra(
              Intent.EXTRA_SUBJECT,
              "User Onboarding Issue - Compliance help"
      )
      activityStarter.startActivity(emailIntent)
    } catch (error: ActivityNotFoundException) {
      Logger.logError("No email or messaging app installed", error)
      view.showEmailError()
    }
  }
}
