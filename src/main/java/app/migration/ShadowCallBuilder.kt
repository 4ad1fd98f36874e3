/*
 * Builds a network call that pairs an existing request, response and error type set with new ones.
 * Each with-method stores one piece and returns this, typed as another of the interfaces the class
 * implements, so a caller chains the settings for the request, response and error transformers,
 * the identifier and the predicate. build requires all five to be set. It wraps the predicate in
 * MigrationCallPredicate so the gate's checks also apply. It then hands everything as
 * CallParameters to the serializer given to the constructor.
 */
package app.migration

import add.ErrorUnion

class ShadowCallBuilder<Req, Res, Err : ErrorUnion, newReq, newRes, newErr : ErrorUnion>(
    private val generator: DiffJsonSerializer<Req, Res, Err, newReq, newRes, newErr>,
    private val migrationCore: MigrationGate
) : MetaContractTracker<Req, Res, Err, newReq, newRes, newErr>,
    AnalyticsDataCodec<Req, Res, Err, newReq, newRes, newErr>,
    CacheSource<Req, Res, Err, newReq, newRes, newErr>,
    LoggingConfigComponent<Req, Res, Err, newReq, newRes, newErr>,
    BoundsCalculator<Req, Res, Err, newReq, newRes, newErr>,
    AnalyticsClient<Req, Res, Err, newReq, newRes, newErr> {

    private var requestTransformer: RequestTransformer<Req, newReq>? = null
    private var responseTransformer: ResponseTransformer<newRes, Res>? = null
    private var errorTransformer: ErrorTransformer<newErr, Err>? = null
    private var predicate: MessageQueues? = null
    private var identifier: EndpointIdentifier? = null
    /**
     * Nothing in this class reassigns it, so built calls get random UUIDs.
     */
    private var uuidGenerator: UuidGenerator = RandomUuidGenerator

    override fun withRequestTransformer(requestTransformer: RequestTransformer<Req, newReq>): BoundsCalculator<Req, Res, Err, newReq, newRes, newErr> {
        this.requestTransformer = requestTransformer
        return this
    }

    override fun withResponseTransformer(responseTransformer: ResponseTransformer<newRes, Res>): AnalyticsDataCodec<Req, Res, Err, newReq, newRes, newErr> {
        this.responseTransformer = responseTransformer
        return this
    }

    override fun withErrorTransformer(errorTransformer: ErrorTransformer<newErr, Err>): AnalyticsClient<Req, Res, Err, newReq, newRes, newErr> {
        this.errorTransformer = errorTransformer
        return this
    }

    override fun withIdentifier(identifier: EndpointIdentifier): LoggingConfigComponent<Req, Res, Err, newReq, newRes, newErr> {
        this.identifier = identifier
        return this
    }

    override fun withPredicate(predicate: MessageQueues): CacheSource<Req, Res, Err, newReq, newRes, newErr> {
        this.predicate = predicate
        return this
    }

    /**
     * checkNotNull throws IllegalStateException if any of the five pieces is still null, so build
     * fails before the serializer is called.
     */
    override fun build(): NetworkCall<Req, Res, Err> {
        return generator.create(
            CallParameters(
                migrationCore,
                NetworkTransformer(checkNotNull(requestTransformer), checkNotNull(responseTransformer), checkNotNull(errorTransformer)),
                checkNotNull(identifier),
                MigrationCallPredicate(migrationCore, checkNotNull(predicate)),
                uuidGenerator
            )
        )
    }
}
