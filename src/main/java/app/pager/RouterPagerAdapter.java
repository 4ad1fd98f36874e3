/*
 * Supplies ViewPager pages built by ViewRouterFactory entries, in list order. Instantiating a
 * position creates a ViewRouter, adds its view to the container and reports the attach to the
 * listener. Destroying a page removes that view and reports the detach. The router object is the
 * page key and is matched to a view by identity. Only TitledPriroDexFactory entries supply a tab
 * title; others give null.
 */
package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.uber.rib.core.ViewRouter;

import java.util.List;

public class RouterPagerAdapter extends PagerAdapter {

  private PagerListener listener;
  /**
   * The list is kept as passed, so its size and order define the pager's pages.
   */
  private final List<ViewRouterFactory> routers;

  public RouterPagerAdapter(PagerListener listener, List<ViewRouterFactory> routers) {
    this.listener = listener;
    this.routers = routers;
  }

  @Override
  public int getCount() {
    return routers.size();
  }

  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // A fresh router is built on every instantiation, so a page that is destroyed and recreated
    // gets a new router rather than the old one.
    ViewRouter router = routers.get(position).createRouter(container);
    container.addView(router.getView());
    listener.onRouterAttached(router);
    return router;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    ViewRouter router = (ViewRouter) object;
    container.removeView(router.getView());
    listener.onRouterDetached(router);
  }

  @Override
  public boolean isViewFromObject(View view, @NonNull Object object) {
    return ((ViewRouter) object).getView() == view;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    ViewRouterFactory factory = routers.get(position);
    if (factory instanceof TitledPriroDexFactory) {
      return ((TitledPriroDexFactory) factory).getTitle();
    }else{
      return null;
    }
  }
}
