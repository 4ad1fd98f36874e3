package permission;

/**
 * Parameters of a permission request (PermissionRequester.requestPermissions).
 */
public interface PermissionParameters2 {
}
