/*
 * Public entry point for the footer view model. Callers get a Builder from builder(), set title
 * and both button texts, optionally set orientation, and call build(). build() throws
 * IllegalStateException if a required int was never set.
 */
package com.zalrilix.presidio.freight.supportfooter.model;

import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;

public abstract class SupportFooterViewModel {

  public static Builder builder() {
    return new AutoValue_SupportFooterViewModel.Builder();
  }

  public abstract int title();

  public abstract ButtonOrientation buttonOrientation();

  public abstract int primaryButtonText();

  public abstract int secondaryButtonText();

  public abstract Builder toBuilder();

  public abstract static class Builder {
    public abstract Builder title(int title);

    public abstract Builder buttonOrientation(ButtonOrientation buttonOrientation);

    public abstract Builder primaryButtonText(int primaryButtonText);

    public abstract Builder secondaryButtonText(int secondaryButtonText);

    public abstract SupportFooterViewModel build();

  }

}
