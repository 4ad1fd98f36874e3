package com.uber.payment.provider.common.custom_tab_switcher

import android.app.Activity
import android.os.Bundle

/**
 * Forwards the incoming intent to [CustomTabSwitchManagerActivity] as its redirect intent and
 * finishes without being displayed.
 */
class CustomTabSwitchListenerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies. A no-display activity must
        // finish before onResume ends, which is why finish follows at once.
        setTheme(android.R.style.Theme_NoDisplay)

        super.onCreate(savedInstanceState)

        val newIntent = CustomTabSwitchManagerActivity.buildReturnIntent(applicationContext, intent)
        startActivity(newIntent)
        finish()
    }
}
