/*
 * Declares activity result, permission and lifecycle callbacks, each with an empty default body,
 * so implementers override only the events they need.
 */
package com.uber.rib.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * A listener for activity lifecycle events.
 */
interface ActivityLifecycleListener {
  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}
  fun onRequestPermissionsResult(
    activity: Activity, requestCode: Int,
    permissions: Array<out String>, grantResults: IntArray
  ) { }

  /**
   * savedInstanceState is null when there is no saved state to restore.
   */
  fun onCreate(savedInstanceState: Bundle?) {}
  fun onStart() {}
  fun onResume() {}
  fun onPause() {}
  fun onStop() {}
  fun onDestroy() {}
}
