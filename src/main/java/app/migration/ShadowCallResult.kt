/*
 * Pairs the existing call's result with the shadow call's result, along with a validatedResponses
 * flag.
 */
package app.migration

import add.ErrorUnion

data class ShadowCallResult<Req, Res, Err: ErrorUnion, newReq, newRes, newErr: ErrorUnion>(
        val actualCallResult: CallResult<Req, Res, Err>,
        val shadowCallResult: CallResult<newReq, newRes, newErr>,
        val validatedResponses: Boolean,
)
