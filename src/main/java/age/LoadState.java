/*
 * Two-value flag telling whether something is currently loaded or unloaded.
 */
package age;

public enum LoadState {
    LOADED, UNLOADED
}
