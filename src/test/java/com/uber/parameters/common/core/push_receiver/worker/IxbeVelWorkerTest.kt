/*
 * worker() builds each worker by hand. Its input data carries the message under
 * "key_parameter_push_message", every executor runs tasks on the calling thread, and progress and
 * foreground updates return an already finished future. The dependencies are set on the worker
 * after it is built. The parameter sync's push records each payload in the pushed list, which
 * starts empty in each test because JUnit makes a new instance per test, while the other sync
 * methods do nothing. Each test blocks on createWork() and checks its result and the recorded
 * payloads.
 */
package com.uber.parameters.common.core.push_receiver.worker

import analytics.ParametersAnalyticsConfig
import analytics.ParametersAnalyticsHelper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.parameters4.FlagStream
import com.google.common.util.concurrent.Futures
import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload
import com.uber.model.core.generated.edge.services.parameterpush.PushMode
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parameters.sync.ParameterSync

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IxbeVelWorkerTest {

    private val pushed = mutableListOf<ParameterPushPayload>()

    @Test
    fun pushMessageIsParsedAndHandedToTheParameterSync() {
        // A replace-mode message with an empty parameter list must give success, and
        // pushed.single() below also requires exactly one recorded payload.
        assertEquals(ListenableWorker.Result.success(), worker("""{"mode":"PUSH_MODE_REPLACE","parameters":[]}""").createWork().blockingGet())
        assertEquals(PushMode.PUSH_MODE_REPLACE, pushed.single().mode)
    }

    @Test
    fun unreadableMessageFailsWithoutPushing() {
        // Text that is not JSON must give failure, and the empty list shows push was never
        // reached.
        assertEquals(ListenableWorker.Result.failure(), worker("not json").createWork().blockingGet())
        assertEquals(0, pushed.size)
    }

    private fun worker(message: String): IxbeVelWorker {
        val input = Data.Builder().putString("key_parameter_push_message", message).build()
        // Running every task on the calling thread keeps the work synchronous, so blockingGet
        // returns without any background scheduler.
        val direct = Executor { it.run() }
        val done = Futures.immediateVoidFuture()
        val parameters = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> done }, ForegroundUpdater { _, _, _ -> done })
        return IxbeVelWorker(RuntimeEnvironment.getApplication(), parameters).also { it.setDependencies(dependencies()) }
    }

    private fun dependencies() = object : WorkerDependencies {
        override fun getParametersAnalyticsHelper() = ParametersAnalyticsHelper(ParametersAnalyticsConfig())
        // The flag stream emits true once and completes.
        override fun getFlagStream() = FlagStream { Observable.just(true) }
        override fun getParameterSync() = object : ParameterSync {
            override fun save(getMobileParametersResponse: GetMobileParametersResponse) = Completable.complete()
            override fun push(ixbeVelPayload: ParameterPushPayload) = Completable.fromAction { pushed += ixbeVelPayload }
            override fun saveLegacy(getMobileParametersResponse: GetMobileParametersResponse) = Completable.complete()
            override fun reset() {}
        }
    }
}
