package app.migration

/**
 * A call that runs either the control call or its migrated form.
 */
interface MigrationCallWrapper<Req, Res, Err, NewReq, NewRes, NewErr> {
    enum class CallMode {
        MIGRATION,
        SHADOW
    }
}
