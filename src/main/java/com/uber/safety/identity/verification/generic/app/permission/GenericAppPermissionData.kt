package com.uber.safety.identity.verification.generic.app.permission

/**
 * Data of screens for permission flow
 */
data class GenericAppPermissionData(
  /**
   * Permission that should be granted
   */
  val permissions: Set<String>,
  /**
   * Icon of the screen
   */
  val icon: Int?,
  /**
   * Title of the screen
   */
  val title: CharSequence?,
  /**
   * Description of the screen
   */
  val description: CharSequence?,
  /**
   * Defines the type of a permission flow
   */
  val tag: GenericAppPermissionTag = GenericAppPermissionTag.IDENTITY_VERIFICATION_GENERIC_APP_PERMISSION,
) {

  /**
   * Type of the reason for permission flow
   */
  enum class GenericAppPermissionTag {
    /**
     * General tag for a permission flow
     */
    IDENTITY_VERIFICATION_GENERIC_APP_PERMISSION,
    /**
     * Tag for a web based verification permission flow
     */
    WEB_BASED_IDENTITY_VERIFICATION_CAMERA,
  }
}
