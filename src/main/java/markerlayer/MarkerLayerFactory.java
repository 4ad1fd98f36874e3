package markerlayer;

/**
 * Makes the marker layers of one map.
 */
public interface MarkerLayerFactory {
}
