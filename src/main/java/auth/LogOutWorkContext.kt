/*
 * Pairs a logout reason with a user uuid that may be null.
 */
package auth

data class LogOutWorkContext(val logOutReason: LogOutReason, val userUuid: String?) {
  override fun toString(): String {
    return "LogOutWorkContext(logOutReason=$logOutReason, userUuid=$userUuid)"
  }
}
