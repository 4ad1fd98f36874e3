package locationsdk;

/**
 * Where the device location requests keep what they have seen (the persisted last location).
 */
public interface LocationStore {
}
