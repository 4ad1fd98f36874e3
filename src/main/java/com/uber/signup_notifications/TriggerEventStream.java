/*
 * Joins a component entry point, the assistive onboarding dependencies and an observable of app
 * lifecycle states that serve as trigger events.
 */
package com.uber.signup_notifications;

import components.ComponentEntryPoint;

import io.reactivex.Observable;

import lifecycle.AppLifecycleState2;

public interface TriggerEventStream extends ComponentEntryPoint, AssistiveOnboardingPlugin.AssistiveOnboardingDependencies {
  Observable<AppLifecycleState2> getTriggerEvents();
}
