/*
 * Queues split-module install requests, runs them one at a time through the SplitInstallManager,
 * and turns each install session's updates into observables. requestInstall splits a request into
 * modules that are already installed and modules to install. Modules already installed are emitted
 * at once. The modules to install wait in stateHolder until the queue hands back this request, and
 * then startInstall begins a session. Once a session id arrives, emitInstalled attaches
 * per-session subscriptions that feed logging, caller listeners, confirmation dialogs,
 * cancellation and failure reporting. Each of these ends when request.completable completes.
 * registerListener must run before installs so the publisher receives updates, and
 * unregisterListener disposes every subscription held in disposables.
 */
package app.split

import android.content.ContextWrapper
import app.split.config.SplitManagerConfig
import app.split.error.ModuleInstallException
import app.split.logging.SplitLogProvider
import app.split.logging.SplitType
import app.split.module.ModuleInstaller
import modules.SplitModule
import app.split.queue.InstallRequest
import splitinstall.RequestQueue
import app.split.request.RetryWithDelay
import app.split.request.TakeUntilCancel
import app.split.request.buildRequest
import splitinstall.model.SessionStatus
import app.split.session.UserConfirmationIntentStarter
import app.split.error.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Cancellable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Handles split modules install requests by registering a request queue
 * and executing them one at a time.
 */
internal class SplitInstallController(private val appContextHolder: InstantAppCompat,
                                      private val splitInstallManager: SplitInstallManager,
                                      private val stateUpdatePublisher: SessionStatePublisher,
                                      private val userConfirmationIntentStarter: UserConfirmationIntentStarter,
                                      private val splitManagerConfig: SplitManagerConfig,
                                      splitLogger: SplitLogProvider
) : ModuleInstaller, SplitInstallListener {

  /**
   * Wraps the context in InstantAppCompat and creates a new SessionStateStore to act as the state
   * publisher.
   */
  constructor(context: ContextWrapper,
              splitInstallManager: SplitInstallManager,
              userConfirmationIntentStarter: UserConfirmationIntentStarter,
              splitManagerConfig: SplitManagerConfig,
              splitLogger: SplitLogProvider
  ) : this(
          appContextHolder = InstantAppCompat(context),
          splitInstallManager = splitInstallManager,
          stateUpdatePublisher = SessionStateStore(),
          userConfirmationIntentStarter = userConfirmationIntentStarter,
          splitManagerConfig = splitManagerConfig,
          splitLogger = splitLogger
  )

  /**
   * Starts at 1, and each confirmation dialog takes the next value as its request code, so two
   * open dialogs never share a code.
   */
  private val sessionCounter = AtomicInteger(1)
  /**
   * Holds every per-session subscription so unregisterListener can end them all at once; with
   * RxJava, anything added after dispose is disposed immediately.
   */
  private val disposables = CompositeDisposable()
  private val errorReporter = splitLogger.errorReporter()
  private val moduleLogger = splitLogger.moduleLogger()
  private val sessionLogger = splitLogger.sessionLogger()
  /**
   * The queue's capacity comes from maxPendingRequests in the config.
   */
  private val stateHolder = RequestQueue(splitManagerConfig.maxPendingRequests())

  override fun registerListener() {
    splitInstallManager.registerListener(stateUpdatePublisher)
  }

  override fun unregisterListener() {
    // The publisher is cleared before it is detached from the manager, and only then are the
    // session subscriptions disposed.
    stateUpdatePublisher.clear()
    splitInstallManager.unregisterListener(stateUpdatePublisher)
    disposables.dispose()
  }

  override fun requestInstall(request: InstallRequest.ModuleRequest): Observable<List<SplitModule>> {
    val installedModules = splitInstallManager.installedModules.map(::SplitModule)
    // Example: installed {a, b} and requested [b, c] give already installed {b} and to install
    // [c].
    val alreadyInstalledModules = installedModules intersect request.modules
    val modulesToInstall = request.modules - alreadyInstalledModules

    val emitAlreadyInstalledModules = if (alreadyInstalledModules.isEmpty()) {
      Observable.empty()
    } else {
      emitModules(alreadyInstalledModules.toList())
    }

    val emitModulesToInstall = if (modulesToInstall.isEmpty()) {
      Observable.empty()
    } else {
      // Nothing is queued until the result is subscribed. The identity filter waits for this exact
      // request object to reach the head of the queue, and take(1) acts on that turn once.
      stateHolder.observeRequests()
              .doOnSubscribe { stateHolder.enqueue(request) }
              .filter { it === request }
              .take(1)
              .flatMap {
                moduleLogger.installStarted(moduleNames = modulesToInstall.map { it.name() },
                        splitType = SplitType.MODULE)
                startInstall(request, buildRequest(modulesToInstall))
                        .switchMap { sessionId ->
                          when (sessionId) {
                            // A session id of 0 is answered with the requested modules directly
                            0 -> emitModules(modulesToInstall)
                            else -> stateUpdatePublisher.observeSessionState(sessionId)
                          }
                        }
                        .doAfterNext { clearSessionState() }
                        .doOnError { scheduleDelayedReset() }
                        .compose(TakeUntilCancel(modulesToInstall, request.completable))
              }
    }

    return Observable
            .mergeDelayError(emitAlreadyInstalledModules, emitModulesToInstall)
            .cache()
  }

  private fun scheduleDelayedReset() {
    // Frees the slot after pendingRequestTimeout seconds, so the queue can move on after a failed
    // request.
    Completable.timer(splitManagerConfig.pendingRequestTimeout(), TimeUnit.SECONDS)
            .subscribe { stateHolder.dequeue() }
  }

  private fun clearSessionState() {
    // Runs installIfInstantApp on the context holder before the queue advances.
    appContextHolder.installIfInstantApp()
    stateHolder.dequeue()
  }

  override fun isModuleInstalled(module: SplitModule): Boolean {
    // Matches by module name against the manager's installed set.
    return splitInstallManager.installedModules.contains(module.name())
  }

  private fun startInstall(request: InstallRequest, splitRequest: SplitInstallRequest): Observable<Int> {
    // The emitter is never completed. It stays open for the session, so failures found later by
    // observeSessionState can still reach it. RetryWithDelay is applied with the maxRetries and
    // retryDelay values from the config.
    return Observable.create<Int> { emitter ->
      splitInstallManager
              .startInstall(splitRequest)
              .addOnSuccessListener { sessionId: Int ->
                getSplitsFromRequest(request, splitRequest).also {
                  emitInstalled(emitter, sessionId, it, request)
                }
              }
              .addOnFailureListener { error ->
                emitError(emitter, "Failed to install $splitRequest", error)
              }
    }.compose(RetryWithDelay(splitManagerConfig.maxRetries(), splitManagerConfig.retryDelay()))
  }

  private fun emitError(emitter: ObservableEmitter<Int>,
                        message: String,
                        error: Throwable) {
    // Skips delivery when the subscriber is gone, but the error is wrapped and reported only when
    // it is delivered.
    if (!emitter.isDisposed)
      emitter.onError(wrapInstallError(error, message))
  }

  private fun emitInstalled(emitter: ObservableEmitter<Int>,
                            sessionId: Int,
                            splits: List<String>,
                            request: InstallRequest) {
    // Only the emission depends on disposal; the session wiring below is attached either way.
    if (!emitter.isDisposed) {
      sessionLogger.installStarted(sessionId, splits)
      emitter.onNext(sessionId)
    }

    // Every observer attached below stops when request.completable completes.
    observeListeners(request, sessionId, request.completable)
    observeUserConfirmation(sessionId, request.completable)
    // When request.completable completes, the cancellation is logged and the manager cancels this
    // session.
    cancelOnDispose(request, Cancellable {
      sessionLogger.installCancelled(sessionId, splits)
      splitInstallManager.cancelInstall(sessionId)
    })
    observeStatusUpdates(sessionId, request.completable)
    observeSessionState(request, sessionId, request.completable, emitter)
  }

  private fun observeStatusUpdates(sessionId: Int, completable: Completable) {
    stateUpdatePublisher
            .observeStatusUpdates(sessionId)
            .takeUntil(completable.toObservable<Any>())
            .filter {
              // Only DOWNLOADED and INSTALLED updates go on to be logged.
              val status = SessionStatus.getStatusByCode(it.status())
              status == SessionStatus.DOWNLOADED || status == SessionStatus.INSTALLED
            }
            .subscribe {
              // Uses module names when there are any and otherwise the languages; the elvis
              // operator binds after the infix "to". Example: empty modules with languages [fr]
              // give ([fr], LANGUAGE).
              val (splits, type) = it.moduleNames()
                      .takeIf { it.isNotEmpty() }
                      ?.let { it to SplitType.MODULE }
                      ?: it.languages() to SplitType.LANGUAGE

              when (SessionStatus.getStatusByCode(it.status())) {
                SessionStatus.DOWNLOADED -> moduleLogger.downloadFinished(splits = splits, type = type)
                SessionStatus.INSTALLED -> {
                  sessionLogger.installSucceeded(sessionId, splits, type)
                  moduleLogger.installFinished(splits = splits, type = type)
                }
              }
            }.addTo(disposables)
  }

  private fun observeListeners(request: InstallRequest, sessionId: Int, completable: Completable) {
    // Each consumer is subscribed only when the request's params supply it.
    request.params?.downloadedBytesConsumer?.let {
      stateUpdatePublisher
              .observeDownloadedBytes(sessionId)
              .takeUntil(completable.toObservable<Any>())
              .subscribe(it)
              .addTo(disposables)
    }
    request.params?.statusConsumer?.let {
      stateUpdatePublisher
              .observeStatusUpdates(sessionId)
              .takeUntil(completable.toObservable<Any>())
              .map { SessionStatus.getStatusByCode(it.status()) }
              .subscribe(it)
              .addTo(disposables)
    }
  }

  private fun observeUserConfirmation(sessionId: Int, completable: Completable) {
    // These values are captured by the subscriber below and replaced on every confirmation event,
    // so the OK or CANCEL log names the splits of the latest dialog.
    var modulesToInstall = mutableListOf<String>()
    var splitType = SplitType.MODULE
    stateUpdatePublisher
            .observeUserConfirmation(sessionId)
            .switchMapSingle {
              modulesToInstall = mutableListOf()
              if (it.moduleNames().isNotEmpty()) {
                modulesToInstall.addAll(it.moduleNames())
                splitType = SplitType.MODULE
              } else {
                modulesToInstall.addAll(it.languages())
                splitType = SplitType.LANGUAGE
              }
              moduleLogger.userConfirmationShown(splits = modulesToInstall, type = splitType)
              val requestCode = sessionCounter.getAndIncrement()
              splitInstallManager
                      .startConfirmationDialogForResult(it, userConfirmationIntentStarter, requestCode)
              // The returned result is matched to this dialog through the same request code passed
              // to startConfirmationDialogForResult.
              userConfirmationIntentStarter.confirmationResult(requestCode)
            }
            .takeUntil(completable.toObservable<Any>())
            .subscribe { userConfirmation ->
              when (userConfirmation) {
                UserConfirmationIntentStarter.ConfirmationResult.OK ->
                  moduleLogger.userConfirmationOk(splits = modulesToInstall, type = splitType)
                UserConfirmationIntentStarter.ConfirmationResult.CANCEL ->
                  moduleLogger.userConfirmationCancelled(splits = modulesToInstall, type = splitType)
              }
            }.addTo(disposables)
  }

  private fun cancelOnDispose(request: InstallRequest, cancellable: Cancellable) {
    // The subscribe lambda is the completion action, so the cancellable runs only when the
    // completable completes.
    disposables.add(request.completable
            .subscribe { cancellable.cancel() })
  }

  private fun wrapInstallError(error: Throwable, message: String): Exception {
    // An error that is a SplitInstallException keeps its error code; any other error is wrapped
    // without one.
    val wrappedError = when (error) {
      is SplitInstallException -> ModuleInstallException(message, error, error.errorCode)
      else -> ModuleInstallException(message, error)
    }
    errorReporter.report(wrappedError)
    return wrappedError
  }

  /**
   * Language requests are reported as language tags made with Locale.toLanguageTag.
   */
  private fun getSplitsFromRequest(request: InstallRequest, splitRequest: SplitInstallRequest): List<String> {
    return when (request) {
      is InstallRequest.ModuleRequest -> splitRequest.moduleNames
      is InstallRequest.LanguageRequest -> splitRequest.languages.map(Locale::toLanguageTag)
    }
  }

  private fun observeSessionState(request: InstallRequest, sessionId: Int, completable: Completable, emitter: ObservableEmitter<Int>) {
    stateUpdatePublisher
            .observeStatusUpdates(sessionId)
            .takeUntil(completable.toObservable<Any>())
            .subscribe {
              // A FAILED status becomes an error on the startInstall emitter. It carries the
              // session's error code and travels to requestInstall's doOnError, which schedules
              // the delayed queue reset.
              if (it.status() == SessionStatus.FAILED.code) {
                emitError(emitter, "Install failed for $request", SplitInstallException(it.errorCode()))
              }
            }.addTo(disposables)
  }

  private fun emitModules(modules: List<SplitModule>): Observable<List<SplitModule>> {
    // Logs these modules as installed and emits them as a single list.
    moduleLogger.moduleInstalled(moduleNames = modules.map { it.name() }, splitType = SplitType.MODULE)
    return Observable.just(modules)
  }
}
