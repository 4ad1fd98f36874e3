package app.messages;

public class PluginSwitchFactory {

    /**
     * Always returns a new RamenPluginSwitch; nothing is cached.
     */
    public static PluginSwitchProvider create() {
        return new RamenPluginSwitch();
    }
}
