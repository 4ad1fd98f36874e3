package com.zalrilix.external_rewards_programs.launcher.payload;

import android.os.Parcelable;

/**
 * Opens a rewards program's celebration: the program, the partner's reference and the points
 * earned, any of them null. Subclasses supply the Parcelable members.
 */
public abstract class OpenCelebrationPayload implements Parcelable {

  public abstract String programUuid();

  public abstract String externalRef();

  public abstract String points();
}
