/*
 * Each constant pairs a vault event with a fixed analytics id string that getAnalyticsId returns.
 * The submit-button event has its own enum type, separate from the three vault events.
 */
package com.zalrilix.presidio.payment.base.vaultform;

public final class VaultAnalytics {

  public enum VaultEvent {
    DO_VAULT("721c2c7a-8680"),
    DO_VAULT_ERROR("c2f9028e-33e6"),
    DO_VAULT_SUCCESS("89164f7e-cdaa");

    private final String analyticsId;

    VaultEvent(String analyticsId) {
      this.analyticsId = analyticsId;
    }

    public String getAnalyticsId() {
      return this.analyticsId;
    }
  }

  public enum VaultSubmitButtonEvent {
    DO_VAULT_SUBMIT_BUTTON("a5132ad6-c601");

    private final String analyticsId;

    VaultSubmitButtonEvent(String analyticsId) {
      this.analyticsId = analyticsId;
    }

    public String getAnalyticsId() {
      return this.analyticsId;
    }
  }
}
