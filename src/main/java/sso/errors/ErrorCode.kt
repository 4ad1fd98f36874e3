/*
 * A closed set of error kinds, each carrying a string code. The classes take their code from the
 * caller, while the three objects hold fixed codes.
 */
package sso.errors

sealed class ErrorCode(val code: String) {
  class BadRequestError(code: String) : ErrorCode(code)
  class ForbiddenError(code: String) : ErrorCode(code)
  class InternalServerError(code: String) : ErrorCode(code)
  object ResponseInvalid : ErrorCode("response_invalid")
  object NetworkError : ErrorCode("network")
  class NotFoundError(code: String) : ErrorCode(code)
  object ResponseNull : ErrorCode("response_null")
  class RateLimitedError(code: String) : ErrorCode(code)
  class UnauthorizedError(code: String) : ErrorCode(code)
  class UnknownCodeError(code: String) : ErrorCode(code)

  companion object {
  }
}
