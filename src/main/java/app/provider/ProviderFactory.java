package app.provider;

public final class ProviderFactory {
  private ProviderFactory() {

  }

  public static final DependencyProvider createProvider() {
    // The cast fails at runtime unless DefaultPluginSwitchFactory implements DependencyProvider.
    return (DependencyProvider) new DefaultPluginSwitchFactory();
  }

  public static final ProviderFactory INSTANCE = new ProviderFactory();


}
