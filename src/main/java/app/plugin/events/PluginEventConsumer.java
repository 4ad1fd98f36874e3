package app.plugin.events;

import io.reactivex.functions.Consumer;

import app.plugin2.AnalyticsDataCodec;
import app.plugin2.PluginConfig;

/**
 * An event consumer that is integrated with a plugin's {@link AnalyticsDataCodec}, automatically
 * sending received events there. The first event can optionally be skipped.
 */
public abstract class PluginEventConsumer<T> implements Consumer<T> {

  private final AnalyticsDataCodec eventHandler;
  private final String eventName;
  /**
   * True until the first event is dropped; nothing sets it back to true afterwards.
   */
  private boolean skipNext;

  public PluginEventConsumer(PluginConfig config, String eventName) {
    this(config, eventName, false);
  }

  public PluginEventConsumer(PluginConfig config, String eventName, boolean skipFirst) {
    // The handler is taken from the config once, at construction.
    eventHandler = config.getPluginEventHandler();
    this.eventName = eventName;
    skipNext = skipFirst;
  }

  @Override
  public final void accept(T object) throws Exception {
    // Only the first event can be skipped; every later event is dispatched.
    if (skipNext) {
      skipNext = false;
    } else {
      dispatch(eventHandler, eventName, object);
    }
  }

  /**
   * Dispatches an event of type T to the plugin's {@link AnalyticsDataCodec}.
   *
   * @param eventHandler the plugin's eventHandler
   * @param eventName the name of the event to log
   * @param object the object to dispatch
   */
  protected abstract void dispatch(AnalyticsDataCodec eventHandler, String eventName, T object);
}
