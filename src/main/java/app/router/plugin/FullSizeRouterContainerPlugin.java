/*
 * Hosts a router view the same way as its parent, but creates the container frame filling its
 * parent in both width and height.
 */
package app.router.plugin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.ui.core.UFrameLayout;

/**
 * Full size version of RouterContainerPlugin.
 */
public class FullSizeRouterContainerPlugin extends RouterContainerPlugin {

  public FullSizeRouterContainerPlugin(ViewRouter router) {
    super(router);
  }

  @Override
  public View createView(ViewGroup parent) {
    UFrameLayout frameLayout = new UFrameLayout(parent.getContext());
    // -1 is MATCH_PARENT for both dimensions.
    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    return frameLayout;
  }
}
