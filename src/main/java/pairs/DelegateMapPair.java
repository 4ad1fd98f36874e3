package pairs;

/**
 * The map delegate and the map view a ready map hands over together.
 */
public final class DelegateMapPair<D, V> {
    private final D delegate;
    private final V mapView;

    private DelegateMapPair(D delegate, V mapView) {
        this.delegate = delegate;
        this.mapView = mapView;
    }

    public static <D, V> DelegateMapPair<D, V> create(D delegate, V mapView) {
        return new DelegateMapPair<>(delegate, mapView);
    }

    public D delegate() {
        return delegate;
    }

    public V mapView() {
        return mapView;
    }
}
