/*
 * Pairs a trigger-event request with an app lifecycle state so both pass as one value. Both fields
 * are fixed at construction, and neither argument is checked for null.
 */
package com.uber.signup_notifications;

import com.uber.model.core.generated.edge.services.assistiveonboarding.TriggerEventRequest;

import lifecycle.AppLifecycleState2;

final class TriggerEventPayload {
  private final TriggerEventRequest request;
  private final AppLifecycleState2 event;

  TriggerEventPayload(TriggerEventRequest request, AppLifecycleState2 event) {
    this.request = request;
    this.event = event;
  }

  TriggerEventRequest getRequest() {
    return request;
  }

  AppLifecycleState2 getEvent() {
    return event;
  }
}
