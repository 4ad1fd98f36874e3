/*
 * Builds at most one grid item, a PaymentLearnMoreItem whose tap calls the injected
 * PaymentLearnMoreActions, and adds no divider. Its isApplicable and createNewPlugin cast to
 * MiviTraCard like the other card plugins, and it is gated by the payments learn more switch.
 */
package app.freight.lannera;

import app.mivitra.MiviTraPluginFactory.MiviTraDependencies;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.generated.freight.ufc.presentation.MiviTraCard;
import com.zalrilix.freight_ui.payment_card.PaymentLearnMoreItem;

import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentLearnMorePlugin implements PluginFactory {

    private final PaymentLearnMoreActions actions;

    public PaymentLearnMorePlugin(MiviTraDependencies deps) {
        this.actions = deps.getPaymentLearnMoreActions();
    }

    public List<GridAdapter.GridItem<?>> buildItems(MiviTraCard miviTra) {
        final List<GridAdapter.GridItem<?>> items = new ArrayList<>();
        // A card without learn more content gives an empty list.
        if (miviTra.paymentLearnMoreCard() != null) {
            items.add(new PaymentLearnMoreItem(miviTra.paymentLearnMoreCard(),
                    this::onLearnMoreTapped));
        }

        return items;
    }

    /**
     * Handed to the item as its tap callback, so the item never holds the actions directly.
     */
    private void onLearnMoreTapped() {
        actions.onLearnMore();
    }

    public boolean supports(MiviTraCard miviTraCard) {
        return miviTraCard.isPaymentLearnMoreCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardFeatureSwitches.getInstance().paymentsLearnMoreSwitch();
    }

    @Override
    public boolean isApplicable(Object o) {
        return supports((MiviTraCard) o);
    }

    @Override
    public Object createNewPlugin(Object viewModel) {
        return buildItems((MiviTraCard) viewModel);
    }

    /**
     * Single callback for the learn more tap.
     */
    public interface PaymentLearnMoreActions {
        void onLearnMore();
    }
}
