package sso.errors

/**
 * Subclasses carry a code supplied by the caller; the objects carry a fixed one.
 */
sealed class ErrorCode(val code: String) {
  class AuthError(code: String) : ErrorCode(code)
  class ClientError(code: String) : ErrorCode(code)
  class DecodeError(code: String) : ErrorCode(code)
  object ResponseInvalid : ErrorCode("response_invalid")
  object NetworkError : ErrorCode("network")
  class GrantError(code: String) : ErrorCode(code)
  object ResponseNull : ErrorCode("response_null")
  class IdentityError(code: String) : ErrorCode(code)
  class JsonError(code: String) : ErrorCode(code)
  class KeyError(code: String) : ErrorCode(code)

  companion object {
  }
}
