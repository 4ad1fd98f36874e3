/*
 * Declares the logged-in streams workflow that yields an ActiveStateSource.
 */
package com.zalrilix.freight_loggedin;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;

import com.zalrilix.freight_active.ActiveStateSource;

public interface LoggedInDependency extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, ActiveStateSource> getLoggedInStreams();
}
