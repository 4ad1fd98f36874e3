/*
 * Routes for the payout speed options screen; openDeeplink parses the string into a Uri and asks
 * the ActivityStarter to start an ACTION_VIEW intent for it.
 */
package com.uber.payout_speed_options

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.BasicViewRouter
import com.uber.rib.core.compose.root.ComposeRootView
import logging.Logger

/**
 * Router of the payout speed options screen. Opens deeplinks through the [ActivityStarter].
 */
open class PayoutSpeedsRouter(
  view: ComposeRootView,
  interactor: PayoutSpeedsInteractor2,
  private val activityStarter: ActivityStarter
) : BasicViewRouter<ComposeRootView, PayoutSpeedsInteractor2>(view, interactor) {

    open fun openDeeplink(deeplink:String){
      try {
        activityStarter.startActivity(
          Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        )
      }catch (error: ActivityNotFoundException) {
        // When no installed activity handles the link, the error is logged and the call returns
        // normally; other exceptions are not caught.
        Logger.error("Deeplink could not be open", error)
      }
    }
}
