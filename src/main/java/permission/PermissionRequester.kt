package permission

import android.app.Activity
import android.content.Context
import components.ComponentEntryPoint
import app.parameters2.ParameterProvider

interface PermissionRequester {

    /**
     * Listener for receiving permission request results and events.
     */
    public interface PermissionListener {

        /**
         * Every callback has an empty default body, so a listener overrides only the events it
         * cares about.
         */
        fun onPermissionResults(
            tag: String,
            requestCode: Int,
            results: Map<String, PermissionResult>
        ) { }

        fun onPermissionsRequested(
            tag: String,
            requestCode: Int,
            permissions: Set<String>
        ) { }

        fun onCachedPermissionResults(
            tag: String,
            requestCode: Int,
            results: Map<String, CachedPermissionResult>
        ) { }

        fun onPermissionsSkipped(
            tag: String,
            requestCode: Int,
            permissions: Set<String>
        ) { }
    }

    public fun hasPermission(
        context: Context,
        permission: String
    ): Boolean

    /**
     * Single permission variant of the set overloads below; the result is nullable, so callers
     * must handle null.
     */
    public fun requestPermissions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        permissionParameters: PermissionParameters2,
        permission: String
    ): PermissionRequestResult?

    public fun requestPermissions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        permissionParameters: PermissionParameters2,
        permissions: Set<String>
    ): PermissionRequestResult?

    public fun requestPermissions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        requestConfig: PermissionRequestConfig,
        permissions: Set<String>
    ): PermissionRequestResult?

    /**
     * Asks for the given permissions under the component name and hands the results to the
     * callback.
     */
    public fun requestPermissions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        callback: PermissionRequest,
        permissions: Set<String>
    )

    /**
     * As above; the options also hear back when the user returns from the app's settings page.
     */
    public fun requestPermissionsWithOptions(
        componentName: String,
        activity: Activity,
        requestCode: Int,
        options: PermissionOptions,
        permissions: Set<String>
    )

    /**
     * Asks for the given permissions under the tag and hands the results to the callback.
     */
    public fun requestPermissionWithTag(
        tag: String,
        activity: Activity,
        requestCode: Int,
        callback: PermissionRequest,
        vararg permissions: String
    )

    public fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )

    /**
     * Listeners receive the events declared in PermissionListener.
     */
    public fun addListener(permissionListener: PermissionListener)

    public fun removeListener(permissionListener: PermissionListener)

    /**
     * Request state is identified by the same activity and request code pair passed to
     * requestPermissions.
     */
    public fun clearRequest(
        activity: Activity,
        requestCode: Int
    )

    /**
     * Entry point from which the cached ParameterProvider is obtained.
     */
    public interface Dependencies : ComponentEntryPoint {
        fun cachedParameters(): ParameterProvider
    }

}

/**
 * Receives the results of one permission request, keyed by permission name.
 */
fun interface PermissionRequest {

    fun onPermissionResult(requestCode: Int, results: Map<String, @JvmSuppressWildcards PermissionResult>)
}
