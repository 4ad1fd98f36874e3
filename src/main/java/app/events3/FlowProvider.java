package app.events3;

import boe.f_2;

public interface FlowProvider {
    /**
     * Typed over CacheComponent, the common supertype of Command, Signal2 and Reaction.
     */
    f_2<CacheComponent> getFlow();
}
