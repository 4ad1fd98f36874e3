/*
 * Category enum whose only values are INCIDENT and UNKNOWN.
 */
package app.incident;

@SuppressWarnings({"unused", "WeakerAccess"})
public enum IncidentCategory {
  INCIDENT,
  UNKNOWN,
}
