/*
 * Renders a share-product card as a text action row with a share icon and a padded cell divider.
 * Taps are forwarded to the ShareProductListener taken from ShareProductDependencies at
 * construction. A card without a share-product card yields an empty list. The tap handler reads
 * the card again and passes its shareProductAction to shareProduct.
 */
package app.plugins;

import com.uber.freightui.core.base.Padding;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.ShareProductAction;
import com.zalrilix.freight_ui.text_action_card.TextActionCardItem;

import divider.DividerItemBinder;
import divider.DividerType;
import com.zalrilix.presidio.freight.R;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import ui.grid.GridAdapter.GridItem;

import java.util.ArrayList;
import java.util.List;

public class ShareProductPlugin implements PluginFactory {
  private final ShareProductListener listener;

  @Override
  public Object createNewPlugin(Object o) {
    return buildItems((ProductDetailCard) o);
  }

  @Override
  public boolean isApplicable(Object o) {
    return canHandle((ProductDetailCard) o);
  }

  public interface ShareProductDependencies {
    ShareProductListener shareProductListener();
  }

  public interface ShareProductListener {
    void shareProduct(ShareProductAction shareProductAction);
  }

  public ShareProductPlugin(ShareProductDependencies deps) {
    listener = deps.shareProductListener();
  }

  public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
    List<GridItem> items = new ArrayList<>();
    if (productDetailCard.shareProductCard() != null) {
      // Label text comes from the action itself, so a share-product card lacking its action would
      // fail here at build time.
      String shareProductCardText = productDetailCard.shareProductCard().shareProductAction().text();
      items.add(new TextActionCardItem(shareProductCardText, R.drawable.ub_ic_share_android, () -> {
        // The whole card is captured rather than the action, so the action is looked up again when
        // the tap occurs.
        onShareProductTapped(productDetailCard);
      }));
      // Padding is 2x on the first edge argument and zero on the other three.
      DividerItemBinder binder = new DividerItemBinder(DividerType.cell());
      binder.setPadding(Padding.ofEdges(
          Padding.SPACING_2X,
          Padding.SPACING_0X,
          Padding.SPACING_0X,
          Padding.SPACING_0X
      ));
      items.add(binder);
    }
    return items;
  }

  private void onShareProductTapped(ProductDetailCard productDetailCard) {
    // Rechecked at tap time; if the share-product card is absent then, the listener is not called.
    if (productDetailCard.shareProductCard() != null) {
      listener.shareProduct(productDetailCard.shareProductCard().shareProductAction());
    }
  }

  public boolean canHandle(ProductDetailCard productDetailCard) {
    return productDetailCard.isShareProductCard();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return CardSwitches.create().shareProductCard();
  }
}
