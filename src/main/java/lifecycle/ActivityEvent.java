package lifecycle;

import android.content.Intent;

import androidx.annotation.Nullable;

/** A callback the hosting activity received, handed on to the screens that asked for it. */
public abstract class ActivityEvent {

  /** What kind of callback the event carries. */
  public enum Type {
    ACTIVITY_RESULT
  }

  private final Type type;

  ActivityEvent(Type type) {
    this.type = type;
  }

  public Type type() {
    return type;
  }

  /** A result from an activity this one started for a result. */
  public static final class ActivityResultEvent extends ActivityEvent {

    private final int requestCode;
    private final int resultCode;
    @Nullable private final Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, @Nullable Intent data) {
      super(Type.ACTIVITY_RESULT);
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
    }

    public int requestCode() {
      return requestCode;
    }

    public int resultCode() {
      return resultCode;
    }

    @Nullable
    public Intent data() {
      return data;
    }
  }
}
