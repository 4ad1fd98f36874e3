/*
 * Manages the bottom-sheet message drawer. onMessagesLoaded stores the latest response. It hides
 * the drawer when the response has no messages or no summary; otherwise it builds a new sheet and
 * behavior, adds them to the coordinator layout and fills them with one page per unseen message.
 * Seen message UUIDs are kept in a map of epoch-millisecond timestamps, which is merged with the
 * key-value store, saved back to it, and pruned of entries older than 30 days. markMessageSeen
 * records a message locally, saves the map, rebuilds the current pages and reports MARK_SEEN to
 * the server. Relays expose slide offset, visibility, the selected page and the first shown
 * response, and sheet state changes and shown pages are sent to analytics.
 */
package app.appmessage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.common.base.Strings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageSummaryV2;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.CompactOfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchRequestMessageDataV2;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchRequestMessageDataV3;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;
import com.uber.model.core.generated.freight.ufo.ActOnAppMessageReq;
import com.uber.model.core.generated.freight.ufo.AppMessageUserActionType;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerBottomSheet;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerCollapsedTitle;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerExpandingBehavior;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPagerAdapter;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerProgressBarBinder;
import com.zalrilix.ui.core.UCoordinatorLayout;

import driver.state.DriverStateSink;

import app.auth.logout.LogOutManager;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageDrawerPresenter {

    private final UCoordinatorLayout coordinatorLayout;
    private final LogOutManager driverSessionStore;
    private final MessageDrawerItemFactory itemFactory;
    private final UfoClient<DriverStateSink> ufoClient;
    private final LegacyKeyValueStore keyValueStore;
    private final ScopeProvider scopeProvider;
    private final AnalyticsTracker analytics;
    /**
     * Message UUID to the epoch milliseconds when it was marked seen; messages whose UUID is a key
     * here get no page.
     */
    private Map<String, Long> seenMessageUuids;

    /**
     * The last response passed to onMessagesLoaded, stored even when it hid the drawer;
     * reloadMessages replays it.
     */
    private GetAppMessageRes appMessageResponse;
    /**
     * Both this and the behavior below are null while no sheet is attached; showBottomSheet
     * creates them and hideBottomSheet clears them.
     */
    private MessageDrawerBottomSheet bottomSheet;
    private MessageDrawerExpandingBehavior<MessageDrawerBottomSheet> bottomSheetBehavior;
    /**
     * Starts at 0 and is set back to 0 whenever the sheet is hidden or removed.
     */
    private com.jakewharton.rxrelay2.Relay<Float> slideOffsetRelay = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(0f);
    /**
     * True while a sheet is attached to the layout, regardless of isVisible.
     */
    private com.jakewharton.rxrelay2.Relay<Boolean> visibleRelay = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false);
    /**
     * Absent until the current sheet reports a selected page, and reset to absent when the sheet
     * is removed.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Optional<Integer>> selectedPositionRelay = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Optional.absent());
    /**
     * Receives only responses that produced a shown sheet, so firstAppMessageRes waits for the
     * first such response.
     */
    private com.jakewharton.rxrelay2.Relay<GetAppMessageRes> appMessageResRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * The page-selection subscription of the current sheet; it is disposed before a new one is
     * made, so only one sheet feeds selectedPositionRelay.
     */
    private io.reactivex.disposables.Disposable sheetStateDisposable;

    /**
     * Whether the current sheet has left the hidden state since it was shown; used to send the
     * extra event when it is hidden again.
     */
    private boolean wasExpanded;
    /**
     * The most recently requested visibility; showBottomSheet applies it to each new sheet.
     */
    boolean isVisible;

    public MessageDrawerPresenter(final MessageDrawerItemFactory itemFactory,
                                  final LogOutManager driverSessionStore,
                                  final UCoordinatorLayout coordinatorLayout,
                                  final UfoClient<DriverStateSink> ufoClient,
                                  final LegacyKeyValueStore keyValueStore,
                                  final AnalyticsTracker analytics) {
        // Starts with an empty concurrent seen map, an empty response and no sheet.
        this(itemFactory, driverSessionStore, coordinatorLayout, ufoClient, keyValueStore, analytics,
                new ConcurrentHashMap<>(), GetAppMessageRes.builder().build(), null, null);

    }

    /**
     * Takes the seen map, the last response and an existing sheet and behavior directly, so the
     * presenter can start from a given state.
     */
    protected MessageDrawerPresenter(final MessageDrawerItemFactory itemFactory,
                                     final LogOutManager driverSessionStore,
                                     final UCoordinatorLayout coordinatorLayout,
                                     final UfoClient<DriverStateSink> ufoClient,
                                     final LegacyKeyValueStore keyValueStore,
                                     final AnalyticsTracker analytics,
                                     final Map<String, Long> seenMessageUuids,
                                     final GetAppMessageRes appMessageResponse,
                                     final MessageDrawerBottomSheet bottomSheet,
                                     final MessageDrawerExpandingBehavior<MessageDrawerBottomSheet> bottomSheetBehavior) {
        this.coordinatorLayout = coordinatorLayout;
        // The layout is also the scope for every AutoDispose subscription here except the sheet's
        // own, so they all end with the layout's scope.
        this.scopeProvider = coordinatorLayout;
        this.itemFactory = itemFactory;
        this.ufoClient = ufoClient;
        this.keyValueStore = keyValueStore;
        this.driverSessionStore = driverSessionStore;
        this.seenMessageUuids = seenMessageUuids;
        this.appMessageResponse = appMessageResponse;
        this.bottomSheet = bottomSheet;
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.analytics = analytics;

        isVisible = true;

        // Both calls read the store asynchronously: restore prunes the stored map and writes it
        // back, while show merges the stored entries into the in-memory map.
        observeSeenUuidsForRestore();
        observeSeenUuidsForShow();
    }

    /**
     * With a sheet attached, resets the offset, moves the sheet to hidden and shows or hides the
     * layout. Without one, only the flag is stored, and showBottomSheet applies it later.
     */
    public void setVisible(final boolean isVisible) {

        if (bottomSheet != null) {
            slideOffsetRelay.accept(0f);
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            coordinatorLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        // Store the isVisible state so that each time we reattach it only becomes visible if it
        // was previously set to visible
        this.isVisible = isVisible;
    }

    public void reloadMessages() {
        onMessagesLoaded(appMessageResponse);
    }

    /**
     * Records the current time, saves the map, and rebuilds the current sheet without the seen
     * message. For example, with three unseen messages, marking one leaves two pages; marking the
     * last unseen one hides the sheet. The server is then told with the first authenticated token
     * used as the driver UUID.
     */
    public void markMessageSeen(final String messageUuid) {
        seenMessageUuids.put(messageUuid, org.threeten.bp.Instant.now().toEpochMilli());
        observeSeenUuidsForSave();
        if (appMessageResponse.appMessages() != null && appMessageResponse.appMessageSummary() != null) {
            if (bottomSheet != null && bottomSheetBehavior != null) {
                populateSheet(appMessageResponse.appMessageSummary(), appMessageResponse.appMessages(),
                        bottomSheet, bottomSheetBehavior);
            }
        }
        driverSessionStore.authenticatedTokens()
                .firstOrError()
                .flatMap(driverUuid -> actOnMessage(messageUuid, driverUuid))
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe();
    }

    /**
     * Builds the MARK_SEEN request for this driver and message and returns the client's call as
     * the Single to subscribe to.
     */
    private SingleSource<?> actOnMessage(String messageUuid, String driverUuid) throws Exception {
        ActOnAppMessageReq requestBody = ActOnAppMessageReq.builder()
                .appMessageUserActionType(AppMessageUserActionType.MARK_SEEN)
                .driverUUID(driverUuid)
                .messageUUID(messageUuid)
                .build();
        return ufoClient.actOnAppMessage(requestBody);
    }

    /**
     * The response is stored before any check, so reloadMessages always replays the latest one,
     * including one that hid the drawer.
     */
    public void onMessagesLoaded(GetAppMessageRes getAppMessageRes) {

        appMessageResponse = getAppMessageRes;
        if (getAppMessageRes.appMessages() == null || getAppMessageRes.appMessages().size() < 1) {
            hideBottomSheet();
            return;
        }

        if (getAppMessageRes.appMessageSummary() == null) {
            hideBottomSheet();
            return;
        }

        showBottomSheet(getAppMessageRes.appMessageSummary(), getAppMessageRes.appMessages());
        // Published only after the sheet was built from this response.
        appMessageResRelay.accept(getAppMessageRes);
    }

    public Observable<Float> observeSlideOffset() {
        return slideOffsetRelay.hide();
    }

    public Observable<Boolean> observeVisible() {
        return visibleRelay.hide();
    }

    public Observable<Optional<Integer>> observeSelectedPosition() {
        return selectedPositionRelay.hide();
    }

    public Single<GetAppMessageRes> firstAppMessageRes() {
        return appMessageResRelay.hide().firstOrError();
    }

    /**
     * Hides the sheet from any non-hidden state, collapsed included, and returns true; returns
     * false when there is no sheet or it is already hidden.
     */
    public boolean collapseIfExpanded() {
        if (bottomSheetBehavior == null) {
            return false;
        }

        final int currentState = bottomSheetBehavior.currentState();
        if (currentState != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        }

        return false;
    }

    /**
     * Out-of-range positions are ignored; for example, with 3 pages only 0, 1 and 2 move the
     * sheet. A valid one collapses the sheet and then opens that page.
     */
    public void scrollToItem(final int position) {
        if (bottomSheetBehavior == null || bottomSheet == null) {
            return;
        }

        if (position < 0 || position >= bottomSheet.getPageCount()) {
            return;
        }

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheet.setCurrentPage(position);
    }

    /**
     * Merges stored entries into the in-memory map and then prunes the in-memory map; a missing
     * store value changes nothing.
     */
    private void observeSeenUuidsForShow() {
        keyValueStore.getAsync(SeenMessageKey.MESSAGE_UUIDS_SEEN)
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(optionalUuidMap -> {
                    if (optionalUuidMap.isPresent()) {
                        seenMessageUuids.putAll((Map<String, Long>) optionalUuidMap.get());
                        removeExpiredUuids(seenMessageUuids);
                    }
                });
    }

    /**
     * Merges stored entries before writing, so entries already in the store are kept; the write
     * happens even when the store had no value.
     */
    private void observeSeenUuidsForSave() {
        keyValueStore.getAsync(SeenMessageKey.MESSAGE_UUIDS_SEEN)
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(optionalUuidMap -> {
                    if (optionalUuidMap.isPresent()) {
                        seenMessageUuids.putAll((Map<String, Long>) optionalUuidMap.get());
                    }

                    keyValueStore.put(SeenMessageKey.MESSAGE_UUIDS_SEEN, seenMessageUuids);
                });
    }

    /**
     * Prunes and rewrites the stored map only; the in-memory map is not touched here.
     */
    private void observeSeenUuidsForRestore() {
        keyValueStore.getAsync(SeenMessageKey.MESSAGE_UUIDS_SEEN)
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(optionalUuidMap -> {
                    if (optionalUuidMap.isPresent()) {
                        Map<String, Long> uuids = (Map<String, Long>) optionalUuidMap.get();
                        removeExpiredUuids(uuids);
                        keyValueStore.put(SeenMessageKey.MESSAGE_UUIDS_SEEN, uuids);
                    }
                });
    }

    /**
     * An entry is removed when its timestamp is before now minus 30 days. For example, a timestamp
     * 31 days old gives a negative duration and is removed, while one 29 days old is kept. Entries
     * with null timestamps are always kept.
     */
    private void removeExpiredUuids(Map<String, Long> uuidMap) {
        for (String uuid : uuidMap.keySet()) {
            final Long timestamp = uuidMap.get(uuid);
            if (timestamp != null) {
                org.threeten.bp.Instant maxExpiredDate = org.threeten.bp.Instant.now().minus(30, org.threeten.bp.temporal.ChronoUnit.DAYS);
                org.threeten.bp.Instant timestampTime = org.threeten.bp.Instant.ofEpochMilli(timestamp);
                if (org.threeten.bp.Duration.between(maxExpiredDate, timestampTime).isNegative()) {
                    uuidMap.remove(uuid);
                }
            }
        }
    }

    /**
     * Subscribes to page selection before checking for unseen messages, so even a sheet that is
     * about to be hidden replaces the old subscription. Header items come from the summary. Each
     * unseen message is passed to the item factory; messages for which it returns null get no page
     * and no analytics event.
     */
    void populateSheet(AppMessageSummaryV2 summary,
                               List<AppMessageV2> messages,
                               MessageDrawerBottomSheet bottomSheet,
                               MessageDrawerExpandingBehavior<MessageDrawerBottomSheet> behavior) {
            List<AppMessageV2> unseenMessages = filterUnseen(messages);
        if (sheetStateDisposable != null) {
            sheetStateDisposable.dispose();
        }
        sheetStateDisposable = bottomSheet.observeState()
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::onSheetItemSelected);

        if (unseenMessages.isEmpty()) {
            hideBottomSheet();
            return;
        }

        final List<MessageDrawerPage> pages = new ArrayList<>();

        final List<GridAdapter.GridItem> drawerItems = buildDrawerItems(summary);

        bottomSheet.setItems(drawerItems);

        for (AppMessageV2 message : unseenMessages) {

            final MessageDrawerPage plugin = itemFactory.createPlugin(message);

            if (plugin != null) {
                pages.add(plugin);
                trackMessageAction(message);
            }
        }

        if (!pages.isEmpty()) {
            final MessageDrawerPagerAdapter adapter = new MessageDrawerPagerAdapter();
            adapter.setPages(pages);
            // The pages are installed while the sheet is in the hidden state.
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheet.setPagerAdapter(adapter);
        } else {
            // Every unseen message lacked a plugin, so no sheet is left showing an empty pager.
            hideBottomSheet();
        }
    }

    /**
     * Publishes the page index reported by the sheet as the selected position.
     */
    private void onSheetItemSelected(Integer position) throws Exception {
        selectedPositionRelay.accept(Optional.of(position));
    }

    /**
     * Only dispatch request V2 and V3 messages are tracked: V2 with its job UUID, V3 with its
     * offer UUID and type. Other types send nothing.
     */
    private void trackMessageAction(AppMessageV2 appMessage) {
        if (appMessage.appMessageData().isDispatchRequestMessageDataV2()) {
            DispatchRequestMessageDataV2 dispatchRequestMessageData = appMessage.appMessageData().dispatchRequestMessageDataV2();
            if (dispatchRequestMessageData != null) {
                analytics.trackCustom("03a76e33-6078", JobUUIDMetadata.builder()
                        .jobUUID(dispatchRequestMessageData.compactJobCard().jobUUID().get())
                        .build()
                );
            }
        } else if (appMessage.appMessageData().isDispatchRequestMessageDataV3()) {
            DispatchRequestMessageDataV3 dispatchRequestMessageData = appMessage.appMessageData().dispatchRequestMessageDataV3();
            if (dispatchRequestMessageData != null) {
                CompactOfferCard compactOfferCard = dispatchRequestMessageData.compactFeedCard().compactOfferCard();
                // Empty defaults apply when the V3 data has no compact offer card; the event is
                // then sent with an empty offer ID and no type.
                String offerId = "";
                String offerType = "";
                if (compactOfferCard != null) {
                    offerId = dispatchRequestMessageData.compactFeedCard().compactOfferCard().offerUUID().get();
                    offerType = dispatchRequestMessageData.compactFeedCard().compactOfferCard().offerType().name();
                }

                OfferUUIDMetadata.Builder builder = OfferUUIDMetadata.builder().offerUUID(offerId);
                // The offer type is added only when it is non-empty.
                if (!Strings.isNullOrEmpty(offerType)) {
                    builder.offerType(offerType);
                }
                analytics.trackCustom("3890e3eb-ec1a", builder.build());
            }
        }
    }

    /**
     * Removes any existing sheet first, so every call builds a new view and behavior rather than
     * reusing the old ones.
     */
    private void showBottomSheet(AppMessageSummaryV2 summary, List<AppMessageV2> messages) {
        hideBottomSheet();

        bottomSheetBehavior = new MessageDrawerExpandingBehavior<>(coordinatorLayout.getContext());
        bottomSheet = (MessageDrawerBottomSheet) LayoutInflater.from(
                coordinatorLayout.getContext()).inflate(
                R.layout.message_drawer_bottomsheet, coordinatorLayout, false);

        if (bottomSheet == null) {
            throw new IllegalStateException("Bottom Sheet was just instantiated");
        }

        wasExpanded = false;
        // These subscriptions use the new sheet as their scope rather than the layout, so they end
        // with that sheet's scope.
        bottomSheetBehavior.state()
                .as(AutoDispose.autoDisposable(bottomSheet))
                .subscribe(this::onSheetStateChanged);

        bottomSheetBehavior.slideOffset()
                .as(AutoDispose.autoDisposable(bottomSheet))
                .subscribe(this::onSlideOffsetChanged);

        // Full width and wrap-content height, with the expanding behavior attached so the
        // coordinator layout drives the sheet.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -2);
        params.setBehavior(bottomSheetBehavior);

        coordinatorLayout.addView(bottomSheet, params);

        // Make sure we start with same visibility set as what was set most recently
        setVisible(isVisible);

        // Reports that a sheet now exists even when isVisible keeps the layout gone.
        visibleRelay.accept(true);
        populateSheet(summary, messages, bottomSheet, bottomSheetBehavior);
    }

    /**
     * Hiding always sends one event, and a second one first if the sheet had left hidden since it
     * was shown. Any other state marks wasExpanded, sends its event and, only when fully expanded,
     * refreshes the current page. For example, collapsed then hidden gives one event on collapse
     * and two on hide.
     */
    private void onSheetStateChanged(Integer state) throws Exception {
        switch (state) {
            case BottomSheetBehavior.STATE_HIDDEN:
                if (wasExpanded) {
                    analytics.trackCustom("dee1fce5-2b20");
                }
                analytics.trackCustom("4418dd18-9dd3");
                break;
            default:
                wasExpanded = true;
                analytics.trackCustom("a4e4effb-8094");
                if (bottomSheet != null && state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.refreshCurrentPage();
                }
                break;
        }
    }

    /**
     * Forwards the offset to the sheet when one exists, then publishes it either way.
     */
    private void onSlideOffsetChanged(Float slideOffset) throws Exception {
        if (bottomSheet != null) {
            bottomSheet.onSlide(slideOffset);
        }
        slideOffsetRelay.accept(slideOffset);
    }

    /**
     * No header item when the title is null or empty. A timer switches the header to a
     * progress bar, and TENDER chooses the booking wording.
     */
    private static List<GridAdapter.GridItem> buildDrawerItems(AppMessageSummaryV2 summary) {
        // Returns zero or one header item.
        List<GridAdapter.GridItem> outList = new ArrayList<>();
        if (!Strings.isNullOrEmpty(summary.titleText())) {
            if(summary.offerExpiryTimer() == null) {
                outList.add(new MessageDrawerCollapsedTitle(summary.titleText()));
            } else {
                outList.add(new MessageDrawerProgressBarBinder(summary.titleText(),
                        summary.detailsType() == DetailsType.TENDER ? R.plurals.time_to_book
                                : R.plurals.offer_job_time_to_decline,
                        summary.offerExpiryTimer()));
            }
        }
        return outList;
    }

    /**
     * Also works with no sheet, in which case it only resets the relays to their defaults: offset
     * 0, not visible and no selection.
     */
    private void hideBottomSheet() {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (bottomSheet != null) {
            coordinatorLayout.removeView(bottomSheet);
        }
        bottomSheet = null;
        bottomSheetBehavior = null;

        slideOffsetRelay.accept(0f);
        visibleRelay.accept(false);
        selectedPositionRelay.accept(Optional.absent());
    }

    /**
     * Keeps the original order of the unseen messages, which sets the page order.
     */
    private List<AppMessageV2> filterUnseen(List<AppMessageV2> messages) {
        List<AppMessageV2> unseenMessages = new ArrayList<>();
        for (AppMessageV2 appMessage : messages) {
            if (!seenMessageUuids.containsKey(appMessage.messageUUID())) {
                unseenMessages.add(appMessage);
            }
        }
        return unseenMessages;
    }

    /**
     * Store key for the seen map. Its type describes a ConcurrentHashMap of String to Long, so the
     * store can decode the saved map with that key and value type.
     */
    @StoreKeyPrefix(prefix = "MESSAGE_UUIDS_SEEN")
    public enum SeenMessageKey implements StoreKey {
        MESSAGE_UUIDS_SEEN(com.squareup.moshi.Types.newParameterizedType(ConcurrentHashMap.class, String.class, Long.class));

        private final Type type;

        SeenMessageKey(Type type) {
            this.type = type;
        }

        @Override
        public Type type() {
            return type;
        }
    }
}
