/*
 * A Play Core Task completed by hand: it stores one result or exception and calls the registered
 * listeners when complete is called. Each listener kind has a single slot, so adding another
 * listener replaces the earlier one. Success and failure listeners added after completion fire
 * straight away, on the calling thread, with the stored value. Completion state is read only from
 * the two fields.
 */
package app.tasks

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import java.util.concurrent.Executor

class CompletableTask<T> : Task<T>() {
    private var result: T? = null
    private var exception: Exception? = null
    private var listener: OnCompleteListener<T>? = null
    private var failureListener: OnFailureListener? = null
    private var successListener: OnSuccessListener<in T>? = null

    /**
     * True once either field is set. A null result is never stored, so a task completed with only
     * nulls stays incomplete.
     */
    override fun c(): Boolean {
        return result != null || exception != null
    }

    override fun addOnFailureListener(listener: OnFailureListener) : Task<T> {
        failureListener = listener
        a()?.let {
            failureListener?.onFailure(it)
        }
        return this
    }

    /**
     * The executor is not used; the listener runs directly on the calling thread.
     */
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<T> {
        failureListener = listener
        a()?.let {
            failureListener?.onFailure(it)
        }
        return this
    }

    override fun b() : T {
        return getResult<Throwable>(null)
    }

    fun <X : Throwable> getResult(exceptionType: Class<X>?): T {
        // The exception type is not used; a missing result always throws.
        return result ?: throw IllegalStateException("Stub")
    }

    override fun addOnSuccessListener(listener: OnSuccessListener<in T>?): Task<T> {
        successListener = listener
        result?.let {
            successListener?.onSuccess(it)
        }
        return this
    }

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>) : Task<T> {
        successListener = listener
        result?.let {
            successListener?.onSuccess(it)
        }
        return this
    }

    /**
     * The listener is only stored. Unlike the success and failure listeners, it is not called if
     * the task has already completed.
     */
    override fun addOnCompleteListener(listener: OnCompleteListener<T>) : Task<T> {
        this.listener = listener
        return this
    }

    /**
     * True only after a non-null result; stays false when only an exception was stored.
     */
    override fun d(): Boolean {
        return result != null
    }

    override fun a(): Exception? {
        return exception
    }

    /**
     * An exception takes precedence over a result when both are given, and if both are null
     * nothing is stored or notified. Fields from earlier calls are not cleared, so a second call
     * can leave both set and notifies listeners again.
     */
    fun complete(result: T? = null, exception: Exception? = null) {
        if (exception != null) {
            this.exception = exception
            failureListener?.onFailure(exception)
            listener?.onComplete(this)
        } else if (result != null){
            this.result = result
            successListener?.onSuccess(result)
            listener?.onComplete(this)
        }
    }
}
