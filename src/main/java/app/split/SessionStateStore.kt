/*
 * Turns each SplitInstallSessionState passed to publishState into typed per-session streams:
 * download progress, newly installed modules, confirmation requests and every raw state.
 * publishState routes a state by its status code to the matching subject and then always to
 * allStates, and each observe method filters one subject by session id. closeSubjects completes
 * every subject, so it should come last.
 */
package app.split

import modules.SplitModule
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import splitinstall.model.SessionStatus
import splitinstall.model.SessionUpdate.DownloadedBytesUpdate
import splitinstall.model.SessionUpdate.InstalledLanguagesUpdate
import splitinstall.model.SessionUpdate.InstalledModulesUpdate

/**
 * Keeps the current state of installing or updating [SplitInstallSessionState] instances
 * and provides ways to consume it more easily.
 */
internal class SessionStateStore : SessionStateSource {

    /**
     * A BehaviorSubject replays its latest value, so a late subscriber sees the last progress at
     * once.
     */
    private val activeUpdates: Subject<DownloadedBytesUpdate> = BehaviorSubject.create()
    /**
     * PublishSubjects emit only to current subscribers, so events published before subscribing are
     * lost.
     */
    private val installedUpdates: Subject<InstalledModulesUpdate> = PublishSubject.create()
    private val pendingUpdates: Subject<InstalledLanguagesUpdate> = PublishSubject.create()
    private val confirmationUpdates: Subject<SplitInstallSessionState> = PublishSubject.create()
    /**
     * Replays the latest state of any session to new subscribers, which the filter in
     * observeStates may then drop.
     */
    private val allStates: Subject<SplitInstallSessionState> = BehaviorSubject.create()

    override fun publishState(state: SplitInstallSessionState) {
        // Statuses other than the three handled here reach only allStates.
        when (SessionStatus.getStatusByCode(state.status())) {
            SessionStatus.DOWNLOADING -> {
                activeUpdates.onNext(DownloadedBytesUpdate(
                        state.sessionId(),
                        state.bytesDownloaded(),
                        state.totalBytesToDownload()))
            }
            SessionStatus.REQUIRES_USER_CONFIRMATION -> {
                confirmationUpdates.onNext(state)
            }
            SessionStatus.INSTALLED -> {
                // An INSTALLED state can carry modules, languages or both, so each list is checked
                // and published on its own.
                if (state.moduleNames().isNotEmpty()) {
                    installedUpdates.onNext(InstalledModulesUpdate(state.sessionId(), state.moduleNames()))
                }
                if (state.languages().isNotEmpty()) {
                    pendingUpdates.onNext(InstalledLanguagesUpdate(state.sessionId(), state.languages()))
                }
            }
            else -> {
                // noop
            }
        }
        // Runs after the status branch, so the specific streams see a state before allStates does.
        allStates.onNext(state)
    }

    override fun observeActive(sessionId: Int): Observable<DownloadedBytesUpdate> {
        return activeUpdates
                .hide()
                .filter { update -> update.sessionId == sessionId }
                .distinctUntilChanged()
    }

    /**
     * The scan subtracts the previous emission from each new list: with an empty seed, [a, b]
     * yields [a, b] and a following [a, b, c] yields [c]; the empty seed itself is dropped by the
     * isNotEmpty filter.
     */
    override fun observeInstalled(sessionId: Int): Observable<List<SplitModule>> {
        return installedUpdates
                .hide()
                .filter { installedEvent -> installedEvent.sessionId == sessionId }
                .map { it.moduleNames.map { SplitModule(it) } }
                .scan(listOf<SplitModule>()) { t1, t2 -> t2 - t1 }
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
    }

    override fun observeStates(sessionId: Int): Observable<SplitInstallSessionState> {
        return allStates
                .hide()
                .filter { state -> state.sessionId() == sessionId }
    }

    override fun observeConfirmation(sessionId: Int): Observable<SplitInstallSessionState> {
        return confirmationUpdates
                .hide()
                .filter { state -> state.sessionId() == sessionId }
    }

    /**
     * After completion the subjects emit nothing more, and a later publishState has no effect.
     */
    override fun closeSubjects() {
        activeUpdates.onComplete()
        installedUpdates.onComplete()
        pendingUpdates.onComplete()
        confirmationUpdates.onComplete()
        allStates.onComplete()
    }

}
