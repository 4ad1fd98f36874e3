package markerlayer;

/**
 * The map layer's marker display, as the rx map's display and layout helpers hold it.
 */
public interface MarkerLayerDelegate {
}
