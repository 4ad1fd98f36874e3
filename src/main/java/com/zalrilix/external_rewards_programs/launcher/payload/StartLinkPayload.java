package com.zalrilix.external_rewards_programs.launcher.payload;

import android.os.Parcelable;

/**
 * Starts linking an account to a rewards program: the program, where the link was started and
 * the campaign's source and content, any of them null. Subclasses supply the Parcelable members.
 */
public abstract class StartLinkPayload implements Parcelable {

  public abstract String programUuid();

  public abstract String sourceId();

  public abstract String utmSource();

  public abstract String utmContent();
}
