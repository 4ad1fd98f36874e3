/*
 * Declares an empty marker interface with no methods or constants.
 */
package app.marker3;

public interface Marker2 {
}
