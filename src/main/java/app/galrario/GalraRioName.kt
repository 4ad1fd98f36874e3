/*
 * Builds a trace name from the client identifier's string, the lowercased span type and a "_pwv"
 * suffix.
 */
package app.galrario

import app.webviewclient.ClientIdentifier

class GalraRioName(
  private val webviewIdentifier: ClientIdentifier,
  private val timeTraceSpanType: TimeTraceSpanType
) {
  fun toTraceName(): String {
    val featureIdentifier = webviewIdentifier.toString()
    return "${featureIdentifier}_${timeTraceSpanType.toString().lowercase()}_pwv"
  }
}
