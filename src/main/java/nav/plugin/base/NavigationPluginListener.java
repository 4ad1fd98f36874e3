package nav.plugin.base;

import app.reactive.values.ReactiveValueSource;
import bmw.ac_2;

/**
 * A reactive value source typed to ac_2 that declares no methods of its own.
 */
public interface NavigationPluginListener extends ReactiveValueSource<ac_2> {}
