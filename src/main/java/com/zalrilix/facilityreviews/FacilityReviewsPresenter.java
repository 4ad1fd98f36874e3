/*
 * Shows a paged list of reviews for one facility, fetched from the facility ratings edge service
 * and rendered into a grid adapter. didBecomeActive puts up a full-screen loader and requests the
 * first page. Each response goes through a handler to renderReviews, which rebuilds the headers
 * and summary on a fresh load or appends on a load-more. The next-page token lives in
 * continuousTokenSubject and gates further loads from scroll events. firstLoad decides whether a
 * failure replaces the list with an error state or only shows a snackbar, and pull-to-refresh
 * reloads from the start.
 */
package com.zalrilix.facilityreviews;

import realtime.ApiResult;
import realtime.CarrierEarningsData;
import com.jakewharton.rxrelay2.BehaviorRelay;
import android.content.Context;
import ui.grid.ViewHolderScope;
import app.list.TitleCard2;
import app.snackbar.SnackbarPresenter;
import strings.StringResolver;
import util.StringUtils;
import kotlin.Unit;
import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityReviewMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FacilityRatingsEdgeClient;
import com.uber.model.core.generated.freight.ufc.RatingValue;
import com.uber.model.core.generated.freight.ufc.presentation.GetBusinessFacilityReviewListReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetBusinessFacilityReviewListRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetReviewsListForFacilityReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetReviewsListForFacilityRes;
import com.uber.model.core.generated.edge.services.freight.carrier.GetReviewsListForFacilityErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.GetBusinessFacilityReviewListErrors;
import com.uber.model.core.generated.freight.ufc.presentation.ReviewData;
import com.uber.model.core.generated.freight.ufc.presentation.ReviewsProfileData;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.facility_review.FacilityReviewBinder;
import com.zalrilix.freight_ui.facility_reviews_summary.FacilityReviewsSummaryItem;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder;
import com.zalrilix.ui.core.UTextView;
import divider.DividerItemBinder;
import divider.DividerType;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

public class FacilityReviewsPresenter extends com.uber.rib.core.Interactor<FacilityReviewsPresenter.ReviewsView, FacilityReviewsRouter> {

	// Holds the next page token, or "NO MORE REVIEWS" once the last page was loaded
	BehaviorRelay<String> continuousTokenSubject = BehaviorRelay.create();

	private final AnalyticsTracker analytics;

	private final SnackbarPresenter messenger;

	private final GridAdapter adapter;

	private final FacilityRatingsEdgeClient<CarrierEarningsData> edgeClient;

	/**
	 * Footer row added after the reviews on each render. It is kept so the next render can remove
	 * it before adding rows, and it is null while none is on screen.
	 */
	private LoadingIndicatorBinder loadingIndicator;

	/**
	 * When present, reviews are fetched for this facility profile, and businessFacilityUuid then
	 * only feeds the analytics metadata.
	 */
	private final Optional<UUID> facilityUuid;

	private final Optional<UUID> businessFacilityUuid;

	/**
	 * Stays true until a response carries a non-null review list. Until then, failures show a full
	 * error state instead of a snackbar.
	 */
	private boolean firstLoad = true;


	FacilityReviewsPresenter(ReviewsView view,
		final AnalyticsTracker analytics,
		SnackbarPresenter messenger,
		Optional<UUID> facilityUuid,
		Optional<UUID> businessFacilityUuid,
		GridAdapter adapter,
		FacilityRatingsEdgeClient<CarrierEarningsData> edgeClient) {
		super(view);
		this.analytics = analytics;
		this.messenger = messenger;
		this.facilityUuid = facilityUuid;
		this.businessFacilityUuid = businessFacilityUuid;

		this.adapter = adapter;
		this.edgeClient = edgeClient;
	}

	@Override
	protected void didBecomeActive(Bundle bundle) {
		super.didBecomeActive(bundle);

		// The adapter is attached before any rows are added, so the full-screen loader added next
		// shows while the first request runs.
		presenter.setAdapter(adapter, 2);
		showLoadingIndicator();
		loadFirstPage();

		// Scroll-to-end events reach loadMore only while a real token is held, so nothing is
		// requested before the first response or after the last page.
		presenter.loadMoreEvents()
			.filter(this::hasMoreReviews)
			.observeOn(AndroidSchedulers.mainThread())
			.as(AutoDispose.autoDisposable(this))
			.subscribe(this::loadMore);

		presenter.backClicks()
			.observeOn(AndroidSchedulers.mainThread())
			.as(AutoDispose.autoDisposable(this))
			.subscribe(this::onRetry);

		presenter.refreshes()
			.observeOn(AndroidSchedulers.mainThread())
			.as(AutoDispose.autoDisposable(this))
			.subscribe(this::onRefresh);
	}

	/**
	 * Reads the relay's current value twice. It passes only when that value is non-empty and
	 * differs from the end sentinel that renderReviews stores when the server returns no token.
	 */
	private boolean hasMoreReviews(Unit data) throws Exception {
		return !StringUtils.isEmpty(continuousTokenSubject.getValue())
			&& !continuousTokenSubject.getValue().equals("NO MORE REVIEWS");
	}

	private void loadMore(Unit data) throws Exception {
		loadReviews(continuousTokenSubject.getValue(), true);
	}

	private void onRetry(Unit ignored) throws Exception {
		getRouter().popScreen();
	}

	/**
	 * Pagination is reset in the view and the request goes out with no token and loadingMore
	 * false, so the response clears the adapter and rebuilds from the first page.
	 */
	private void onRefresh(Unit unit) throws Exception {
		presenter.setRefreshing(true);
		presenter.resetPagination();

		this.loadReviews((String) null, false);
	}

	void loadFirstPage() {
		this.loadReviews((String) null, false);
	}

	/**
	 * A null token asks for the first page. The facility profile id wins when both ids are
	 * present; if neither is present, no request is made and the loader from didBecomeActive stays
	 * up. Results are observed on the main thread because the handlers change the adapter.
	 */
	void loadReviews(final String continuousToken, final boolean loadingMore) {
		if (facilityUuid.isPresent()) {
			final UUID finalFacilityUuid = facilityUuid.get();
			final GetReviewsListForFacilityReq request = GetReviewsListForFacilityReq.builder()
				.facilityProfileUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(finalFacilityUuid))
				.continuousToken(continuousToken)
				.build();

			edgeClient.getReviewsListForFacility(request)
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(this))
				.subscribe(data -> handleFacilityReviewsResponse(finalFacilityUuid, loadingMore, data));
		}
		else if (businessFacilityUuid.isPresent()) {
			final UUID finalBfUuid = businessFacilityUuid.get();
			final GetBusinessFacilityReviewListReq request = GetBusinessFacilityReviewListReq.builder()
				.businessFacilityUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(finalBfUuid))
				.continuousToken(continuousToken)
				.build();

			edgeClient.getBusinessFacilityReviewList(request)
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(this))
				.subscribe(data -> handleBusinessReviewsResponse(finalBfUuid, loadingMore, data));
		}
	}

	/**
	 * Refreshing is switched off on every response, success or failure. A response with a body is
	 * rendered with the facility id plus the business facility id if one was given; otherwise the
	 * error path runs.
	 */
	private void handleFacilityReviewsResponse(final UUID facilityProfileUuid, final boolean loadingMore, ApiResult<GetReviewsListForFacilityRes, GetReviewsListForFacilityErrors> response) throws Exception {
		presenter.setRefreshing(false);

		if (response.getResponse() != null) {
			renderReviews(
				response.getResponse().continuousToken(),
				response.getResponse().reviewsData(),
				response.getResponse().facilityName(),
				facilityProfileUuid,
				businessFacilityUuid.isPresent() ? businessFacilityUuid.get() : null,
				loadingMore);
		}
		else {
			handleError(response, firstLoad);
		}
	}

	/**
	 * Same as the facility handler, but it renders with no facility profile id, so the summary
	 * item and the analytics metadata carry only the business facility id.
	 */
	private void handleBusinessReviewsResponse(final UUID businessFacilityUuid, final boolean loadingMore, ApiResult<GetBusinessFacilityReviewListRes, GetBusinessFacilityReviewListErrors> response) throws Exception {
		presenter.setRefreshing(false);

		if (response.getResponse() != null) {
			renderReviews(
				response.getResponse().continuousToken(),
				response.getResponse().reviewsData(),
				response.getResponse().facilityName(),
				null,
				businessFacilityUuid,
				loadingMore);
		}
		else {
			handleError(response, firstLoad);
		}
	}

	/**
	 * The token is stored first so hasMoreReviews sees it, and a null token becomes the end
	 * sentinel. If the profile has no review list, only the token changes and the adapter is left
	 * as it is.
	 */
	private void renderReviews(final String continuousToken, ReviewsProfileData reviewsProfileData, String facilityName, UUID facilityProfileUuid, UUID businessFacilityUuid, boolean loadingMore) {
		if (continuousToken != null) {
			continuousTokenSubject.accept(continuousToken);
		}
		else {
			continuousTokenSubject.accept("NO MORE REVIEWS");
		}

		if (reviewsProfileData.reviewsData() != null) {
			if (firstLoad) {
				firstLoad = false;
			}
			if (loadingIndicator != null) {
				adapter.removeItem(loadingIndicator);
				loadingIndicator = null;
			}

			// A fresh load (first page or refresh) clears the adapter, including the full-screen
			// loader or an earlier error state. It then rebuilds the name header, the rating
			// summary and the recent-reviews header; a load-more skips this and only appends.
			if (!loadingMore) {
				adapter.clear();

				if (facilityName != null) {
					TitleCard2 header = createSectionHeader(facilityName);
					adapter.addItem(header);
				}

				if (reviewsProfileData.avgRating() != null) {
					// Locale.US keeps a dot as the decimal mark; an average of 4.66 becomes "4.7".
					String averageRating = String.format(Locale.US, "%.01f", reviewsProfileData.avgRating());
					String numReviewsText = StringResolver.resolve(presenter.getContext(), null, R.string.num_reviews_header, new Object[]{reviewsProfileData.numRatings()});
					FacilityReviewsSummaryItem binder =
						new FacilityReviewsSummaryItem(averageRating, numReviewsText, facilityProfileUuid, analytics, PageContextV2.FACILITY_REVIEWS);
					adapter.addItem(binder);

					// The same rating and review-count text shown in the summary goes into the
					// analytics metadata, with whichever of the two ids is non-null.
					FacilityReviewMetadata.Builder metadata = FacilityReviewMetadata.builder()
						.starRating(averageRating)
						.numOfRatings(numReviewsText);
					if (facilityProfileUuid != null) {
						metadata = metadata.facilityProfileUUID(facilityProfileUuid.get());
					}
					if (businessFacilityUuid != null) {
						metadata = metadata.businessFacilityUUID(businessFacilityUuid.get());
					}
					analytics.trackCustom("22c44fcc-bd68", metadata.build());
				}

				TitleCard2 header = new TitleCard2(presenter.getContext().getString(R.string.most_recent_reviews));
				adapter.addItem(new DividerItemBinder(DividerType.section()));
				adapter.addItem(header);
			}

			final List<FacilityReviewBinder> newItems = toReviewItems(reviewsProfileData.reviewsData());
			adapter.addAll(newItems);

			// The footer gets state 2 once the end sentinel is stored and state 1 while more pages
			// remain.
			if (continuousTokenSubject.getValue() != null) {
				loadingIndicator = new LoadingIndicatorBinder();
				if (continuousTokenSubject.getValue().equals("NO MORE REVIEWS")) {
					loadingIndicator.setState(2);
				}
				else {
					loadingIndicator.setState(1);
				}

				adapter.addItem(loadingIndicator);
			}

			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Anonymous TitleCard2 subclass that applies the bold heading style each time the row is
	 * bound, after the base binding has set the text.
	 */
	private TitleCard2 createSectionHeader(String title) {
		return new TitleCard2(title) {
			@Override
			public void bindView(UTextView view, ViewHolderScope scope) {
				super.bindView(view, scope);
				view.setTextAppearance(FacilityReviewsPresenter.this.presenter.getContext(), R.style.Platform_TextStyle_Move_H9_Bold);
			}
		};
	}

	/**
	 * The firstLoad parameter carries the field's value from the caller. Before any list has
	 * rendered, an error or a network error replaces the adapter contents with an error state that
	 * knows which kind it was. After that, an error result hides the view's loading indicator and
	 * shows a snackbar, while a network error alone leaves the list as it is.
	 */
	private void handleError(final ApiResult<?, ?> response, boolean firstLoad) {
		if (firstLoad) {
			if (response.isError() || response.isNetworkError()) {
				adapter.clear();
				adapter.addItem(ErrorStateFactory.createErrorState(
					response.isNetworkError(),
					analytics,
					presenter.getContext(),
					PageContextV2.FACILITY_REVIEWS));
			}
		}
		else {
			if (response.isError()) {
				presenter.hideLoadingIndicator();
				messenger.showNegative("FACILITY_REVIEWS_ERROR", R.string.error_loading_more_message);
			}
		}
	}

	private void showLoadingIndicator() {
		adapter.addItem(new FullScreenLoadingIndicatorBinder());
	}

	/**
	 * Keeps only reviews whose five fields are all non-null, ratingUUID and commentUUID included,
	 * though those two are not passed on. Each kept review becomes a binder built from its text,
	 * metadata text and rating. An empty input gives an empty list.
	 */
	List<FacilityReviewBinder> toReviewItems(final List<ReviewData> response) {
		final List<FacilityReviewBinder> returnValues = new ArrayList<>();
		for (ReviewData reviewData : response) {
			final RatingValue ratingValue = reviewData.ratingValue();
			final String reviewText = reviewData.reviewText();
			final String reviewMetadataText = reviewData.reviewMetadataText();
			final String ratingUUID = reviewData.ratingUUID();
			final String commentUUID = reviewData.commentUUID();
			if (ratingValue != null && reviewText != null
				&& reviewMetadataText != null && ratingUUID != null && commentUUID != null) {
				returnValues.add(new FacilityReviewBinder(
					reviewText,
					reviewMetadataText,
					ratingValue,
					false));
			}
		}

		return returnValues;
	}

	/**
	 * What the presenter needs from its view: event streams for refresh, scroll-to-end and back,
	 * plus adapter setup, refresh and pagination controls, and a Context for strings and styles.
	 */
	interface ReviewsView {
		Observable<Unit> refreshes();

		void setAdapter(GridAdapter adapter, int spanLookup);

		void setRefreshing(boolean enabled);

		Observable<Unit> loadMoreEvents();

		Observable<Unit> backClicks();

		void hideLoadingIndicator();

		void resetPagination();

		Context getContext();
	}
}
