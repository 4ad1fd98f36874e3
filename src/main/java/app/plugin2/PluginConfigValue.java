/*
 * Immutable PluginConfig value that can only be made through its nested builder, because its
 * constructor is private. The builder rejects null in each setter, and build reports every
 * property still unset before it throws, so a built instance holds five non-null fields. equals
 * and hashCode use all five fields, so configs built from equal parts compare equal and hash
 * alike.
 */
package app.plugin2;

import android.view.ViewGroup;

import com.uber.mobilestudio.FetchedGroupUuidWrapperSource;
import com.uber.mobilestudio.MessageQueues;

final class PluginConfigValue extends PluginConfig {

  private final ViewGroup contentViewContainer;
  private final ViewGroup overlayViewContainer;
  private final FetchedGroupUuidWrapperSource drawerManager;
  private final MessageQueues store;
  private final AnalyticsDataCodec pluginEventHandler;

  /**
   * Called only from build, which has already ensured that every argument is non-null.
   */
  private PluginConfigValue(
      ViewGroup contentViewContainer,
      ViewGroup overlayViewContainer,
      FetchedGroupUuidWrapperSource drawerManager,
      MessageQueues store,
      AnalyticsDataCodec pluginEventHandler) {
    this.contentViewContainer = contentViewContainer;
    this.overlayViewContainer = overlayViewContainer;
    this.drawerManager = drawerManager;
    this.store = store;
    this.pluginEventHandler = pluginEventHandler;
  }

  @Override
  public ViewGroup getContentViewContainer() {
    return contentViewContainer;
  }

  @Override
  public ViewGroup getOverlayViewContainer() {
    return overlayViewContainer;
  }

  @Override
  public FetchedGroupUuidWrapperSource getDrawerManager() {
    return drawerManager;
  }

  @Override
  public MessageQueues getStore() {
    return store;
  }

  @Override
  public AnalyticsDataCodec getPluginEventHandler() {
    return pluginEventHandler;
  }

  @Override
  public String toString() {
    // Uses a fixed prefix rather than the class name, and renders each field through its own
    // toString.
    return "MobileStudioPluginConfig{contentViewContainer=" + contentViewContainer
        + ", overlayViewContainer=" + overlayViewContainer
        + ", drawerManager=" + drawerManager
        + ", store=" + store
        + ", pluginEventHandler=" + pluginEventHandler + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PluginConfig, not just this class, and compares through its getters. Calling
    // equals directly on the fields depends on the builder's guarantee that they are non-null.
    if (o instanceof PluginConfig) {
      PluginConfig that = (PluginConfig) o;
      return contentViewContainer.equals(that.getContentViewContainer())
          && overlayViewContainer.equals(that.getOverlayViewContainer())
          && drawerManager.equals(that.getDrawerManager())
          && store.equals(that.getStore())
          && pluginEventHandler.equals(that.getPluginEventHandler());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
    // field's hash, so field order affects the result and overflow simply wraps. For example, the
    // first two steps give 1000003 ^ hash(contentViewContainer).
    int h = 1;
    h *= 1000003;
    h ^= contentViewContainer.hashCode();
    h *= 1000003;
    h ^= overlayViewContainer.hashCode();
    h *= 1000003;
    h ^= drawerManager.hashCode();
    h *= 1000003;
    h ^= store.hashCode();
    h *= 1000003;
    h ^= pluginEventHandler.hashCode();
    return h;
  }

  /**
   * Mutable builder whose fields stay null until set; calling a setter again overwrites the
   * earlier value.
   */
  static final class PluginConfigBuilderImpl extends PluginConfigBuilder {
    private ViewGroup contentViewContainer;
    private ViewGroup overlayViewContainer;
    private FetchedGroupUuidWrapperSource drawerManager;
    private MessageQueues store;
    private AnalyticsDataCodec pluginEventHandler;

    @Override
    public PluginConfigBuilder setContentViewContainer(ViewGroup viewGroup) {
      // Each setter throws at once with the property's name, so build only ever sees null for
      // properties that were never set.
      if (viewGroup == null) {
        throw new NullPointerException("Null contentViewContainer");
      }
      this.contentViewContainer = viewGroup;
      return this;
    }

    @Override
    public PluginConfigBuilder setOverlayViewContainer(ViewGroup viewGroup) {
      if (viewGroup == null) {
        throw new NullPointerException("Null overlayViewContainer");
      }
      this.overlayViewContainer = viewGroup;
      return this;
    }

    @Override
    public PluginConfigBuilder setDrawerManager(FetchedGroupUuidWrapperSource drawerManager) {
      if (drawerManager == null) {
        throw new NullPointerException("Null drawerManager");
      }
      this.drawerManager = drawerManager;
      return this;
    }

    @Override
    public PluginConfigBuilder setStore(MessageQueues store) {
      if (store == null) {
        throw new NullPointerException("Null store");
      }
      this.store = store;
      return this;
    }

    @Override
    public PluginConfigBuilder setPluginEventHandler(AnalyticsDataCodec pluginEventHandler) {
      if (pluginEventHandler == null) {
        throw new NullPointerException("Null pluginEventHandler");
      }
      this.pluginEventHandler = pluginEventHandler;
      return this;
    }

    @Override
    public PluginConfig build() {
      // Gathers the names of all unset properties so that one exception reports them together; for
      // example, with only store unset, the message ends with "Missing required properties:
      // store".
      String missing = "";
      if (contentViewContainer == null) {
        missing += " contentViewContainer";
      }
      if (overlayViewContainer == null) {
        missing += " overlayViewContainer";
      }
      if (drawerManager == null) {
        missing += " drawerManager";
      }
      if (store == null) {
        missing += " store";
      }
      if (pluginEventHandler == null) {
        missing += " pluginEventHandler";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PluginConfigValue(
          contentViewContainer, overlayViewContainer, drawerManager, store, pluginEventHandler);
    }
  }
}
