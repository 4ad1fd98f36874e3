/*
 * Concrete immutable AppEvent with value semantics: it rejects a null status and compares and
 * hashes by status and timestamp.
 */
package com.uber.app.lifecycle.event;

final class AutoValue_AppEvent extends AppEvent {

  private final AppStatus appStatus;
  private final long timestamp;

  AutoValue_AppEvent(
      AppStatus appStatus,
      long timestamp) {
    if (appStatus == null) {
      throw new NullPointerException("Null appStatus");
    }
    this.appStatus = appStatus;
    this.timestamp = timestamp;
  }

  @Override
  public AppStatus getAppStatus() {
    return appStatus;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "AppEvent{"
        + "appStatus=" + appStatus + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppEvent) {
      AppEvent that = (AppEvent) o;
      // Accepts any AppEvent implementation, so instances of different subclasses with the same
      // values compare equal.
      return (this.appStatus.equals(that.getAppStatus()))
           && (this.timestamp == that.getTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.appStatus.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit timestamp into 32 bits by XORing its halves. For example, 4294967297
    // (1L<<32 | 1) gives 1 ^ 1 = 0 in the low word.
    h$ ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
    return h$;
  }

}
