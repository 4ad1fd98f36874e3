/*
 * Exposes three Workflow2 streams on top of StateStreamProvider, each keyed by a WorkflowContext
 * and yielding a RootStreams, a FreightRootScope or a PendingTabScope respectively.
 */
package com.zalrilix.presidio.freight.root;

import freight.deeplink.FreightRootScope;
import freight.deeplink.PendingTabScope;
import app.stream.StateStreamProvider;
import app.stream.Workflow2;

public interface RootStreams extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, RootStreams> getBuilderStream();

    Workflow2<Workflow2.WorkflowContext, FreightRootScope> getScopeStream();

    Workflow2<Workflow2.WorkflowContext, PendingTabScope> getModelStream();
}
