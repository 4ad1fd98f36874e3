/*
 * Parcelable base type that requires a package-private accessor for the program UUID.
 */
package com.zalrilix.external_rewards_programs.launcher.payload;

import android.os.Parcelable;

public abstract class OpenProgramPayload implements Parcelable {

  abstract String programUuid();

}
