/*
 * Controls the related-bundles screen. On activation it logs an analytics event for the job,
 * restarts the bundles stream with itself, and wires the stream's titles and the view's back and
 * headset clicks to handlers on the main thread. Back pops the screen through the router, and the
 * headset requests support for this job. The scope also passes this object to the child job list
 * as its JobsListListener.
 */
package com.uber.related_bundles_list;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OverlappingBundlesMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import jobdetails.JobDetails2;

/** Drives the screen that lists the bundles related to a job. */
class RelatedBundlesListPresenter
    extends Interactor<
        RelatedBundlesListPresenter.RelatedBundlesListPresenterView, RelatedBundlesListRouter>
    implements JobsListInteractor.JobsListListener {
  private final SupportEventListener presidioSupport;
  private final AnalyticsTracker analytics;
  private final RelatedBundlesPresenter stream;
  private final UUID jobUuid;

  /** This is the interface for the view to display the related bundles on the page. */
  interface RelatedBundlesListPresenterView {
    Observable<Unit> getBackClicks();

    void setTitle(String title);

    Observable<Unit> getHeadsetClicks();
  }

  RelatedBundlesListPresenter(
      SupportEventListener presidioSupport,
      AnalyticsTracker analytics,
      RelatedBundlesPresenter stream,
      RelatedBundlesListPresenterView view,
      JobDetails2 jobDetails
  ) {
    super(view);
    this.presidioSupport = presidioSupport;
    this.analytics = analytics;
    this.stream = stream;
    // Only the UUID is kept from the job details, and it feeds both the analytics event and the
    // support requests.
    this.jobUuid = jobDetails.getUuid();
  }

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);
    // Logs once per activation, with the job's UUID string as the event metadata.
    analytics.trackCustom("e9f66c26-5b93", OverlappingBundlesMetadata.builder().jobUUID(jobUuid.get()).build());
    // The stream is handed this interactor before its title stream is subscribed to below.
    stream.restart(this);
    // Each subscription is bound to this interactor with AutoDispose, so it ends when the
    // interactor deactivates rather than in willResignActive.
    stream.titleStream().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::setListTitle);
    // presenter is the base-class field holding the view that was passed to super in the
    // constructor.
    presenter.getBackClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onBackClicked);
    presenter.getHeadsetClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onHeadsetClicked);
  }

  private void setListTitle(String title) {
    presenter.setTitle(title);
  }

  private void onBackClicked(Unit unit) {
    getRouter().dismiss();
  }

  private void onHeadsetClicked(Unit unit) {
    // Tags the request with the related-list top bar entry point and this job's UUID.
    presidioSupport.onSupportRequested(SupportEntry.EntryPoint.RELATED_LIST_TOP_BAR, jobUuid);
  }

  @Override
  protected void willResignActive() {
    super.willResignActive();
  }
}
