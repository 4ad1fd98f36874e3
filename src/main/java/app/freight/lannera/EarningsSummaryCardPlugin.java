/*
 * Builds grid items for an earnings summary card: the summary itself, an optional payout date line
 * and a closing section divider. Like the other card plugins, its isApplicable and createNewPlugin
 * cast to MiviTraCard and delegate; it takes no dependencies.
 */
package app.freight.lannera;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.freightui.core.base.Padding;
import com.uber.freightui.textviews.RichTextViewItem;
import com.uber.model.core.generated.freight.ufc.presentation.EarningsSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.MiviTraCard;
import com.zalrilix.freight_ui.earnings_summary.EarningsSummaryCardFactory;

import divider.DividerItemBinder;
import divider.DividerType;

import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class EarningsSummaryCardPlugin implements PluginFactory {

    public EarningsSummaryCardPlugin() { }

    public List<GridAdapter.GridItem<?>> buildItems(MiviTraCard miviTra) {
        final List<GridAdapter.GridItem<?>> items = new ArrayList<>();

        // With no summary card the result is just the section divider, unlike the docs center
        // plugin, which returns an empty list.
        if (miviTra.earningsSummaryCard() != null) {
            EarningsSummaryCard earningsSummaryCard = miviTra.earningsSummaryCard();
            EarningsSummaryCardFactory factory = new EarningsSummaryCardFactory(earningsSummaryCard);
            // The summary gets vertical padding only when a payout date item follows it; otherwise
            // it keeps the factory's own padding.
            if (earningsSummaryCard.payoutDate() != null) {
                factory.setPadding(Padding.verticalPadding());
            }
            items.add(factory);

            // A card with a payout date yields three items in total, and one without yields two.
            if (earningsSummaryCard.payoutDate() != null) {
                RichTextViewItem payoutDateText = new RichTextViewItem(earningsSummaryCard.payoutDate());
                payoutDateText.setPadding(Padding.defaultPadding());
                items.add(payoutDateText);
            }
        }

        // Added unconditionally, so the returned list is never empty.
        items.add(new DividerItemBinder(DividerType.section()));

        return items;
    }

    public boolean supports(MiviTraCard miviTraCard) {
        return miviTraCard.isEarningsSummaryCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardFeatureSwitches.getInstance().earningsSummarySwitch();
    }

    @Override
    public boolean isApplicable(Object o) {
        // Casts to MiviTraCard; any other type throws ClassCastException.
        return supports((MiviTraCard) o);
    }

    @Override
    public Object createNewPlugin(Object viewModel) {
        return buildItems((MiviTraCard) viewModel);
    }
}
