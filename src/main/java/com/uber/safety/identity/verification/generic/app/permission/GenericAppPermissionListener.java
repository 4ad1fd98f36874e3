/*
 * Callbacks that report whether permissions were granted or denied.
 */
package com.uber.safety.identity.verification.generic.app.permission;

public interface GenericAppPermissionListener {
    void onPermissionsGranted();

    void onPermissionsDenied();
}
