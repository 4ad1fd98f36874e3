package app.plugin.events;

import app.plugin2.AnalyticsDataCodec;
import app.plugin2.PluginConfig;

/**
 * A generic {@link PluginEventConsumer} that can be used for all types, calling toString() on an
 * object to send it to the event handler.
 */
public class ToStringEventConsumer extends PluginEventConsumer<Object> {

  /**
   * Dispatches every event, skipping none.
   */
  public ToStringEventConsumer(PluginConfig config, String eventName) {
    super(config, eventName);
  }

  public ToStringEventConsumer(PluginConfig config, String eventName, boolean skipFirst) {
    super(config, eventName, skipFirst);
  }

  @Override
  protected void dispatch(AnalyticsDataCodec eventHandler, String eventName, Object object) {
    // A null event throws NullPointerException here, since toString() is called without a check.
    eventHandler.log(eventName, object.toString());
  }
}
