/*
 * Adds Parcelable support so a notification action can travel inside Android Parcels:
 * writeToParcel flattens the five properties, and CREATOR rebuilds an action from them through the
 * null-checking superclass constructor.
 */
package com.zalrilix.video_call.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VideoCallNotificationAction extends $AutoValue_VideoCallNotificationAction {

  AutoValue_VideoCallNotificationAction(
      int iconId,
      String title,
      PendingIntent pendingIntent,
      VideoCallNotificationConfig.VideoAction videoAction,
      Integer requestId) {
    super(iconId, title, pendingIntent, videoAction, requestId);
  }

  public static final Parcelable.Creator<AutoValue_VideoCallNotificationAction> CREATOR
      = new Parcelable.Creator<AutoValue_VideoCallNotificationAction>() {
    @Override
    public AutoValue_VideoCallNotificationAction[] newArray(int size) {
      return new AutoValue_VideoCallNotificationAction[size];
    }
    @Override
    public AutoValue_VideoCallNotificationAction createFromParcel(Parcel in) {
      // Reads must follow the write order in writeToParcel exactly: int, string, parcelable, enum
      // name, int; valueOf throws if the stored name matches no VideoAction constant.
      return new AutoValue_VideoCallNotificationAction(
          in.readInt(),
          in.readString(),
          (PendingIntent) in.readParcelable(VideoCallNotificationAction.class.getClassLoader()),
          VideoCallNotificationConfig.VideoAction.valueOf(in.readString()),
          in.readInt());
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getIconId());
    dest.writeString(getTitle());
    dest.writeParcelable(getPendingIntent(), flags);
    // Stored by constant name, not by ordinal.
    dest.writeString(getVideoAction().name());
    dest.writeInt(getRequestId());
  }

}
