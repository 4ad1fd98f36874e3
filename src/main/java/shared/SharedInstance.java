/*
 * Exposes one eagerly created, stateless instance that no other code can construct.
 */
package shared;

public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();
    
    private SharedInstance() {
    }
}
