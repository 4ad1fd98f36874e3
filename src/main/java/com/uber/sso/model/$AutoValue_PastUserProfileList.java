package com.uber.sso.model;

import java.util.List;

/**
 * The value class and builder of {@link PastUserProfileList} (written from its callers: the builder
 * that PastUserProfileList hands out and the constructor AutoValue_PastUserProfileList calls).
 */
abstract class $AutoValue_PastUserProfileList extends PastUserProfileList {

  private final List<PastUserProfile> pastUserProfiles;

  $AutoValue_PastUserProfileList(List<PastUserProfile> pastUserProfiles) {
    this.pastUserProfiles = pastUserProfiles;
  }

  @Override
  public List<PastUserProfile> pastUserProfiles() {
    return pastUserProfiles;
  }

  static final class Builder extends PastUserProfileList.Builder {
    private List<PastUserProfile> pastUserProfiles;

    @Override
    public PastUserProfileList.Builder pastUserProfiles(List<PastUserProfile> pastUserProfiles) {
      this.pastUserProfiles = pastUserProfiles;
      return this;
    }

    @Override
    public PastUserProfileList build() {
      return new AutoValue_PastUserProfileList(pastUserProfiles);
    }
  }
}
