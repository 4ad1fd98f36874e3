/*
 * Declares a plugin that supplies a PluginSwitch, with a default factory whose create call
 * delegates to LanneRaPluginFactoryImpl.
 */
package com.uber.display_messaging;

import app.plugin.factory.PluginSwitch;

public interface LanneRaPlugin {

    final class LanneRaPluginFactory {
        static final LanneRaPluginFactory INSTANCE = new LanneRaPluginFactory();

        private LanneRaPluginFactory() {
        }

        public final LanneRaPlugin create() {
            return LanneRaPluginFactoryImpl.create();
        }
    }

    LanneRaPluginFactory DEFAULT_FACTORY = LanneRaPluginFactory.INSTANCE;

    PluginSwitch createView();
}
