/*
 * Drives a screen that asks the user for a set of runtime permissions and reports the outcome to a
 * listener. On activation it fills the view from the data and collects three view event flows. A
 * permission click checks the permissions, then requests them, and sends the user to app settings
 * if any are permanently denied. Any path that ends with every permission granted calls
 * reportResult, while dismiss clicks and settings-closed events both report a dismissal through
 * handleBackPress.
 */
package com.uber.safety.identity.verification.generic.app.permission

import android.content.Context
import com.uber.rib.core.CoreAppCompatActivity
import com.uber.rib.core.ad_2
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.awaitSingleOrNull
import logging.log
import logging.Logger
import permission.AppSettingsResult
import permission.PermissionResult
import permissionanalytics.AppPermissionErrorCode
import app.permission.analytics.AppPermissionEvents
import rxpermission.RxPermission

class GenericAppPermissionInteractor(
  private val presenter: ViewListener,
  private val data: GenericAppPermissionData,
  private val listener: GenericAppPermissionListener,
  private val analytics: AppPermissionEvents,
  private val rxPermission: RxPermission,
  private val context: Context
) : Interactor<GenericAppPermissionInteractor.ViewListener, GenericAppPermissionRouter>(presenter) {

  interface ViewListener {
    fun populate(
      icon: Int?,
      title: CharSequence,
      description: CharSequence
    )

    fun dismissClicks(): Flow<Unit>
    fun permissionClicks(): Flow<Unit>
    fun settingsClosed(): Flow<Unit>
  }

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    analytics.trackShown()
    // A null title or description is shown as an empty string.
    presenter.populate(
      data.icon,
      data.title ?: "",
      data.description ?: "",
    )

    presenter.permissionClicks()
      .onEach {
        analytics.trackPermissionClicked()
        requestPermissions()
      }
      .launchIn(ad_2.a(this))

    presenter.dismissClicks()
      .onEach { handleBackPress() }
      .launchIn(ad_2.a(this))

    // Returning from app settings is handled the same way as a dismiss click.
    presenter.settingsClosed()
      .onEach { handleBackPress() }
      .launchIn(ad_2.a(this))
  }

  private suspend fun requestPermissions() {
    // Skips the system request when every permission is already granted.
    if (data.permissions.areAllGranted(rxPermission, context)) {
      return reportResult()
    }

    analytics.trackPermissionRequested()

    val result = rxPermission
      .request(data.tag.name, context as CoreAppCompatActivity, PERMISSION_REQUEST_CODE,
        data.permissions)
      .awaitSingleOrNull()

    if (result == null) {
      Logger.monitor(AppPermissionErrorCode.GERNERIC_APP_PERMISSION_REQUEST_RETURNED_NULL)
        .log(message = "Permission request result is null")

    } else if (result.allMatch(PermissionResult::isGranted)) {
      reportResult()

    } else if (result.anyNeedsAppSettings()) {
      requestAppSettings()
    }
  }

  private suspend fun requestAppSettings() {
    analytics.trackAppSettingsRequested()

    val result = rxPermission
      .requestAppSettings(data.tag.name, context as CoreAppCompatActivity, PERMISSION_REQUEST_CODE,
        data.permissions)
      .awaitSingleOrNull()

    if (result == null) {
      Logger.monitor(AppPermissionErrorCode.GERNERIC_APP_PERMISSION_REQUEST_RETURNED_NULL)
        .log(message = "Permission request APP Settings result is null")

    } else if (result.allMatch(AppSettingsResult::isGranted)) {
      reportResult()
    }
  }

  private fun reportResult() {
    analytics.trackPermissionGranted()
    listener.onPermissionsGranted()
  }

  override fun handleBackPress(): Boolean {
    analytics.trackDismissed()
    listener.onDismissed()
    // Returning true marks the back press as handled.
    return true
  }

  companion object {
    const val PERMISSION_REQUEST_CODE = 12157
  }
}
