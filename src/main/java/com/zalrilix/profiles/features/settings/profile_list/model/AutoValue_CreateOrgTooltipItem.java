/*
 * Value class holding a profile, a message and button text for a tooltip item. Its constructor
 * rejects any null, and equals and hashCode both use the same three fields, so two items that
 * compare equal always share a hash.
 */
package com.zalrilix.profiles.features.settings.profile_list.model;

import text.SearchClient;

import com.uber.model.core.generated.edge.services.u4b.Profile;

final class AutoValue_CreateOrgTooltipItem extends CreateOrgTooltipItem {

  private final Profile profile;
  private final SearchClient message;
  private final SearchClient buttonText;

  AutoValue_CreateOrgTooltipItem(
      Profile profile,
      SearchClient message,
      SearchClient buttonText) {
    // The checks run in parameter order, so the first null argument decides which field name
    // appears in the NullPointerException message.
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (buttonText == null) {
      throw new NullPointerException("Null buttonText");
    }
    this.buttonText = buttonText;
  }

  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public SearchClient message() {
    return message;
  }

  @Override
  public SearchClient buttonText() {
    return buttonText;
  }

  @Override
  public String toString() {
    return "CreateOrgTooltipItem{"
        + "profile=" + profile + ", "
        + "message=" + message + ", "
        + "buttonText=" + buttonText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract type and uses its accessors, so an instance of another
    // CreateOrgTooltipItem subclass with equal values also counts as equal.
    if (o instanceof CreateOrgTooltipItem) {
      CreateOrgTooltipItem that = (CreateOrgTooltipItem) o;
      return (this.profile.equals(that.profile()))
           && (this.message.equals(that.message()))
           && (this.buttonText.equals(that.buttonText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies before XOR. For field hashes a, b and c the result is ((1000003 ^ a) *
    // 1000003 ^ b) * 1000003 ^ c, with int overflow wrapping silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= profile.hashCode();
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= buttonText.hashCode();
    return h$;
  }

}
