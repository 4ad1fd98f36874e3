/*
 * Hands each line to Log.println, keeping its priority and tag.
 */
package logcat;

import android.util.Log;

import logappenders.LogAppender;

/** Writes log lines to logcat. */
public class LogcatAppender implements LogAppender {

  @Override
  public void append(int priority, String tag, String message) {
    Log.println(priority, tag, message);
  }
}
