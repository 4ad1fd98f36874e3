package app.callbacks

import monitoring.ErrorCode

enum class WebBasedVerificationErrorType : ErrorCode {
  
  WEB_BASED_VERIFICATION_ERROR_URL_CREATION,
  
  WEB_BASED_VERIFICATION_ERROR_REQUEST_VERIFICATION_MISSING_INTERPRETATION,
  
  /**
   * The Intent from the Deeplink are incorrect
   */
  DEEPLINK_BAD_URI_SYNTAX,
  
  /**
   * This Deeplink cannot be handle by the client
   */
  DEEPLINK_NOT_HANDLE,
  
  WEB_BASED_VERIFICATION_WORKER_PERMISSION_INVALID;
  
  companion object
}
