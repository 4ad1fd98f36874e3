/*
 * Holds four optional strings of a StartLinkPayload, namely the program UUID, the source id and
 * the two UTM values, and gives the payload value semantics. toString, equals and hashCode walk
 * the fields in one fixed order, and each treats null as a valid value rather than an error.
 */
package com.zalrilix.external_rewards_programs.launcher.payload;

abstract class $AutoValue_StartLinkPayload extends StartLinkPayload {

  private final String programUUID;
  private final String sourceId;
  private final String utmSource;
  private final String utmContent;

  /**
   * No argument is checked, so any of the four may be null; for example, a link can carry a source
   * id but no UTM values.
   */
  $AutoValue_StartLinkPayload(
      String programUUID,
      String sourceId,
      String utmSource,
      String utmContent) {
    this.programUUID = programUUID;
    this.sourceId = sourceId;
    this.utmSource = utmSource;
    this.utmContent = utmContent;
  }

  @Override
  public String programUuid() {
    return programUUID;
  }

  @Override
  public String sourceId() {
    return sourceId;
  }

  @Override
  public String utmSource() {
    return utmSource;
  }

  @Override
  public String utmContent() {
    return utmContent;
  }

  @Override
  public String toString() {
    return "StartLinkPayload{"
        + "programUUID=" + programUUID + ", "
        + "sourceId=" + sourceId + ", "
        + "utmSource=" + utmSource + ", "
        + "utmContent=" + utmContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StartLinkPayload) {
      StartLinkPayload that = (StartLinkPayload) o;
      // Compares through the other object's accessors, so any StartLinkPayload with the same four
      // values, nulls included, is equal to this one.
      return (this.programUUID == null
          ? that.programUuid() == null
          : this.programUUID.equals(that.programUuid()))
          && (this.sourceId == null
          ? that.sourceId() == null
          : this.sourceId.equals(that.sourceId()))
          && (this.utmSource == null
          ? that.utmSource() == null
          : this.utmSource.equals(that.utmSource()))
          && (this.utmContent == null
          ? that.utmContent() == null
          : this.utmContent.equals(that.utmContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the four fields in declaration order. Each round multiplies by 1000003 and XORs in the
    // field's hash, or 0 when the field is null. Payloads that are equal under equals therefore
    // get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.programUUID == null
        ? 0
        : this.programUUID.hashCode();
    h$ *= 1000003;
    h$ ^= this.sourceId == null
        ? 0
        : this.sourceId.hashCode();
    h$ *= 1000003;
    h$ ^= this.utmSource == null
        ? 0
        : this.utmSource.hashCode();
    h$ *= 1000003;
    h$ ^= this.utmContent == null
        ? 0
        : this.utmContent.hashCode();
    return h$;
  }

}
