/*
 * Names the two tracking phases, START and STOP.
 */
package age;

public enum TrackingPhase {
    START,
    STOP,
}
