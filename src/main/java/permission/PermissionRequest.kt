package permission

/**
 * Receives the results of one permission request, keyed by permission name.
 */
fun interface PermissionRequest {

    fun onPermissionResult(requestCode: Int, results: Map<String, @JvmSuppressWildcards PermissionResult>)
}
