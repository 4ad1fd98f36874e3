/*
 * Builds the grid rows for a bundle card and routes taps on them to a BundleListener. The
 * constructor reads the listener, the analytics tracker and the job UUID from
 * MakeItABundleDependencies once. buildItems emits a header, one row per bundle option with cell
 * dividers between the rows, an optional view-all button and a closing section divider. It then
 * records an analytics event tagged with the job UUID. Price and stop taps both reach
 * onBundleOptionSelected, and the view-all button reaches onViewAllBundles.
 */
package app.plugins;

import com.uber.freightui.core.base.Padding;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OverlappingBundlesMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.MakeItABundleCard;
import com.uber.model.core.generated.freight.ufc.presentation.MakeItABundleOptionsCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.button.ButtonItem2;
import com.zalrilix.freight_ui.row_card.RowCardBinder;

import divider.DividerItemBinder;
import divider.DividerType;
import app.fields.HeaderSubtitleFieldBinder;
import jobdetails.JobDetails2;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import ui.grid.GridAdapter.GridItem;

import java.util.ArrayList;
import java.util.List;

public class MakeItABundlePlugin implements PluginFactory {
  private final BundleListener listener;
  private final AnalyticsTracker analytics;
  /**
   * Captured once at construction, and every analytics event from this instance uses this value.
   */
  private final UUID jobUuid;

  @Override
  public Object createNewPlugin(Object o) {
    return buildItems((ProductDetailCard) o);
  }

  @Override
  public boolean isApplicable(Object o) {
    return canHandle((ProductDetailCard) o);
  }

  public MakeItABundlePlugin(MakeItABundleDependencies deps) {
    listener = deps.bundleListener();
    analytics = deps.presidioAnalytics();
    jobUuid = deps.getCommitmentStore().getUuid();
  }

  public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
    List<GridItem> items = new ArrayList<>();

    if (productDetailCard.makeItABundleCard() != null) {
      MakeItABundleCard card = productDetailCard.makeItABundleCard();
      // The header's tap handler is empty, so tapping the header does nothing.
      items.add(new HeaderSubtitleFieldBinder(card.title(), card.description(), () -> {

      }));

      List<MakeItABundleOptionsCard> bundles = card.bundles();
      for (int i = 0; i < bundles.size(); i++) {
        // A divider goes before every option except the first, so three options give option,
        // divider, option, divider, option. Only the first edge argument of the divider's padding
        // is 2x spacing; the other three are zero.
        if (i != 0) {
          DividerItemBinder binder = new DividerItemBinder(DividerType.cell());
          binder.setPadding(Padding.ofEdges(
              Padding.SPACING_2X,
              Padding.SPACING_0X,
              Padding.SPACING_0X,
              Padding.SPACING_0X
          ));
          items.add(binder);
        }
        MakeItABundleOptionsCard option = bundles.get(i);

        // An option with a price shows the price, with the job-count and destination texts
        // concatenated with no separator. Otherwise an option with stop info shows that, with the
        // destination text only. An option with neither adds no row, though the divider before it
        // has already been added.
        if (option.price() != null) {

          items.add(new RowCardBinder(
              option.price().text(),
              null,
              option.totalNumOfJobsText().markdownText() + option.destinationLocationText().markdownText(),
              true,
              option.deadheadDistanceText() + option.extraDistanceText(), () -> {
            onPriceTapped(option);
          }));

        } else if (option.stopsInfo() != null) {

          items.add(new RowCardBinder(
              option.stopsInfo(),
              null,
              option.destinationLocationText().markdownText(),
              true,
              option.deadheadDistanceText() + option.extraDistanceText(), () -> {
            onStopsTapped(option);
          }));
        }
      }
      // The view-all button appears only when the card carries its text.
      if (card.viewAllBundlesText() != null) {
        items.add(new ButtonItem2(card.viewAllBundlesText(), this::onViewAllTapped));
      }
      items.add(new DividerItemBinder(DividerType.section()));

      // Fires on each buildItems call that finds a bundle card, so rebuilding the list logs the
      // event again.
      analytics.trackCustom("92f021fd-7cdc", OverlappingBundlesMetadata.builder()
          .jobUUID(jobUuid.get())
          .build());

    }
    return items;
  }

  private void onPriceTapped(MakeItABundleOptionsCard option) {
    listener.onBundleOptionSelected(option);
  }

  private void onStopsTapped(MakeItABundleOptionsCard option) {
    listener.onBundleOptionSelected(option);
  }

  private void onViewAllTapped() {
    listener.onViewAllBundles();
  }

  public boolean canHandle(ProductDetailCard productDetailCard) {
    return productDetailCard.isMakeItABundleCard();
  }

  public interface BundleListener {
    void onBundleOptionSelected(MakeItABundleOptionsCard option);
    void onViewAllBundles();
  }

  /**
   * Read only in the constructor, and the commitment store is used only for its UUID.
   */
  public interface MakeItABundleDependencies {
    BundleListener bundleListener();
    AnalyticsTracker presidioAnalytics();
    JobDetails2 getCommitmentStore();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return CardSwitches.create().bundlesCard();
  }
}
