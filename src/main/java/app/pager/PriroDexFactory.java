package app.pager;

/**
 * Router factory that is used to populate a pager.
 */
public interface PriroDexFactory extends ViewRouterFactory {
}
