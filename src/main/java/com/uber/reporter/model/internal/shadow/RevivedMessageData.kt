/*
 * Wraps onboarding data as a type of its own, kept apart from FreshMessageData.
 */
package com.uber.reporter.model.internal.shadow

internal data class RevivedMessageData(val data: OnboardingMessageData)
