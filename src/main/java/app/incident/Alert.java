package app.incident;

/**
 * Base class for all alerts.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class Alert {

  /**
   * Returns a Category of this Alert object.
   *
   * @return the category of this Alert object
   */
  public abstract IncidentCategory getCategory();

  /**
   * Returns a string that represents a unique key (ID) of this Alert object.
   *
   * @return a unique ID
   */
  public abstract String getId();

  /**
   * Returns a Details of this Alert object.
   *
   * @return the details of this Alert object
   */
  public abstract IncidentDetails getDetails();

}
