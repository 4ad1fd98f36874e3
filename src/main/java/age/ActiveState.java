/*
 * Two-value flag telling whether something is currently active or inactive.
 */
package age;

public enum ActiveState {
    ACTIVE, INACTIVE
}
