/*
 * Declares seven Retrofit POST calls for payout data: six get calls each emit a typed response,
 * and updatePayoutSpeed emits Unit. Every call posts a free-form map, so the compiler checks
 * neither the key names nor the value types the server expects. Each Single sends its request on
 * subscription and emits one value or an error. The interface holds no state and sets no order
 * between the calls.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentPolicyUpdateRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutDetailsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutHistoryRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutSettingsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutSpeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetRecentPayoutsRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CarrierEarningsApi {

    /**
     * Each method is tied to one path under /rt/freightcarrier by its annotation. Renaming a
     * method changes nothing on the wire, but editing the path string changes which endpoint is
     * called.
     */
    @POST("/rt/freightcarrier/get-payment-policy-update")
    Single<GetPaymentPolicyUpdateRes> getPaymentPolicyUpdate(@Body Map<String, Object> getPaymentPolicyUpdateReq);

    @POST("/rt/freightcarrier/get-payout-details")
    Single<GetPayoutDetailsRes> getPayoutDetails(@Body Map<String, Object> getPayoutDetailsReq);

    @POST("/rt/freightcarrier/get-payout-history")
    Single<GetPayoutHistoryRes> getPayoutHistory(@Body Map<String, Object> getPayoutHistoryReq);

    @POST("/rt/freightcarrier/get-payout-settings")
    Single<GetPayoutSettingsRes> getPayoutSettings(@Body Map<String, Object> getPayoutSettingsReq);

    @POST("/rt/freightcarrier/get-payout-speed")
    Single<GetPayoutSpeedRes> getPayoutSpeed(@Body Map<String, Object> getPayoutSpeedReq);

    @POST("/rt/freightcarrier/get-recent-payouts")
    Single<GetRecentPayoutsRes> getRecentPayouts(@Body Map<String, Object> getRecentPayoutsReq);

    /**
     * This is the only write in this interface, and it yields Unit rather than a typed Get...Res
     * response.
     */
    @POST("/rt/freightcarrier/update-payout-speed")
    Single<Unit> updatePayoutSpeed(@Body Map<String, Object> updatePayoutSpeedReq);
}
