package app.parameters9

import auth.token.BoolFlag

/** [BoolFlag] backed by the cached value of a [BoolParameterProvider] parameter. */
class CachedBoolFlag(private val parameters: BoolParameterProvider) : BoolFlag {

  /**
   * Reads the cached value on each call instead of keeping it, so later cache updates show up.
   */
  override fun isEnabled(): Boolean = parameters.identityTokenSyncWorkerEnabled.cachedValue
}
