/*
 * Keeps the three values of a gift card redemption config, all of which may be null, with
 * value-based equals, hashCode and toString. A nested builder creates instances, but it can set
 * only the gift code, so transactionId and giftingRedemptionSegment are null on anything it
 * builds.
 */
package com.zalrilix.presidio.payment.giftcard;

abstract class $AutoValue_GiftCardRedeemConfig extends GiftCardRedeemConfig {

  private final String giftCode;
  private final String transactionId;
  private final GiftingRedemptionSegment giftingRedemptionSegment;

  /**
   * No null checks here, so a config with every field null is valid; EMPTY in the parent depends
   * on this.
   */
  $AutoValue_GiftCardRedeemConfig(
      String giftCode,
      String transactionId,
      GiftingRedemptionSegment giftingRedemptionSegment) {
    this.giftCode = giftCode;
    this.transactionId = transactionId;
    this.giftingRedemptionSegment = giftingRedemptionSegment;
  }

  @Override
  public String giftCode() {
    return giftCode;
  }

  @Deprecated
  @Override
  public String transactionId() {
    return transactionId;
  }

  @Override
  public GiftingRedemptionSegment giftingRedemptionSegment() {
    return giftingRedemptionSegment;
  }

  @Override
  public String toString() {
    return "GiftCardRedeemConfig{"
        + "giftCode=" + giftCode
        + ", transactionId=" + transactionId
        + ", giftingRedemptionSegment=" + giftingRedemptionSegment
        + "}";
  }

  /**
   * Compares against any GiftCardRedeemConfig through its accessors. Two instances with all fields
   * null are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GiftCardRedeemConfig) {
      GiftCardRedeemConfig that = (GiftCardRedeemConfig) o;
      return (this.giftCode == null ? that.giftCode() == null : this.giftCode.equals(that.giftCode()))
           && (this.transactionId == null ? that.transactionId() == null : this.transactionId.equals(that.transactionId()))
           && (this.giftingRedemptionSegment == null ? that.giftingRedemptionSegment() == null : this.giftingRedemptionSegment.equals(that.giftingRedemptionSegment()));
    }
    return false;
  }

  /**
   * Uses the same multiply-then-XOR scheme as equality's field order. With every field null, only
   * the three multiplications by 1000003 shape the result.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (giftCode == null) ? 0 : giftCode.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionId == null) ? 0 : transactionId.hashCode();
    h$ *= 1000003;
    h$ ^= (giftingRedemptionSegment == null) ? 0 : giftingRedemptionSegment.hashCode();
    return h$;
  }

  /**
   * Holds values until build. Its fields are private and only giftCode has a setter, so the other
   * two always reach the constructor as null.
   */
  static class Builder extends GiftCardRedeemConfig.Builder {
    private String giftCode;
    private String transactionId;
    private GiftingRedemptionSegment giftingRedemptionSegment;
    Builder() {
    }
    public GiftCardRedeemConfig.Builder giftCode(String giftCode) {
      this.giftCode = giftCode;
      return this;
    }
    @Override
    public GiftCardRedeemConfig build() {
      // Builds a fresh instance on each call, so one builder can produce several configs that
      // share the current gift code.
      return new AutoValue_GiftCardRedeemConfig(
          this.giftCode,
          this.transactionId,
          this.giftingRedemptionSegment);
    }
  }

}
