package app.mapmarker2;

import app.mapmarker.parameters.MarkerParameters;

public class MapFeatureFlags {

  public boolean showInnerBounds;
  public boolean showOuterBounds;
  public boolean showViewBounds;
  public boolean showAnchors;
  public boolean showPriorities;
  public boolean featureSix;

  /**
   * True when any of the public flags is set.
   */
  public boolean hasAnyEnabled() {
    return showInnerBounds
        || showOuterBounds
        || showViewBounds
        || showAnchors
        || featureSix
        || showPriorities;
  }

  /**
   * Flags do not follow the parameters' order, for example the padded hit box feeds showInnerBounds;
   * keep this pairing when editing.
   */
  public static MapFeatureFlags fromConfig(MarkerParameters markerParameters) {
    MapFeatureFlags flags = new MapFeatureFlags();
    flags.showInnerBounds = markerParameters.getDebugHitBoxWithPadding().getCachedValue();
    flags.showOuterBounds = markerParameters.getDebugHitBoxWithClusterPadding().getCachedValue();
    flags.showViewBounds = markerParameters.getDebugHitBox().getCachedValue();
    flags.showAnchors = markerParameters.getDebugAnchorPoint().getCachedValue();
    flags.showPriorities = markerParameters.getDebugFloatingPositions().getCachedValue();
    return flags;
  }
}
