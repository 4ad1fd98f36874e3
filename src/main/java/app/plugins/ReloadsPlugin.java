/*
 * Turns the reloads part of a ProductDetailCard into grid rows. The rows are a title, then one row
 * per reload job with an indented divider between neighbouring jobs, then an optional see-all row,
 * then a closing section divider. Taps on a job row or on see-all are forwarded through
 * ReloadsCallbacks. The static helpers priceOrStops, routeText and deadheadText build each job
 * row's text from the CompactJobCard fields.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.CompactJobCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPrice;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.ReloadsCard;
import com.zalrilix.freight_ui.row_card.RowCardBinder;
import com.zalrilix.freight_ui.text_icon_card.TextIconCard2;
import com.uber.freightui.core.base.Padding;
import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter;
import com.zalrilix.freight_ui.text_views.DeprecatedTitleText;
import com.zalrilix.presidio.freight.R;

import java.util.ArrayList;
import java.util.List;

public class ReloadsPlugin implements PluginFactory {

    /**
     * Set once in the constructor, and it receives every tap from the rows built here.
     */
    ReloadsCallbacks callbacks;

    @Override
    public Object createNewPlugin(Object o) {
        return buildRows((ProductDetailCard) o);
    }

    @Override
    public boolean isApplicable(Object o) {
        return isSupported((ProductDetailCard) o);
    }

    public ReloadsPlugin(ReloadsDependencies dependencies) {
        this.callbacks = dependencies.reloadsCallbacks();
    }

    /**
     * Returns an empty list when the card has no reloadsCard. For example, with three jobs and
     * see-all text, the rows are: title, job, divider, job, divider, job, divider, see-all,
     * section divider, which makes nine.
     */
    public List<GridAdapter.GridItem> buildRows(ProductDetailCard productDetailCard) {
        List<GridAdapter.GridItem> rows = new ArrayList<>();

        if (productDetailCard.reloadsCard() != null) {
            ReloadsCard reloadsCard = productDetailCard.reloadsCard();

            rows.add(new DeprecatedTitleText(reloadsCard.title()));

            List<CompactJobCard> reloadCards = reloadsCard.jobs();

            for (int index = 0; index < reloadCards.size(); index++) {
                // Skipping the divider before the first job keeps dividers only between jobs,
                // never directly under the title.
                if (index != 0) {
                    DividerItemBinder dividerItemBinder = new DividerItemBinder(
                            DividerType.cell());
                    dividerItemBinder.setPadding(
                            Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X,
                                    Padding.SPACING_0X, Padding.SPACING_0X));
                    rows.add(dividerItemBinder);
                }

                CompactJobCard reloadCard = reloadCards.get(index);

                // priceOrStops throws when a job has neither a price nor stops info, and that
                // aborts the whole build. Each tap lambda captures its own reloadCard, so a tap
                // reports the matching job.
                rows.add(new RowCardBinder(priceOrStops(reloadCard.price(), reloadCard.stopsInfo()),
                        reloadCard.numOfStopsText(),
                        routeText(reloadCard.sourceLocationText(), reloadCard.destinationLocationText()),
                        false,
                        deadheadText(reloadCard.deadheadTimeText(), reloadCard.deadheadDistanceText()),
                        () -> onJobTapped(reloadCard)));
            }

            // The see-all row gets the same indented divider as the job rows, so it reads as part
            // of the list.
            if (reloadsCard.seeAllReloadsText() != null) {
                DividerItemBinder dividerItemBinder = new DividerItemBinder(DividerType.cell());
                dividerItemBinder.setPadding(
                        Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_0X,
                                Padding.SPACING_0X));
                rows.add(dividerItemBinder);
                rows.add(new TextIconCard2(reloadsCard.seeAllReloadsText(),
                        R.drawable.ic_chevron_right_grey, this::onSeeAllTapped));
            }

            // The section divider is added only when a reloads card exists, so an empty result
            // contains no stray divider.
            rows.add(new DividerItemBinder(DividerType.section()));
        }
        return rows;
    }

    private void onJobTapped(CompactJobCard compactJobCard) {
        callbacks.onJobTapped(compactJobCard);
    }

    private void onSeeAllTapped() {
        callbacks.onSeeAllTapped();
    }

    public boolean isSupported(ProductDetailCard productDetailCard) {
        return productDetailCard.isReloadsCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().reloadsCard();
    }

    @Override
    public String getTag() {
        return "9beedde1-941d-4a2f-bc18-c53a7c91a53e";
    }

    /**
     * Prefers the price text over the stops text. When both are null, it throws
     * IllegalArgumentException rather than returning null.
     */
    public static String priceOrStops(JobCardPrice price, String stops) {
        if (price != null) {
            return price.text();
        } else if (stops != null) {
            return stops;
        } else {
            throw new IllegalArgumentException("Price and stops info cannot be both null");
        }
    }

    /**
     * Joins the two values with " -> ", so "A" and "B" give "A -> B". A null argument appears as
     * the text "null", because Java string concatenation writes null that way.
     */
    public static String routeText(String source, String destination) {
        return source + " -> " + destination;
    }

    /**
     * Puts distance first: distance "12 mi" and time "20 min" give "12 mi | 20 min". With only a
     * time, it returns the time. Otherwise it returns the distance, which is null when both are
     * missing.
     */
    public static String deadheadText(String time, String distance) {
        if (time != null && distance != null) {
            return distance + " | " + time;
        } else if (time != null) {
            return time;
        }
        return distance;
    }

    /**
     * Implemented by the host. onJobTapped receives the CompactJobCard of the tapped row.
     */
    public interface ReloadsCallbacks {
        void onJobTapped(CompactJobCard jobCard);

        void onSeeAllTapped();
    }

    public interface ReloadsDependencies {
        ReloadsCallbacks reloadsCallbacks();
    }
}
