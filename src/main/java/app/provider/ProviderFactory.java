/*
 * Uninstantiable outside itself; createProvider returns a new DefaultPluginSwitchFactory each
 * call.
 */
package app.provider;

public final class ProviderFactory {
  private ProviderFactory() {

  }

  public static final DependencyProvider createProvider() {
    return new DefaultPluginSwitchFactory();
  }

  public static final ProviderFactory INSTANCE = new ProviderFactory();


}
