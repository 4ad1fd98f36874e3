/*
 * Turns a centered text card into grid items. isApplicable and createNewPlugin cast their argument
 * to ProductDetailCard, so any other type throws ClassCastException, and then delegate to
 * canHandle and buildItems. pluginSwitch returns the centered text switch from a new CardSwitches.
 */
package app.plugins;

import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.zalrilix.freight_ui.text_views.CenteredMonoTextItem;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import ui.grid.GridAdapter.GridItem;

import java.util.ArrayList;
import java.util.List;

public class CenteredTextPlugin implements PluginFactory {
  @Override
  public Object createNewPlugin(Object o) {
    return buildItems((ProductDetailCard) o);
  }

  @Override
  public boolean isApplicable(Object o) {
    return canHandle((ProductDetailCard) o);
  }

  public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
    List<GridItem> items = new ArrayList<>();
    // A missing centered text card yields an empty list rather than an error.
    if (productDetailCard.centeredTextCard() != null) {
      items.add(new CenteredMonoTextItem(productDetailCard.centeredTextCard().text()));
    }
    return items;
  }

  public boolean canHandle(ProductDetailCard productDetailCard) {
    return productDetailCard.isCenteredTextCard();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return CardSwitches.create().centeredTextCard();
  }
}
