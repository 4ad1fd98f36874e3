/*
 * Immutable value holder for the settings of the link-profile-from-email flow. The constructor
 * stores ten values and throws NullPointerException if any of four of them is null:
 * isOrgDecentralized, entrySource, profileToComplete and shouldSuppressOtherMessages. The other
 * six may be null. Each accessor returns its stored reference unchanged, and toString, equals and
 * hashCode all cover the same ten fields in declaration order.
 */
package com.zalrilix.profiles.features.link_profile_from_email;

import com.google.common.base.Optional;
import com.uber.model.core.generated.edge.services.u4b.Profile;

import java.util.Map;

/**
 * Declared abstract, so instances can only come from a concrete subclass.
 */
abstract class $AutoValue_LinkProfileFromEmailFlowConfig extends LinkProfileFromEmailFlowConfig {

  private final String orgName;
  private final String logoImageUrl;
  private final String confirmationToken;
  private final Boolean isOrgDecentralized;
  private final EntrySource entrySource;
  private final String employeeUuid;
  private final String sourceId;
  /**
   * The constructor assigns the map as passed rather than copying it, so later changes the caller
   * makes to that map show up in getDeeplinkQueryParams, equals and hashCode.
   */
  private final Map<String, String> deeplinkQueryParams;
  private final Optional<Profile> profileToComplete;
  private final Boolean shouldSuppressOtherMessages;

  /**
   * Arguments follow the field order, and that order is also the order used by toString, equals
   * and hashCode.
   */
  $AutoValue_LinkProfileFromEmailFlowConfig(
      String orgName,
      String logoImageUrl,
      String confirmationToken,
      Boolean isOrgDecentralized,
      EntrySource entrySource,
      String employeeUuid,
      String sourceId,
      Map<String, String> deeplinkQueryParams,
      Optional<Profile> profileToComplete,
      Boolean shouldSuppressOtherMessages) {
    this.orgName = orgName;
    this.logoImageUrl = logoImageUrl;
    this.confirmationToken = confirmationToken;
    // Required values are checked one at a time while fields are assigned, so the exception names
    // the first null that is reached, for example "Null entrySource".
    if (isOrgDecentralized == null) {
      throw new NullPointerException("Null isOrgDecentralized");
    }
    this.isOrgDecentralized = isOrgDecentralized;
    if (entrySource == null) {
      throw new NullPointerException("Null entrySource");
    }
    this.entrySource = entrySource;
    this.employeeUuid = employeeUuid;
    this.sourceId = sourceId;
    this.deeplinkQueryParams = deeplinkQueryParams;
    if (profileToComplete == null) {
      throw new NullPointerException("Null profileToComplete");
    }
    this.profileToComplete = profileToComplete;
    if (shouldSuppressOtherMessages == null) {
      throw new NullPointerException("Null shouldSuppressOtherMessages");
    }
    this.shouldSuppressOtherMessages = shouldSuppressOtherMessages;
  }

  @Override
  public String getOrgName() {
    return orgName;
  }

  @Override
  public String getLogoImageUrl() {
    return logoImageUrl;
  }

  @Override
  public String getConfirmationToken() {
    return confirmationToken;
  }

  @Override
  public Boolean isOrgDecentralized() {
    return isOrgDecentralized;
  }

  @Override
  public EntrySource getEntrySource() {
    return entrySource;
  }

  @Override
  public String getEmployeeUuid() {
    return employeeUuid;
  }

  @Override
  public String getSourceId() {
    return sourceId;
  }

  @Override
  public Map<String, String> getDeeplinkQueryParams() {
    return deeplinkQueryParams;
  }

  @Override
  public Optional<Profile> getProfileToComplete() {
    return profileToComplete;
  }

  @Override
  public Boolean shouldSuppressOtherMessages() {
    return shouldSuppressOtherMessages;
  }

  @Override
  public String toString() {
    // Null fields print as the word null through string concatenation, so this method never throws
    // on the optional fields.
    return "LinkProfileFromEmailFlowConfig{"
        + "orgName=" + orgName
        + ", logoImageUrl=" + logoImageUrl
        + ", confirmationToken=" + confirmationToken
        + ", isOrgDecentralized=" + isOrgDecentralized
        + ", entrySource=" + entrySource
        + ", employeeUuid=" + employeeUuid
        + ", sourceId=" + sourceId
        + ", deeplinkQueryParams=" + deeplinkQueryParams
        + ", profileToComplete=" + profileToComplete
        + ", shouldSuppressOtherMessages=" + shouldSuppressOtherMessages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LinkProfileFromEmailFlowConfig is accepted and read through its getters, so an instance
    // of another subclass with the same ten values compares equal.
    if (o instanceof LinkProfileFromEmailFlowConfig) {
      LinkProfileFromEmailFlowConfig that = (LinkProfileFromEmailFlowConfig) o;
      // Nullable fields count as equal when both sides are null; the four required fields can call
      // equals directly because the constructor rejected null for them.
      return ((this.orgName == null) ? (that.getOrgName() == null) : this.orgName.equals(that.getOrgName()))
          && ((this.logoImageUrl == null) ? (that.getLogoImageUrl() == null) : this.logoImageUrl.equals(that.getLogoImageUrl()))
          && ((this.confirmationToken == null) ? (that.getConfirmationToken() == null) : this.confirmationToken.equals(that.getConfirmationToken()))
          && this.isOrgDecentralized.equals(that.isOrgDecentralized())
          && this.entrySource.equals(that.getEntrySource())
          && ((this.employeeUuid == null) ? (that.getEmployeeUuid() == null) : this.employeeUuid.equals(that.getEmployeeUuid()))
          && ((this.sourceId == null) ? (that.getSourceId() == null) : this.sourceId.equals(that.getSourceId()))
          && ((this.deeplinkQueryParams == null) ? (that.getDeeplinkQueryParams() == null) : this.deeplinkQueryParams.equals(that.getDeeplinkQueryParams()))
          && this.profileToComplete.equals(that.getProfileToComplete())
          && this.shouldSuppressOtherMessages.equals(that.shouldSuppressOtherMessages());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before XOR-ing in the next field, so field position affects
    // the result. A null field adds 0, but the multiply still happens. For example, after orgName
    // the value is 1000003 XOR orgName's hash. Swapping the values of orgName and logoImageUrl
    // therefore normally gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= (orgName == null) ? 0 : this.orgName.hashCode();
    h *= 1000003;
    h ^= (logoImageUrl == null) ? 0 : this.logoImageUrl.hashCode();
    h *= 1000003;
    h ^= (confirmationToken == null) ? 0 : this.confirmationToken.hashCode();
    h *= 1000003;
    h ^= this.isOrgDecentralized.hashCode();
    h *= 1000003;
    h ^= this.entrySource.hashCode();
    h *= 1000003;
    h ^= (employeeUuid == null) ? 0 : this.employeeUuid.hashCode();
    h *= 1000003;
    h ^= (sourceId == null) ? 0 : this.sourceId.hashCode();
    h *= 1000003;
    h ^= (deeplinkQueryParams == null) ? 0 : this.deeplinkQueryParams.hashCode();
    h *= 1000003;
    h ^= this.profileToComplete.hashCode();
    h *= 1000003;
    h ^= this.shouldSuppressOtherMessages.hashCode();
    return h;
  }

}
