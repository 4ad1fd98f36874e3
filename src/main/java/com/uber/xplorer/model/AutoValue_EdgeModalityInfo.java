/*
 * Immutable pair of a Modality and a BikeMetadata, built by EdgeModalityInfo.create and compared
 * by value against any EdgeModalityInfo.
 */
package com.uber.xplorer.model;

final class AutoValue_EdgeModalityInfo extends EdgeModalityInfo {

  private final Modality modality;
  private final BikeMetadata bikeMetadata;

  AutoValue_EdgeModalityInfo(
      Modality modality,
      BikeMetadata bikeMetadata) {
    // modality is stored unchecked and may be null, while bikeMetadata is required, which is why
    // equals and hashCode guard only modality.
    this.modality = modality;
    if (bikeMetadata == null) {
      throw new NullPointerException("Null bikeMetadata");
    }
    this.bikeMetadata = bikeMetadata;
  }

  @Override
  public Modality getModality() {
    return modality;
  }

  @Override
  public BikeMetadata getBikeMetadata() {
    return bikeMetadata;
  }

  @Override
  public String toString() {
    return "EdgeModalityInfo{"
        + "modality=" + modality + ", "
        + "bikeMetadata=" + bikeMetadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EdgeModalityInfo) {
      EdgeModalityInfo that = (EdgeModalityInfo) o;
      return ((this.modality == null) ? (that.getModality() == null) : this.modality.equals(that.getModality()))
           && (this.bikeMetadata.equals(that.getBikeMetadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null modality contributes 0, then bikeMetadata's value-based hash is folded in, so two
    // instances with equal fields hash alike.
    h ^= (modality == null) ? 0 : this.modality.hashCode();
    h *= 1000003;
    h ^= this.bikeMetadata.hashCode();
    return h;
  }

}
