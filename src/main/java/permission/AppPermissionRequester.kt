/*
 * Gives one path to every request. When all permissions are held it answers at once. Otherwise it
 * stores the request under its request code and activity, tells listeners and shows the system
 * prompt. The activity must then forward the prompt's answer to onRequestPermissionsResult, which
 * takes the request back and builds one result per permission. It delivers these, or takes the
 * settings detour.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.uber.rib.core.RibActivity
import java.util.concurrent.CopyOnWriteArraySet
import lifecycle.ActivityEvent

/**
 * The app-wide [PermissionRequester]: asks the system through the activity, keeps each request's
 * callback by activity and request code until [onRequestPermissionsResult] hands back the
 * answer, and tells the listeners. Permissions already held are answered at once. A request made with
 * [PermissionOptions] whose permission is denied for good sends the user to the app's settings page
 * instead, and its asker hears on the return (the activity's result) what was left granted there.
 */
class AppPermissionRequester : PermissionRequester {

    /**
     * options is set only by requestPermissionsWithOptions and is what allows the settings detour.
     */
    private class Pending(val tag: String, val callback: PermissionRequest?, val options: PermissionOptions? = null)

    private class Result(
        private val granted: Boolean,
        private val permanentlyDenied: Boolean,
        private val resolved: Boolean
    ) : PermissionResult {
        override fun isGranted() = granted

        override fun isPermanentlyDenied() = permanentlyDenied

        override fun isResolved() = resolved
    }

    /**
     * Requests waiting for the system's answer, keyed by request code and activity. Entries leave
     * through onRequestPermissionsResult or clearRequest.
     */
    private val pending = RequestCallbackCache<Pending>()
    /**
     * The copy-on-write set lets listeners change the set while being notified, and adding one
     * twice keeps one.
     */
    private val listeners = CopyOnWriteArraySet<PermissionRequester.PermissionListener>()

    override fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    override fun requestPermissions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        permissionParameters: PermissionParameters2,
        permission: String
    ): PermissionRequestResult? = requestPermissions(componentName, activity, requestCode, permissionParameters, setOf(permission))

    override fun requestPermissions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        permissionParameters: PermissionParameters2,
        permissions: Set<String>
    ): PermissionRequestResult? {
        // No callback is kept, so only listeners hear the answer, and the returned result is
        // always null.
        request(componentName, activity, requestCode, null, permissions)
        return null
    }

    override fun requestPermissions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        requestConfig: PermissionRequestConfig,
        permissions: Set<String>
    ): PermissionRequestResult? {
        request(componentName, activity, requestCode, null, permissions)
        return null
    }

    override fun requestPermissions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        callback: PermissionRequest,
        permissions: Set<String>
    ) = request(componentName, activity, requestCode, callback, permissions)

    override fun requestPermissionsWithOptions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        options: PermissionOptions,
        permissions: Set<String>
    ) = request(componentName, activity, requestCode, options, permissions, options)

    override fun requestPermissionWithTag(
        tag: String,
        activity: Activity,
        requestCode: Int,
        callback: PermissionRequest,
        vararg permissions: String
    ) = request(tag, activity, requestCode, callback, permissions.toCollection(LinkedHashSet()))

    private fun request(tag: String, activity: Activity, requestCode: Int, callback: PermissionRequest?, permissions: Set<String>,
                        options: PermissionOptions? = null) {
        // all is true for an empty set, so asking for no permissions delivers an empty map at
        // once, with no prompt.
        if (permissions.all { hasPermission(activity, it) }) {
            // Nothing is stored. Every entry is granted and resolved, and no settings detour
            // applies.
            deliver(Pending(tag, callback), requestCode, permissions.associateWith { Result(true, false, true) })
            return
        }
        pending.put(requestCode, activity, Pending(tag, callback, options))
        listeners.forEach { it.onPermissionsRequested(tag, requestCode, permissions) }
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
    }

    override fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An answer with no stored request, for instance after clearRequest, is dropped without
        // telling anyone.
        val request = pending.remove(requestCode, activity) ?: return
        // An empty answer means the prompt was dismissed: nothing is granted or resolved.
        val results = permissions.withIndex().associate { (index, permission) ->
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            // Example: permissions [CAMERA, RECORD_AUDIO] with empty grantResults gives both not
            // granted, not resolved and not permanently denied.
            val resolved = index < grantResults.size
            // Permanently denied means answered and refused, with the system no longer offering a
            // rationale, as after the user chose not to be asked again.
            permission to Result(
                granted,
                resolved && !granted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission),
                resolved)
        }
        // One permanent denial among several permissions is enough. On this path neither listeners
        // nor the callback receive the prompt's results.
        if (request.options != null && results.values.any { it.isPermanentlyDenied }) {
            openAppSettings(activity, requestCode, request.options, permissions)
            return
        }
        deliver(request, requestCode, results)
    }

    /**
     * The activity must be a RibActivity, or the cast throws. The subscription starts before the
     * settings page, so the result is not missed, and firstElement takes only the first result
     * with this code.
     */
    private fun openAppSettings(activity: Activity, requestCode: Int, options: PermissionOptions, permissions: Array<out String>) {
        (activity as RibActivity).callbacks()
            .filter { it is ActivityEvent.ActivityResultEvent && it.requestCode() == requestCode }
            .firstElement()
            .subscribe {
                // Each AppSettingsResult checks its permission when isGranted is called, not when
                // this map is built.
                options.onAppSettingsPermissionResult(requestCode,
                    permissions.associateWith { permission -> AppSettingsResult { hasPermission(activity, permission) } })
            }
        activity.startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)), requestCode)
    }

    private fun deliver(request: Pending, requestCode: Int, results: Map<String, PermissionResult>) {
        // Listeners hear the results before the request's own callback.
        listeners.forEach { it.onPermissionResults(request.tag, requestCode, results) }
        request.callback?.onPermissionResult(requestCode, results)
    }

    override fun addListener(permissionListener: PermissionRequester.PermissionListener) {
        listeners.add(permissionListener)
    }

    override fun removeListener(permissionListener: PermissionRequester.PermissionListener) {
        listeners.remove(permissionListener)
    }

    override fun clearRequest(activity: Activity, requestCode: Int) {
        // After removal, a late answer for this request ends at the early return.
        pending.remove(requestCode, activity)
    }
}
