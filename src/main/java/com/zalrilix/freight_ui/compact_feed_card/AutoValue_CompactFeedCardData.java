/*
 * Immutable holder for a compact feed card's six values, built only through the nested Builder.
 * primaryText and title are required: their setters throw NullPointerException on null, and build
 * throws IllegalStateException naming each one left unset. The other four fields may be null.
 * equals and hashCode cover all six fields and treat two nulls as equal, so this object equals any
 * CompactFeedCardData that returns the same values, whatever its class.
 */
package com.zalrilix.freight_ui.compact_feed_card;

import com.uber.model.core.generated.freight.ufc.presentation.Indicator;

final class AutoValue_CompactFeedCardData extends CompactFeedCardData {

  private final String primaryText;

  private final String secondaryText;

  private final Indicator indicator;

  private final String navInfo;

  private final String title;

  private final String subTitle;

  private AutoValue_CompactFeedCardData(
      String primaryText,
      String secondaryText,
      Indicator indicator,
      String navInfo,
      String title,
      String subTitle) {
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.indicator = indicator;
    this.navInfo = navInfo;
    this.title = title;
    this.subTitle = subTitle;
  }

  @Override
  public String getPrimaryText() {
    return primaryText;
  }

  @Override
  public String getSecondaryText() {
    return secondaryText;
  }

  @Override
  public Indicator getIndicator() {
    return indicator;
  }

  @Override
  public String getNavInfo() {
    return navInfo;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubTitle() {
    return subTitle;
  }

  @Override
  public String toString() {
    return "CompactFeedCardData{"
        + "primaryText=" + primaryText + ", "
        + "secondaryText=" + secondaryText + ", "
        + "indicator=" + indicator + ", "
        + "navInfo=" + navInfo + ", "
        + "title=" + title + ", "
        + "subTitle=" + subTitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompactFeedCardData) {
      CompactFeedCardData that = (CompactFeedCardData) o;
      // primaryText and title are dereferenced without null checks because the Builder never lets
      // them be null. The optional fields use null-safe comparisons.
      return (this.primaryText.equals(that.getPrimaryText()))
           && ((this.secondaryText == null) ? (that.getSecondaryText() == null) : this.secondaryText.equals(that.getSecondaryText()))
           && ((this.indicator == null) ? (that.getIndicator() == null) : this.indicator.equals(that.getIndicator()))
           && ((this.navInfo == null) ? (that.getNavInfo() == null) : this.navInfo.equals(that.getNavInfo()))
           && (this.title.equals(that.getTitle()))
           && ((this.subTitle == null) ? (that.getSubTitle() == null) : this.subTitle.equals(that.getSubTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field in turn multiplies the running hash by 1000003 and XORs in that
    // field's hash, with null counting as 0. The field order therefore matters: swapping the
    // primaryText and title values generally gives a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= primaryText.hashCode();
    h$ *= 1000003;
    h$ ^= (secondaryText == null) ? 0 : secondaryText.hashCode();
    h$ *= 1000003;
    h$ ^= (indicator == null) ? 0 : indicator.hashCode();
    h$ *= 1000003;
    h$ ^= (navInfo == null) ? 0 : navInfo.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (subTitle == null) ? 0 : subTitle.hashCode();
    return h$;
  }

  /**
   * Fields stay null until set. Required values are checked twice: when set, and again in build
   * for setters that were never called.
   */
  static final class Builder extends CompactFeedCardData.Builder {
    private String primaryText;
    private String secondaryText;
    private Indicator indicator;
    private String navInfo;
    private String title;
    private String subTitle;
    Builder() {
    }
    @Override
    CompactFeedCardData.Builder setPrimaryText(String primaryText) {
      if (primaryText == null) {
        throw new NullPointerException("Null primaryText");
      }
      this.primaryText = primaryText;
      return this;
    }
    @Override
    public CompactFeedCardData.Builder setSecondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }
    @Override
    public CompactFeedCardData.Builder setIndicator(Indicator indicator) {
      this.indicator = indicator;
      return this;
    }
    @Override
    public CompactFeedCardData.Builder setNavInfo(String navInfo) {
      this.navInfo = navInfo;
      return this;
    }
    @Override
    CompactFeedCardData.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public CompactFeedCardData.Builder setSubTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }
    @Override
    public CompactFeedCardData build() {
      // The names of all missing required fields are collected so that one exception reports every
      // gap. With neither field set, the message reads "Missing required properties: primaryText
      // title".
      String missing = "";
      if (primaryText == null) {
        missing += " primaryText";
      }
      if (title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CompactFeedCardData(
          this.primaryText,
          this.secondaryText,
          this.indicator,
          this.navInfo,
          this.title,
          this.subTitle);
    }
  }

}
