/*
 * Worker that wires the interactor's event streams for the life of its scope and exposes the
 * survey message to show. On start it subscribes four chains, each disposed with the scope through
 * AutoDispose: finished flows fetch a survey, submissions are sent, republished stored maps
 * trigger resubmission, and dismissals go to the service. Fetch results become GetAppMessageRes
 * values on a BehaviorRelay, and responses() exposes them.
 */
package app.freight.survey;

import realtime.ApiResult;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.GetAppMessageSurveyErrors;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageSurveyRes;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.rx2.java.Transformers;

import io.reactivex.Observable;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class FreightSurveyPresenter implements Worker {
    public FreightSurveyPresenter(FreightSurveyInteractor interactor) {
        this.interactor = interactor;
    }


    private FreightSurveyInteractor interactor;
    /**
     * Keeps the latest message and replays it to each new subscriber of responses().
     */
    BehaviorRelay<GetAppMessageRes> responseSubject = BehaviorRelay.create();

    @Override
    public void onStart(WorkerScopeProvider interactorScope) {
        // Fetch Surveys
        interactor.userFlows()
                .flatMapSingle(userFlow -> interactor.fetchSurvey(userFlow))
                .compose(Transformers.filterAndUnwrapOptional())
                .as(AutoDispose.autoDisposable(interactorScope))
                .subscribe(this::onFetchResult,this::onFetchError);

        // Submit Surveys
        interactor.submitSurveys()
                .flatMapSingle(req -> interactor.submitSurvey(req))
                .as(AutoDispose.autoDisposable(interactorScope))
                .subscribe();

        // Listen for response changes and submit stored surveys
        interactor.surveyResponses()
                .flatMap(interactor::submitPending)
                .as(AutoDispose.autoDisposable(interactorScope))
                .subscribe();

        interactor.dismissals()
                .flatMapSingle(interactor::dismissSurvey)
                .as(AutoDispose.autoDisposable(interactorScope))
                .subscribe();
    }

    private void onFetchResult(ApiResult<GetAppMessageSurveyRes,GetAppMessageSurveyErrors> result) {
        // Fire Default Message
        if (result == null || result.data() == null) {
            // Uses plain builder(), as emitDefault does.
            responseSubject.accept(GetAppMessageRes.builder().build());
            return;
        }

        GetAppMessageRes response = toAppMessage(result.data());

        responseSubject.accept(response);
    }

    private void onFetchError(Throwable throwable) {
        responseSubject.accept(GetAppMessageRes.builder().build());
    }

    @Override
    public void onStop() {

    }


    public void emitDefault() {
        responseSubject.accept(GetAppMessageRes.builder().build());
    }

    public Observable<GetAppMessageRes> responses() {
        return responseSubject.hide();
    }


    /**
     * Copies only the parts present: the expanded message becomes a one-element list and the
     * summary is copied as is. With neither part, it builds the same content as the default
     * message.
     */
    GetAppMessageRes toAppMessage(GetAppMessageSurveyRes surveyRes) {
        GetAppMessageRes.Builder builder = GetAppMessageRes.builder();

        if (surveyRes.expandedSurveyAppMessage() != null) {
            builder.appMessages(ImmutableList.of(surveyRes.expandedSurveyAppMessage()));
        }

        if (surveyRes.surveyAppMessageSummary() != null) {
            builder.appMessageSummary(surveyRes.surveyAppMessageSummary());
        }

        return builder.build();
    }
}
