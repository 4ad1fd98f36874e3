package prirodex;

import app.pager.TitledPriroDexFactory;

import android.view.ViewGroup;

import com.uber.rib.core.ViewRouter;

/**
 * Keeps the router from the latest createRouter call so it can be fetched by type later.
 */
public class RouterHolder implements TitledPriroDexFactory {

  private final RouterFactory factory;
  private final String name;
  private ViewRouter router;

  public RouterHolder(RouterFactory factory, String name) {
    this.factory = factory;
    this.name = name;
  }

  @Override
  public ViewRouter createRouter(ViewGroup group) {
    // Each call replaces the stored router.
    router = factory.createRouter(group);
    return router;
  }

  @Override
  public String getTitle() {
    return name;
  }

  // Returns the last created router as the given type, or null if it is not of that type.
  public <T> T routerAs(Class<T> clz) {
    try {
      // Before the first createRouter call the field is null, and Class.cast(null) returns null.
      return clz.cast(router);
    } catch (ClassCastException e) {
      return null;
    }
  }

  public interface RouterFactory {
    ViewRouter createRouter(ViewGroup group);
  }
}
