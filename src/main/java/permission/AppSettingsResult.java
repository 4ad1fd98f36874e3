package permission;

/**
 * Outcome for one permission when the user comes back from the app's system settings page.
 */
public interface AppSettingsResult {
    boolean isGranted();
}
