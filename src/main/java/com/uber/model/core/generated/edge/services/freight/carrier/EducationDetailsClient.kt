/*
 * Exposes the education-details endpoints as RxJava Singles over an injected RealtimeClient. Every
 * method takes the same path: it gets the client's API factory and opens a realtime call against
 * EducationDetailsApi. It then hands over a lambda that turns the failed response's reader into
 * the endpoint's own error type. Finally it invokes the endpoint with the request wrapped in a
 * one-entry map under the key "request". Each Single carries an ApiResult holding either the
 * response model or the typed error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.generated.freight.ufc.presentation.AgreeToAgreementReq
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToAgreementRes
import com.uber.model.core.generated.freight.ufc.presentation.GetEducationDetailsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetEducationDetailsRes
import com.uber.model.core.generated.freight.ufc.presentation.GetPendingEducationsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetPendingEducationsRes
import com.uber.model.core.generated.freight.ufc.presentation.ShareEducationWithCarrierOwnerReq
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * Keeps no state beyond the injected client, so calls do not depend on one another.
 */
open class EducationDetailsClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
) {
  /**
   * The error lambda receives the response reader as it and passes it to
   * AgreeToAgreementErrors.create.
   */
  open fun agreeToAgreement(
      request: AgreeToAgreementReq,
  ): Single<ApiResult<AgreeToAgreementRes, AgreeToAgreementErrors>> =
      realtimeClient
          .apiClientFactory()
          .realtimeCall(EducationDetailsApi::class.java)
          .call({ AgreeToAgreementErrors.create(it) }) { api ->
            api.agreeToAgreement(
                mapOf(
                    "request" to request,
                ))
          }
          .toSingle()

  open fun getEducationDetails(
      request: GetEducationDetailsReq,
  ): Single<ApiResult<GetEducationDetailsRes, GetEducationDetailsErrors>> =
      realtimeClient
          .apiClientFactory()
          .realtimeCall(EducationDetailsApi::class.java)
          .call({ GetEducationDetailsErrors.create(it) }) { api ->
            api.getEducationDetails(
                mapOf(
                    "request" to request,
                ))
          }
          .toSingle()

  open fun getPendingEducations(
      request: GetPendingEducationsReq,
  ): Single<ApiResult<GetPendingEducationsRes, GetPendingEducationsErrors>> =
      realtimeClient
          .apiClientFactory()
          .realtimeCall(EducationDetailsApi::class.java)
          .call({ GetPendingEducationsErrors.create(it) }) { api ->
            api.getPendingEducations(
                mapOf(
                    "request" to request,
                ))
          }
          .toSingle()

  /**
   * Unlike the other methods, this one applies asUnit, which drops any response body. Success
   * carries only Unit, while errors still arrive as ShareEducationWithCarrierOwnerErrors.
   */
  open fun shareEducationWithCarrierOwner(
      request: ShareEducationWithCarrierOwnerReq,
  ): Single<ApiResult<Unit, ShareEducationWithCarrierOwnerErrors>> =
      realtimeClient
          .apiClientFactory()
          .realtimeCall(EducationDetailsApi::class.java)
          .call({ ShareEducationWithCarrierOwnerErrors.create(it) }) { api ->
            api.shareEducationWithCarrierOwner(
                mapOf(
                    "request" to request,
                ))
          }
          .asUnit()
          .toSingle()
}
