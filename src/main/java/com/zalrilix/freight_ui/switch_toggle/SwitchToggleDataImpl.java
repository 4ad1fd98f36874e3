/*
 * Immutable value holder for a switch toggle's title and its two state labels, rejecting null for
 * each one at construction and comparing by value.
 */
package com.zalrilix.freight_ui.switch_toggle;

final class SwitchToggleDataImpl extends SwitchToggleItem.SwitchToggleData {
  private final String title;
  private final String switchCheckedText;
  private final String switchUncheckedText;

  SwitchToggleDataImpl(String title, String switchCheckedText, String switchUncheckedText) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (switchCheckedText == null) {
      throw new NullPointerException("Null switchCheckedText");
    }
    this.switchCheckedText = switchCheckedText;
    if (switchUncheckedText == null) {
      throw new NullPointerException("Null switchUncheckedText");
    }
    this.switchUncheckedText = switchUncheckedText;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String switchCheckedText() {
    return switchCheckedText;
  }

  @Override
  public String switchUncheckedText() {
    return switchUncheckedText;
  }

  @Override
  public String toString() {
    return "SwitchToggleData{title=" + title + ", switchCheckedText=" + switchCheckedText
        + ", switchUncheckedText=" + switchUncheckedText + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SwitchToggleData subclass is compared through its accessors, so an instance of another
    // implementation with the same three strings counts as equal to this one.
    if (o instanceof SwitchToggleItem.SwitchToggleData) {
      SwitchToggleItem.SwitchToggleData that = (SwitchToggleItem.SwitchToggleData) o;
      return title.equals(that.title())
          && switchCheckedText.equals(that.switchCheckedText())
          && switchUncheckedText.equals(that.switchUncheckedText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three string hashes in field order, multiplying the running value by 1000003 and
    // XOR-ing in the next hash, so objects with equal fields, as equals requires, get equal
    // hashes.
    return ((title.hashCode() ^ 1000003) * 1000003 ^ switchCheckedText.hashCode()) * 1000003
        ^ switchUncheckedText.hashCode();
  }
}
