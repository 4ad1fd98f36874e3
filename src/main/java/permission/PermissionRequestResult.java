package permission;

/**
 * What PermissionRequester.requestPermissions returns for a request it started.
 */
public interface PermissionRequestResult {
}
