package app.migration

/**
 * Maps a call's request to the request of its migrated endpoint.
 */
fun interface RequestTransformer<Req, NewReq> {
    fun transform(request: Req): NewReq
}

/**
 * Maps the migrated endpoint's answer back to the answer the caller expects.
 */
fun interface ResponseTransformer<NewRes, Res> {
    fun transform(response: NewRes): Res
}

/**
 * Maps the migrated endpoint's error back to the caller's error type.
 */
fun interface ErrorTransformer<NewErr, Err> {
    fun transform(error: NewErr): Err
}
