package steps;

import app.stream.Workflow2;

import com.google.common.base.Optional;
import com.zalrilix.presidio.freight.root.RootStreams;

import freight.deeplink.PendingTabScope;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

/**
 * Continues a flow into the pending tab: the item reached so far is handed on when it is the
 * pending tab's scope; otherwise there is no pending tab and the flow ends.
 */
public final class PendingTabStep implements BiFunction<Workflow2.WorkflowContext, RootStreams,
        Workflow2<Workflow2.WorkflowContext, PendingTabScope>> {

    @Override
    public Workflow2<Workflow2.WorkflowContext, PendingTabScope> apply(
            Workflow2.WorkflowContext context, RootStreams item) {
        Optional<Workflow2.Step<Workflow2.WorkflowContext, PendingTabScope>> step =
                item instanceof PendingTabScope
                        ? Optional.of(Workflow2.Step.from((PendingTabScope) item))
                        : Optional.absent();
        return Workflow2.fromOptional(Single.just(step));
    }
}
