package app.spacing;

import res.AppResources;

public class DividerBinder implements LayoutBinder {

  /**
   * A static divider that keeps the no-op bindView, so it holds no state.
   */
  @Override
  public int getLayoutId() {
    return AppResources.LayoutResources.divider_transparent;
  }
}
