package app.reporter

import com.uber.autodispose.ScopeProvider
import com.uber.reporter.OneShotGate
import io.reactivex.CompletableSource
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.ExecutorService

/**
 * A [ScopeProvider] that carries an [ExecutorService].
 */
class LifecycleScopeProvider2 private constructor(
        /**
         * The [ExecutorService] this provider was created with.
         */
        val executor: ExecutorService
) : ScopeProvider {
    /**
     * The scope ends when this subject completes or errors.
     */
    private val subject: CompletableSubject = CompletableSubject.create()
    private val lifecycle = OneShotGate()

    companion object Factory {
        // Internal, so only this module can create instances.
        internal fun create(executorService: ExecutorService): LifecycleScopeProvider2 {
            return LifecycleScopeProvider2(executorService)
        }
    }

    init {
        // Forwards a fresh subject's terminal event into the scope subject.
        CompletableSubject.create().subscribe(subject)
    }

    /**
     * Every call returns the same subject, so all scoped subscribers end together.
     */
    override fun requestScope(): CompletableSource = subject
}
