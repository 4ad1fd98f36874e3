package app.pager;

import android.view.ViewGroup;

import com.uber.rib.core.ViewRouter;

/**
 * Creates a view router instance for the passed view parent.
 */
public interface ViewRouterFactory {
  /**
   * Called with the container that the created router's view is then added to.
   */
  ViewRouter createRouter(ViewGroup parent);
}
