package systemservices;

/**
 * Serves the application's getSystemService lookups from its component before the platform's.
 */
public final class ComponentServices {

    /**
     * What a component exposes to system-service lookups. The app component adds nothing to it,
     * so every name falls through to the platform.
     */
    public interface Dependencies {
    }

    private ComponentServices() {
    }

    /**
     * Returns the component's service for the name, or null when the component serves none, in
     * which case the caller asks the platform.
     */
    public static Object lookup(String name, Dependencies dependencies) {
        return null;
    }
}
