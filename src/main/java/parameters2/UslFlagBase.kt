/*
 * Base for Usl flag classes: subclasses must implement isActive and may override the defaults of
 * an empty label, an absent splash config and a check on the cached reattach-welcome parameter.
 */
package parameters2

import com.google.common.base.Optional
import display.SplashScreenConfig

abstract class UslFlagBase(private val uslParameters: Parameters) {

  open fun absentResult(): Optional<SplashScreenConfig> {
    return Optional.absent()
  }

  open fun isCachedFlagEnabled(): Boolean {
    return uslParameters.shouldReattachWelcomeAfterSkipping
      .cachedValue
  }

  abstract fun isActive(): Boolean

  open fun getLabel(): String {
    return ""
  }
}
