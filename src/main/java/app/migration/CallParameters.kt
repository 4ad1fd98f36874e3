/*
 * Bundles what a DiffJsonSerializer needs to create a call; ShadowCallBuilder.build fills it in.
 */
package app.migration

import add.ErrorUnion

data class CallParameters<Req, Res, Err : ErrorUnion, newReq, newRes, newErr : ErrorUnion>(
    val migrationCore: MigrationGate,
    val networkTransformer: NetworkTransformer<Req, Res, Err, newReq, newRes, newErr>,
    val identifier: EndpointIdentifier,
    val predicate: MessageQueues,
    val uuidGenerator: UuidGenerator,
)
