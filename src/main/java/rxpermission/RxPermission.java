/*
 * Wraps PermissionRequester's callbacks in Maybes. Each request runs inside Maybe.create, so
 * nothing is asked until subscription, and each subscription asks again. The requester's callback
 * completes the Maybe with onSuccess, and any later callback is ignored by the emitter. The Set
 * and varargs overloads forward to each other.
 */
package rxpermission;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.Maybe;

import permission.AppSettingsResult;
import permission.PermissionOptions;
import permission.PermissionRequester;
import permission.PermissionResult;

/**
 * Reactive front of PermissionRequester: each request completes with the results of its
 * permissions, keyed by permission name.
 */
public class RxPermission {

    private final PermissionRequester permissionRequester;

    public RxPermission(final PermissionRequester permissionRequester) {
        this.permissionRequester = permissionRequester;
    }

    public boolean isGranted(final Context context, final String permission) {
        return permissionRequester.hasPermission(context, permission);
    }

    public Maybe<Map<String, PermissionResult>> request(final String tag, final Activity activity, final int requestCode, final String... permissions) {
        // The request code handed back to the callback is ignored, and only the results map is
        // emitted.
        return Maybe.create(emitter -> permissionRequester.requestPermissionWithTag(tag, activity, requestCode,
                (code, results) -> emitter.onSuccess(results), permissions));
    }

    public Maybe<Map<String, PermissionResult>> request(final String tag, final Activity activity, final int requestCode, final Set<String> permissions) {
        // The array follows the set's iteration order, so the caller's set type decides the
        // request order.
        return request(tag, activity, requestCode, permissions.toArray(new String[0]));
    }

    /**
     * As request, but a permanently denied permission sends the user to the app's settings page;
     * the results then tell what the user left granted there.
     */
    public Maybe<Map<String, AppSettingsResult>> requestAppSettings(final String tag, final Activity activity, final int requestCode, final Set<String> permissions) {
        return Maybe.create(emitter -> permissionRequester.requestPermissionsWithOptions(tag, activity, requestCode, new PermissionOptions() {
            @Override
            public void onPermissionResult(final int code, final Map<String, PermissionResult> results) {
                final Map<String, AppSettingsResult> settingsResults = new HashMap<>();
                for (final Map.Entry<String, PermissionResult> entry : results.entrySet()) {
                    // A bound method reference needs AppSettingsResult to have a single abstract
                    // method. The receiver is fixed here, so each adapter later answers with that
                    // entry's isGranted.
                    settingsResults.put(entry.getKey(), entry.getValue()::isGranted);
                }
                emitter.onSuccess(settingsResults);
            }

            @Override
            public void onAppSettingsPermissionResult(final int code, final Map<String, AppSettingsResult> results) {
                // When the settings page was used, its results pass through unchanged. Whichever
                // callback fires first completes the Maybe.
                emitter.onSuccess(results);
            }
        }, permissions));
    }

    public Maybe<Map<String, AppSettingsResult>> requestAppSettings(final String tag, final Activity activity, final int requestCode, final String... permissions) {
        // LinkedHashSet keeps the varargs order and drops duplicates, so (CAMERA, CAMERA,
        // LOCATION) asks for CAMERA and LOCATION once each.
        return requestAppSettings(tag, activity, requestCode, new LinkedHashSet<>(Arrays.asList(permissions)));
    }
}
