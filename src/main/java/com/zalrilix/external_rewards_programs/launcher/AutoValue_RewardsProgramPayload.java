/*
 * Parcelable form of the rewards program payload. It passes four payloads to its superclass and
 * writes them to a Parcel, and CREATOR reads them back, in one fixed order. The parcel holds no
 * field names, so writeToParcel and CREATOR must keep the same order.
 */
package com.zalrilix.external_rewards_programs.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrilix.external_rewards_programs.launcher.payload.OpenCelebrationPayload;
import com.zalrilix.external_rewards_programs.launcher.payload.OpenProgramPayload;
import com.zalrilix.external_rewards_programs.launcher.payload.RedirectFromAuthPayload;
import com.zalrilix.external_rewards_programs.launcher.payload.StartLinkPayload;

final class AutoValue_RewardsProgramPayload extends $AutoValue_RewardsProgramPayload {

  /** Reads the four payloads in the order written, each through its own class's CREATOR (null allowed). */
  public static final Parcelable.Creator<AutoValue_RewardsProgramPayload> CREATOR
      = new Parcelable.Creator<AutoValue_RewardsProgramPayload>() {
    @Override
    public AutoValue_RewardsProgramPayload createFromParcel(Parcel in) {
      // This class loader is used to resolve each payload's concrete class as it is read back.
      ClassLoader loader = RewardsProgramPayload.class.getClassLoader();
      return new AutoValue_RewardsProgramPayload(
          (OpenCelebrationPayload) in.readParcelable(loader),
          (StartLinkPayload) in.readParcelable(loader),
          (RedirectFromAuthPayload) in.readParcelable(loader),
          (OpenProgramPayload) in.readParcelable(loader));
    }

    @Override
    public AutoValue_RewardsProgramPayload[] newArray(int size) {
      return new AutoValue_RewardsProgramPayload[size];
    }
  };

  AutoValue_RewardsProgramPayload(
      OpenCelebrationPayload openCelebrationPayload,
      StartLinkPayload startLinkPayload,
      RedirectFromAuthPayload redirectFromAuthPayload,
      OpenProgramPayload openProgramPayload) {
    super(openCelebrationPayload, startLinkPayload, redirectFromAuthPayload, openProgramPayload);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order is celebration, start link, redirect from auth, open program, matching the reads
    // in CREATOR; adding or moving a field means changing both places alike.
    dest.writeParcelable(getOpenCelebrationPayload(), flags);
    dest.writeParcelable(getStartLinkPayload(), flags);
    dest.writeParcelable(getRedirectFromAuthPayload(), flags);
    dest.writeParcelable(getOpenProgramPayload(), flags);
  }

  @Override
  public int describeContents() {
    // 0 declares no file descriptors among the written contents.
    return 0;
  }
}
