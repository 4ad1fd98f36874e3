package plugins;

/**
 * A point of the app where plug-ins are created.
 */
public interface PluginPoint {

    /**
     * What the plug-in point hands each plug-in factory when it creates a plug-in.
     */
    interface DynamicDependency {
    }
}
