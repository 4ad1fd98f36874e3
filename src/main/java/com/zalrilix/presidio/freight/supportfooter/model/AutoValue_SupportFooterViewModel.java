/*
 * Holds an immutable footer view model of an int title, a button orientation and two int button
 * texts. Instances are made only through the nested Builder. Its build step rejects a missing
 * title or button text but accepts a null orientation. toBuilder copies every value into a fresh
 * Builder so a changed copy can be built. equals and hashCode cover all four fields, so any
 * SupportFooterViewModel with the same values counts as equal.
 */
package com.zalrilix.presidio.freight.supportfooter.model;

import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;

final class AutoValue_SupportFooterViewModel extends SupportFooterViewModel {

  private final int title;
  private final ButtonOrientation buttonOrientation;
  private final int primaryButtonText;
  private final int secondaryButtonText;

  /**
   * Private, so build() is the only path here; buttonOrientation may arrive null because build()
   * never checks it.
   */
  private AutoValue_SupportFooterViewModel(
      int title,
      ButtonOrientation buttonOrientation,
      int primaryButtonText,
      int secondaryButtonText) {
    this.title = title;
    this.buttonOrientation = buttonOrientation;
    this.primaryButtonText = primaryButtonText;
    this.secondaryButtonText = secondaryButtonText;
  }

  @Override
  public int title() {
    return title;
  }

  @Override
  public ButtonOrientation buttonOrientation() {
    return buttonOrientation;
  }

  @Override
  public int primaryButtonText() {
    return primaryButtonText;
  }

  @Override
  public int secondaryButtonText() {
    return secondaryButtonText;
  }

  @Override
  public SupportFooterViewModel.Builder toBuilder() {
    return new AutoValue_SupportFooterViewModel.Builder(this);
  }

  @Override
  public String toString() {
    return "SupportFooterViewModel{"
        + "title=" + title() + ", "
        + "buttonOrientation=" + buttonOrientation() + ", "
        + "primaryButtonText=" + primaryButtonText() + ", "
        + "secondaryButtonText=" + secondaryButtonText()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SupportFooterViewModel) {
      SupportFooterViewModel that = (SupportFooterViewModel) o;
      // Reads the other object's values through its accessors, so it works against any
      // SupportFooterViewModel subclass; a null orientation matches only another null.
      return (this.title == that.title())
          && ((this.buttonOrientation == null) ? (that.buttonOrientation() == null) : this.buttonOrientation.equals(that.buttonOrientation()))
          && (this.primaryButtonText == that.primaryButtonText())
          && (this.secondaryButtonText == that.secondaryButtonText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR the next field. For
    // title 5 the first round gives 1000003 ^ 5 = 1000006; a null orientation adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title;
    h$ *= 1000003;
    h$ ^= (buttonOrientation == null) ? 0 : buttonOrientation.hashCode();
    h$ *= 1000003;
    h$ ^= primaryButtonText;
    h$ *= 1000003;
    h$ ^= secondaryButtonText;
    return h$;
  }

  static final class Builder extends SupportFooterViewModel.Builder {
    /**
     * Boxed types let null mean "never set", which build() relies on; buttonOrientation has no
     * such check.
     */
    private Integer title;
    private ButtonOrientation buttonOrientation;
    private Integer primaryButtonText;
    private Integer secondaryButtonText;
    Builder() {
    }
    /**
     * Used by toBuilder; each int is autoboxed, so every required field starts as set.
     */
    private Builder(SupportFooterViewModel source) {
      this.title = source.title();
      this.buttonOrientation = source.buttonOrientation();
      this.primaryButtonText = source.primaryButtonText();
      this.secondaryButtonText = source.secondaryButtonText();
    }
    @Override
    public SupportFooterViewModel.Builder title(int title) {
      this.title = title;
      return this;
    }
    @Override
    public SupportFooterViewModel.Builder buttonOrientation(ButtonOrientation buttonOrientation) {
      this.buttonOrientation = buttonOrientation;
      return this;
    }
    @Override
    public SupportFooterViewModel.Builder primaryButtonText(int primaryButtonText) {
      this.primaryButtonText = primaryButtonText;
      return this;
    }
    @Override
    public SupportFooterViewModel.Builder secondaryButtonText(int secondaryButtonText) {
      this.secondaryButtonText = secondaryButtonText;
      return this;
    }
    @Override
    public SupportFooterViewModel build() {
      // Each unset field appends a leading space and its name. With only title set, the message is
      // "Missing required properties: primaryButtonText secondaryButtonText".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.primaryButtonText == null) {
        missing += " primaryButtonText";
      }
      if (this.secondaryButtonText == null) {
        missing += " secondaryButtonText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Integer fields cannot fail here because the checks above threw on any null.
      return new AutoValue_SupportFooterViewModel(
          this.title,
          this.buttonOrientation,
          this.primaryButtonText,
          this.secondaryButtonText);
    }
  }

}
