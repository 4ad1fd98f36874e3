/*
 * Supplies a single PluginSwitch; create goes through the singleton Factory to
 * SourceFactory.createSource, which returns a new instance on each call.
 */
package app.healthline.transport;

import app.plugin.factory.PluginSwitch;

public interface SourceProvider {
    Factory FACTORY = Factory.INSTANCE;

    static SourceProvider create() {
        return FACTORY.create();
    }

    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final SourceProvider create() {
            return SourceFactory.createSource();
        }
    }

    PluginSwitch getSource();
}
