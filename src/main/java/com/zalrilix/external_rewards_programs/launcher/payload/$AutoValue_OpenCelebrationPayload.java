/*
 * Holds the program UUID, external reference and points of an OpenCelebrationPayload as immutable
 * strings and gives the payload value semantics. toString, equals and hashCode all read the same
 * three fields in the same order. Any field may be null, and equality compares against any
 * OpenCelebrationPayload through its accessors, not only against this class.
 */
package com.zalrilix.external_rewards_programs.launcher.payload;

abstract class $AutoValue_OpenCelebrationPayload extends OpenCelebrationPayload {

  private final String programUUID;
  private final String externalRef;
  private final String points;

  /**
   * No argument is checked, so every field may be null; equals and hashCode handle null
   * themselves.
   */
  $AutoValue_OpenCelebrationPayload(
      String programUUID,
      String externalRef,
      String points) {
    this.programUUID = programUUID;
    this.externalRef = externalRef;
    this.points = points;
  }

  @Override
  public String programUuid() {
    return programUUID;
  }

  @Override
  public String externalRef() {
    return externalRef;
  }

  @Override
  public String points() {
    return points;
  }

  @Override
  public String toString() {
    return "OpenCelebrationPayload{"
        + "programUUID=" + programUUID + ", "
        + "externalRef=" + externalRef + ", "
        + "points=" + points
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenCelebrationPayload) {
      OpenCelebrationPayload that = (OpenCelebrationPayload) o;
      // A field matches when both sides are null or when equals holds, so two payloads whose
      // fields are all null are equal.
      return (this.programUUID == null
          ? that.programUuid() == null
          : this.programUUID.equals(that.programUuid()))
          && (this.externalRef == null
          ? that.externalRef() == null
          : this.externalRef.equals(that.externalRef()))
          && (this.points == null
          ? that.points() == null
          : this.points.equals(that.points()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, using 0
    // for null; int overflow wraps. Field order matters, so swapping the externalRef and points
    // values gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.programUUID == null
        ? 0
        : this.programUUID.hashCode();
    h$ *= 1000003;
    h$ ^= this.externalRef == null
        ? 0
        : this.externalRef.hashCode();
    h$ *= 1000003;
    h$ ^= this.points == null
        ? 0
        : this.points.hashCode();
    return h$;
  }

}
