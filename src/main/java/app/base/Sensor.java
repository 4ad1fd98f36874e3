/*
 * Empty abstract base type that declares no members to implement.
 */
package app.base;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class Sensor {

}
