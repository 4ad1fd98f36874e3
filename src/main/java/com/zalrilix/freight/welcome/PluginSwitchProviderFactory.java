/*
 * Builds the PluginSwitchProvider behind PluginSwitchProvider.create(), and each call yields a new
 * PluginSwitchProviderImpl.
 */
package com.zalrilix.freight.welcome;

public class PluginSwitchProviderFactory {

   public static PluginSwitchProvider create() {
       return new PluginSwitchProviderImpl();
   }
}
