package app.plugin2;

/**
 * Receives the events a plug-in reports (PluginConfig.getPluginEventHandler()): an event name and
 * its value as text.
 */
public interface AnalyticsDataCodec {
  void log(String eventName, String value);
}
