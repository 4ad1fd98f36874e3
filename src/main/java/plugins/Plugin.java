package plugins;

/**
 * An app-wide plug-in that the component lists and the delegate registers at start-up.
 */
public interface Plugin {}
