package app.spacing;

import res.AppResources;

public class SearchBarPlaceholderBinder implements LayoutBinder {

  /**
   * A fixed placeholder that keeps the no-op bindView, so it holds no state.
   */
  @Override
  public int getLayoutId() {
    return AppResources.LayoutResources.search_bar_placeholder;
  }
}
