package com.uber.payment.provider.common.custom_tab_switcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDisposable
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.CompletableSubject

/**
 * Launches the custom tab intent once and receives the redirect back into the app, storing the
 * redirect data before finishing.
 */
class CustomTabSwitchManagerActivity : Activity(), ScopeProvider {

    lateinit var returnIntentDataStorage: IntentDataStore
    /**
     * Keeps the tab from being launched again when onResume runs after the user comes back without
     * a redirect; the second pass then finishes.
     */
    private var launchHandled = false

    private val destroySubject = CompletableSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store is scoped to this activity, so pending writes are disposed when it is
        // destroyed.
        returnIntentDataStorage = IntentDataStore(this, this)
    }

    /**
     * When the custom tab deep links back into the app, this Activity is re-used from the
     * backstack and receives a new intent.
     */
    public override fun onNewIntent(intent: Intent) {
        // onResume follows and reads getIntent(), so the redirect must replace the stored intent
        // first.
        setIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val launchUrl = intent.getParcelableExtra<Intent>("key_launch_url_intent")
        val redirectIntent = intent.getParcelableExtra<Intent>("key_redirect_intent")

        // A redirect takes precedence over the launch URL.
        if (redirectIntent != null) {
            val data = redirectIntent.data
            if (data != null) {
                returnIntentDataStorage
                    .putIntentData(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDisposable(this)
                    .subscribe {
                        // at this point, the data has been persisted to storage
                        finish()
                    }
            }
        } else {
            if (launchUrl != null && !launchHandled) {

                // start the launch url intent only once
                startActivity(launchUrl)
                launchHandled = true
            } else {
                // no redirect intent and nothing left to launch
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Completing the subject ends every autoDisposable subscription scoped to this activity.
        destroySubject.onComplete()
    }

    override fun requestScope(): CompletableSource = destroySubject

    companion object {
        /**
         * SINGLE_TOP with CLEAR_TOP delivers the redirect to the existing instance through
         * onNewIntent, which keeps launchHandled set.
         */
        fun buildReturnIntent(context: Context, returnIntent: Intent): Intent =
            CustomTabSwitchManagerActivity.createIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(
                    "key_redirect_intent",
                    returnIntent
                )

        private fun createIntent(context: Context): Intent =
            Intent(context, CustomTabSwitchManagerActivity::class.java)
    }
}
