/*
 * Callbacks for a view that switches between expanded and collapsed states.
 */
package app.navigation.events;

public interface ExpansionListener {
    void onExpanded();
    void onCollapsed();
}
