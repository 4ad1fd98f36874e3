package validation;

/**
 * Switch for validating analytics events as they are reported (debug aid).
 */
public final class ValidationHelper {

    private static volatile boolean enabled;

    private ValidationHelper() {}

    public static void setEnabled(boolean enabled) {
        ValidationHelper.enabled = enabled;
    }
}
