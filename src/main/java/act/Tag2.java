/*
 * Declares no members; classes can implement it as a marker type.
 */
package act;

public interface Tag2 {

}
