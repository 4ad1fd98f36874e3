package app.firebasemodel

import executors.TaskExecutors
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.CancellationException
import tasks.BlockstoreTask

/**
 * A set of helper methods to convert Tasks into Singles.
 */
internal object TaskSingleConverter {

    /**
     * Generates a [Single] that emits the result of a [BlockstoreTask]'s computation.
     */
    fun <T> BlockstoreTask<T>.asSingle(): Single<T> = Single.create { emitter ->
        subscribeTask(this, emitter)
    }

    /**
     * Forwards a [BlockstoreTask]'s result to a [SingleEmitter] once the task completes.
     *
     * @param task The [BlockstoreTask] to subscribe to.
     * @param emitter The [SingleEmitter] that will receive the task subscription result.
     */
    private fun <T> subscribeTask(
        task: BlockstoreTask<T>,
        emitter: SingleEmitter<T>
    ) {
        // The listener runs on TaskExecutors.defaultExecutor(), so emission happens there rather
        // than on the subscribing thread.
        task.addOnCompleteListener(TaskExecutors.defaultExecutor()) { completedTask ->
            emitTaskResult(task, emitter, completedTask)
        }
    }

    /**
     * Emits a task's result to a [SingleEmitter].
     *
     * @param task The [BlockstoreTask] that was completed to trigger this emission.
     * @param emitter The [SingleEmitter] that will receive the task's result.
     * @param completedTask The completed task whose result will be emitted.
     */
    private fun <T> emitTaskResult(
        task: BlockstoreTask<T>,
        emitter: SingleEmitter<T>,
        completedTask: BlockstoreTask<T>
    ) {
        // runCatching turns the checks and exceptions from getTaskResult into one Result handled
        // below.
        val result = runCatching { getTaskResult(completedTask) }
        result.onSuccess {
            emitter.onSuccess(it)
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        result.onFailure { emitter.onError(it) }
    }

    /**
     * Returns result or an exception for the task.
     * @return result of the task.
     * @throws IllegalStateException if task didn't complete or was canceled
     * @throws Exception if task completed unsuccessfully.
     */
    private fun <T> getTaskResult(task: BlockstoreTask<T>): T {
        // A canceled task fails here with IllegalStateException, not CancellationException.
        check(task.isComplete()) { "Task is not completed" }
        check(!task.isCanceled()) { "Task was canceled" }
        if (task.isSuccessful()) {
            // A successful task with a null result is treated as an error, since a Single cannot
            // emit null.
            return task.getResult() ?: error("Task was successful but returned a null result")
        }
        // A failed task without an exception still fails, through the IllegalStateException from
        // error().
        throw task.getException() ?: error("Task was not successful, but did not have an exception either")
    }
}
