/*
 * Hooks that receive, for each payment call, the caller's client data of type D together with that
 * call's typed ApiResult of success body or error union. Nothing is changed by default: every body
 * only logs a warning under one service key, so a call whose hook is not overridden leaves D
 * untouched.
 */
package com.uber.model.core.generated.rtapi.services.payments

import logging.Logger
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.ServiceKey

/**
 * The calls whose answer PaymentClient hands on. A subclass overrides only the calls whose data it
 * must update; the default only logs.
 */
abstract class PaymentDataTransactions<D : ClientProtocol> {
    open fun paymentProfileCreateTransaction(data: D, response: ApiResult<PaymentProfileCreateResponse, PaymentProfileCreateErrors>) {
        // The logger is looked up again on each call, with the same key string used by all six
        // hooks.
        Logger.forKey(ServiceKey("com.uber.model.core.generated.rtapi.services.payments.PaymentApi")).log("Was called but not overridden!")
    }

    /**
     * The success type is Unit, so a successful delete carries no body and only the outcome can be
     * acted on.
     */
    open fun paymentProfileDeleteTransaction(data: D, response: ApiResult<Unit, PaymentProfileDeleteErrors>) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.rtapi.services.payments.PaymentApi")).log("Was called but not overridden!")
    }

    open fun paymentProfileUpdateTransaction(data: D, response: ApiResult<PaymentProfileUpdateResponse, PaymentProfileUpdateErrors>) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.rtapi.services.payments.PaymentApi")).log("Was called but not overridden!")
    }

    open fun paymentProfileValidateWithCodeTransaction(data: D, response: ApiResult<PaymentProfileValidateWithCodeResponse, PaymentProfileValidateWithCodeErrors>) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.rtapi.services.payments.PaymentApi")).log("Was called but not overridden!")
    }

    open fun paymentProfilesTransaction(data: D, response: ApiResult<PaymentProfilesResponse, PaymentProfilesErrors>) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.rtapi.services.payments.PaymentApi")).log("Was called but not overridden!")
    }

    /**
     * As with delete, a successful result here has no payload.
     */
    open fun setDefaultPaymentProfileTransaction(data: D, response: ApiResult<Unit, SetDefaultPaymentProfileErrors>) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.rtapi.services.payments.PaymentApi")).log("Was called but not overridden!")
    }
}
