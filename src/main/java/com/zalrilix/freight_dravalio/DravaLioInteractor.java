/*
 * Drives the past-jobs feed screen: on activation it shows a full-screen loader, binds the grid,
 * loads the first page, and subscribes to refresh, load-more and document-upload events. Each
 * fetch pairs a feed page with the set of jobs whose facility feedback is cached; the mapper then
 * builds the items. The page token lives in pageTokenRelay, where the sentinel "No More Cards"
 * stops load-more. Footer actions lead to a submit-docs modal, facility feedback prompts or
 * document upload, and the completion callbacks reload the first page. All subscriptions are
 * auto-disposed with the interactor.
 */
package com.zalrilix.freight_dravalio;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import androidx.core.util.Pair;

import app.events5.EventSource;
import app.events5.PipelineEvent;
import app.feedback.prompts.FeedbackRepository;
import app.productcard.ProductCardItem;
import app.router.plugin.ScopedPluginWrapper;
import app.snackbar.SnackbarPresenter;
import com.zalrilix.presidio.freight.R;
import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlin.Unit;
import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter;
import util.StringUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.feedback_util.model.FeedbackCacheValue;
import com.uber.freightui.core.base.Padding;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocsCenterCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentItemEntryPoint;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.GetPastJobFeedErrors;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.ButtonProductCardFooterAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.DocumentItem;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetPastJobFeedReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetPastJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.feedback.FeedbackPresenter;
import com.zalrilix.freight.payment_status.earnings.MiviTraInteractor;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.document_cell.DocumentCellItem;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.image_info.ImageInfoViewFactory;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.common.collect.ImmutableList;

public class DravaLioInteractor extends Interactor<DravaLioInteractor.DravaLioPresenter, DravaLioRouter>
        implements ProductCardItem.ProductCardListener, ScopedPluginWrapper.RouterListener,
        JobCardInteractor.Listener, FeedbackPresenter.LoadingListener, MiviTraInteractor.MiviTraListener,
        DocumentUploadInteractor.UploadFlowListener {

    private final FeedbackRepository feedbackPromptRepository;
    private final JobFeedClient<CarrierEarningsData> jobFeedClient;
    private final EventSource documentUploadStream;
    private final DravaLioFeedMapper dravaLioFeedMapper;
    private final AnalyticsTracker analyticsClient;
    private final GridAdapter feedView;
    private final SnackbarPresenter messageNotifier;
    private ConfirmationModal2 confirmationModal;
    private LoadingIndicatorBinder loadingIndicator;
    /**
     * Holds the last continuation token; empty until a successful response, then either the server
     * token or the "No More Cards" sentinel.
     */
    BehaviorRelay<String> pageTokenRelay = BehaviorRelay.create();
    /**
     * Stays true until a page with groups arrives; while true, an empty response shows the empty
     * state and errors replace the grid instead of showing a snackbar.
     */
    private boolean initialLoad = true;
    /**
     * Replaced on each load with the set emitted alongside the page, which is this same object
     * refilled by collectSubmittedJobUuids.
     */
    private Set<String> submittedJobUuids = new HashSet<>();


    /**
     * Both wallet upsell callbacks just reload the first page.
     */
    @Override
    public void showWalletUpsell() {
        refreshFeed();
    }

    @Override
    public void hideWalletUpsell() {
        refreshFeed();
    }

    /**
     * Presentation contract for the past jobs screen.
     */
    interface DravaLioPresenter {

        Observable<Unit> refreshEvents();

        void showCards(GridAdapter gridAdapter);

        void setRefreshing(boolean refreshing);

        Observable<Unit> loadMoreEvents();

        void dismissModal();
    }

    public DravaLioInteractor(DravaLioPresenter presenter, FeedbackRepository feedbackPromptRepository,
                              JobFeedClient<CarrierEarningsData> jobFeedClient, EventSource documentUploadStream, DravaLioFeedMapper dravaLioFeedMapper,
                              AnalyticsTracker analyticsClient, GridAdapter feedView, SnackbarPresenter messageNotifier) {
        super(presenter);
        this.feedbackPromptRepository = feedbackPromptRepository;
        this.jobFeedClient = jobFeedClient;
        this.documentUploadStream = documentUploadStream;
        this.dravaLioFeedMapper = dravaLioFeedMapper;
        this.analyticsClient = analyticsClient;
        this.feedView = feedView;
        this.messageNotifier = messageNotifier;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // The loader is added before any fetch; each outcome on the first load clears the grid
        // before adding its own content.
        showLoadingIndicator();
        presenter.showCards(feedView);
        analyticsClient.trackCustom("447fddc8-d31e");
        loadFirstPage();

        presenter.refreshEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRefresh);

        // Load-more events are dropped until a real token exists, so scrolling never requests past
        // the last page.
        presenter.loadMoreEvents()
                .filter(this::hasMorePages)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::loadNextPage);

        documentUploadStream.events()
                .filter(DravaLioInteractor::isSubmitDocsEnd)
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onDocsSubmitted);

    }

    /**
     * The refresh spinner turned on here is turned off in onDravaLioLoaded once the page and
     * feedback set arrive.
     */
    private void onRefresh(Unit unit) throws Exception {
        presenter.setRefreshing(true);
        presenter.dismissModal();
        loadFirstPage();
    }

    /**
     * An empty token or the sentinel means no further page; e.g. "No More Cards" gives false,
     * while a server token such as "abc" gives true.
     */
    private boolean hasMorePages(Unit unit) throws Exception {
        return !StringUtils.isEmpty(pageTokenRelay.getValue()) && !pageTokenRelay.getValue().equals("No More Cards");
    }

    private void loadNextPage(Unit unit) throws Exception {
        fetchDravaLio(pageTokenRelay.getValue(), true);
    }

    private static boolean isSubmitDocsEnd(PipelineEvent event) throws Exception {
        return event.equals(PipelineEvent.SUBMIT_DOCS_END);
    }

    private void onDocsSubmitted(PipelineEvent event) throws Exception {
        refreshFeed();
    }

    @Override
    public void onFlowClosed(boolean closedExplicitly, boolean submitted, UUID jobUUID) {
        if (closedExplicitly && submitted) {
            refreshFeed();
            getRouter().showMiviTra(jobUUID);
        }
    }

    /**
     * Prompts are shown only when the result succeeded and carries data; failures are ignored
     * silently.
     */
    private void fetchFeedbackPrompts(UUID jobUUID) {
        feedbackPromptRepository.fetchPrompts(jobUUID)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(res -> onFeedbackPromptsLoaded(jobUUID, res));
    }

    private void onFeedbackPromptsLoaded(UUID jobUuid, ApiResult response) throws Exception {
        if (response.isSuccessful() && response.data() != null) {
            getRouter().showFeedback((GetFeedbackPromptsRes) response.data(), jobUuid, this);
        }
    }

    @Override
    public void reset() {
        getRouter().dismissDocumentUpload();
    }

    /**
     * Feedback is dismissed in every case; on true the feed reloads so a freshly submitted job
     * loses its footer.
     */
    @Override
    public void setLoading(boolean isLoading) {
        getRouter().dismissFeedback();
        if (isLoading) {
            presenter.setRefreshing(true);
            refreshFeed();
        }
    }

    @Override
    public void onUploadDocument(UUID jobUuid) {
        JobUUIDMetadata payload = JobUUIDMetadata.builder()
                .jobUUID(jobUuid.get())
                .build();
        analyticsClient.trackCustom("fcf54a02-57f4", payload);

        getRouter().showDocumentUpload(jobUuid, DocumentType.PROOF_OF_DELIVERY, this);
    }

    @Override
    public void onRateFacility(UUID jobUuid) {
        JobUUIDMetadata payload = JobUUIDMetadata.builder()
                .jobUUID(jobUuid.get())
                .build();
        analyticsClient.trackCustom("c2b18e75-d81c", payload);

        fetchFeedbackPrompts(jobUuid);
    }

    @Override
    public void onProductCardFooterButtonClicked(ButtonProductCardFooterAction action, UUID jobCardUUID) {
        if (action.submitDocsAction() != null) {
           onSubmitDocs(UUID.wrap(action.submitDocsAction().jobUUID().get()), action.submitDocsAction().submitdocsConfirmationModal());
        } else if (action.facilityRatingAction() != null) {
            onRateFacility(jobCardUUID);
        } else if (action.uploadDocumentAction() != null) {
            onUploadDocument(UUID.wrap(action.uploadDocumentAction().jobUUID().get())); }
    }

    /**
     * The modal is shown before logging; the document count is the number of info cards, or 0 when
     * the modal has none.
     */
    @Override public void onSubmitDocs(UUID jobUuid, ConfirmationModal confirmationModal) {
        showConfirmationModal(jobUuid, confirmationModal);
        DocsCenterCardMetadata payload = DocsCenterCardMetadata.builder()
                .jobUUID(jobUuid.get())
                .numDocuments(confirmationModal.infoCards() != null ? confirmationModal.infoCards().size() : 0)
                .build();
        analyticsClient.trackCustom("a585c9b2-3d59", payload);
    }

    /**
     * Stored in the field so startDocumentUpload can dismiss it; the primary button only logs
     * analytics.
     */
    private void showConfirmationModal(UUID jobUuid, ConfirmationModal confirmationModal) {
        this.confirmationModal = ConfirmationModal2.builder(getRouter().getView().getContext())
                .setHeaderTitle(confirmationModal.title())
                .setContentItems(buildDocumentCards(jobUuid, confirmationModal.infoCards()))
                .setPrimaryButtonText(confirmationModal.primaryButtonText())
                .build();
        this.confirmationModal.primaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(res -> onModalConfirmed(jobUuid, res));
        this.confirmationModal.show();
    }

    private void onModalConfirmed(UUID jobUuid, Unit res) throws Exception {
        analyticsClient.trackCustom("3e36f04f-fc87", JobUUIDMetadata.builder().jobUUID(jobUuid.get()).build());
    }

    /**
     * Each card with a document item yields a cell and a divider; other cards are skipped.
     * Example: three document cards give six items, and removing the trailing divider leaves five.
     * A null list gives an empty list.
     */
    private List<GridAdapter.GridItem> buildDocumentCards(UUID jobUuid, List<ConfirmationModalCard> documentsCards) {
        List<GridAdapter.GridItem> docModalCards = new ArrayList<>();
        if (documentsCards != null) {
            for (ConfirmationModalCard card : documentsCards) {
                if (card.documentItemCard() != null) {
                    DocumentItem documentItem = card.documentItemCard();
                    docModalCards.add(new DocumentCellItem(documentItem, type-> startDocumentUpload(jobUuid, type), DocumentItemEntryPoint.PAST_JOBS, analyticsClient, jobUuid));
                    DividerItemBinder dividerItemBinder = new DividerItemBinder(DividerType.cell());
                    dividerItemBinder.setPadding(Padding.ofEdges(Padding.SPACING_8X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X));
                    docModalCards.add(dividerItemBinder);
                }
            }
            // Drop the divider after the last document
            if (!docModalCards.isEmpty()) {
                docModalCards.remove(docModalCards.size() - 1);
            }
        }
        return docModalCards;
    }

    /**
     * The modal is closed first so the upload flow is not opened beneath it.
     */
    private void startDocumentUpload(UUID jobUuid, DocumentType documentType) {
        dismissConfirmationModal();
        getRouter().showDocumentUpload(jobUuid, documentType, this);
    }

    private void dismissConfirmationModal() {
        if (confirmationModal != null) {
            confirmationModal.dismiss();
            confirmationModal = null;
        }
    }

    /**
     * A null token with getNextPage false makes the result reset the mapper, so refreshes rebuild
     * the feed from scratch.
     */
    private void loadFirstPage() {
        fetchDravaLio(null, false);
    }

    private void fetchDravaLio(String pageToken, boolean getNextPage) {
        // Requests 20 items per page; a null token asks for the first page.
        GetPastJobFeedReq getJobCardsReq = GetPastJobFeedReq.builder()
                .pageSize(20)
                .continuousToken(pageToken)
                .build();

        // zipWith waits for both the feed response and the cached feedback set, then emits them
        // together as one Pair.
        jobFeedClient.getPastJobFeed(getJobCardsReq)
                .zipWith(fetchSubmittedJobUuids(), Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(res -> onDravaLioLoaded(getNextPage, res));
    }

    /**
     * Unpacks the Pair, stores the page token, and either rebuilds the grid, shows the empty
     * state, marks the end of the feed, or handles the error.
     */
    private void onDravaLioLoaded(boolean getNextPage, Pair response) throws Exception {
        presenter.setRefreshing(false);
        ApiResult res = (ApiResult) response.first;
        submittedJobUuids = (Set<String>) response.second;
        if (res.data() != null) {
            analyticsClient.trackCustom("2d593139-1381");

            // The token is stored before the items are built, because the indicator state below
            // reads it back from the relay.
            if (((GetPastJobFeedRes) res.data()).continuousToken() != null) {
                pageTokenRelay.accept(((GetPastJobFeedRes) res.data()).continuousToken());
            } else {
                pageTokenRelay.accept("No More Cards");
            }

            // Only a page with groups changes the content; an empty later page just marks the
            // feed's end.
            if (!((GetPastJobFeedRes) res.data()).groups().isEmpty()) {
                // Reset the merged feed unless this is a subsequent page
                if(!getNextPage) {
                    dravaLioFeedMapper.reset();
                }
                // The old indicator is removed so that only one ends up after the newest cards.
                if (loadingIndicator != null) {
                    feedView.removeItem(loadingIndicator);
                    loadingIndicator = null;
                }
                initialLoad = false;
                ImmutableList<FeedCardGroup> groups = ((GetPastJobFeedRes) res.data()).groups();
                List<GridAdapter.GridItem<?>> cards = dravaLioFeedMapper.buildCards(groups, submittedJobUuids);
                // Always true here, since one of the branches above has just stored a token or the
                // sentinel.
                if (pageTokenRelay.getValue() != null) {
                    loadingIndicator = new LoadingIndicatorBinder();

                    // 2 marks the end of the feed, 1 that more pages follow
                    if(pageTokenRelay.getValue().equals("No More Cards")) {
                        loadingIndicator.setState(2);
                    }
                    else {
                        loadingIndicator.setState(1);
                    }

                    cards.add(loadingIndicator);
                }
                // The grid is replaced, not appended to, because the mapper returns every
                // accumulated group.
                feedView.clear();
                feedView.addAll(cards);
            } else if (initialLoad) {
                feedView.clear();
                feedView.addItem(new ImageInfoViewFactory(
                        R.string.empty_state_header_text,
                        R.string.empty_state_body_text,
                        R.drawable.past_jobs_empty_state_image));
            } else {
                // no additional pages
                if(loadingIndicator != null)
                    loadingIndicator.setState(2);
            }
        } else {
            // Failure path: the first-load flag decides between a full error screen and a
            // snackbar.
            analyticsClient.trackCustom("ded182c0-e958");
            if (res.serverError() != null && "synthetic.unknown".equals(((GetPastJobFeedErrors) res.serverError()).code())) {
                analyticsClient.trackCustom("9e4ad487-6404");
            }
            showError(res, initialLoad);
        }
    }

    /**
     * Runs alongside each feed request so every page reflects the latest cached feedback.
     */
    private Single<Set<String>> fetchSubmittedJobUuids() {
        return feedbackPromptRepository.fetchCachedFeedback()
                .map(this::collectSubmittedJobUuids);
    }

    /**
     * Clears and refills the submittedJobUuids field itself and returns that same set; only
     * entries with a facility feedback answer add their job uuid.
     */
    private Set<String> collectSubmittedJobUuids(List<FeedbackCacheValue> submittedJobs) throws Exception {
        submittedJobUuids.clear();

        for (FeedbackCacheValue job : submittedJobs) {
            SubmitFeedbackReq request = job.submitFeedbackReq();
            if (request.feedbackSubmissionRequest().facilityFeedbackAnswer() != null) {
                submittedJobUuids.add(request.feedbackSubmissionRequest().facilityFeedbackAnswer().jobUUID().get());
            }
        }
        return submittedJobUuids;
    }

    /**
     * On first load the grid is replaced by an error state whose variant depends on whether a
     * network error occurred. Later, only server errors raise a snackbar; network errors on later
     * pages show nothing.
     */
    private void showError(ApiResult res, boolean initialLoad) {
        if (res.serverError() != null || res.networkError() != null) {
            if (initialLoad) {
                feedView.clear();
                feedView.addItem(ErrorStateFactory.createErrorState(
                        res.networkError() != null,
                        analyticsClient,
                        getRouter().getView().getContext(),
                        PageContextV2.PAST_JOBS));
            } else if (res.serverError() != null) {
                messageNotifier.showNegative("PAST_JOB_ERROR", R.string.error_loading_more_message);
            }
        }
    }

    @Override
    public void onRouterAttached(Router routerParent) {
        getRouter().detachRouter(routerParent);
    }

    @Override
    public void onRouterDetached(Router routerParent) {
        getRouter().attachRouter(routerParent);
    }

    private void showLoadingIndicator() {
        feedView.addItem(new FullScreenLoadingIndicatorBinder());
    }

    /**
     * Reloads from the first page without turning on the refresh spinner.
     */
    private void refreshFeed() {
        loadFirstPage();
    }
}
