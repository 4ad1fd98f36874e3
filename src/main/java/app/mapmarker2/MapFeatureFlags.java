package app.mapmarker2;

import app.mapmarker.parameters.MarkerParameters;

public class MapFeatureFlags {

  public boolean featureOne;
  public boolean featureTwo;
  public boolean featureThree;
  public boolean featureFour;
  public boolean featureFive;
  public boolean featureSix;

  /**
   * True when any of the six public flags is set.
   */
  public boolean hasAnyEnabled() {
    return featureOne
        || featureTwo
        || featureThree
        || featureFour
        || featureSix
        || featureFive;
  }

  /**
   * Getter numbers do not follow flag order, for example getBoolParameter3 feeds featureOne; keep
   * this pairing when editing.
   */
  public static MapFeatureFlags fromConfig(MarkerParameters markerParameters) {
    MapFeatureFlags flags = new MapFeatureFlags();
    flags.featureOne = markerParameters.getBoolParameter3().getCachedValue();
    flags.featureTwo = markerParameters.getBoolParameter4().getCachedValue();
    flags.featureThree = markerParameters.getBoolParameter2().getCachedValue();
    flags.featureFour = markerParameters.getBoolParameter5().getCachedValue();
    flags.featureFive = markerParameters.getBoolParameter6().getCachedValue();
    return flags;
  }
}
