/*
 * Renders a share-offer card as a text action row with a share icon and a padded cell divider.
 * Taps are forwarded to the ShareOfferListener taken from ShareOfferDependencies at construction.
 * Unlike the share-job and share-product plugins, buildItems requires the card: when it is
 * missing, the method throws IllegalStateException instead of returning an empty list. The action
 * is captured once per build and passed unchanged to shareOffer on each tap.
 */
package app.plugins;

import com.uber.freightui.core.base.Padding;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.ShareOfferAction;
import com.zalrilix.freight_ui.text_action_card.TextActionCardItem;

import divider.DividerItemBinder;
import divider.DividerType;
import com.zalrilix.presidio.freight.R;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import ui.grid.GridAdapter.GridItem;

import java.util.ArrayList;
import java.util.List;

public class ShareOfferPlugin implements PluginFactory {
  private final ShareOfferListener listener;

  @Override
  public Object createNewPlugin(Object o) {
    return buildItems((ProductDetailCard) o);
  }

  @Override
  public boolean isApplicable(Object o) {
    return canHandle((ProductDetailCard) o);
  }

  public interface ShareOfferDependencies {
    ShareOfferListener shareOfferListener();
  }

  public interface ShareOfferListener {
    void shareOffer(ShareOfferAction offerAction);
  }

  public ShareOfferPlugin(ShareOfferDependencies deps) {
    listener = deps.shareOfferListener();
  }

  public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
    List<GridItem> items = new ArrayList<>();

    // Thrown before any item is created, so the caller gets either both items or an exception,
    // never a partial list.
    if (productDetailCard.shareOfferCard() == null) {
      throw new IllegalStateException("ShareOfferAction should not be null");
    }

    // Captured here so the tap lambda passes this exact action, with no second lookup on the card.
    ShareOfferAction shareOfferAction = productDetailCard.shareOfferCard().action();
    items.add(new TextActionCardItem(shareOfferAction.shareOfferText(), R.drawable.ub_ic_share_android, () -> {
      onShareOfferTapped(shareOfferAction);
    }));
    // Only the first edge argument of the divider padding is 2x spacing; the remaining three are
    // zero.
    DividerItemBinder binder = new DividerItemBinder(DividerType.cell());
    binder.setPadding(Padding.ofEdges(
        Padding.SPACING_2X,
        Padding.SPACING_0X,
        Padding.SPACING_0X,
        Padding.SPACING_0X
    ));
    items.add(binder);
    return items;
  }

  private void onShareOfferTapped(ShareOfferAction shareOfferAction) {
    listener.shareOffer(shareOfferAction);
  }

  public boolean canHandle(ProductDetailCard productDetailCard) {
    return productDetailCard.isShareOfferCard();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return CardSwitches.create().shareOfferCard();
  }
}
