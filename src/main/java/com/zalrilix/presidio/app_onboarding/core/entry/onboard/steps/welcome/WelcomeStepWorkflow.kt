package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome

import app.pager.ViewRouterFactory

/**
 * Gives the router factory of the onboarding's welcome step; WelcomePluginWorkflow picks a plugin's
 * factory or falls back to the default welcome screen.
 */
interface WelcomeStepWorkflow {

    fun createPlugin(welcomeStep: WelcomeStep): ViewRouterFactory?
}
