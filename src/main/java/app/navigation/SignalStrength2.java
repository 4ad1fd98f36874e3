/*
 * Five signal-strength states, declared in order from STRONG down to NONE.
 */
package app.navigation;

public enum SignalStrength2 {
    STRONG,
    WEAK,
    SEARCHING,
    UNAVAILABLE,
    NONE
}
