/*
 * Builds the waypoint summary section by creating a child scope for the card and wrapping that
 * scope's router as a grid item. The whole dependencies object is kept, and its accessors are
 * called during each buildItems, so the parent view, listeners and commitment store are read at
 * build time rather than at construction. The output is an optional title, the scoped wrapper and
 * a section divider.
 */
package app.plugins;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointSummaryCard;
import com.uber.waypointsummarycard.WaypointSummaryCardPresenter;
import com.uber.waypointsummarycard.WaypointSummaryCardRouter;
import com.uber.waypointsummarycard.WaypointSummaryCardScope;

import divider.DividerItemBinder;
import divider.DividerType;
import jobdetails.JobDetails2;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import ui.grid.GridAdapter.GridItem;
import app.router.plugin.ScopedPluginWrapper;
import app.list.TitleCard2;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WaypointSummaryPlugin implements PluginFactory {
  private final WaypointSummaryDependencies dependencies;

  @Override
  public Object createNewPlugin(Object o) {
    return buildItems((ProductDetailCard) o);
  }

  @Override
  public boolean isApplicable(Object o) {
    return canHandle((ProductDetailCard) o);
  }

  public interface WaypointSummaryDependencies {
    WaypointSummaryCardScope buildScope(ViewGroup viewGroup, WaypointSummaryCard card, WaypointSummaryCardPresenter.Listener listener, JobDetails2 jobDetails, boolean useParentPadding);
    WaypointSummaryCardPresenter.Listener routerListener();
    ScopedPluginWrapper.RouterListener waypointListener();
    ViewGroup parentView();
    JobDetails2 getCommitmentStore();
  }

  public WaypointSummaryPlugin(WaypointSummaryDependencies deps) {
    dependencies = deps;
  }

  public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
    List<GridItem> items = new ArrayList<>();
    WaypointSummaryCard waypointSummaryCard = productDetailCard.waypointSummaryCard();

    // A missing card throws IllegalStateException; there is no empty-list fallback.
    if (waypointSummaryCard == null) {
      throw new IllegalStateException("Waypoint Summary Card should not be null");
    }

    // The title row appears only when StringUtils.isEmpty reports the title as non-empty.
    if (!StringUtils.isEmpty(waypointSummaryCard.title())) {
      items.add(new TitleCard2(waypointSummaryCard.title()));
    }

    // Every call builds a new scope and router, so building twice yields two routers. The final
    // argument passes true for useParentPadding.
    WaypointSummaryCardRouter router = dependencies.buildScope(dependencies.parentView(), waypointSummaryCard, dependencies.routerListener(), dependencies.getCommitmentStore(), true).getRouter();
    // The wrapper pairs the router with the waypoint router listener, which is separate from the
    // presenter listener given to the scope.
    items.add(new ScopedPluginWrapper(router, dependencies.waypointListener()));
    items.add(new DividerItemBinder(DividerType.section()));

    return items;
  }

  public boolean canHandle(ProductDetailCard productDetailCard) {
    return productDetailCard.isWaypointSummaryCard();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return CardSwitches.create().waypointSummaryCard();
  }
}
