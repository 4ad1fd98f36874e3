/*
 * Builds a modal list with one tappable card per ItemType and, when a card is tapped, appends the
 * matching sample row or rows to a GridAdapter. showItemPicker creates the cards and subscribes to
 * the modal's two buttons, binding both subscriptions to the given ScopeProvider through
 * AutoDispose. The primary button dismisses the modal, while the secondary one empties the adapter
 * and leaves a single entry card that reopens the picker. addItemRow maps each type to its row,
 * and for the two job card types it builds a child scope through the shared
 * SampleFreightAdapterScope and wraps that scope's router in a ScopedPluginWrapper.
 */
package com.zalrilix.freight_recyclerview_sample;

import android.content.Context;

import kotlin.Unit;

import app.freight.booking.ReloadBookingTracker;
import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.freightui.core.base.Padding;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPrice;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPriceStatus;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint;
import com.uber.model.core.generated.freight.ufo.Money;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardRouter;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.icon_text.ChecklistFactory;
import com.zalrilix.freight_ui.list_header.ListHeaderBinder;
import com.zalrilix.freight_ui.text_icon_card.TextIconCard2;
import com.zalrilix.job_summary_card.JobSummaryCardInteractor;
import com.zalrilix.job_summary_card.JobSummaryCardRouter;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import divider.DividerItemBinder;
import divider.DividerType;
import app.fields.InfoBoolFieldBinder;
import app.fields.InfoFieldBinder;
import ui.grid.GridAdapter;
import com.zalrilix.ui.core.toast.Toaster;
import app.router.plugin.ScopedPluginWrapper;
import com.zalrilix.presidio.freight.R;
import freight.sample.FreightCardSamples;

import java.util.ArrayList;
import java.util.List;

/*
 * Shows a picker of sample rows and adds the chosen rows to an adapter.
 */
public class SampleItemPresenter {

    /**
     * Sample item types available that can be shown in the RecyclerView.
     */
    public enum ItemType {
        /**
         * ItemType.values() returns constants in declaration order, so the picker lists its cards
         * in exactly this order.
         */
        CHECKLIST_ITEM,
        COUNTDOWN_TIMER,
        DIVIDER_SMALL,
        DIVIDER_LEFT,
        FACILITY_REVIEW_SUMMARY,
        FACILITY_HEADER,
        FACILITY_TITLE,
        INFO_FIELD,
        INFO_BOOL,
        JOB_CARD,
        JOB_HEADER,
        JOB_SUMMARY_CARD,
        LEGAL_CARD,
        MESSAGE_TEXT,
        SECONDARY_MESSAGE_TEXT,
        NOTES_CARD,
        RELOADS_ROW,
        TEXT_ICON,
        TEXT_ACTION,
        TITLE_TEXT,
        PERMISSIONS_IMAGE,
        WAYPOINT_DETAIL_ROW
    }

    /**
     * Creates the job card and job summary card child scopes, and its router's view is used as the
     * parent view for the summary card.
     */
    private final SampleFreightAdapterScope scope;
    /**
     * Handed to every ScopedPluginWrapper built for the router-backed rows.
     */
    private final ScopedPluginWrapper.RouterListener rowFactory;
    private final Context context;
    private final WebPageLauncher webViewFactory;
    private final AnalyticsTracker analytics;
    private final JobCardInteractor.Listener jobCardFactory;
    /**
     * Used only when building the job card scope.
     */
    private final ReloadBookingTracker dataProvider;

    public SampleItemPresenter(SampleFreightAdapterScope jobCardScope, ScopedPluginWrapper.RouterListener rowFactory,
           Context context, WebPageLauncher webViewFactory, AnalyticsTracker analytics,
           JobCardInteractor.Listener jobCardFactory, ReloadBookingTracker dataProvider) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        scope = jobCardScope;
        this.rowFactory = rowFactory;
        this.analytics = analytics;
        this.jobCardFactory = jobCardFactory;
        this.dataProvider = dataProvider;
    }

    /**
     * Displays an item picker modal to select a row to display in the RecyclerView.
     */
    public void showItemPicker(final GridAdapter adapter, ScopeProvider scopeProvider) {
        // Holds one card per enum constant, 22 in all.
        List<TextIconCard2> options = new ArrayList<>();
        for (final ItemType type : ItemType.values()) {
            // Underscores become spaces, so JOB_SUMMARY_CARD is shown as "JOB SUMMARY CARD ITEM".
            String displayedText = type.name().replace("_", " ") + " ITEM";
            // Each click lambda captures its own loop constant, so tapping a card adds that type's
            // row, and the same card can be tapped again to add more.
            options.add(new TextIconCard2(displayedText, R.drawable.ic_chevron_right_grey,
                    () -> onItemSelected(type, adapter)));
        }

        // With dismiss-on-click turned off, closing the modal is left to the primary button
        // subscription below.
        ConfirmationModal2 modal = ConfirmationModal2.builder(context)
                .setHeaderTitle("Select your Item")
                .setDismissOnClick(false)
                .setPrimaryButtonText("Done")
                .setSecondaryButtonText("Clear Screen")
                .setContentItems(options)
                .show();

        // autoDisposable ends this subscription when scopeProvider's scope ends, so clicks after
        // that are ignored.
        modal.primaryClicks()
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(o -> closeModal(modal, o));
        // The clear action keeps the modal open, because it never calls dismiss.
        modal.secondaryClicks()
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(o -> onClearScreen(adapter, scopeProvider, o));
    }

    private void onItemSelected(ItemType type, GridAdapter adapter) {
        addItemRow(type, adapter);
    }

    private static void closeModal(ConfirmationModal2 modal, Unit event) throws Exception {
        modal.dismiss();
    }

    private void onClearScreen(GridAdapter adapter, ScopeProvider scopeProvider, Unit event) throws Exception {
        // Clearing first means the list ends up holding only the entry card added next.
        adapter.clear();
        adapter.addItem(new TextIconCard2("COMPOSE UI ITEMS", R.drawable.ic_star_filled,
                () -> onComposeSelected(adapter, scopeProvider)));
    }

    /**
     * Opens a fresh picker on the same adapter, and its new button subscriptions are bound to the
     * same scope.
     */
    private void onComposeSelected(GridAdapter adapter, ScopeProvider scopeProvider) {
        showItemPicker(adapter, scopeProvider);
    }

    private void addItemRow(ItemType type, GridAdapter adapter) {
        // Each case appends to the end of the adapter, so rows show up in the order they were
        // picked.
        switch (type) {
            case TITLE_TEXT:
                adapter.addItem(FreightCardSamples.titleText());
                break;
            case MESSAGE_TEXT:
                adapter.addItem(FreightCardSamples.selectableMessageText());
                break;
            case SECONDARY_MESSAGE_TEXT:
                adapter.addItem(new ChecklistFactory("Secondary color message text"));
                break;
            case TEXT_ICON:
                adapter.addItem(FreightCardSamples.reloadOptionsCard(context));
                break;
            case TEXT_ACTION:
                adapter.addItem(FreightCardSamples.shareLoadCard(context));
                break;
            case FACILITY_REVIEW_SUMMARY:
                adapter.addItem(FreightCardSamples.facilityReviewsSummary(analytics));
                break;
            case FACILITY_HEADER:
                adapter.addItem(FreightCardSamples.facilityReview());
                break;
            case FACILITY_TITLE:
                adapter.addItem(FreightCardSamples.facilityTitleWithAddress());
                break;
            case WAYPOINT_DETAIL_ROW:
                // addAll adds several rows at once, and Math.random() < 0.5 picks the boolean
                // argument with even odds on each tap.
                adapter.addAll(FreightCardSamples.waypointDetailsRows(Math.random() < 0.5));
                break;
            case JOB_HEADER:
                adapter.addItem(new ListHeaderBinder("Date", null));
                break;
            case JOB_CARD:
                // Every tap builds a new job card and a new child scope, so repeated picks give
                // independent rows, each with its own router.
                final JobCard jobCard = FreightCardSamples.documentPendingJobCard(false);
                // Optional.absent() leaves that argument of the scope empty.
                JobCardRouter router = scope.createJobCardScope(jobCard,
                        jobCardFactory, Optional.absent(), dataProvider).getRouter();
                adapter.addItem(new ScopedPluginWrapper(router, rowFactory));
                break;
            case JOB_SUMMARY_CARD:
                // One flag drives both the waypoint list and whether the "1 pickup, 2 dropoffs"
                // text is set, so the two always agree for a given card.
                final boolean needPopulateWaypoints = Math.random() > 0.5;
                // The price value of 97500 cents matches the "$975" text shown on the card.
                final JobSummaryCard jobSummary = JobSummaryCard.builder()
                        .price(JobCardPrice.builder()
                                .text("$975")
                                .status(JobCardPriceStatus.DEFAULT)
                                .value(Money.builder()
                                        .cents(97500)
                                        .currencyCode("USD")
                                        .build())
                                .build())
                        .waypoints(FreightCardSamples.jobSummaryWaypoints(needPopulateWaypoints))
                        .waypointTypesInfo(needPopulateWaypoints ? "1 pickup, 2 dropoffs" : null)
                        .deadheadText("1520 mi")
                        .build();

                // The summary card's listener only shows toasts, so these sample rows trigger no
                // navigation.
                JobSummaryCardRouter jobSummaryCardRouter = scope.createJobSummaryCardScope(
                        scope.getRouter().getView(), jobSummary, new JobSummaryCardInteractor.JobSummaryCardListener() {

                            @Override
                            public void onEarningsRequested() {
                                Toaster.show(context, "clicked See earnings Button");
                            }

                            @Override
                            public void onIndicatorClicked(Indicator indicator) {

                            }

                            @Override
                            public void onWaypointTapped(JobSummaryWaypoint waypoint,
                                    com.uber.model.core.generated.edge.models.data.schemas.basic.UUID leadLoadUuid) {
                                Toaster.show(context, "clicked Waypoint Row");
                            }
                        }, true).getRouter();

                adapter.addItem(new ScopedPluginWrapper(jobSummaryCardRouter, rowFactory));
                break;
            case RELOADS_ROW:
                adapter.addItem(FreightCardSamples.reloadRowCard(context));
                break;
            case LEGAL_CARD:
                adapter.addItem(FreightCardSamples.legalCard(context, webViewFactory));
                break;
            case NOTES_CARD:
                adapter.addAll(FreightCardSamples.facilityNotes());
                break;
            case CHECKLIST_ITEM:
                adapter.addItem(new ChecklistFactory("Checklist item text"));
                break;
            case INFO_FIELD:
                adapter.addItem(new InfoFieldBinder("Any Title", "Any Text"));
                break;
            case INFO_BOOL:
                // The displayed boolean is drawn at random each time, so repeated picks can
                // differ.
                adapter.addItem(new InfoBoolFieldBinder("Random Boolean", Math.random() < 0.5,
                        "Fifty fifty"));
                break;
            case COUNTDOWN_TIMER:
                adapter.addItem(FreightCardSamples.progressBarDrawer("Countdown Timer"));
                break;
            case DIVIDER_LEFT:
                // Only the left edge gets 2X padding and the other edges are zero, which sets this
                // divider apart from the unpadded section divider below.
                DividerItemBinder divider = new DividerItemBinder(DividerType.cell());
                divider.setPadding(Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X,
                        Padding.SPACING_0X, Padding.SPACING_0X));
                adapter.addItem(divider);
                break;
            case DIVIDER_SMALL:
                adapter.addItem(new DividerItemBinder(DividerType.section()));
                break;
            case PERMISSIONS_IMAGE:
                adapter.addItem(FreightCardSamples.permissionsDrawer());
                break;
            // Every current constant has its own case, so this branch never runs with the enum as
            // it stands.
            default:
                break;
        }
    }
}
