/*
 * Turns a product detail card carrying a dedicated-lane overview payload into an ordered list of
 * grid items. The possible items are a header, a badge, a title, a subtitle, details text, a
 * colored status pill, a row of action pills or a spacer, and a closing section divider. The
 * framework calls isApplicable and createNewPlugin, which cast their argument to ProductDetailCard
 * and delegate to canHandle and buildItems. Collaborators are read once from the dependencies
 * object in the constructor and kept in final fields. Pill clicks call back into discontinueLane
 * or onLearnMore, which log analytics and then forward to the injected actions.
 */
package app.plugins;

import app.list.StyledTextItem;
import app.list.TitleCard2;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.zalrilix.presidio.freight.R;
import app.spacing.Padding2xBinder;
import util.StringUtils;
import com.uber.freightui.badge.BadgeItem;
import com.uber.freightui.core.base.Padding;
import com.uber.freightui.dedicatedlane.StatusPillModel;
import com.uber.freightui.dedicatedlane.TitleAndStatusPillModel;
import com.uber.freightui.dedicatedlane.TwoPillsModel;
import com.uber.freightui.pills.TwoPillsModel.TwoPillsListener;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.DedicatedLaneOverviewCard;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneDiscontinueAction;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneStatusText;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import divider.DividerItemBinder;
import divider.DividerType;
import jobdetails.JobDetails2;
import ui.grid.GridAdapter.GridItem;

import java.util.ArrayList;
import java.util.List;

public class DedicatedLaneOverviewCardPlugin implements PluginFactory {
    /**
     * Host callbacks for the discontinue and learn-more requests and the learn-more-shown notice;
     * this plugin only forwards to it.
     */
    private final DedicatedLaneOverviewActions actions;
    private final AnalyticsTracker analytics;
    /**
     * Source of the product UUID for analytics: its product's UUID when a product is present,
     * otherwise its own UUID.
     */
    private final JobDetails2 productSource;
    /**
     * Attached as pageSeenOn to both the build-time and the discontinue analytics metadata.
     */
    private final PageContextV2 pageContext;

    /**
     * Implemented by the host; discontinue receives the metadata that discontinueLane assembles.
     */
    public interface DedicatedLaneOverviewActions {
        void discontinue(DedicatedLaneDiscontinueAction discontinueAction, DedicatedLaneMetadata dedicatedLaneMetadata);

        void onLearnMoreShown(DedicatedLanesLearnMoreAction learnMoreAction);

        void openLearnMore(DedicatedLanesLearnMoreAction learnMoreAction);
    }

    /**
     * Each getter is read once in the constructor, so later changes to what these getters return
     * are not seen by this plugin.
     */
    public interface DedicatedLaneOverviewDependencies {
        DedicatedLaneOverviewActions getActions2();

        JobDetails2 getCommitmentStore();

        PageContextV2 getPageContext();

        AnalyticsTracker presidioAnalytics();
    }

    @Override
    public Object createNewPlugin(Object card) {
        return buildItems((ProductDetailCard) card);
    }

    @Override
    public boolean isApplicable(Object card) {
        return canHandle((ProductDetailCard) card);
    }

    public DedicatedLaneOverviewCardPlugin(DedicatedLaneOverviewDependencies dependencies) {
        this.actions = dependencies.getActions2();
        this.analytics = dependencies.presidioAnalytics();
        this.productSource = dependencies.getCommitmentStore();
        this.pageContext = dependencies.getPageContext();
    }

    /**
     * Throws IllegalStateException rather than returning an empty list when the dedicated-lane
     * payload is missing. Each optional field adds its item only when it is non-empty, so item
     * order is fixed but the list length varies.
     */
    public List<GridItem> buildItems(final ProductDetailCard productDetailCard) {
        DedicatedLaneOverviewCard payload = productDetailCard.dedicatedLaneOverviewCard();
        if (payload == null) {
            throw new IllegalStateException("Lane Overview card cannot be null");
        }
        List<GridItem> items = new ArrayList<>();
        if (!StringUtils.isEmpty(payload.header())) {
            StyledTextItem headerItem = new StyledTextItem(payload.header(),
                    R.style.Platform_TextStyle_HeadingSmall);
            headerItem.setPadding(Padding.verticalPadding());
            items.add(headerItem);
        }
        if (payload.badge() != null) {
            BadgeItem badgeItem = new BadgeItem(payload.badge());
            badgeItem.setPadding(Padding.doublePadding());
            items.add(badgeItem);
        }
        if (!StringUtils.isEmpty(payload.title())) {
            items.add(new TitleCard2(payload.title()));
        }
        if (!StringUtils.isEmpty(payload.subtitle())) {
            items.add(new StyledTextItem(payload.subtitle(), R.style.Platform_TextStyle_ParagraphSmall));
        }
        if (!StringUtils.isEmpty(payload.detailsText())) {
            StyledTextItem detailsItem = new StyledTextItem(payload.detailsText(),
                    R.style.Platform_TextStyle_ParagraphSmall);
            // When no title item was added, the details text gets vertical padding of SPACING_2X
            // and SPACING_0X in place of its default.
            if (StringUtils.isEmpty(payload.title())) {
                detailsItem.setPadding(Padding.ofVertical(Padding.SPACING_2X, Padding.SPACING_0X));
            }
            items.add(detailsItem);
        }
        DedicatedLaneStatusText statusText = payload.dedicatedLaneStatusText();
        if (statusText != null) {
            String title = statusText.text();
            // These defaults apply to any status not matched below: a blue 50 background with
            // inverse text color.
            int backgroundColor = TitleAndStatusPillModel.blueColorRes50;
            int statusTextColor = TitleAndStatusPillModel.textInverseAttr;
            String subtitle = statusText.secondaryText();
            // Example: PRIMARY keeps the inverse text but moves the background to blue 400, while
            // AVAILABLE keeps blue 50 and switches to the primary text color.
            switch (statusText.status()) {
                case BID_PLACED:
                    backgroundColor = TitleAndStatusPillModel.greenColorRes;
                    break;
                case PRIMARY:
                case SECONDARY:
                    backgroundColor = TitleAndStatusPillModel.blueColorRes400;
                    break;
                case AVAILABLE:
                    backgroundColor = TitleAndStatusPillModel.blueColorRes50;
                    statusTextColor = TitleAndStatusPillModel.textPrimaryAttr;
                    break;
                default:
                    break;
            }
            items.add(new StatusPillModel(title, subtitle, Integer.valueOf(backgroundColor), Integer.valueOf(statusTextColor)));
        }
        String learnMoreText = null;
        PlatformIcon leftIcon = null;
        if (payload.learnMoreAction() != null) {
            // The shown notice is sent on every build where a learn-more action exists, even when
            // its text is empty and no learn-more pill is added.
            actions.onLearnMoreShown(payload.learnMoreAction());
        }
        String rightText = null;
        PlatformIcon rightIcon = null;
        if (payload.discontinueAction() != null) {
            DedicatedLaneDiscontinueAction discontinueAction = payload.discontinueAction();
            rightText = discontinueAction.discontinueText();
            rightIcon = discontinueAction.icon();
        }
        // Layout choice below: learn-more text gives two pills, with learn more on the left and
        // discontinue on the right. Without it, discontinue text alone gives one pill in the left
        // slot, and with neither text only spacing is added.
        TwoPillsListener pillListener = null;
        if (payload.learnMoreAction() != null) {
            if (payload.learnMoreAction().learnMoreText() != null) {
                learnMoreText = payload.learnMoreAction().learnMoreText();
            }
            leftIcon = payload.learnMoreAction().icon();
        }
        if (!StringUtils.isEmpty(learnMoreText)) {
            pillListener = new TwoPillsListener() {
                @Override
                public void onLeftClick() {
                    DedicatedLaneOverviewCardPlugin.this.onLearnMore(payload);
                }

                @Override
                public void onRightClick() {
                    DedicatedLaneOverviewCardPlugin.this.discontinueLane(payload);
                }
            };
            // The right text and icon are still null here when the payload has no discontinue
            // action, yet the right click still routes to discontinueLane.
            items.add(new TwoPillsModel(learnMoreText, leftIcon, rightText, rightIcon, pillListener));
        } else if (StringUtils.isEmpty(rightText)) {
            // Keeps spacing before the divider when no pill row is shown.
            items.add(new Padding2xBinder());
        } else {
            // With no learn-more pill, the discontinue pill takes the left slot.
            pillListener = new TwoPillsListener() {
                @Override
                public void onRightClick() {
                }

                @Override
                public void onLeftClick() {
                    DedicatedLaneOverviewCardPlugin.this.discontinueLane(payload);
                }
            };
            // The right slot is passed as null, which is why onRightClick above does nothing.
            items.add(new TwoPillsModel(rightText, rightIcon, null, null, pillListener));
        }
        items.add(new DividerItemBinder(DividerType.section()));
        Product product = this.productSource.getProduct();
        // Same UUID rule as discontinueLane: the stored product's UUID if a product exists,
        // otherwise the store's own UUID.
        UUID productUuid = product != null ? UUID.wrapFrom(product.productUUID()) : this.productSource.getUuid();
        DedicatedLaneMetadata.Builder data = DedicatedLaneMetadata.builder().pageSeenOn(this.pageContext).productUUID(productUuid.get());
        if (statusText != null) {
            // The status is logged by its enum constant name, for example BID_PLACED.
            data.dedicatedLaneStatus(statusText.status().name());
        }
        // Impression event, sent on every build once the list is complete.
        this.analytics.trackCustom("9802e147-af29", data.build());
        return items;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().laneOverviewCard();
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isDedicatedLaneOverviewCard();
    }

    /**
     * Runs on a discontinue pill click. The bid UUID and the click event are added only when a
     * discontinue action exists. The host callback is called either way, possibly with a null
     * action, and receives a second build of the same builder.
     */
    private void discontinueLane(DedicatedLaneOverviewCard card) {
        Product product = this.productSource.getProduct();
        UUID productUuid = product != null ? UUID.wrapFrom(product.productUUID()) : this.productSource.getUuid();
        DedicatedLaneMetadata.Builder data = DedicatedLaneMetadata.builder().productUUID(productUuid.get()).pageSeenOn(this.pageContext);
        if (card.discontinueAction() != null) {
            // The bid UUID comes from the offered bid product inside the discontinue action.
            data.bidUUID(card.discontinueAction().offerBidProduct().productUUID().get());
            if (card.dedicatedLaneStatusText() != null) {
                data.dedicatedLaneStatus(card.dedicatedLaneStatusText().status().name());
            }
            this.analytics.trackCustom("2c6c7262-bfcd", data.build());
        }
        this.actions.discontinue(card.discontinueAction(), data.build());
    }

    private void onLearnMore(DedicatedLaneOverviewCard card) {
        // Handler for the left pill when learn-more text exists: it logs a click event with no
        // metadata, then hands the learn-more action to the host.
        this.analytics.trackCustom("50f558f2-99da");
        this.actions.openLearnMore(card.learnMoreAction());
    }
}
