package app.spacing;

import res.AppResources;

public class Padding1xBinder implements LayoutBinder {

  /**
   * A static spacer that keeps the no-op bindView, so it holds no state.
   */
  @Override
  public int getLayoutId() {
    return AppResources.LayoutResources.padding_1x;
  }
}
