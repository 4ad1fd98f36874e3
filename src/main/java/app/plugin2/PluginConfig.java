package app.plugin2;

import android.view.ViewGroup;

import com.uber.mobilestudio.FetchedGroupUuidWrapperSource;
import com.uber.mobilestudio.MessageQueues;

/** All relevant configuration for a plugin to run. */
public abstract class PluginConfig {

  /**
   * Returns a fresh builder on each call; build() throws IllegalStateException unless all five
   * properties are set.
   */
  public static PluginConfigBuilder builder() {
    return new PluginConfigValue.PluginConfigBuilderImpl();
  }

  /** Returns the {@link ViewGroup} to use for the content. */
  public abstract ViewGroup getContentViewContainer();

  /** Returns the {@link ViewGroup} to use to allow plugins to draw an overlay view. */
  public abstract ViewGroup getOverlayViewContainer();

  /** Returns the {@link FetchedGroupUuidWrapperSource} to use for controlling the current drawer. */
  public abstract FetchedGroupUuidWrapperSource getDrawerManager();

  public abstract MessageQueues getStore();

  public abstract AnalyticsDataCodec getPluginEventHandler();

  /** Builder for {@link PluginConfig}; every property is required. */
  public abstract static class PluginConfigBuilder {

    /**
     * Setters throw NullPointerException on null instead of deferring the failure to build().
     */
    public abstract PluginConfigBuilder setContentViewContainer(ViewGroup viewGroup);

    public abstract PluginConfigBuilder setOverlayViewContainer(ViewGroup viewGroup);

    public abstract PluginConfigBuilder setDrawerManager(FetchedGroupUuidWrapperSource drawerManager);

    public abstract PluginConfigBuilder setStore(MessageQueues store);

    public abstract PluginConfigBuilder setPluginEventHandler(AnalyticsDataCodec pluginEventHandler);

    /**
     * Throws IllegalStateException listing every property not yet set.
     */
    public abstract PluginConfig build();
  }
}
