/*
 * Enumerates the assistive onboarding error codes: missing action handler, missing trigger-event
 * fields, rich-text parse errors, trigger-event Rx, server and network errors, and missing worker
 * dependencies, usable wherever an ErrorCode is expected.
 */
package com.uber.signup_notifications;

import monitoring.ErrorCode;

public enum AssistiveOnboardingError implements ErrorCode {
  ASSISTIVE_ONBOARDING_ACTION_HANDLER_NOT_FOUND,
  TRIGGER_EVENT_SCHEDULE_MISSING_FIELDS,
  TRIGGER_EVENT_NOTIFICATION_MISSING_FIELDS,
  RICH_TEXT_TITLE_PARSE_ERROR,
  RICH_TEXT_MESSAGE_PARSE_ERROR,
  TRIGGER_EVENT_RX_ERROR,
  TRIGGER_EVENT_SERVER_ERROR,
  TRIGGER_EVENT_NETWORK_ERROR,
  ASSISTIVE_ONBOARDING_WORKER_MISSING_DEPENDENCIES
}
