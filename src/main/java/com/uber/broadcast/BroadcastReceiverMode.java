/*
 * Two plain constants, BACKGROUND and DEFAULT, with no fields or behavior.
 */
package com.uber.broadcast;

public enum BroadcastReceiverMode {
  BACKGROUND,
  DEFAULT,
}
