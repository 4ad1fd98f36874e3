package steps;

import app.stream.Workflow2;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

/**
 * A step that does nothing: the item reached so far is handed on unchanged.
 */
public final class EmptyStep<T> implements BiFunction<Workflow2.WorkflowContext, T,
        Workflow2<Workflow2.WorkflowContext, T>> {

    @Override
    public Workflow2<Workflow2.WorkflowContext, T> apply(Workflow2.WorkflowContext context, T item) {
        return Workflow2.create(Single.just(Workflow2.Step.from(item)));
    }
}
