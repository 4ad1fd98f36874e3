/*
 * Gives the saved-search calls typed signatures. Each method takes a request object and wraps it
 * as the only entry of a map under "request". It then runs the matching SavedSearchEdgeApi method
 * through a realtime call obtained from the RealtimeClient's apiClientFactory. That endpoint's
 * Errors.create reference goes in alongside the API call. The result becomes a Single of
 * ApiResult, which pairs the success type with that endpoint's errors type. Nothing is kept beyond
 * the client passed to the constructor.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

import com.uber.model.core.generated.freight.ufc.presentation.CreateSavedSearchRes
import com.uber.model.core.generated.freight.ufc.presentation.DeleteSavedSearchReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchMatchedJobFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchMatchedJobFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchesFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchFilterCardsRes
import com.uber.model.core.generated.freight.ufc.presentation.UpdateSavedSearchReq

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Each call resolves SavedSearchEdgeApi from the client's factory and decodes failures through the
 * matching Errors.create.
 */
open class SavedSearchEdgeClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
  /**
   * For a request r the body becomes {"request": r}. The explicit Function wrapper turns the
   * lambda into the RxJava Function that call expects, and that function receives the resolved
   * SavedSearchEdgeApi.
   */
  open fun getSavedSearchesFeed(request: GetSavedSearchesFeedReq): Single<ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors>> {
    // A new realtime call is built on each invocation, so repeated calls share no call object
    // created here.
    return realtimeClient.apiClientFactory().realtimeCall(SavedSearchEdgeApi::class.java)
        .call(GetSavedSearchesFeedErrors.Companion::create, Function { api: SavedSearchEdgeApi -> api.getSavedSearchesFeed(mapOf("request" to request)) })
        .toSingle()
  }

  open fun getSavedSearchMatchedJobFeed(request: GetSavedSearchMatchedJobFeedReq): Single<ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(SavedSearchEdgeApi::class.java)
        .call(GetSavedSearchMatchedJobFeedErrors.Companion::create, Function { api: SavedSearchEdgeApi -> api.getSavedSearchMatchedJobFeed(mapOf("request" to request)) })
        .toSingle()
  }

  open fun getSearchFilterCards(request: GetSearchFilterCardsReq): Single<ApiResult<GetSearchFilterCardsRes, GetSearchFilterCardsErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(SavedSearchEdgeApi::class.java)
        .call(GetSearchFilterCardsErrors.Companion::create, Function { api: SavedSearchEdgeApi -> api.getSearchFilterCards(mapOf("request" to request)) })
        .toSingle()
  }

  open fun createSavedSearch(request: CreateSavedSearchReq): Single<ApiResult<CreateSavedSearchRes, CreateSavedSearchErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(SavedSearchEdgeApi::class.java)
        .call(CreateSavedSearchErrors.Companion::create, Function { api: SavedSearchEdgeApi -> api.createSavedSearch(mapOf("request" to request)) })
        .toSingle()
  }

  /**
   * Unit as the success type mirrors the Single<Unit> of SavedSearchEdgeApi.updateSavedSearch, and
   * deleteSavedSearch below follows the same pattern.
   */
  open fun updateSavedSearch(request: UpdateSavedSearchReq): Single<ApiResult<Unit, UpdateSavedSearchErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(SavedSearchEdgeApi::class.java)
        .call(UpdateSavedSearchErrors.Companion::create, Function { api: SavedSearchEdgeApi -> api.updateSavedSearch(mapOf("request" to request)) })
        .toSingle()
  }

  open fun deleteSavedSearch(request: DeleteSavedSearchReq): Single<ApiResult<Unit, DeleteSavedSearchErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(SavedSearchEdgeApi::class.java)
        .call(DeleteSavedSearchErrors.Companion::create, Function { api: SavedSearchEdgeApi -> api.deleteSavedSearch(mapOf("request" to request)) })
        .toSingle()
  }
}
