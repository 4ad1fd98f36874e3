package com.uber.standard_analytics.models

/**
 * Sealed, so every state is declared here.
 */
sealed class ComponentState()

object ENABLED : ComponentState()
object DISABLED : ComponentState()
object SELECTED : ComponentState()
