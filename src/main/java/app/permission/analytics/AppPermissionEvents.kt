package app.permission.analytics

/**
 * The analytics events of the generic app permission screen, one call per step of its flow.
 */
interface AppPermissionEvents {
  fun trackShown()

  fun trackPermissionClicked()

  fun trackPermissionRequested()

  fun trackAppSettingsRequested()

  fun trackPermissionGranted()

  fun trackDismissed()
}
