package app.stream

import com.google.common.base.Optional
import io.reactivex.Observable

/**
 * A flow of steps that ends on an actionable item of type [TActionableItem] and yields values of
 * type [TValue]. [StepRunner] runs it through [asObservable].
 */
class Workflow2<TValue : Any, TActionableItem>(private val values: Observable<Optional<TValue>>) {

    fun asObservable(): Observable<Optional<TValue>> = values

    /**
     * The value of a step that only hands an actionable item on.
     */
    class WorkflowContext
}
