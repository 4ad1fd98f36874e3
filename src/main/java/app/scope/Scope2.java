/*
 * Empty interface with no members, used only as a type.
 */
package app.scope;

public interface Scope2 {

}
