package permission;

/**
 * Implemented by the Application that owns the app-wide PermissionRequester.
 */
public interface PermissionManagerProvider {
    PermissionRequester getPermissionRequester();
}
