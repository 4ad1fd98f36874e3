/*
 * Delegates view creation, binding, span and identity to an inner GridItem; on attach-state
 * callbacks it forwards to the inner plugin and then notifies a RouterListener with the router.
 * The inner plugin comes either from a router that provides it or from a RouterContainerPlugin,
 * whose router is resolved from its Lazy at construction.
 */
package app.router.plugin;

import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import com.uber.rib.core.Router;

import ui.grid.GridAdapter.GridItem;
import ui.grid.SpanSizedItem;
import ui.grid.ViewTypeKey;

/**
 * Wraps a GridItem and reports its router to a listener on attach state changes.
 */
public final class ScopedPluginWrapper implements SpanSizedItem {

  private final GridItem plugin;
  private final Router router;
  private final RouterListener listener;

  /**
   * The intersection bound ensures the router is also a RouterPluginProvider, so the cast cannot
   * fail; getPlugin() is called only once, here.
   */
  public <R extends Router & RouterPluginProvider> ScopedPluginWrapper(R router, RouterListener listener) {
    this.router = router;
    this.listener = listener;
    this.plugin = ((RouterPluginProvider) router).getPlugin();
  }

  public ScopedPluginWrapper(RouterContainerPlugin plugin, RouterListener listener) {
    // Calls get() on the plugin's Lazy, so the router is resolved as soon as the wrapper is built.
    this.router = plugin.routerProvider.get();
    this.listener = listener;
    this.plugin = plugin;
  }

  @Override
  public View createView(ViewGroup parent) {
    return plugin.createView(parent);
  }

  @Override
  public void bindView(View view, ViewHolderScope scope) {
    plugin.bindView(view, scope);
  }

  @Override
  public void onDetached() {
    plugin.onDetached();
    listener.onRouterAttached(router);
  }

  @Override
  public void onAttached() {
    plugin.onAttached();
    listener.onRouterDetached(router);
  }

  @Override
  public ViewTypeKey getViewTypeKey() {
    // Uses the plugin's own key unless it is unspecified, then falls back to one derived from the
    // plugin's class, so wrappers around different plugin classes get distinct view types.
    return plugin.getViewTypeKey().isUnspecified() ? ViewTypeKey.forClass(plugin.getClass()) : plugin.getViewTypeKey();
  }

  @Override
  public boolean isSameItem(GridItem other) {
    // Two wrappers match when their inner plugins match; a wrapper never matches a bare plugin.
    return other instanceof ScopedPluginWrapper && ((ScopedPluginWrapper) other).plugin.isSameItem(plugin);
  }

  @Override
  public int getSpanCount() {
    // Plugins without a span size take a span of one.
    return plugin instanceof SpanSizedItem ? ((SpanSizedItem) plugin).getSpanCount() : 1;
  }

  public interface RouterListener {

    void onRouterAttached(Router router);

    void onRouterDetached(Router router);
  }
}
