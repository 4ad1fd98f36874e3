package pluginregistry;

/**
 * One of the plug-ins the app component lists for the root scope; no caller reads a member of it.
 */
public interface Plugin<T> {
}
