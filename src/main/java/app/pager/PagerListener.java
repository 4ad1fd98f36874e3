package app.pager;

import com.uber.rib.core.Router;

/**
 * Callback notifying a router was added or removed.
 */
public interface PagerListener {

  /**
   * Called when a router is attached to the view pager.
   * @param attached Router that is attached
   */
  void onRouterAttached(Router attached);

  /**
   * Called when a router is detached from the view pager.
   * @param detached Router that is detached
   */
  void onRouterDetached(Router detached);
}
