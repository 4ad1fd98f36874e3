/*
 * Launches Android activities for deep links: plain views, custom tabs, dialer, SMS, email and
 * store pages. The methods share no state and differ in how a missing handler is treated. Some
 * check resolveActivity and silently do nothing, some catch ActivityNotFoundException and log it,
 * and openCustomTab and openDirect do neither.
 */
package app.webview.deeplink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.ACTION_VIEW
import android.content.Intent.EXTRA_EMAIL
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import logging.Logger

/** Utility for launching deeplinks */
object DeeplinkLauncher {


    fun openUri(
        context: Context,
        uri: Uri,
    ) {
        try {
            val intent = Intent(ACTION_VIEW, uri)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // while an Activity context can launch into its own task.
            if (context !is Activity) {
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Logger.tag("presidio_webview_deeplink_util").error("No Activity found for deep link: $uri", ex)
        }
    }

    fun openCustomTab(
        context: Context,
        uri: Uri,
    ) {
        val intent =
            CustomTabsIntent.Builder().setShowTitle(true).build()
        // Assigning flags replaces any flags already on the underlying intent rather than adding
        // to them.
        intent.intent.flags = FLAG_ACTIVITY_NEW_TASK
        intent.launchUrl(context, uri)
    }

    fun dial(
        context: Context,
        uri: Uri,
    ) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = uri
        intent.flags = FLAG_ACTIVITY_NEW_TASK
        // resolveActivity returns null when no installed app handles the intent, so startActivity
        // is skipped instead of throwing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun sendSms(
        context: Context,
        uri: Uri,
    ) {
        val intent = Intent(ACTION_SENDTO)
        intent.data = uri
        intent.flags = FLAG_ACTIVITY_NEW_TASK
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun sendEmail(
        context: Context,
        uri: Uri,
    ) {
        val intent = Intent(ACTION_SENDTO)
        intent.data = uri
        intent.putExtra(EXTRA_EMAIL, uri.schemeSpecificPart.substringBefore('?').split(',').map { it.trim() }.toTypedArray())
        intent.flags = FLAG_ACTIVITY_NEW_TASK
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun openDirect(
        context: Context,
        uri: Uri,
    ) {
        // No flag is added and nothing is caught here, so a failed launch propagates to the
        // caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun openPlayStore(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = FLAG_ACTIVITY_NEW_TASK
        intent.data = uri
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Logger.tag("presidio_webview_deeplink_failed").error(ex, "Failed to launch playstore intent")
        }
    }
}
