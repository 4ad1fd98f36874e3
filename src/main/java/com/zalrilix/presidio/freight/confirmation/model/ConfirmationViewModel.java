/*
 * Abstract contract for a confirmation view model: fourteen read-only properties, a toBuilder copy
 * hook and a Builder with one setter per property plus build. builder hands out the
 * AutoValue_ConfirmationViewModel builder, and builderWithDefaults layers preset values on top of
 * it.
 */
package com.zalrilix.presidio.freight.confirmation.model;

import unnamed.AnalyticsMetaData;
import unnamed.Bundle;
import unnamed.ReeferConfirmationDetails;

public abstract class ConfirmationViewModel {

  public abstract Bundle bundle();

  public abstract String title();

  public abstract String message();

  public abstract int image();

  public abstract String animationFileName();

  public abstract String primaryButtonText();

  public abstract String secondaryButtonText();

  public abstract String viewType();

  public abstract String loadUuid();

  public abstract String analyticsEventUuid();

  public abstract AnalyticsMetaData analyticsMetaData();

  public abstract boolean autoDismiss();

  public abstract boolean hasIllustration();

  public abstract ReeferConfirmationDetails reeferConfirmationDetails();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_ConfirmationViewModel.Builder();
  }

  /**
   * Presets three of the four required properties (autoDismiss true, hasIllustration false, image
   * 0) and sets animationFileName to null, which a fresh builder already holds. That leaves
   * viewType as the only value a caller must still supply:
   * builderWithDefaults().viewType(v).build() succeeds, while leaving it out fails with Missing
   * required properties: viewType.
   */
  public static Builder builderWithDefaults() {
    return builder()
        .autoDismiss(true)
        .hasIllustration(false)
        .image(0)
        .animationFileName(null);
  }

  public abstract static class Builder {

    public abstract Builder bundle(Bundle bundle);

    public abstract Builder title(String title);

    public abstract Builder message(String message);

    public abstract Builder image(int image);

    public abstract Builder animationFileName(String animationFileName);

    public abstract Builder primaryButtonText(String primaryButtonText);

    public abstract Builder secondaryButtonText(String secondaryButtonText);

    /**
     * The shown implementation throws NullPointerException on null here, and build fails if this
     * is never called.
     */
    public abstract Builder viewType(String viewType);

    public abstract Builder loadUuid(String loadUuid);

    public abstract Builder analyticsEventUuid(String analyticsEventUuid);

    public abstract Builder analyticsMetaData(AnalyticsMetaData analyticsMetaData);

    public abstract Builder autoDismiss(boolean autoDismiss);

    public abstract Builder hasIllustration(boolean hasIllustration);

    public abstract Builder reeferConfirmationDetails(ReeferConfirmationDetails reeferConfirmationDetails);

    public abstract ConfirmationViewModel build();

  }

}
