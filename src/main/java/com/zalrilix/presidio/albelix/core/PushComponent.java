/*
 * Exposes a push plugin switch. The nested singleton Holder builds a new component through
 * PushComponentFactory on each getPushComponent call instead of caching one.
 */
package com.zalrilix.presidio.albelix.core;

import app.plugin.factory.PluginSwitch;

public interface PushComponent {
    Holder HOLDER = Holder.INSTANCE;

    PluginSwitch getPushServices();

    final class Holder {
        static final Holder INSTANCE = new Holder();

        public final PushComponent getPushComponent() {
            return PushComponentFactory.createPushComponent();
        }

        private Holder() {
        }
    }
}
