/*
 * Turns launch and close requests from any Context into a single activity that opens a CCT through
 * the shared Weber client and converts its lifecycle signals into Weber actions. launch and close
 * pack extras into an Intent; onCreate reads them and may show a phone number prompt, and onResume
 * then waits for that prompt, launches, or treats the return from the CCT as a back press. The
 * launchedCct flag is the shared state that tells the first resume from the later one, and it is
 * kept across recreation by onSaveInstanceState.
 */
package com.uber.uweber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import logging.Logger
import phonenumber.PhoneNumberPrompt
import phonenumber.PhoneNumberResult
import weberapi.WeberClient.WeberActionType
import weberconfig.LauncherType

/**
 * bridge between Activity lifecycle signals and weber.
 * Useful for mainly BACK_KEY and other Activity related events
 */
class WeberActivity : Activity() {

  /**
   * PARAM_URL : Uri, to launch cct with
   * PARAM_HEADERS : Bundle, to populate extra headers to launch cct with
   * PARAM_LAUNCHER_TYPE : [LauncherType] , describes the launcher. used for analytics
   * PARAM_PROMPT_PHONE_NUMBER : [Boolean], if set to true; prompt user for a phone number
   */
  companion object {

    private const val CLOSE_ACTIVITY = "CLOSE_ACTIVITY"
    private const val LAUNCHED_CCT = "LAUNCHED_CCT"
    private const val PARAM_HEADERS = "PARAM_HEADERS"
    private const val PARAM_LAUNCHER_TYPE = "PARAM_LAUNCHER_TYPE"
    private const val PARAM_PROMPT_PHONE_NUMBER = "PARAM_PROMPT_PHONE_NUMBER"
    private const val PARAM_URL = "PARAM_URL"

    /**
     * Starts the WeberActivity with the given launch parameters
     */
    fun launch(context: Context, uri: Uri, headers: Bundle, launcherType: LauncherType, promptPhoneNumber: Boolean) {
      val intent = Intent(context, WeberActivity::class.java)
      // NEW_TASK lets a non-Activity context such as an application context start this activity.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      intent.putExtras(Bundle().apply {
        putParcelable(PARAM_URL, uri)
        putSerializable(PARAM_LAUNCHER_TYPE, launcherType)
        putBundle(PARAM_HEADERS, headers)
        putBoolean(PARAM_PROMPT_PHONE_NUMBER, promptPhoneNumber)
      })
      context.startActivity(intent)
    }

    /**
     * Close the currently hosted WeberActivity
     */
    fun close(context: Context) {
      val intent = Intent(context, WeberActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      intent.putExtra(CLOSE_ACTIVITY, true)
      context.startActivity(intent)
    }
  }

  /**
   * The cast runs when the activity is constructed and throws if Weber.Client is any other
   * implementation.
   */
  private val weber = Weber.Client as WeberImpl
  private var launchedCct: Boolean = false
  private var phoneNumberPrompt: PhoneNumberPrompt? = null
  private var prefillPhoneNumber: PhoneNumberResult.PhoneNumber? = null
  private var phoneNumberPromptShown = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Saved state wins over the extras so launchedCct survives recreation; since only LAUNCHED_CCT
    // is saved, the prompt is not shown again after recreation.
    val params = savedInstanceState ?: intent.extras
    launchedCct = params?.getBoolean(LAUNCHED_CCT) ?: false
    if (intent?.getBooleanExtra(CLOSE_ACTIVITY, false) == true) {
      // finish() does not return early, so the rest of onCreate still runs.
      finish()
    }
    params?.let {
      if(it.getBoolean(PARAM_PROMPT_PHONE_NUMBER, false)) {
        val rootView = findViewById<View>(android.R.id.content).rootView
        phoneNumberPrompt = PhoneNumberPrompt(rootView, this, this)
        phoneNumberPromptShown = phoneNumberPrompt?.show() ?: false
        if(phoneNumberPromptShown) {
          weber.config()?.dependencies()?.analytics()?.trackEvent("5027d780-126c")
        }
      }
    }
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (intent == null || intent.getBooleanExtra(CLOSE_ACTIVITY, false)) {
      finish()
    } else {
      // Clearing the flag makes the next onResume launch the new intent's URL instead of
      // finishing.
      launchedCct = false
      setIntent(intent)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any result with this request code, successful or not, disposes the prompt so the following
    // onResume stops waiting and launches.
    if(2222 == requestCode) {
      if (RESULT_OK == resultCode) {
        weber.config()?.dependencies()?.analytics()?.trackEvent("69c049e3-ef3f")
        phoneNumberPrompt?.let {
          prefillPhoneNumber = it.parseResult(resultCode, data)?.phoneNumber()
        }
      }
      phoneNumberPrompt?.dispose()
      phoneNumberPrompt = null
      phoneNumberPromptShown = false
    }
  }

  private fun launchFromParams(params: Bundle) {
    var uri = params.getParcelable<Uri>(PARAM_URL)
    val headers = params.getBundle(PARAM_HEADERS) ?: Bundle()
    // A missing launcher type extra makes this cast throw.
    val launcherType = params.getSerializable(PARAM_LAUNCHER_TYPE) as LauncherType
    prefillPhoneNumber?.let {
      uri = uri?.buildUpon()?.appendQueryParameter("countryCode", it.countryCode)?.build()
      headers.putString("x-uber-phone-number", it.phoneNumber ?: "")
    }
    weber.config()?.let {
      uri?.let { it1 ->
        launchedCct = true
        weber.launch(it1, headers, this, launcherType, it)
      }
    }
  }

  override fun onResume() {
    super.onResume()
      // Wait for phone prompt result instead of launching Cct
      if(phoneNumberPrompt != null && phoneNumberPromptShown) {
        Logger.debug("weber: wait for phone prompt")
      } else if (!launchedCct) {
        // intent, not savedInstanceState, supplies the launch parameters, so recreation relaunches
        // from the original extras.
        intent.extras?.let {
          launchFromParams(it)
        }
      } else {
        /* CCTs dont notify back-pressed signal, so we need to duplicate backPressed logic */
        weber.onAction(WeberActionType.BACK_KEY_PRESSED)
        finish()
      }
  }

  override fun onBackPressed() {
    // With no back handler the press is swallowed and the activity stays open.
    weber.backHandler()?.let {
      if (!it.handleBackPress()) {
        super.onBackPressed()
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(LAUNCHED_CCT, launchedCct)
    super.onSaveInstanceState(outState)
  }
}
