/*
 * Drives a complete-trailer-drop footer button. Once active, it labels the button and routes
 * presenter events into analytics, a server call and document handling. A button click may show
 * the action's confirmation modal. A confirmation dismisses the documents view and sends the
 * completion request, then refreshes the documents view and shows a follow-up modal or an error
 * message. A successful response stores a documents modal in a field; later cancel events read it
 * to choose between the document flow and a proof-of-delivery upload. All subscriptions are tied
 * to this interactor's lifecycle through AutoDispose.
 */
package com.uber.cta_completetrailerdrop;

import realtime.CarrierEarningsData;
import realtime.ApiResult;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocsCenterCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.CompleteTrailerDropErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropAction;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropReq;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropRes;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.document.DocumentTypeHandler;
import documents.DocumentsView;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

class CompleteTrailerDropActionInteractor extends Interactor<CompleteTrailerDropInteractor, CompleteTrailerDropActionRouter> {
    private final CompleteTrailerDropAction action;
    private final AnalyticsTracker analytics;
    /**
     * Mutable. It is set only from a successful response's submitDocsConfirmationModal and read by
     * onDocsViewed, and both run after observeOn(main thread), so writes and reads happen on one
     * thread. It stays null until a response arrives, and an error response keeps the previous
     * value.
     */
    private ConfirmationModal confirmationModal;
    private final DocumentTypeHandler docsUploader;
    private final DocumentsView docsListener;
    private final FulfillmentEdgeClient<CarrierEarningsData> edgeClient;
    private final JobUUIDMetadata jobUuidMetadata;

    CompleteTrailerDropActionInteractor(DocumentsView docsListener, CompleteTrailerDropAction action, CompleteTrailerDropInteractor presenter, DocumentTypeHandler docsUploader, FulfillmentEdgeClient<CarrierEarningsData> edgeClient, AnalyticsTracker analytics, JobUUIDMetadata jobUuidMetadata) {
        super(presenter);
        this.docsListener = docsListener;
        this.action = action;
        this.docsUploader = docsUploader;
        this.edgeClient = edgeClient;
        this.jobUuidMetadata = jobUuidMetadata;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        // Fires the event with this string id and the job metadata each time the interactor
        // becomes active.
        this.analytics.trackCustom("b87a1c32-fb1f", this.jobUuidMetadata);
        this.presenter.setButtonText(this.action.completeTrailerDropButtonText());
        // Each subscription here is disposed by AutoDispose when the interactor deactivates, so
        // subscribing again on the next activation does not leave earlier subscribers running.
        this.presenter.clicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) throws Exception {
                CompleteTrailerDropActionInteractor.this.showConfirmationModal((Unit) obj);
            }
        });
        this.presenter.confirmStream().doOnNext(new Consumer<Unit>() {
            // Dismisses docsListener before the request starts, on the thread
            // confirmStream() emits on, since observeOn comes later.
            @Override // io.reactivex.functions.Consumer
            public final void accept(Unit obj) throws Exception {
                CompleteTrailerDropActionInteractor.this.onDocsRequested(obj);
            }
        }).switchMapSingle(new Function<Unit, SingleSource<?>>() {
            @Override // io.reactivex.functions.Function
            public final SingleSource<?> apply(Unit obj) throws Exception {
                return CompleteTrailerDropActionInteractor.this.completeTrailerDrop(obj);
            }
        }).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) throws Exception {
                CompleteTrailerDropActionInteractor.this.onCompleteTrailerDropResult((ApiResult) obj);
            }
        });
        // Events from cancelStream run onDocsViewed, and events from dismissStream run
        // onCancelled.
        this.presenter.cancelStream().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) throws Exception {
                CompleteTrailerDropActionInteractor.this.onDocsViewed((Unit) obj);
            }
        });
        this.presenter.dismissStream().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) throws Exception {
                CompleteTrailerDropActionInteractor.this.onCancelled((Unit) obj);
            }
        });
        this.presenter.documentTypes().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) throws Exception {
                CompleteTrailerDropActionInteractor.this.uploadDocument((DocumentType) obj);
            }
        });
    }

    private void showConfirmationModal(Unit aVoid) throws Exception {
        this.analytics.trackCustom("f8ed25c6-7110", this.jobUuidMetadata);
        // When the action has no confirmation modal, a click only logs the event and shows
        // nothing.
        if (this.action.confirmationModal() != null) {
            this.presenter.showConfirmModal(this.action.confirmationModal());
        }
    }

    private void onDocsRequested(Unit aVoid) throws Exception {
        this.docsListener.dismiss();
    }

    /**
     * The request carries only the action's job UUID and waypoint task UUID; switchMapSingle
     * subscribes to the returned Single.
     */
    private SingleSource completeTrailerDrop(Unit aVoid) throws Exception {
        return this.edgeClient.completeTrailerDrop(CompleteTrailerDropReq.builder().jobUUID(this.action.jobUUID()).waypointTaskUUID(this.action.waypointTaskUUID()).build());
    }

    private void onCompleteTrailerDropResult(ApiResult result) throws Exception {
        // Refreshes first, whether the call succeeded or failed.
        this.docsListener.refresh();
        if (result.data() != null) {
            CompleteTrailerDropRes response = (CompleteTrailerDropRes) result.data();
            // Overwrites the stored modal, with null if the response has none. In that case the
            // next cancel falls back to a proof-of-delivery upload.
            this.confirmationModal = ((CompleteTrailerDropRes) result.data()).submitDocsConfirmationModal();
            if (response.confirmationModal() != null) {
                this.presenter.showDismissModal(response.confirmationModal());
            }
        } else if (result.isError()) {
            // Passes the server's internal error message, or null when there is no server error or
            // it has no internal error. A result with neither data nor error triggers only the
            // refresh.
            this.docsListener.hideMessage((result.serverError() == null || ((CompleteTrailerDropErrors) result.serverError()).internalError() == null) ? null : ((CompleteTrailerDropErrors) result.serverError()).internalError().message());
        }
    }

    private void onDocsViewed(Unit aVoid) throws Exception {
        if (this.confirmationModal != null) {
            // numDocuments counts the modal's info cards and is 0 when the list is null; for
            // example, a modal with three info cards logs 3.
            DocsCenterCardMetadata metadata = DocsCenterCardMetadata.builder().jobUUID(this.action.jobUUID().toString()).numDocuments(this.confirmationModal.infoCards() != null ? this.confirmationModal.infoCards().size() : 0).build();
            this.analytics.trackCustom("f5e34658-8b44", metadata);
            this.presenter.showDocumentFlow(this.confirmationModal);
        } else {
            this.docsUploader.handleDocument(DocumentType.PROOF_OF_DELIVERY);
        }
        // Runs in both branches, after the document flow or the upload has been started.
        this.docsListener.reset2();
    }

    private void onCancelled(Unit aVoid) throws Exception {
        // Dismissal only resets the documents view; it sends no request and starts no upload.
        this.docsListener.reset2();
    }

    private void uploadDocument(DocumentType documentType) throws Exception {
        this.docsUploader.handleDocument(documentType);
    }
}
