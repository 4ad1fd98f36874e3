package app.navigation.targets;

/**
 * Write-only navigation-target sink.
 */
public interface NavigationTargetSink {
    /**
     * Implemented together with NavigationTargetSource by NavigationTargetRelay.
     */
    void publish(NavigationTarget target);
}
