/*
 * Singleton feature flag whose isEnabled always answers false.
 */
package app.devicedata;

public final class NoOpFeature {

    public static final NoOpFeature INSTANCE = new NoOpFeature();

    private NoOpFeature() {
    }

    public final boolean isEnabled() {
        return false;
    }
}
