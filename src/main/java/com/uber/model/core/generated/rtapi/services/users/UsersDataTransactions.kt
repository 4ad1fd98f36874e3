/*
 * Holds the hooks that UsersClient calls with the client data and the full ApiResult for the two
 * endpoints that use a data transaction.
 */
package com.uber.model.core.generated.rtapi.services.users

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.ServiceKey
import logging.Logger

abstract class UsersDataTransactions<D: ClientProtocol> {

    /**
     * Default implementation - you can override if you need.
     */
    open fun confirmUpdateMobileTransaction(data: D, response: ApiResult<ConfirmUpdateMobileResponse, ConfirmUpdateMobileErrors>) {
        // The default only logs under a ServiceKey named for UsersApi, so unless a subclass
        // overrides it, the response is not used.
        Logger.of(ServiceKey("com.uber.model.core.generated.rtapi.services.users.UsersApi")).log("Was called but not overridden!")
    }

    /**
     * Default implementation - you can override if you need.
     */
    open fun updateUserInfoTransaction(data: D, response: ApiResult<UserAccountUpdateUserInfoResponse, UpdateUserInfoErrors>) {
        Logger.of(ServiceKey("com.uber.model.core.generated.rtapi.services.users.UsersApi")).log("Was called but not overridden!")
    }
}
