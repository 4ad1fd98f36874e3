/*
 * Runtime exception that carries an integer code and a status string. A null or empty message
 * becomes "No error message".
 */
package app.auth2

class ServiceException : RuntimeException {
  private val statusCode: String
  private val code: Int

  companion object {
  }

  constructor(code: Int, statusCode: String, s: String?) : super(if (s.isNullOrEmpty()) "No error message" else s) {
    this.statusCode = statusCode
    this.code = code
  }

  /**
   * The message comes from the cause, and the status is fixed to UNKNOWN.
   */
  constructor(code: Int, e: Throwable) : super(e) {
    this.statusCode = "UNKNOWN"
    this.code = code
  }

  fun getStatusCode(): String {
    return statusCode
  }

  fun getCode(): Int {
    return code
  }
}
