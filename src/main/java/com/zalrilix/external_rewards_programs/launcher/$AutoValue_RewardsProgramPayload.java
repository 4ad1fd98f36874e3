/*
 * Value base for a rewards-program launch payload. It holds four independent payload references,
 * one per launcher action, and any of them may be null. Its getters, equals, hashCode and toString
 * all cover the same four fields in the same order. The nested builder hands its current field
 * values, in constructor order, to the concrete subclass.
 */
package com.zalrilix.external_rewards_programs.launcher;

import com.zalrilix.external_rewards_programs.launcher.payload.OpenCelebrationPayload;
import com.zalrilix.external_rewards_programs.launcher.payload.OpenProgramPayload;
import com.zalrilix.external_rewards_programs.launcher.payload.RedirectFromAuthPayload;
import com.zalrilix.external_rewards_programs.launcher.payload.StartLinkPayload;

abstract class $AutoValue_RewardsProgramPayload extends RewardsProgramPayload {

  private final OpenCelebrationPayload openCelebrationPayload;
  private final StartLinkPayload startLinkPayload;
  private final RedirectFromAuthPayload redirectFromAuthPayload;
  private final OpenProgramPayload openProgramPayload;

  /**
   * No null checks are made here, so each field may be null, and the other methods treat null as a
   * valid value.
   */
  $AutoValue_RewardsProgramPayload(
      OpenCelebrationPayload openCelebrationPayload,
      StartLinkPayload startLinkPayload,
      RedirectFromAuthPayload redirectFromAuthPayload,
      OpenProgramPayload openProgramPayload) {
    this.openCelebrationPayload = openCelebrationPayload;
    this.startLinkPayload = startLinkPayload;
    this.redirectFromAuthPayload = redirectFromAuthPayload;
    this.openProgramPayload = openProgramPayload;
  }

  @Override
  public OpenCelebrationPayload getOpenCelebrationPayload() {
    return openCelebrationPayload;
  }

  @Override
  public StartLinkPayload getStartLinkPayload() {
    return startLinkPayload;
  }

  @Override
  public RedirectFromAuthPayload getRedirectFromAuthPayload() {
    return redirectFromAuthPayload;
  }

  @Override
  public OpenProgramPayload getOpenProgramPayload() {
    return openProgramPayload;
  }

  @Override
  public String toString() {
    return "RewardsProgramPayload{"
        + "openCelebrationPayload=" + openCelebrationPayload + ", "
        + "startLinkPayload=" + startLinkPayload + ", "
        + "redirectFromAuthPayload=" + redirectFromAuthPayload + ", "
        + "openProgramPayload=" + openProgramPayload
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RewardsProgramPayload compares by value through its getters, not just this subclass. So
    // two different implementations holding equal parts are equal.
    if (o instanceof RewardsProgramPayload) {
      RewardsProgramPayload that = (RewardsProgramPayload) o;
      // Each field is compared null-safely: null matches only null, and otherwise the field's own
      // equals decides. One differing field makes the whole result false.
      return ((this.openCelebrationPayload == null) ? (that.getOpenCelebrationPayload() == null) : this.openCelebrationPayload.equals(that.getOpenCelebrationPayload()))
           && ((this.startLinkPayload == null) ? (that.getStartLinkPayload() == null) : this.startLinkPayload.equals(that.getStartLinkPayload()))
           && ((this.redirectFromAuthPayload == null) ? (that.getRedirectFromAuthPayload() == null) : this.redirectFromAuthPayload.equals(that.getRedirectFromAuthPayload()))
           && ((this.openProgramPayload == null) ? (that.getOpenProgramPayload() == null) : this.openProgramPayload.equals(that.getOpenProgramPayload()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, where a null field contributes 0.
    // For example, with openCelebrationPayload null, h$ goes from 1 to 1000003, and XOR with 0
    // leaves 1000003. Later multiplications overflow int and wrap around, which is harmless for
    // hashing. Field order matters, so keep it in step with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (openCelebrationPayload == null) ? 0 : this.openCelebrationPayload.hashCode();
    h$ *= 1000003;
    h$ ^= (startLinkPayload == null) ? 0 : this.startLinkPayload.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectFromAuthPayload == null) ? 0 : this.redirectFromAuthPayload.hashCode();
    h$ *= 1000003;
    h$ ^= (openProgramPayload == null) ? 0 : this.openProgramPayload.hashCode();
    return h$;
  }

  static class AutoValuePayloadBuilder extends RewardsProgramPayload.PayloadBuilder {
    private OpenCelebrationPayload openCelebrationPayload;
    private StartLinkPayload startLinkPayload;
    private RedirectFromAuthPayload redirectFromAuthPayload;
    private OpenProgramPayload openProgramPayload;
    
    /**
     * The builder's fields start as null and are passed through unchanged, so a fresh builder
     * yields a payload made from four null values.
     */
    @Override
    RewardsProgramPayload build() {
      return new AutoValue_RewardsProgramPayload(
          this.openCelebrationPayload,
          this.startLinkPayload,
          this.redirectFromAuthPayload,
          this.openProgramPayload);
    }
  }

}
