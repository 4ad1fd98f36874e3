/*
 * Grid item that moves a router's view into a fresh frame on each bind and takes it back out on
 * unbind, with a configurable span. The router is reached through a Lazy and read with get() on
 * each bind.
 */
package app.router.plugin;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import ui.grid.ViewHolderScope;

import util.Lazy;
import util.LazyKt;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.ui.core.UFrameLayout;

import ui.grid.SpanSizedItem;

/**
 * Grid item that hosts the view of a {@link ViewRouter}.
 */
public class RouterContainerPlugin implements SpanSizedItem<View> {

  protected final Lazy<ViewRouter> routerProvider;
  private final int spanCount;

  public RouterContainerPlugin(ViewRouter router) {
    // Defaults to a span of one.
    this(router, 1);
  }

  public RouterContainerPlugin(ViewRouter router, int spanCount) {
    this(LazyKt.of(router), spanCount);
  }

  public RouterContainerPlugin(Lazy<ViewRouter> router, int spanCount) {
    this.spanCount = spanCount;
    this.routerProvider = router;
  }

  @Override
  public int getSpanCount() {
    return spanCount;
  }

  @Override
  public View createView(ViewGroup parent) {
    UFrameLayout frameLayout = new UFrameLayout(parent.getContext());
    // Full width with wrapped height (MATCH_PARENT, WRAP_CONTENT).
    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
    return frameLayout;
  }

  @Override
  public void bindView(View view, ViewHolderScope scope) {
    // Views that are not ViewGroups are left untouched.
    if (view instanceof ViewGroup) {
      ViewGroup parentForRouter = (ViewGroup) view;
      View routerView = routerProvider.get().getView();
      ViewParent routerParent = routerView.getParent();
      // An Android view may have only one parent, so the router view is detached from any earlier
      // container, such as another recycled frame, before it is added here.
      if (routerParent != null) {
        ((ViewGroup) routerParent).removeView(routerView);
      }
      // removeAllViews clears anything this frame held from an earlier bind.
      parentForRouter.removeAllViews();
      parentForRouter.addView(routerView);
      scope.onUnbind(() -> removeFromParent(parentForRouter, routerView));
    }
  }

  private static void removeFromParent(ViewGroup parentForRouter, View routerView) throws Exception {
    // Removes the router view only if it still sits in this frame; if a later bind has already
    // moved it into another frame, that placement is kept.
    if (parentForRouter.equals(routerView.getParent())) {
      parentForRouter.removeView(routerView);
    }
  }
}
