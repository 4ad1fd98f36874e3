/*
 * Supplies a lifecycle handle; the nested handle type declares no members.
 */
package age;

public interface LifecycleOwner {
    interface LifecycleHandle {
    }
    LifecycleHandle owner();
}
