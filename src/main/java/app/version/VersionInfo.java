package app.version;

/**
 * Provides version information about the current running apps instance versioning.
 */
public interface VersionInfo {

  String getVersionName2();

  /**
   * The code is an int, separate from the free-form version name.
   */
  int getVersionCode();
}
