package app.freight.cards;

public final class PluginSwitchFactory {
    public static final PluginSwitchFactory INSTANCE = new PluginSwitchFactory();

    private PluginSwitchFactory() { }

    /**
     * Creates a new instance of {@link PluginSwitchProvider}.
     */
    public static final PluginSwitchProvider create() {
        // A new PluginSwitches on every call.
        return new PluginSwitches();
    }
}
