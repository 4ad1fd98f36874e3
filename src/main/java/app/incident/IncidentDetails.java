package app.incident;

import com.uber.xplorer.model.IncidentType;

/**
 * Subclasses identify their kind only through getType().
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class IncidentDetails {

  /**
   * Returns the type of this Incident Details object.
   *
   * @return the enum representing the type of this Incident Details object
   */
  public abstract IncidentType getType();

}
