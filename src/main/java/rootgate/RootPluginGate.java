package rootgate;

/**
 * Gates the root plugins of a {@link RootPluginBundle} with a {@link RootGateConfig}.
 */
public class RootPluginGate {

    private final boolean enabled;
    private final RootGateConfig config;
    private final RootPluginBundle bundle;

    public RootPluginGate(boolean enabled, RootGateConfig config, RootPluginBundle bundle) {
        this.enabled = enabled;
        this.config = config;
        this.bundle = bundle;
    }
}
