/*
 * Lists three feature identifiers as enum constants, with no behavior attached to them.
 */
package app.feature;

public enum Feature2 {
  FREIGHT_PLUS,
  NOTIFICATION_SETTINGS_SAVED_SEARCHES,
  NOTIFICATION_SETTINGS_RECOMMENDATIONS,
}
