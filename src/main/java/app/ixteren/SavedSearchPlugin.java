/*
 * A plugin factory that turns a feed card with a saved-search card into grid items. isApplicable
 * reads the card's saved-search flag. createNewPlugin casts its source to FeedCard and builds a
 * scope from the injected dependencies. It returns the router, wrapped for the grid, followed by a
 * section divider. pluginSwitch reads its config from IxteRenPluginSwitch.
 */
package app.ixteren;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.router.plugin.ScopedPluginWrapper;

import com.google.common.base.Optional;
import com.uber.card_ixteren.IxteRenPresenter;
import com.uber.card_ixteren.IxteRenRouter;
import com.uber.card_ixteren.IxteRenScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;

import divider.DividerItemBinder;
import divider.DividerType;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import ui.grid.GridAdapter;

public class SavedSearchPlugin implements PluginFactory {
  private final SavedSearchDependencies dependencies;
  private final PageContextV2 pageContext;

  @Override
  public Object createNewPlugin(Object pluginSource) {
    // A source that is not a FeedCard throws ClassCastException. isApplicable makes the same cast.
    return createPlugins((FeedCard) pluginSource);
  }

  @Override
  public boolean isApplicable(Object pluginSource) {
    return isSavedSearch((FeedCard) pluginSource);
  }

  public SavedSearchPlugin(SavedSearchDependencies dependencies, PageContextV2 pageContext) {
    this.dependencies = dependencies;
    this.pageContext = pageContext;
  }

  public List<GridAdapter.GridItem<?>> createPlugins(FeedCard feedCard) {
    // Fails fast with IllegalStateException when the card has no saved-search payload, before any
    // scope is built.
    if (feedCard.savedSearchCard() == null) {
      throw new IllegalStateException("Saved Search Card cannot be null");
    }
    // A new scope and router are created on every call, so each card gets its own router.
    IxteRenRouter router =
        dependencies
            .createScope(
                dependencies.getParentView(),
                pageContext,
                feedCard.savedSearchCard(),
                dependencies.getSelectedIds(),
                dependencies.getListener())
            .buildRouter();
    // Returns two items in order, the router wrapper and then a section divider. Arrays.asList
    // makes the list fixed-size.
    return Arrays.asList(
        new ScopedPluginWrapper(router, dependencies.getPresenterFactory()),
        new DividerItemBinder(DividerType.section()));
  }

  public boolean isSavedSearch(FeedCard feedCard) {
    return feedCard.isSavedSearchCard();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    // A new default switch object is built on every call.
    return IxteRenPluginSwitch.create().getConfig();
  }

  public interface SavedSearchDependencies {
    IxteRenScope createScope(
        ViewGroup parentView,
        PageContextV2 pageContext,
        SavedSearchCard savedSearchCard,
        Observable<Optional<UUID>> selectedIds,
        IxteRenPresenter.Listener listener);

    ViewGroup getParentView();

    Observable<Optional<UUID>> getSelectedIds();

    IxteRenPresenter.Listener getListener();

    ScopedPluginWrapper.RouterListener getPresenterFactory();
  }
}
