/*
 * Converts call results into analytics payload objects. callDetails reduces one result to an
 * outcome category, latency, error message and error detail. migrationMetadata maps internal mode
 * and flow enums onto the analytics enums. The two payload builders combine these, and the shadow
 * payload pairs the actual and shadow details with the actual call's metadata.
 */
package app.migration

import com.uber.platform.analytics.libraries.foundations.network.MigrationCallDetails
import com.uber.platform.analytics.libraries.foundations.network.MigrationCallResult
import com.uber.platform.analytics.libraries.foundations.network.MigrationFlow
import com.uber.platform.analytics.libraries.foundations.network.MigrationMetadata
import com.uber.platform.analytics.libraries.foundations.network.MigrationMode
import com.uber.platform.analytics.libraries.foundations.network.MigrationShadowCallCompletePayload
import com.uber.platform.analytics.libraries.foundations.network.MigrationTreatedCallCompletePayload

fun ShadowCallResult<*, *, *, *, *, *>.shadowCompletePayload(): MigrationShadowCallCompletePayload {
  val actualCallDetails = actualCallResult.callDetails()
  val shadowCallDetails = shadowCallResult.callDetails()

  // validatedResponses is passed through unchanged from the ShadowCallResult.
  return MigrationShadowCallCompletePayload(
    actualCallResult.metadata.migrationMetadata(),
    actualCallDetails,
    shadowCallDetails,
    validatedResponses
  )
}

fun CallResult<*, *, *>.treatedCompletePayload(): MigrationTreatedCallCompletePayload {
  val callDetails = callDetails()

  return MigrationTreatedCallCompletePayload(
    metadata.migrationMetadata(),
    callDetails
  )
}

internal fun CallMetadata.migrationMetadata(): MigrationMetadata {
  // Both `when` blocks are exhaustive over their enums, so adding a CallMode or CallFlow value
  // stops compilation until it is mapped here.
  val modeEnum = when (mode) {
    MigrationCallWrapper.CallMode.MIGRATION -> MigrationMode.MIGRATION
    MigrationCallWrapper.CallMode.SHADOW -> MigrationMode.SHADOW
  }

  val flowEnum = when (callFlow) {
    CallFlow.ENABLED -> MigrationFlow.ENABLED
    CallFlow.DISABLED -> MigrationFlow.DISABLED
  }

  return MigrationMetadata(
    endpointIdentifier.getIdentifier(),
    uuid.toString(),
    modeEnum,
    flowEnum
  )
}

internal fun CallResult<*, *, *>.callDetails(): MigrationCallDetails {
  // A successful fold still carries a response that may be an error, so it is classified by its
  // flags. isSuccess is checked first, and a response matching no flag is UNKNOWN. A failed fold
  // (a thrown exception) is always UNHANDLED_ERROR.
  val callResult: MigrationCallResult = result.fold(
    onSuccess = {
      when {
        it.isSuccess -> MigrationCallResult.SUCCESSFUL
        it.isNetworkError -> MigrationCallResult.NETWORK_ERROR
        it.isServerError -> MigrationCallResult.SERVER_ERROR
        else -> MigrationCallResult.UNKNOWN
      }
    },
    onFailure = { MigrationCallResult.UNHANDLED_ERROR }
  )

  // The message and detail folds repeat the same flag order as the category fold, so the three
  // fields describe the same case.
  return MigrationCallDetails(
    callResult,
    latencyInMs,
    result.fold(
      onSuccess = {
        when {
          it.isSuccess -> null
          // For example, a network error yields "NetworkError : " followed by the HTTP error's
          // string form.
          it.isNetworkError -> "NetworkError : ${it.httpError()}"
          it.isServerError -> "ServerError : ${it.errorUnion()}"
          else -> "Unknown"
        }
      },
      onFailure = { it.message }
    ),
    result.fold(
      onSuccess = {
        when {
          it.isSuccess -> null
          // This is null when httpError() returns null; otherwise it gives kind, status and cause
          // in one string.
          it.isNetworkError -> it.httpError()?.let { httpError ->
            "Kind: ${httpError.kind()}, Status: ${httpError.status()}, Cause: ${httpError.cause}"
          }
          it.isServerError -> null
          else -> "Unknown"
        }
      },
      onFailure = { it.cause?.toString() }
    )
  )
}
