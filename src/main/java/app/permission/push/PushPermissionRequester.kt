/*
 * Checks and requests the POST_NOTIFICATIONS permission and returns RxJava Singles built from
 * coroutines. A boolean PROMPT_SHOWN flag in analyticsClient links the two paths.
 * shouldShowPermissionDialog runs the system request through RxPermission, sets the flag via
 * updateDialogShown and tracks resolved outcomes. requestPermission reads the flag to tell a
 * permanently denied permission from one never asked. Below Android 13 no request is made:
 * requestPermission reports GRANTED and shouldShowPermissionDialog emits true.
 */
package app.permission.push

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import app.parameters2.ParameterProvider
import permission.PushRequester
import permission.PushRequester.PermissionStatus
import app.simplestore.createStore
import com.uber.autodispose.ScopeProvider
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotifcationPushesEnabledEnum
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotifcationPushesEnabledEvent
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushesEnabledPayload
import com.uber.platform.analytics.libraries.common.push_notification.registration.common.analytics.AnalyticsEventType
import com.uber.rib.core.CoreAppCompatActivity
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.push_notification.model.trace.PushParameters
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import permission.PermissionResult
import rxpermission.RxPermission
import java.util.Optional

open class PushPermissionRequester(
    private val rxPermission: RxPermission,
    private val presidioAnalytics: AnalyticsTracker,
    cachedParameters: ParameterProvider,
    private val appContext: Context
) : PushRequester {

    private val pushParameters = PushParameters.create(cachedParameters)

    /**
     * Key-value store used here only for the PROMPT_SHOWN flag, which requestPermission reads and
     * updateDialogShown writes.
     */
    val analyticsClient = createStore(
        appContext,
        "bf6c750f-d472-4b59-b5aa-7a0cbc3d4e0f",
        ScopeProvider.UNBOUND,
        coroutineDispatcher = Dispatchers.IO
    )

    override fun requestPermission(activity: CoreAppCompatActivity): Single<PermissionStatus> =
        rxSingle {
            // Branches are checked in order, so a granted permission wins over a rationale, and a
            // rationale wins over the PROMPT_SHOWN flag.
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> PermissionStatus.GRANTED
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> PermissionStatus.GRANTED
                shouldShowRationale(activity, Manifest.permission.POST_NOTIFICATIONS) -> PermissionStatus.NOT_GRANTED_EDUCATION_NEEDED
                shouldShowRationale(activity, Manifest.permission.POST_NOTIFICATIONS) -> PermissionStatus.NOT_GRANTED_NO_EDUCATION_NEEDED
                // A prompt already shown without a rationale means the user denied it for good.
                analyticsClient.getBoolean("PROMPT_SHOWN") -> PermissionStatus.PERMANENTLY_DENIED
                else -> PermissionStatus.NOT_GRANTED_NO_EDUCATION_NEEDED
            }
        }

    override fun shouldShowPermissionDialog(activity: CoreAppCompatActivity): Single<Boolean> {
        // Both early exits emit true without prompting: one when the parameter turns the manager
        // off, the other below Android 13.
        if (pushParameters.disableNotificationPermissionManager().cachedValue) return Single.just(true)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return Single.just(true)

        val requestPermission = rxPermission.request(
            "NotificationPermissionManager", activity, 500, Manifest.permission.POST_NOTIFICATIONS
        )

        // Only the first entry of the result map is used; an empty map gives Optional.empty, and
        // an empty result or empty source ends as false through the last map and toSingle(false).
        return requestPermission
            .map { permissionResponse: Map<String, PermissionResult> ->
                Optional.ofNullable(permissionResponse.entries.firstOrNull()?.value)
            }
            .doOnSuccess { optionalPermission ->
                optionalPermission.ifPresent(::updateDialogShown)
            }
            .doOnSuccess { optionalPermission ->
                optionalPermission.ifPresent(::reportRequestResult)
            }
            .map { permissionResult: Optional<PermissionResult> ->
                permissionResult.map(PermissionResult::isGranted).orElse(false)
            }
            .toSingle(false)
    }

    open fun shouldShowRationale(activity: Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * Starts a coroutine whose Job the caller ignores; with the default Dispatchers.Unconfined it
     * begins on the calling thread until its first suspension.
     */
    private fun updateDialogShown(
        permissionResult: PermissionResult,
        dispatcher: CoroutineDispatcher = Dispatchers.Unconfined
    ): Job {
        return CoroutineScope(dispatcher).launch {
            // Nothing in this class clears the flag, so once it is set every later result is
            // skipped.
            if (analyticsClient.getBoolean("PROMPT_SHOWN")) return@launch

            val firstPromptReleaseTimestamp = pushParameters.timestampLastInstallWithoutSimpleStore().cachedValue
            val firstInstallTime = appContext.packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime

            // Example: a first install time of 1000 against a parameter of 2000 sets the flag even
            // for an undecided result, while 3000 leaves it unset unless the result is granted or
            // permanently denied.
            val appInstalledBeforeFirstPrompt = firstInstallTime < firstPromptReleaseTimestamp
            val permissionUndecided = !permissionResult.isPermanentlyDenied && !permissionResult.isGranted

            // Older installs, or a prompt that ended in a decision, count as already shown.
            if (appInstalledBeforeFirstPrompt || !permissionUndecided) {
                analyticsClient.putBoolean("PROMPT_SHOWN", true)
            }
        }
    }

    private fun reportRequestResult(permissionResult: PermissionResult) {
        // Only resolved results are tracked, each as one event whose payload records whether the
        // permission was granted.
        if (!permissionResult.isResolved()) return

        val payload = PushesEnabledPayload(permissionResult.isGranted)
        val analyticsEvent = PushNotifcationPushesEnabledEvent(
            PushNotifcationPushesEnabledEnum.ID_40B8AF68_A102,
            AnalyticsEventType.CUSTOM,
            payload
        )

        presidioAnalytics.track(analyticsEvent)
    }

    companion object
}
