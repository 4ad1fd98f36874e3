/*
 * Builds error-code key names for enums: a constant TIMEOUT gives NAVIGATION_TIMEOUT. Implementers
 * that are not enums must override keyName.
 */
package navigation.keys

import monitoring.ErrorCode

/**
 * Represents [NavigationKey] interface for navigation keys.
 */
interface NavigationKey : ErrorCode {

  fun keyName(): String {
    if (!javaClass.isEnum) {
      throw AssertionError("Must be implemented by enum class or override keyName()")
    }
    return "NAVIGATION_${(this as Enum<*>).name}"
  }
}
