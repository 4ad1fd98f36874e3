/*
 * Renders a share-job card as a text action row with a share icon, followed by a cell divider
 * whose first edge is padded. Taps go to the ShareJobListener taken from ShareJobDependencies at
 * construction. buildItems returns an empty list when there is no share-job card. The tap handler
 * looks up the card again and passes its action to shareJob.
 */
package app.plugins;

import com.uber.freightui.core.base.Padding;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.ShareJobAction;
import com.zalrilix.freight_ui.text_action_card.TextActionCardItem;

import divider.DividerItemBinder;
import divider.DividerType;
import com.zalrilix.presidio.freight.R;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import ui.grid.GridAdapter.GridItem;

import java.util.ArrayList;
import java.util.List;

public class ShareJobPlugin implements PluginFactory {
  private final ShareJobListener listener;

  @Override
  public Object createNewPlugin(Object o) {
    return buildItems((ProductDetailCard) o);
  }

  @Override
  public boolean isApplicable(Object o) {
    return canHandle((ProductDetailCard) o);
  }

  public interface ShareJobDependencies {
    ShareJobListener shareJobListener();
  }

  public interface ShareJobListener {
    void shareJob(ShareJobAction shareJobAction);
  }

  public ShareJobPlugin(ShareJobDependencies deps) {
    listener = deps.shareJobListener();
  }

  public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
    List<GridItem> items = new ArrayList<>();
    if (productDetailCard.shareJobCard() != null) {
      // The action is read for its text here, so a share-job card without an action would fail at
      // build time.
      String shareJobCardText = productDetailCard.shareJobCard().action().shareJobText();
      items.add(new TextActionCardItem(shareJobCardText, R.drawable.ub_ic_share_android, () -> {
        // The lambda holds the whole card rather than the action, so the action is fetched again
        // when the tap happens.
        onShareJobTapped(productDetailCard);
      }));
      // The first edge argument gets 2x spacing and the other three get none.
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

  private void onShareJobTapped(ProductDetailCard productDetailCard) {
    // Checked again at tap time; if no share-job card is present then, nothing is sent.
    if (productDetailCard.shareJobCard() != null) {
      listener.shareJob(productDetailCard.shareJobCard().action());
    }
  }

  public boolean canHandle(ProductDetailCard productDetailCard) {
    return productDetailCard.isShareJobCard();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return CardSwitches.create().shareJobCard();
  }
}
