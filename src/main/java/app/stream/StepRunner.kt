package app.stream

import com.google.common.base.Optional
import io.reactivex.Single

abstract class StepRunner<TReturnValue : Any, in TRootActionableItem : StateStreamProvider> {

    /**
     * to be overridden to return the [Workflow2] to be run
     */
    protected abstract fun getSteps(rootActionableItem: TRootActionableItem): Workflow2<TReturnValue, *>

    /**
     * Runs the steps returned by [getSteps] and emits their single result
     *
     * @param rootActionableItem The root item the steps are built from
     */
    open fun run(rootActionableItem: TRootActionableItem): Single<Optional<TReturnValue>> {
        // singleOrError fails the Single if the workflow finishes without emitting or emits more
        // than one value.
        return getSteps(rootActionableItem).asObservable().singleOrError()
    }

}
