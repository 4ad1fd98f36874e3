/*
 * Collects a control call and a treated call in stages, then builds a MigrationCall from them.
 * with stores the control call, and stores the treated call, and each returns this builder typed
 * as the next stage. A second call to either method replaces the stored call.
 */
package migration.call

import app.migration.MigrationGate
import app.migration.NetworkCall
import app.migration.MigrationCallWrapper
import add.ErrorUnion

internal class MigrationCallBuilder<Req, Res, Err : ErrorUnion, NewReq, NewRes, NewErr : ErrorUnion>(
    private val migrationCore: MigrationGate,
) : MetaContractTracker<Req, Res, Err, NewReq, NewRes, NewErr>,
    LanneRaListener<Req, Res, Err, NewReq, NewRes, NewErr>,
    AnalyticsDataCodec<Req, Res, Err, NewReq, NewRes, NewErr> {

    private var controlCall: NetworkCall<Req, Res, Err>? = null
    private var treatedCall: NetworkCall<NewReq, NewRes, NewErr>? = null

    override fun with(call: NetworkCall<Req, Res, Err>): LanneRaListener<Req, Res, Err, NewReq, NewRes, NewErr> {
        controlCall = call
        return this
    }

    override fun and(call: NetworkCall<NewReq, NewRes, NewErr>): AnalyticsDataCodec<Req, Res, Err, NewReq, NewRes, NewErr> {
        this.treatedCall = call
        return this
    }

    override fun build(): MigrationCallWrapper<Req, Res, Err, NewReq, NewRes, NewErr> {
        // checkNotNull throws IllegalStateException if with or and was never called before build.
        return MigrationCall(checkNotNull(controlCall), checkNotNull(treatedCall), migrationCore)
    }
}
