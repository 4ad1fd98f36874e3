package com.zalrilix.network.ramen

/**
 * The client of the Ramen push channel: sends one message of a type back over the channel.
 */
interface RamenClient {
  fun send(messageType: String?, payload: Any?, sender: String, source: String)
  /** The id the channel registers under. */
  fun getRegion(): String
  /** The id of the current Ramen session. */
  fun getSessionId(): String
}
