/*
 * Immutable web event for a generic webview failure; the error code defaults to -1 and the
 * description to a fixed message.
 */
package app.evleto

import act.CustomErrorConfig

data class WebGenericErrorEvent(
  override val eventType: WebEventType,
  override val url: String,
  val errorCode: Int = -1,
  val errorDescription: String = "webview: unknown error occurred.",
  val customErrorConfig: CustomErrorConfig
) : WebEvent {

  companion object
}
