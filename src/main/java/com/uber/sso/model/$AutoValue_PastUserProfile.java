/*
 * Holds one past user's profile as an immutable value and offers a mutable builder for making and
 * copying such values. The constructor sets eight properties once and the accessors return them.
 * toBuilder seeds a Builder from the current values, and Builder.build passes the collected values
 * back through the AutoValue_PastUserProfile constructor. The only check is that a logout
 * timestamp was given; each string property may stay null.
 */
package com.uber.sso.model;

/**
 * The value class and builder of {@link PastUserProfile} (written from its callers: the builder
 * that PastUserProfile hands out and the constructor AutoValue_PastUserProfile calls). The string
 * fields may be null; logoutTimeStamp must be set before build().
 */
abstract class $AutoValue_PastUserProfile extends PastUserProfile {

  private final String firstName;
  private final String phoneNumber;
  private final String email;
  private final String apiToken;
  /**
   * A primitive long, so a built profile always has a timestamp; only the builder's nullable Long
   * tracks whether one was set.
   */
  private final long logoutTimeStamp;
  private final String lastName;
  private final String uuid;
  private final String countryISO2;

  $AutoValue_PastUserProfile(String firstName, String phoneNumber, String email, String apiToken,
      long logoutTimeStamp, String lastName, String uuid, String countryISO2) {
    this.firstName = firstName;
    this.phoneNumber = phoneNumber;
    this.email = email;
    this.apiToken = apiToken;
    this.logoutTimeStamp = logoutTimeStamp;
    this.lastName = lastName;
    this.uuid = uuid;
    this.countryISO2 = countryISO2;
  }

  @Override public String firstName() { return firstName; }
  @Override public String phoneNumber() { return phoneNumber; }
  @Override public String email() { return email; }
  @Override public String apiToken() { return apiToken; }
  @Override public long logoutTimeStamp() { return logoutTimeStamp; }
  @Override public String lastName() { return lastName; }
  @Override public String uuid() { return uuid; }
  @Override public String countryISO2() { return countryISO2; }

  @Override
  public PastUserProfile.Builder toBuilder() {
    // Copies every property, so a caller can change one field and build a new profile while this
    // one stays unchanged.
    return new Builder(this);
  }

  static final class Builder extends PastUserProfile.Builder {
    private String firstName;
    private String phoneNumber;
    private String email;
    private String apiToken;
    /**
     * Boxed so that null can mean "not yet set"; a primitive would default to 0 and let build()
     * succeed without any timestamp given.
     */
    private Long logoutTimeStamp;
    private String lastName;
    private String uuid;
    private String countryISO2;

    Builder() {
    }

    /**
     * Seeding from a built profile always sets logoutTimeStamp to a non-null value, so a builder
     * from toBuilder can build at once.
     */
    private Builder(PastUserProfile source) {
      this.firstName = source.firstName();
      this.phoneNumber = source.phoneNumber();
      this.email = source.email();
      this.apiToken = source.apiToken();
      // Autoboxes the source's primitive long into the Long field.
      this.logoutTimeStamp = source.logoutTimeStamp();
      this.lastName = source.lastName();
      this.uuid = source.uuid();
      this.countryISO2 = source.countryISO2();
    }

    @Override public PastUserProfile.Builder firstName(String firstName) { this.firstName = firstName; return this; }
    @Override public PastUserProfile.Builder phoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }
    @Override public PastUserProfile.Builder email(String email) { this.email = email; return this; }
    @Override public PastUserProfile.Builder apiToken(String apiToken) { this.apiToken = apiToken; return this; }
    @Override public PastUserProfile.Builder logoutTimeStamp(long logoutTimeStamp) { this.logoutTimeStamp = logoutTimeStamp; return this; }
    @Override public PastUserProfile.Builder lastName(String lastName) { this.lastName = lastName; return this; }
    @Override public PastUserProfile.Builder uuid(String uuid) { this.uuid = uuid; return this; }
    @Override public PastUserProfile.Builder countryISO2(String countryISO2) { this.countryISO2 = countryISO2; return this; }

    @Override
    public PastUserProfile build() {
      // For example, new Builder().firstName("A").build() throws here because no timestamp was
      // set. Adding logoutTimeStamp(0) lets it build, since 0 still counts as set.
      if (logoutTimeStamp == null) {
        throw new IllegalStateException("Missing required properties: logoutTimeStamp");
      }
      // logoutTimeStamp is unboxed to long here; the null check above keeps that unboxing from
      // throwing NullPointerException.
      return new AutoValue_PastUserProfile(firstName, phoneNumber, email, apiToken, logoutTimeStamp,
          lastName, uuid, countryISO2);
    }
  }
}
