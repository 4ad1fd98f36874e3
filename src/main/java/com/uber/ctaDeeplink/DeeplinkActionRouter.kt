/*
 * Opens a deeplink by starting an activity with an ACTION_VIEW intent for the parsed URI, so
 * Android picks the handler.
 */
package com.uber.ctaDeeplink

import android.content.Intent
import android.net.Uri
import com.uber.freightui.footer.SingleButtonActionView
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ActivityStarter

class DeeplinkActionRouter(view: SingleButtonActionView,
                           interactor: DeeplinkActionInteractor,
                           private val activityStarter: ActivityStarter) : ViewRouter<SingleButtonActionView, DeeplinkActionInteractor>(view, interactor) {

    /**
     * The interactor calls this only after checking that the URL is neither null nor empty.
     */
    fun openDeeplink(deeplink: String?) {
        activityStarter.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        )
    }
}
