/*
 * Logging contract with two overloads, the second taking an extra object.
 */
package app.plugin.state;

public interface EventLogger {

  void log(Class<?> cls, String string, boolean firstFlag, boolean secondFlag);

  void log(Class<?> cls, String string, boolean firstFlag, boolean secondFlag, Object extra);
}
