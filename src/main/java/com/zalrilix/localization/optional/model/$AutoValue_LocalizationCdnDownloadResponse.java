/*
 * Immutable value holder for a localization download. The constructor stores the locale, id and
 * map, and equals, hashCode and toString are built from those three values. The Gson adapter in
 * the subclass creates instances through this constructor.
 */
package com.zalrilix.localization.optional.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LocalizationCdnDownloadResponse extends LocalizationCdnDownloadResponse {

  private final String locale;

  private final Long localizationId;

  private final Map<String, String> localizations;

  $AutoValue_LocalizationCdnDownloadResponse(
      String locale,
      Long localizationId,
      Map<String, String> localizations) {
    // Each field rejects null with a NullPointerException that names it, so the accessors never
    // return null and equals and hashCode can use the fields directly.
    if (locale == null) {
      throw new NullPointerException("Null locale");
    } else {
      this.locale = locale;
    }
    if (localizationId == null) {
      throw new NullPointerException("Null localizationId");
    } else {
      this.localizationId = localizationId;
    }
    if (localizations == null) {
      throw new NullPointerException("Null localizations");
    } else {
      this.localizations = localizations;
    }
  }

  @Override
  public String locale() {
    return locale;
  }

  @SerializedName(value="localization_id")
  @Override
  public Long localizationId() {
    return localizationId;
  }

  @Override
  public Map<String, String> localizations() {
    return localizations;
  }

  @Override
  public String toString() {
    return "LocalizationCdnDownloadResponse{"
        + "locale=" + locale
        + ", localizationId=" + localizationId
        + ", localizations=" + localizations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LocalizationCdnDownloadResponse compares equal when its three accessor values match, not
    // only instances of this class.
    if (o instanceof LocalizationCdnDownloadResponse) {
      LocalizationCdnDownloadResponse that = (LocalizationCdnDownloadResponse) o;
      return (this.locale.equals(that.locale()))
           && (this.localizationId.equals(that.localizationId()))
           && (this.localizations.equals(that.localizations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies h by 1000003 and then XORs in its own hash; after the
    // first step h is 1000003, before the locale hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.locale.hashCode();
    h *= 1000003;
    h ^= this.localizationId.hashCode();
    h *= 1000003;
    h ^= this.localizations.hashCode();
    return h;
  }

}
