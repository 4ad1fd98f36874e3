/*
 * A hook that VaultFormsClient calls with the result of postPaymentProfileVaultForm; a subclass
 * overrides the method to act on the data and the response.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

import realtime.ApiResult
import realtime.ClientProtocol
import logging.Logger
import realtime.ServiceKey

/**
 * Default transactions only report that they were called without being overridden.
 */
abstract class VaultFormsDataTransactions<in D : ClientProtocol> {
    open fun postPaymentProfileVaultFormTransaction(
        data: D,
        response: ApiResult<PostPaymentProfileVaultFormResponse, PostPaymentProfileVaultFormErrors>,
    ) {
        // The log is keyed by the API interface's full name, so the message can be traced to this
        // service.
        Logger.withKey(ServiceKey("com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsApi"))
            .log("Was called but not overridden!")
    }
}
