/*
 * Declares one PluginSwitch accessor. Through the static holder field, the nested singleton's
 * getProvider returns a new DefaultPluginSwitchFactory from ProviderFactory on every call.
 */
package app.provider;

import app.plugin.factory.PluginSwitch;

/**
 * Holds the instance of {@link PluginSwitch}
 */
public interface DependencyProvider {

  static final class DefaultHolder {

    static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {

    }

    public final DependencyProvider getProvider() {
      return ProviderFactory.createProvider();
    }
  }

  static final DependencyProvider.DefaultHolder holder = DefaultHolder.INSTANCE;

  PluginSwitch getDependency();

}
