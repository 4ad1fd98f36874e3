package nav.plugin.base;

import app.reactive.values.ReactiveValueSource;
import kotlin.Unit;

/**
 * A reactive value source typed to Unit that declares no methods of its own.
 */
public interface NavigationPluginListener extends ReactiveValueSource<Unit> {}
