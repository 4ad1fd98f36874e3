/*
 * Routes each invocation of a control-typed network call either to the control call or to a
 * treated call with new types, choosing per invocation through a predicate. wrap returns a
 * NetworkCall that builds fresh metadata, picks the target and wraps it in a TimedNetworkCall.
 * That wrapper reports completion to migrationCore's listener. treatedCallWithParams adapts the
 * treated call to control types using the supplied transformers. shadow() hands this instance to
 * ShadowCallBuilder.
 */
package migration.call

import add.ErrorUnion
import add.HttpErrorException
import response.ApiResult
import app.migration.CallMetadata
import app.migration.CallFlow
import app.migration.CallParameters
import app.migration.CallWrapperProvider
import app.migration.MigrationCallWrapper
import app.migration.MigrationCallWrapper.CallMode
import app.migration.MigrationGate
import app.migration.NetworkCall
import app.migration.PredicateContext
import app.migration.ShadowCallBuilder
import app.migration.TimedNetworkCall

internal class MigrationCall<Req, Res, Err : ErrorUnion, NewReq, NewRes, NewErr : ErrorUnion>(
  private val controlCall: NetworkCall<Req, Res, Err>,
  private val treatedCall: NetworkCall<NewReq, NewRes, NewErr>,
  private val migrationCore: MigrationGate
) : CallWrapperProvider<Req, Res, Err, NewReq, NewRes, NewErr>, MigrationCallWrapper<Req, Res, Err, NewReq, NewRes, NewErr> {

  override fun shadow() = ShadowCallBuilder(this, migrationCore)

  override fun wrap(callParams: CallParameters<Req, Res, Err, NewReq, NewRes, NewErr>) = NetworkCall<Req, Res, Err> { input ->
    // generate parameters
    val ctx = PredicateContext(endpointIdentifier = callParams.identifier)
    // The predicate runs inside the returned call, so the control/treated choice is made again on
    // every invocation rather than once at wrap time.
    val shouldTreatCall = callParams.predicate.enabled(ctx)
    // Each invocation gets its own uuid, which ties the timing report to that single call.
    val uuid = callParams.uuidGenerator.generate()
    val callFlow = if (shouldTreatCall) CallFlow.ENABLED else CallFlow.DISABLED
    val metadata = CallMetadata(endpointIdentifier = callParams.identifier, uuid = uuid, mode = CallMode.MIGRATION, callFlow = callFlow)

    // Get wrapped call
    val selectedCall = if (shouldTreatCall) treatedCallWithParams(callParams) else controlCall
    // Both paths are wrapped, so control calls are timed and reported too, with flow DISABLED.
    val wrappedCall = selectedCall.wrapWithMigrationCall(metadata)
    wrappedCall.call(input)
  }

  private fun treatedCallWithParams(callParams: CallParameters<Req, Res, Err, NewReq, NewRes, NewErr>) = NetworkCall<Req, Res, Err> { input ->
    // Transforms input from control type to new types
    val newRequest = callParams.networkTransformer.requestTransformer.transform(input)
    val response = treatedCall.call(newRequest)

    // transform responses
    response.map {
      when {
        // checkNotNull throws IllegalStateException if a successful or server-error response
        // carries no value or error union.
        it.isSuccess -> ApiResult.success(callParams.networkTransformer.responseTransformer.transform(checkNotNull(it.value())))
        it.isServerError -> ApiResult.ofErrorUnion(callParams.networkTransformer.errorTransformer.transform(checkNotNull(it.errorUnion())))
        // HTTP errors are not generic over the error type, so they pass through without
        // transformation.
        it.isNetworkError -> ApiResult.ofHttpError(checkNotNull(it.httpError()))
        else -> ApiResult.ofHttpError(
          HttpErrorException.create(
            IllegalStateException("Illegal Response State, Response type can't be defined"),
            HttpErrorException.Type.UNEXPECTED,
            null
          )
        )
      }
    }
  }

  /**
   * The result listener calls reportTreatedCall for both control and treated targets. The metadata
   * passed in marks which one ran.
   */
  private fun NetworkCall<Req, Res, Err>.wrapWithMigrationCall(callMetadata: CallMetadata): NetworkCall<Req, Res, Err> {
    return TimedNetworkCall(callMetadata) { input: Req -> call(input) }
      .setResultListener { data -> migrationCore.callCompleteListener.reportTreatedCall(data) }
  }
}
