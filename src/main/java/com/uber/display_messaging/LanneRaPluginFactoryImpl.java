/*
 * Creates a LanneRaPlugin as a new CarouselPluginSwitch on every create call.
 */
package com.uber.display_messaging;

public final class LanneRaPluginFactoryImpl {

    public static final LanneRaPluginFactoryImpl INSTANCE = new LanneRaPluginFactoryImpl();

    private LanneRaPluginFactoryImpl() {
    }

    public static final LanneRaPlugin create() {
        return new CarouselPluginSwitch();
    }
}
