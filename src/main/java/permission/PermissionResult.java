package permission;

/**
 * Outcome of one permission request, as handed to PermissionRequester's listeners.
 */
public interface PermissionResult {
    boolean isGranted();

    /**
     * Denied with "don't ask again": the system will not prompt for it any more.
     */
    boolean isPermanentlyDenied();

    /**
     * False when the request ended without an answer (for example, the prompt was dismissed).
     */
    boolean isResolved();
}
