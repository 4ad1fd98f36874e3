package permission;

import java.util.Map;

/**
 * A permission request whose asker also hears back when the user returns from the app's settings
 * page (where a permanently denied permission can still be granted).
 */
public interface PermissionOptions extends PermissionRequest {

    default void onAppSettingsPermissionResult(int requestCode, Map<String, AppSettingsResult> results) {}
}
