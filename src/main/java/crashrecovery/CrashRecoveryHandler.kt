package crashrecovery

import app.healthline.parameters.SecondParameters
import app.parameters.fetch.FetchStatusStream

/**
 * Watches the launch parameter fetch and records a recovery once it ends.
 */
interface CrashRecoveryHandler {
  fun start(
    parameterFetchStatusStream: FetchStatusStream,
    healthlineCommonParameters: SecondParameters
  )
}
