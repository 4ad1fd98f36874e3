/*
 * Abstract accessors for strategy, filters, feature, preference and cost model; subclasses supply
 * the values.
 */
package app.navigation;

/**
 * Object that represents the routing options.
 */
public abstract class RouteOptions {

    public abstract RouteStrategy getStrategy();

    public abstract ConnectionState getFilters();

    public abstract RouteFeature getFeature();

    public abstract RoutePreference getPreference();

    public abstract Boundary getCostModel();

}
