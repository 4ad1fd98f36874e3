/*
 * Reports each step of a generic app permission prompt to an analytics tracker: the prompt being
 * shown, the settings button tap, the permission dialog, the app settings screen, the grant and
 * the close tap. Every method builds one event from a fixed enum identifier and passes it to
 * presidioAnalytics.track. All of them except trackShown send the same shared payload, which is
 * built once from the permission data. trackShown wraps that payload together with the icon, title
 * and description. The methods keep no other state, so they can be called in any order, and each
 * call logs exactly one event.
 */
package app.permission.analytics

import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionCloseButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionCloseButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionDialogImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionDialogImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionGrantedCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionGrantedCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionImpressionPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionSettingButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionSettingButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionSettingsImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.AppPermissionSettingsImpressionEvent
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionData
import com.zalrilix.analytics.core.AnalyticsTracker

/**
 * The interactor for analytics related to generic app permissions.
 *
 * @property presidioAnalytics for logging.
 * @property data required for logging analytics related to permission type.
 */
class AppPermissionAnalytics(
  private val presidioAnalytics: AnalyticsTracker,
  private val data: GenericAppPermissionData
) : AppPermissionEvents {

  /**
   * The payload is computed once at construction and the same instance is reused by every event.
   * joinToString with default arguments joins the permission entries with a comma and a space, so
   * two entries A and B become "A, B".
   */
  private val payload = AppPermissionPayload(
    permissions = data.permissions.joinToString()
  )

  override fun trackShown() {
    // The impression event is the only one that carries more than the shared payload. Title and
    // description are converted with toString only when they are non-null, so a missing value is
    // sent as null rather than as the text "null".
    val event = AppPermissionImpressionEvent(
      AppPermissionImpressionEnum.ID_55D254F4_5C4F,
      payload = AppPermissionImpressionPayload(
        sharedPayload = payload,
        icon = data.icon,
        title = data.title?.toString(),
        description = data.description?.toString()
      )
    )
    presidioAnalytics.track(event)
  }

  override fun trackPermissionClicked() {
    // The settings button tap is logged separately from the permission dialog event below, so the
    // two can be told apart in the data.
    val event = AppPermissionSettingButtonTapEvent(
      AppPermissionSettingButtonTapEnum.ID_10F036C3_E834,
      payload = payload
    )
    presidioAnalytics.track(event)
  }

  override fun trackPermissionRequested() {
    val event = AppPermissionDialogImpressionEvent(
      AppPermissionDialogImpressionEnum.ID_7F553F02_8E55,
      payload = payload
    )
    presidioAnalytics.track(event)
  }

  override fun trackAppSettingsRequested() {
    // The app settings screen gets its own event, distinct from the in-app permission dialog
    // logged above.
    val event = AppPermissionSettingsImpressionEvent(
      AppPermissionSettingsImpressionEnum.ID_615A7AFF_78E3,
      payload = payload
    )
    presidioAnalytics.track(event)
  }

  override fun trackPermissionGranted() {
    // The grant is logged with only the shared payload, so it carries no record of which
    // individual permission was granted.
    val event = AppPermissionGrantedCustomEvent(
      AppPermissionGrantedCustomEnum.ID_924FACDF_3694,
      payload = payload
    )
    presidioAnalytics.track(event)
  }

  override fun trackDismissed() {
    val event = AppPermissionCloseButtonTapEvent(
      AppPermissionCloseButtonTapEnum.ID_C618F49B_6D7E,
      payload = payload
    )
    presidioAnalytics.track(event)
  }
}
