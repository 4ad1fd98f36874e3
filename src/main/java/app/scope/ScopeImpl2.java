/*
 * Final Scope2 implementation with no state or behaviour of its own.
 */
package app.scope;

public final class ScopeImpl2 implements Scope2 {

}
