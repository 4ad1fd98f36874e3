/*
 * A one-constant enum implementing ErrorCode, so BROADCAST_RECEIVER_MONITORING can go wherever an
 * ErrorCode is accepted.
 */
package com.uber.broadcast;

import monitoring.ErrorCode;

public enum BroadcastReceiverMonitor implements ErrorCode {
  BROADCAST_RECEIVER_MONITORING
}
