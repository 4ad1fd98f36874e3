/*
 * Installs modules locally without Play Core. startInstall takes a new session id, stores an
 * unfinished task under it and pushes the id and module names into a relay. The init block's
 * subscriber handles each request 200 ms later on the main thread: it records the modules,
 * completes and removes the task, and sends the single registered listener one state built with
 * status 5.
 */
package app.split

import app.tasks.CompletableTask
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.tasks.Task
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import com.jakewharton.rxrelay2.PublishRelay

class SplitInstallManagerImpl : SplitInstallManager {

    private var listener: SplitInstallStateUpdatedListener? = null
    /**
     * Each item pairs a session id with the module names requested for it.
     */
    private val requests = PublishRelay.create<Pair<Int, List<String>>>()
    private val installedModules = mutableSetOf<String>()
    /**
     * Keyed by session id, each task waits until the delayed subscriber completes and removes it.
     */
    private val pendingTasks = hashMapOf<Int, CompletableTask<Int>>()
    /**
     * Starts at 1, and incrementAndGet returns the new value, so the first session id is 2.
     */
    private val sessionIdCounter = AtomicInteger(1)

    /**
     * The delay moves work off the caller's thread, and observeOn brings it back so listener and
     * task callbacks run on the main thread.
     */
    init {
        // feed the stream with fake async downloading and installation
        requests.delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { request ->
                    installedModules.addAll(request.second)

                    // complete the task
                    val task = pendingTasks.remove(request.first)
                    task?.complete(request.first)

                    // process listener callbacks
                    listener?.onStateUpdate(
                            SplitInstallSessionState.create(
                                    request.first,
                                    5, // installed
                                    0,
                                    100,
                                    100,
                                    request.second,
                                    listOf()))
                }
    }

    /**
     * Only one listener is held, and registering a new one replaces the previous one.
     */
    override fun registerListener(listener: SplitInstallStateUpdatedListener) {
        this.listener = listener
    }

    /**
     * Clears the listener whatever argument is passed.
     */
    override fun unregisterListener(listener: SplitInstallStateUpdatedListener) {
        this.listener = null
    }

    override fun startInstall(request: SplitInstallRequest): Task<Int> {
        val session =  nextSessionId()
        val task = CompletableTask<Int>()
        // The task is stored before the request is pushed, so the subscriber finds it under this
        // id.
        pendingTasks[session] = task
        requests.accept(session to request.moduleNames)
        return task

    }

    override fun cancelInstall(sessionId: Int): Task<Void?> {
        return CompletableTask()
    }

    /**
     * Always reports that a dialog was started and shows none.
     */
    override fun startConfirmationDialog(sessionState: SplitInstallSessionState, starter: IntentSenderForResultStarter, requestCode: Int): Boolean {
        return true
    }

    /**
     * Returns the same set the subscriber adds to, not a copy.
     */
    override fun getInstalledModules(): MutableSet<String> {
        return installedModules
    }

    private fun nextSessionId(): Int {
        return sessionIdCounter.incrementAndGet()
    }
}
