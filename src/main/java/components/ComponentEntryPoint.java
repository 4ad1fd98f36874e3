package components;

/**
 * Marker for the component interfaces that code outside a screen reads from the app's component.
 */
public interface ComponentEntryPoint {
}
