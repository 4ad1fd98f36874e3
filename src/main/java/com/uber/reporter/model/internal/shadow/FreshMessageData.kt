/*
 * Wraps onboarding data as a type of its own, kept apart from RevivedMessageData.
 */
package com.uber.reporter.model.internal.shadow

internal data class FreshMessageData(val data: OnboardingMessageData)
