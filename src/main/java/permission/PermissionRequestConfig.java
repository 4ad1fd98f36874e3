package permission;

/**
 * Configuration of a permission request (PermissionRequester.requestPermissions).
 */
public interface PermissionRequestConfig {
}
