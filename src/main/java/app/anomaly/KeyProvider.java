package app.anomaly;

/**
 * Used to provide a key for the uploading data.
 */
public interface KeyProvider {

  /**
   * @return Key
   */
  String getKey();

}
