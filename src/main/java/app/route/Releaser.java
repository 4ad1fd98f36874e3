/*
 * Its only method ignores its argument and returns immediately.
 */
package app.route;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Releaser {

  public static void release(Object object) {
  }

}
