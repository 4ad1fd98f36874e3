/*
 * Empty marker interface with no methods; implementers only declare the type.
 */
package app.marker2;

public interface Marker2 {
}
