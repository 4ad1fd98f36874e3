/*
 * The two lifecycle states; only FOREGROUND makes isForeground return true.
 */
package com.uber.app.lifecycle.event;

public enum AppStatus {
  FOREGROUND,
  BACKGROUND
}
