package app.plugin2;

/**
 * An extension of {@link PluginViewFactory} with {@link #onAttach()}, {@link #onDetach()} and
 * {@link #onDestroy()} callbacks.
 */
public interface PluginViewLifecycle extends PluginViewFactory {
  void onAttach();

  /**
   * Optional; by default detaching does nothing, unlike attach and destroy.
   */
  default void onDetach() {}

  void onDestroy();
}
