/*
 * Wraps the saved-search edge client so that each RPC reaches callers as an RxJava Single of
 * ApiResult. The fetch and delete calls pass through unchanged. Create and update also push
 * LoadingState updates to a LoadingStateListener on the Android main thread once a result arrives.
 * Update reports Idle before its request starts, and create does not.
 */
package app.freight.filter

import realtime.ApiResult
import realtime.CarrierEarningsData

import com.uber.model.core.generated.edge.services.freight.carrier.CreateSavedSearchErrors
import com.uber.model.core.generated.edge.services.freight.carrier.CreateSavedSearchReq
import com.uber.model.core.generated.edge.services.freight.carrier.DeleteSavedSearchErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchMatchedJobFeedErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedReq
import com.uber.model.core.generated.edge.services.freight.carrier.GetSearchFilterCardsErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetSearchFilterCardsReq
import com.uber.model.core.generated.edge.services.freight.carrier.SavedSearchEdgeClient
import com.uber.model.core.generated.edge.services.freight.carrier.UpdateSavedSearchErrors
import com.uber.model.core.generated.freight.ufc.presentation.CreateSavedSearchRes
import com.uber.model.core.generated.freight.ufc.presentation.DeleteSavedSearchReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchMatchedJobFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchMatchedJobFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchesFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchFilterCardsRes
import com.uber.model.core.generated.freight.ufc.presentation.UpdateSavedSearchReq

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds no state of its own, so every call goes straight to client.
 */
open class SavedSearchRepository(private val client: SavedSearchEdgeClient<CarrierEarningsData>) {
  fun fetchSavedSearchesFeed(
      req: GetSavedSearchesFeedReq
  ): Single<ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors>> {
    return client.getSavedSearchesFeed(req)
  }

  fun fetchSavedSearchMatchedJobFeed(
      req: GetSavedSearchMatchedJobFeedReq
  ): Single<ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors>> {
    return client.getSavedSearchMatchedJobFeed(req)
  }

  fun fetchSearchFilterCards(
      req: GetSearchFilterCardsReq
  ): Single<ApiResult<GetSearchFilterCardsRes, GetSearchFilterCardsErrors>> {
    return client.getSearchFilterCards(req)
  }

  open fun createSavedSearch(
      req: CreateSavedSearchReq,
      loadingStateUpdater: LoadingStateListener,
  ): Single<ApiResult<CreateSavedSearchRes, CreateSavedSearchErrors>> {
    // Switching to the main thread before doOnSuccess makes the listener and later subscribers run
    // there. Errors raised by the Single itself skip doOnSuccess, so no state is reported for
    // them.
    return client.createSavedSearch(req)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { res ->
          res.data()?.let { loadingStateUpdater.onLoadingStateChanged(LoadingState.LOADED()) }
              ?: run {
                // Reached when data() is null. A server error carrying resourceExhaustedError
                // gives RESOURCE_EXHAUSTED_ERROR, and any other failure gives null.
                val errorType =
                    if (res.serverError()?.resourceExhaustedError() != null)
                        LoadingState.ErrorType.RESOURCE_EXHAUSTED_ERROR
                    else null
                loadingStateUpdater.onLoadingStateChanged(
                    LoadingState.ERROR(LoadingState.Endpoint.SAVED_LANES_CREATE, errorType)
                )
              }
        }
  }

  fun updateSavedSearch(
      req: UpdateSavedSearchReq,
      loadingStateUpdater: LoadingStateListener,
  ): Single<ApiResult<Unit, UpdateSavedSearchErrors>> {
    // Idle is reported at call time on the caller's thread, even if the returned Single is never
    // subscribed.
    loadingStateUpdater.onLoadingStateChanged(LoadingState.Idle)
    return client.updateSavedSearch(req)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { res ->
          res.data()?.let {
            // LOADED() uses its defaults: zero matches and no button text.
            return@doOnSuccess loadingStateUpdater.onLoadingStateChanged(LoadingState.LOADED())
          }
          // Unlike create, edit failures never carry an ErrorType.
          return@doOnSuccess loadingStateUpdater.onLoadingStateChanged(
              LoadingState.ERROR(LoadingState.Endpoint.SAVED_LANES_EDIT)
          )
        }
  }

  /**
   * Like the fetch methods, delete reports no LoadingState.
   */
  fun deleteSavedSearch(
      req: DeleteSavedSearchReq
  ): Single<ApiResult<Unit, DeleteSavedSearchErrors>> {
    return client.deleteSavedSearch(req)
  }
}
