/*
 * Loads the driver's profile and schedule feed one page at a time, for the paging machinery it
 * inherits from FeedLoader. Each subscribeTo call first drops any pending request, then builds a
 * request from the driver id and the inherited pageToken. It sends that request on the IO
 * scheduler, tied to the given lifecycle. handleFeedResponse reports the outcome back to the base
 * class through onLoadSuccess or onLoadError. The subscription and pageToken fields are shared
 * with FeedLoader.
 */
package com.zalrilix.freight.driverprofile;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.presentation.GetDriverProfileAndScheduleReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetDriverProfileAndScheduleRes;

import app.feed.load.FeedLoader;

import io.reactivex.schedulers.Schedulers;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

public class DriverProfileFeedLoader extends FeedLoader {
  /**
   * Client for the driver view service; it is the only request source this loader uses.
   */
  private final DriverViewClient<CarrierEarningsData> client;
  /**
   * Driver whose feed is fetched; it is wrapped into the edge UUID type on every request.
   */
  private final UUID driverId;

  public DriverProfileFeedLoader(
      DriverViewClient<CarrierEarningsData> client, UUID driverId) {
    this.client = client;
    this.driverId = driverId;
  }

  @Override
  protected void subscribeTo(LifecycleScopeProvider lifecycle) {
    // Cancel any in-flight page request before starting a new one.
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }

    // pageToken comes from FeedLoader, so after a successful page it holds the token the previous
    // response returned. The page size is fixed at 20 cards.
    GetDriverProfileAndScheduleReq req =
      GetDriverProfileAndScheduleReq.builder()
              .driverUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(driverId))
              .continuousToken(pageToken)
              .pageSize(20).build();

    // subscribeOn moves the request onto an IO thread, and AutoDispose ends it when the lifecycle
    // ends. Nothing in this chain moves the callback back to the main thread.
    subscription =
        client
            .getDriverProfileAndSchedule(req)
            .subscribeOn(Schedulers.io())
            .as(AutoDispose.autoDisposable(lifecycle))
            .subscribe((result) -> handleFeedResponse(result));
  }

  private void handleFeedResponse(ApiResult<GetDriverProfileAndScheduleRes, ?> result)
      throws Exception {
    // Success depends only on result.data() being non-null. The cards and the next page token are
    // then passed on; otherwise whether it was a network error goes to onLoadError.
    if (result.data() != null) {
      onLoadSuccess(
              result.data().feedCardGroups(), result.data().continuousToken());
    } else {
      onLoadError(result.isNetworkError());
    }
  }
}
