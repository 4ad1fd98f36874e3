/*
 * Bundles three converters: requests map from the old type to the new one, while responses and
 * errors map from the new types back to the old ones.
 */
package app.migration

import responsemodel.BaseError

data class NetworkTransformer<Req, Res, Err, newReq, newRes, newErr>(
        val requestTransformer: RequestTransformer<Req, newReq>,
        val responseTransformer: ResponseTransformer<newRes, Res>,
        val errorTransformer: ErrorTransformer<newErr, Err>)
        where Err : BaseError, newErr : BaseError
