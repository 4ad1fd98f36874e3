/*
 * Declares an empty nested Listener interface inside an otherwise empty interface.
 */
package com.zalrilix.safe_dispatch_flow;

public interface SafeDispatchFlowBuilder {

    public interface Listener {

    }
}
