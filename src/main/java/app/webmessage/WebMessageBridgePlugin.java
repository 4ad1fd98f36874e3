package app.webmessage;

/**
 * A plug-in that a web view's message bridge makes from its WebMessageChannel (the external workers
 * of the web messages bridge config).
 */
public interface WebMessageBridgePlugin {
}
