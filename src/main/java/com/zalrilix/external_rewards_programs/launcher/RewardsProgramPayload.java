/*
 * Abstract, parcelable payload carrying up to four launcher action payloads, each read through its
 * own getter. Instances come from builder(), which returns the concrete builder.
 */
package com.zalrilix.external_rewards_programs.launcher;

import android.os.Parcelable;

import com.zalrilix.external_rewards_programs.launcher.payload.OpenCelebrationPayload;
import com.zalrilix.external_rewards_programs.launcher.payload.OpenProgramPayload;
import com.zalrilix.external_rewards_programs.launcher.payload.RedirectFromAuthPayload;
import com.zalrilix.external_rewards_programs.launcher.payload.StartLinkPayload;

public abstract class RewardsProgramPayload implements Parcelable {

  /**
   * Built from a fresh builder with no values supplied. It is a shared constant, created once when
   * the class loads.
   */
  public static final RewardsProgramPayload EMPTY = builder()
      .build();

  abstract static class PayloadBuilder {

    abstract RewardsProgramPayload build();

  }

  static PayloadBuilder builder() {
    return new $AutoValue_RewardsProgramPayload.AutoValuePayloadBuilder();
  }

  public abstract OpenCelebrationPayload getOpenCelebrationPayload();

  public abstract StartLinkPayload getStartLinkPayload();

  public abstract RedirectFromAuthPayload getRedirectFromAuthPayload();

  public abstract OpenProgramPayload getOpenProgramPayload();
}
