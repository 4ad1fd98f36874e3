package com.zalrilix.external_rewards_programs.launcher.payload;

import android.os.Parcelable;

/**
 * The return from a rewards program partner's sign-in: the program and the URL it came back on,
 * either null. Subclasses supply the Parcelable members.
 */
public abstract class RedirectFromAuthPayload implements Parcelable {

  public abstract String programUuid();

  public abstract String url();
}
