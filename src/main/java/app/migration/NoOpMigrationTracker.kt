/*
 * Tracker that accepts transform results and call results and does nothing with them; one shared
 * object serves every caller.
 */
package app.migration

import responsemodel.BaseError

internal object NoOpMigrationTracker : MigrationTracker {
    override fun <Req, Res, Err, newReq, newRes, newErr>
            trackTransform(data: ShadowCallResult<Req, Res, Err, newReq, newRes, newErr>)
            where Err : BaseError, newErr : BaseError {

    }

    override fun <Req, Res, Err : BaseError> trackCall(data: CallResult<Req, Res, Err>) {

    }
}
