/*
 * Requests the search result summary for a SearchJobFilter and passes the raw ApiResult to the
 * caller, while reporting progress to a LoadingStateListener. The listener gets Idle first, then
 * ERROR or LOADED once a result arrives.
 */
package app.freight.filter

import com.uber.model.core.generated.edge.services.freight.carrier.AppSearchClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetSearchResultInfoErrors
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchResultInfoReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchResultInfoRes
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import realtime.ApiResult
import realtime.CarrierEarningsData

open class SearchResultInfoRepository(
    private val appSearchClient: AppSearchClient<CarrierEarningsData>
) {

    open fun fetchResultInfo(
        searchJobFilter: SearchJobFilter,
        loadingStateUpdater: LoadingStateListener
    ): Single<ApiResult<GetSearchResultInfoRes, GetSearchResultInfoErrors>> {
        // Idle is sent when this method is called, not when the Single is subscribed, so the
        // listener reads Idle even if the Single is never subscribed.
        loadingStateUpdater.onLoadingStateChanged(LoadingState.Idle)
        // observeOn comes before doOnSuccess, so the listener callbacks and the subscriber both
        // run on the Android main thread.
        return appSearchClient
            .getSearchResultInfo(GetSearchResultInfoReq(searchJobFilter))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { responseResult ->
                val response = responseResult.data()
                // A result without data reports ERROR, tagged with this endpoint.
                if (response == null) {
                    loadingStateUpdater.onLoadingStateChanged(
                        LoadingState.ERROR(LoadingState.Endpoint.FETCH_SEARCH_RESULT_INFO)
                    )
                } else {
                    // The server's matchesCountText becomes the button label, carried alongside
                    // the numeric count.
                    loadingStateUpdater.onLoadingStateChanged(
                        LoadingState.LOADED(
                            numMatches = response.resultSummary.matchesCount,
                            buttonText = response.resultSummary.matchesCountText
                        )
                    )
                }
                Single.just(responseResult)
            }
    }
}
