/*
 * Turns a product detail card holding a contact support card into at most two grid rows: a text
 * action row with a headset icon whose tap goes to the injected ContactSupportListener, then a
 * section divider.
 */
package app.plugins;

import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.zalrilix.freight_ui.text_action_card.TextActionCardItem;

import java.util.ArrayList;
import java.util.List;

import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter.GridItem;
import com.zalrilix.presidio.freight.R;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import util.StringUtils;

/**
 * Converter {@link PluginFactory} responsible for building {@link TextActionCardItem}s
 * from a ContactSupportCard.
 */
public class ContactSupportCardPlugin implements PluginFactory<ProductDetailCard, List<GridItem>> {
    private final ContactSupportListener listener;

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().contactSupportCard();
    }

    @Override
    public boolean isApplicable(ProductDetailCard detailCard) {
        return isContactSupportCard(detailCard);
    }

    @Override
    public List<GridItem> createNewPlugin(ProductDetailCard detailCard) {
        return buildCards(detailCard);
    }

    /**
     * Build {@link GridItem}s for the {@link ProductDetailCard}
     */
    public List<GridItem> buildCards(ProductDetailCard detailCard) {
        // When the detail card has no contact support card, the list comes back empty instead of
        // throwing.
        List<GridItem> grid = new ArrayList<>();

        if (detailCard.contactSupportCard() != null) {
            // Text Action card for contacting support
            String text = detailCard.contactSupportCard().action().contactSupportText();
            // Empty text drops the action row, yet the divider below is still added, so such a
            // card yields a lone divider.
            if (!StringUtils.isEmpty(text)) {
                grid.add(new TextActionCardItem(
                        text,
                        R.drawable.ub_ic_headset,
                        this::handleContactSupport
                ));
            }

            // Divider
            grid.add(new DividerItemBinder(DividerType.section()));
        }
        return grid;
    }

    /**
     * Gives the row a method reference; the listener itself was fixed when the plugin was
     * constructed.
     */
    private void handleContactSupport() {
        listener.onContactSupport();
    }

    /**
     * The listener is fetched once and reused for every tap on every built row.
     */
    public ContactSupportCardPlugin(final ContactSupportCardPlugin.ContactSupportDependencies dependencies) {
        this.listener = dependencies.getContactSupportListener();
    }

    public boolean isContactSupportCard(final ProductDetailCard productDetailCard) {
        return productDetailCard.isContactSupportCard();
    }

    /**
     * Dependencies required by {@link ContactSupportCardPlugin}.
     */
    public interface ContactSupportDependencies {
        ContactSupportListener getContactSupportListener();
    }

    /** Receives contact support taps. */
    public interface ContactSupportListener {
        void onContactSupport();
    }
}
