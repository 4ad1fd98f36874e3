package app.navigation;

/** Navigation marker */
public interface NavigationMarker {}
