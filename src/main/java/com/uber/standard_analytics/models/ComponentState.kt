package com.uber.standard_analytics.models

/**
 * Sealed, so every state is declared here; ENABLED is the only one.
 */
sealed class ComponentState() {
  object ENABLED : ComponentState()
}
