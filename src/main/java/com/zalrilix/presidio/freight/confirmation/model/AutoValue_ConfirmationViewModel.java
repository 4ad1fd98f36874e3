/*
 * Immutable value class behind ConfirmationViewModel: it stores fourteen properties (texts, an
 * image id, analytics identifiers, flags and related objects) and defines equality, hashing and
 * text output from all of them. Instances come only from the nested Builder, whose build method
 * checks that the four non-nullable properties were set before it calls the private constructor.
 * toBuilder goes the other way and loads every current value into a new Builder, so a caller can
 * change a few fields and build a fresh instance. The original never changes because all of its
 * fields are final.
 */
package com.zalrilix.presidio.freight.confirmation.model;

import unnamed.AnalyticsMetaData;
import unnamed.Bundle;
import unnamed.ReeferConfirmationDetails;

final class AutoValue_ConfirmationViewModel extends ConfirmationViewModel {

  private final Bundle bundle;

  private final String title;

  private final String message;

  private final int image;

  private final String animationFileName;

  private final String primaryButtonText;

  private final String secondaryButtonText;

  /**
   * viewType is the one reference field that may never be null: the builder rejects null, and
   * equals and hashCode call methods on it without a null check.
   */
  private final String viewType;

  private final String loadUuid;

  private final String analyticsEventUuid;

  private final AnalyticsMetaData analyticsMetaData;

  private final boolean autoDismiss;

  private final boolean hasIllustration;

  private final ReeferConfirmationDetails reeferConfirmationDetails;

  /**
   * Private, so the only way in is Builder.build, which has already unboxed the required Integer
   * and Boolean values and rejected a missing viewType; nullable fields are stored as given, by
   * reference.
   */
  private AutoValue_ConfirmationViewModel(
      Bundle bundle,
      String title,
      String message,
      int image,
      String animationFileName,
      String primaryButtonText,
      String secondaryButtonText,
      String viewType,
      String loadUuid,
      String analyticsEventUuid,
      AnalyticsMetaData analyticsMetaData,
      boolean autoDismiss,
      boolean hasIllustration,
      ReeferConfirmationDetails reeferConfirmationDetails) {
    this.bundle = bundle;
    this.title = title;
    this.message = message;
    this.image = image;
    this.animationFileName = animationFileName;
    this.primaryButtonText = primaryButtonText;
    this.secondaryButtonText = secondaryButtonText;
    this.viewType = viewType;
    this.loadUuid = loadUuid;
    this.analyticsEventUuid = analyticsEventUuid;
    this.analyticsMetaData = analyticsMetaData;
    this.autoDismiss = autoDismiss;
    this.hasIllustration = hasIllustration;
    this.reeferConfirmationDetails = reeferConfirmationDetails;
  }

  @Override
  public Bundle bundle() {
    return bundle;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public int image() {
    return image;
  }

  @Override
  public String animationFileName() {
    return animationFileName;
  }

  @Override
  public String primaryButtonText() {
    return primaryButtonText;
  }

  @Override
  public String secondaryButtonText() {
    return secondaryButtonText;
  }

  @Override
  public String viewType() {
    return viewType;
  }

  @Override
  public String loadUuid() {
    return loadUuid;
  }

  @Override
  public String analyticsEventUuid() {
    return analyticsEventUuid;
  }

  @Override
  public AnalyticsMetaData analyticsMetaData() {
    return analyticsMetaData;
  }

  @Override
  public boolean autoDismiss() {
    return autoDismiss;
  }

  @Override
  public boolean hasIllustration() {
    return hasIllustration;
  }

  @Override
  public ReeferConfirmationDetails reeferConfirmationDetails() {
    return reeferConfirmationDetails;
  }

  /**
   * Lists all fourteen properties in declaration order; null fields print as the word null, and
   * nested objects use their own toString.
   */
  @Override
  public String toString() {
    return "ConfirmationViewModel{"
        + "bundle=" + bundle + ", "
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "image=" + image + ", "
        + "animationFileName=" + animationFileName + ", "
        + "primaryButtonText=" + primaryButtonText + ", "
        + "secondaryButtonText=" + secondaryButtonText + ", "
        + "viewType=" + viewType + ", "
        + "loadUuid=" + loadUuid + ", "
        + "analyticsEventUuid=" + analyticsEventUuid + ", "
        + "analyticsMetaData=" + analyticsMetaData + ", "
        + "autoDismiss=" + autoDismiss + ", "
        + "hasIllustration=" + hasIllustration + ", "
        + "reeferConfirmationDetails=" + reeferConfirmationDetails
        + "}";
  }

  /**
   * Accepts any ConfirmationViewModel, not only this class, and reads the other side through its
   * accessors, so a different implementation with the same values compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfirmationViewModel) {
      ConfirmationViewModel that = (ConfirmationViewModel) o;
      // Each nullable field counts as equal when both sides are null or equals holds; primitives
      // use ==, and viewType calls equals directly because it is never null here.
      return ((this.bundle == null) ? (that.bundle() == null) : this.bundle.equals(that.bundle()))
          && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
          && (this.image == that.image())
          && ((this.animationFileName == null) ? (that.animationFileName() == null) : this.animationFileName.equals(that.animationFileName()))
          && ((this.primaryButtonText == null) ? (that.primaryButtonText() == null) : this.primaryButtonText.equals(that.primaryButtonText()))
          && ((this.secondaryButtonText == null) ? (that.secondaryButtonText() == null) : this.secondaryButtonText.equals(that.secondaryButtonText()))
          && (this.viewType.equals(that.viewType()))
          && ((this.loadUuid == null) ? (that.loadUuid() == null) : this.loadUuid.equals(that.loadUuid()))
          && ((this.analyticsEventUuid == null) ? (that.analyticsEventUuid() == null) : this.analyticsEventUuid.equals(that.analyticsEventUuid()))
          && ((this.analyticsMetaData == null) ? (that.analyticsMetaData() == null) : this.analyticsMetaData.equals(that.analyticsMetaData()))
          && (this.autoDismiss == that.autoDismiss())
          && (this.hasIllustration == that.hasIllustration())
          && ((this.reeferConfirmationDetails == null) ? (that.reeferConfirmationDetails() == null) : this.reeferConfirmationDetails.equals(that.reeferConfirmationDetails()));
    }
    return false;
  }

  /**
   * Uses the same fourteen fields as equals, so equal objects hash alike. Each step multiplies by
   * the prime 1000003 and XORs in one field's hash, with null giving 0; products overflow and wrap
   * as int arithmetic does. Starting from 1, the first multiply gives 1000003, and a null bundle
   * leaves it at 1000003 before the next multiply.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (bundle == null) ? 0 : this.bundle.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= this.image;
    h *= 1000003;
    h ^= (animationFileName == null) ? 0 : this.animationFileName.hashCode();
    h *= 1000003;
    h ^= (primaryButtonText == null) ? 0 : this.primaryButtonText.hashCode();
    h *= 1000003;
    h ^= (secondaryButtonText == null) ? 0 : this.secondaryButtonText.hashCode();
    h *= 1000003;
    h ^= this.viewType.hashCode();
    h *= 1000003;
    h ^= (loadUuid == null) ? 0 : this.loadUuid.hashCode();
    h *= 1000003;
    h ^= (analyticsEventUuid == null) ? 0 : this.analyticsEventUuid.hashCode();
    h *= 1000003;
    h ^= (analyticsMetaData == null) ? 0 : this.analyticsMetaData.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the two flag
    // states feed different bits into the hash.
    h ^= this.autoDismiss ? 1231 : 1237;
    h *= 1000003;
    h ^= this.hasIllustration ? 1231 : 1237;
    h *= 1000003;
    h ^= (reeferConfirmationDetails == null) ? 0 : this.reeferConfirmationDetails.hashCode();
    return h;
  }

  /**
   * Copies every current value, so calling build on the result straight away yields an instance
   * equal to this one.
   */
  @Override
  public ConfirmationViewModel.Builder toBuilder() {
    return new AutoValue_ConfirmationViewModel.Builder(this);
  }

  /**
   * Mutable: each setter writes one field and returns this for chaining, and build can be called
   * more than once, each time making a new instance from the current values.
   */
  static final class Builder extends ConfirmationViewModel.Builder {
    private Bundle bundle;
    private String title;
    private String message;
    /**
     * Primitive properties are boxed here so that null can mean not yet set; build relies on that
     * to report them as missing.
     */
    private Integer image;
    private String animationFileName;
    private String primaryButtonText;
    private String secondaryButtonText;
    private String viewType;
    private String loadUuid;
    private String analyticsEventUuid;
    private AnalyticsMetaData analyticsMetaData;
    private Boolean autoDismiss;
    private Boolean hasIllustration;
    private ReeferConfirmationDetails reeferConfirmationDetails;
    /**
     * Empty builder used by ConfirmationViewModel.builder; every field starts null.
     */
    Builder() {
    }
    /**
     * Copy constructor for toBuilder; the primitive accessor results are autoboxed, so all
     * required fields are non-null afterward.
     */
    private Builder(ConfirmationViewModel source) {
      this.bundle = source.bundle();
      this.title = source.title();
      this.message = source.message();
      this.image = source.image();
      this.animationFileName = source.animationFileName();
      this.primaryButtonText = source.primaryButtonText();
      this.secondaryButtonText = source.secondaryButtonText();
      this.viewType = source.viewType();
      this.loadUuid = source.loadUuid();
      this.analyticsEventUuid = source.analyticsEventUuid();
      this.analyticsMetaData = source.analyticsMetaData();
      this.autoDismiss = source.autoDismiss();
      this.hasIllustration = source.hasIllustration();
      this.reeferConfirmationDetails = source.reeferConfirmationDetails();
    }
    @Override
    public ConfirmationViewModel.Builder bundle(Bundle bundle) {
      this.bundle = bundle;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder image(int image) {
      this.image = image;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder animationFileName(String animationFileName) {
      this.animationFileName = animationFileName;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder primaryButtonText(String primaryButtonText) {
      this.primaryButtonText = primaryButtonText;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder secondaryButtonText(String secondaryButtonText) {
      this.secondaryButtonText = secondaryButtonText;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder viewType(String viewType) {
      // Fails in the setter, so a null viewType is reported where it was passed rather than later
      // at build.
      if (viewType == null) {
        throw new NullPointerException("Null viewType");
      }
      this.viewType = viewType;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder loadUuid(String loadUuid) {
      this.loadUuid = loadUuid;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder analyticsEventUuid(String analyticsEventUuid) {
      this.analyticsEventUuid = analyticsEventUuid;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder analyticsMetaData(AnalyticsMetaData analyticsMetaData) {
      this.analyticsMetaData = analyticsMetaData;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder autoDismiss(boolean autoDismiss) {
      this.autoDismiss = autoDismiss;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder hasIllustration(boolean hasIllustration) {
      this.hasIllustration = hasIllustration;
      return this;
    }
    @Override
    public ConfirmationViewModel.Builder reeferConfirmationDetails(ReeferConfirmationDetails reeferConfirmationDetails) {
      this.reeferConfirmationDetails = reeferConfirmationDetails;
      return this;
    }
    /**
     * Collects every unset required property before failing, so one exception names them all;
     * nullable properties may stay unset and pass through as null.
     */
    @Override
    public ConfirmationViewModel build() {
      // For example, a builder with only title set ends with missing holding image viewType
      // autoDismiss hasIllustration, each name preceded by a space, and the exception message
      // reads Missing required properties: image viewType autoDismiss hasIllustration.
      String missing = "";
      if (this.image == null) {
        missing += " image";
      }
      if (this.viewType == null) {
        missing += " viewType";
      }
      if (this.autoDismiss == null) {
        missing += " autoDismiss";
      }
      if (this.hasIllustration == null) {
        missing += " hasIllustration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passing the boxed image, autoDismiss and hasIllustration to int and boolean parameters
      // unboxes them; the checks above make sure none is null, which would otherwise throw
      // NullPointerException here.
      return new AutoValue_ConfirmationViewModel(
          this.bundle,
          this.title,
          this.message,
          this.image,
          this.animationFileName,
          this.primaryButtonText,
          this.secondaryButtonText,
          this.viewType,
          this.loadUuid,
          this.analyticsEventUuid,
          this.analyticsMetaData,
          this.autoDismiss,
          this.hasIllustration,
          this.reeferConfirmationDetails);
    }
  }

}
