package com.uber.header_injection.core

import bar.HeaderSink

/**
 * Applier to inject any additional name:value headers to the given [HeaderSink] based on what's
 * currently stored in the [HeaderInjectionConfiguration].
 */
object HeaderInjectionApplier {

  /**
   * Applies the enabled additional headers configured in [HeaderInjectionConfiguration] to the
   * given [HeaderSink] if header injection is enabled.
   *
   * @param headerInjectionConfiguration The [HeaderInjectionConfiguration] containing any
   * additional headers to apply.
   * @param headers The target [HeaderSink] to apply header entries, if header injection is
   * enabled.
   */
  @JvmStatic
  fun applyHeaders(
    headerInjectionConfiguration: HeaderInjectionConfiguration,
    headers: HeaderSink
  ) {
    // The global toggle gates everything. Each entry must also be enabled on its own, and entries
    // are added in stored order.
    if (headerInjectionConfiguration.isEnabled) {
      headerInjectionConfiguration.getEntries().forEach { entry ->
        if (entry.enabled) {
          headers.add(entry.name, entry.value)
        }
      }
    }
  }
}
