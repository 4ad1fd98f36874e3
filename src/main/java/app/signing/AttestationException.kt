/*
 * An exception for request-signing attestation failures, built from one of three error codes whose
 * string is passed to the base exception.
 */
package app.signing

import errors.TransientException

class AttestationException(private val type: ErrorCode) : TransientException(type.code) {
  /*
   * Error codes for RequestSigning related exceptions.
   */
  enum class ErrorCode(val code: String) {
    INSUFFICIENT_DEVICE_SCOPE("RS_INSUFFICIENT_DEVICE_SCOPE"), INSUFFICIENT_APP_SCOPE("RS_INSUFFICIENT_APP_SCOPE"), ATTESTATION_FAILURE(
      "RS_ATTESTATION_FAILURE"
    );
  }

  /**
   * Returns false for every error code.
   */
  override fun isTransient(): Boolean {
    return false
  }
}
