package element.action;

/**
 * Resolves the values of server-driven actions; the scopes hand it down to the map layers
 * (MapComponentFactory, MapLayerManagerImpl) as their action evaluator.
 */
public interface ActionValueResolverFactory {
}
