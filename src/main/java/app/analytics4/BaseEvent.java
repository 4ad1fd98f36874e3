/*
 * Abstract EventSchema base that requires each subclass to report its schema name.
 */
package app.analytics4;

public abstract class BaseEvent implements EventSchema {

  public abstract String schemaName();

}
