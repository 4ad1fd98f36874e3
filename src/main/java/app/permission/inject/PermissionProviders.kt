/*
 * Supplies the Application's PermissionRequester and an RxPermission built on top of it.
 */
package app.permission.inject

import android.app.Application
import permission.PermissionManagerProvider
import permission.PermissionRequester
import rxpermission.RxPermission

object PermissionProviders {

    fun providePermissionManager(application: Application): PermissionRequester {
        // The Application must implement PermissionManagerProvider, or this cast throws
        // ClassCastException.
        val permissionApplication =
            application as PermissionManagerProvider
        return permissionApplication.permissionRequester
    }

    fun provideRxPermission(permissionManager: PermissionRequester): RxPermission {
        return RxPermission(permissionManager)
    }
}
