package steps;

import app.stream.Workflow2;

import com.zalrilix.presidio.freight.root.RootStreams;

import freight.deeplink.FreightRootScope;

import io.reactivex.functions.BiFunction;

/**
 * First step of a deep-link flow: from the root streams on to the freight root scope, once the
 * carrier is logged in.
 */
public final class DefaultStep implements BiFunction<Workflow2.WorkflowContext, RootStreams,
        Workflow2<Workflow2.WorkflowContext, FreightRootScope>> {

    @Override
    public Workflow2<Workflow2.WorkflowContext, FreightRootScope> apply(
            Workflow2.WorkflowContext context, RootStreams item) {
        return item.getScopeStream();
    }
}
