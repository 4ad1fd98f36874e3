/*
 * Declares the source of the active workflow, which resolves to the freight root scope and extends
 * the state stream provider contract.
 */
package com.zalrilix.freight_active;

import freight.deeplink.FreightRootScope;
import app.stream.StateStreamProvider;
import app.stream.Workflow2;

public interface ActiveStateSource extends StateStreamProvider {

    Workflow2<Workflow2.WorkflowContext, FreightRootScope> getActiveState();
}
