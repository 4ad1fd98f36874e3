package app.failover;

import app.util.nullsafe.NullChecks;
import com.google.common.base.Optional;
import hosts.HostnameProvider;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.subjects.PublishSubject;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import logging.Logger;
import service.ServiceUnavailableException;
import timing.Clock;

/**
 * FailoverStateMachine implements failover logic by maintaining the state of the failover and
 * keeping track of the hostnames available for the primary and backup tiers.
 *
 * <p>In addition to failover logic, the FailoverStateMachine is also responsible for failback
 * logic.
 *
 * <p>When warmup is enabled, responses are also passed to a DcOffloadHandler, which may pick the
 * hostname for requests that use host failover.
 *
 * <p>The FailoverStateMachine manages the state and possible state transitions by maintaining
 * references to the state-transition-related timestamps and parameters taken from the routing
 * configuration. Events are queued through {@link #enqueue(RequestTiming)} and processed in
 * {@link #run()}.
 */
public class FailoverStateMachine implements Router {
  /**
   * Read without a lock by handleRedirect and onHealthResult on the run() thread. Writes from the
   * run() thread go through changeHostname.
   */
  private volatile String hostname = ""; // current hostname, either primary or backup. Set on initialize()
  private volatile HostTier tier = HostTier.PRIMARY; // current tier, either primary or backup. Set on initialize()
  private volatile FailoverState state = FailoverState.PRIMARY;  // PRIMARY, FAILOVER, BACKUP or RECOVERY. Set on initialize()

  // state helpers
  // first hostname of each tier
  private final Map<HostTier, String> tierHostnames = new HashMap<HostTier, String>();
  private int backupMultiplier = 1;  // backup period multiplier; increases on repeated backup periods within the reset window, up to the max recovery time
  private long lastBackupFailTime = -1;  // Time the last backup period ended and recovery started

  private long lastRedirectTime = -1;  // Last time a redirect occurred
  private int redirectCount = 0; // Number of times we see the same redirect within time window
  private String redirectTarget = ""; // Target of last redirect
  private long redirectStartTime; // Time the current redirect count started

  private long suppressedRedirects = 0;  // Number of hostname requests served while redirects were being counted
  // State transition helpers
  private long primaryFailStartTime;  // record the time primary host is consistently failing, either for timeout or failure rate
  private long primaryFailLatency;   // the first recorded latency of primary failure
  private long primaryFailCount;     // Number of times a failure occurred on primary request, including timeouts
  private String canaryHostname = null;  // the hostname the last canary was sent to
  private long backupStartTime;     // start time of switching to backup (used for scheduling)
  private long recoveryStartTime;   // start time of the current backup period, used for the recovery duration metric
  private long failoverCount = 0;   // number of failovers that have occurred
  //timeout helpers
  private boolean failoverHoldActive = false;   // is the failover hold active?
  private long holdStartTime = -1;        // the timestamp when the hold started
  private long stateStartTime = -1;
  private long failoverStartTime = -1;
  private long canaryStartTime = -1;
  private volatile CanaryObserver canaryObserver;

  // Optional redirect recorder - collects redirect data for pattern detection
  private RedirectRecorder redirectRecorder = null;

  // Configurable parameters
  private long minPrimaryFailTime;   // minimum failing time before the failure rate is checked
  private long maxPrimaryFailTime;   // failing time after which failover happens regardless of the rate
  private final long minPrimaryFailCount;  // failure count that must be exceeded for the failure rate condition
  private final long baseRecoveryTime; // base recovery time
  private final long maxRecoveryTime; // max recovery time
  private long multiplierResetWindow; // multiplier reset window
  private final long canaryInterval; // time to wait between canary hits
  private final long maxFailoverCount; // number of failovers allowed before a hold
  private final long failoverHoldTime; // the hold time after we fail the max number of times

  // events waiting to be processed by run()
  protected final LinkedBlockingQueue<RequestTiming> eventQueue =
          new LinkedBlockingQueue<>();

  // dependencies
  private final Clock clock;
  private final HostnameProvider hostnameProvider;
  private final FailoverMetrics metrics;
  private final HostnameTierResolver hostnameResolver;
  private DcOffloadHandler listener; // set if warmup is enabled, handles DC offload
  private final PublishSubject<String> hostnameSubject;
  private CompletionListener canarySender;   // sends canary when called

  // redirect parameters
  private int redirectThreshold;
  private long redirectWindow;

  FailoverStateMachine(
      RoutingConfig routingConfig,
      HostnameProvider hostnameProvider,
      Clock clock,
      FailoverMetrics metrics,
      PublishSubject<String> hostnameSubject,
      RedirectSettings redirectSettings,
      TimingLogger timingRecorder,
      CompletionListener listener) {

    this.clock = clock;
    this.hostnameProvider = hostnameProvider;
    hostnameResolver = new HostnameTierResolver(routingConfig, hostnameProvider);
    this.metrics = metrics;
    // initialize failure strategy
    minPrimaryFailTime = routingConfig.getCacheTtlMs();
    maxPrimaryFailTime = routingConfig.getMinSamples();
    minPrimaryFailCount = routingConfig.getReadTimeoutMs();
    // initialize recovery strategy
    baseRecoveryTime = routingConfig.getHeartbeatMs();
    maxRecoveryTime = routingConfig.getPollIntervalMs();
    multiplierResetWindow = routingConfig.getWarmupMs();
    // initialize timeout parameters
    canaryInterval = routingConfig.getTimeoutMs() * 2L;
    maxFailoverCount = routingConfig.getMaxRedirects();
    failoverHoldTime = routingConfig.getConnectTimeoutMs();
    this.hostnameSubject = hostnameSubject;

    // initialize redirect settings
    redirectThreshold = routingConfig.getMaxAttempts();
    redirectWindow = routingConfig.getRetryBackoffMs();

    // initialize DCR offload handler
    if (routingConfig.isWarmupEnabled()) {
      this.listener = DcOffloadHandlerFactory.create(routingConfig, clock, metrics, "TieredFailover");
    }

    // Initialize redirect recorder if enabled
    if (redirectSettings.isEnabled()) {
      this.redirectRecorder = new RedirectRecorder(redirectSettings, timingRecorder, "TieredFailover");
    }

    // Here `listener` is the constructor parameter (the canary sender), not the DcOffloadHandler
    // field set above.
    this.canarySender = listener;
    // Must run last because changeHostname uses metrics, hostnameSubject and the optional
    // DcOffloadHandler, all assigned above.
    initialize(routingConfig);
  }

  public FailoverStateMachine(
                              RoutingConfig routingConfig,
                              HostnameProvider hostnameProvider,
                              Clock clock,
                              bmg.a_2<bop.z_2> clientProvider,
                              FailoverMetrics metrics,
                              PublishSubject<String> hostnameSubject,
                              RedirectSettings redirectSettings,
                              TimingLogger timingRecorder) {

    this(
        routingConfig,
        hostnameProvider,
        clock,
        metrics,
        hostnameSubject,
        redirectSettings,
        timingRecorder,
        new HealthCheckSender(clientProvider, routingConfig.getTimeoutMs()));
  }

  /**
   * Stamps the start time before queueing so run() can report the time an event waited. The queue
   * is unbounded, so offer never blocks the caller.
   */
  @Override
  public void enqueue(RequestTiming event) {
    event.markStart(clock.now());
    eventQueue.offer(event);
  }

  /**
   * Get the destination URL.
   */
  public synchronized String getHostname() {
    // Each read while a redirect is being counted adds to the suppressed total. handleRedirect
    // reports that total and clears it when the switch happens.
    if (redirectCount > 0) {
      suppressedRedirects++;
    }
    return hostname;
  }

  @Override
  public String selectHost(String path, RoutingConfig updatedConfig) {
    // Health-check paths take precedence and always go to the tier that is not current, which is
    // where canaries are aimed.
    if (path.contains("/rt/health")) {
      return getOppositeTierHostname();
    } else if (updatedConfig.isHostFailoverEnabled(path)) {
      return resolveFromListener();
    } else {
      return getHostname();
    }
  }

  @Override
  public Observable<String> events() {
    // Exposes only the Observable side, so callers can subscribe but cannot push hostnames.
    return hostnameSubject.hide();
  }

  /**
   * If listener exists, it should handle the warmup and pick the right hostname. If the listener
   * does not find a host, the current hostname is returned.
   * @return returns the Routed Destination
   */
  public synchronized String resolveFromListener() {
    if (listener != null) {
      String offloadHostname = listener.getOffloadHost();
      if (offloadHostname != null) {
        return offloadHostname;
      }
    }
    return getHostname();
  }

  public synchronized String getOppositeTierHostname() {
    // Both tiers are put into tierHostnames in initialize(), which the constructor calls before
    // the object is usable.
    return NullChecks.castToNonNull(tierHostnames.get(tier == HostTier.PRIMARY ? HostTier.BACKUP : HostTier.PRIMARY));
  }

  /**
   * Processes queued events forever.
   */
  @Override
  public void run() {
    // Single consumer loop that never exits. A 20 ms poll returns null when idle and the loop
    // simply polls again.
    while (true) {
      RequestTiming req = null;
      try {
        req = eventQueue.poll(20, TimeUnit.MILLISECONDS);
        if (req != null) {
          // Marks the dequeue time. The finally block reports the elapsed time and the total time
          // even when handling throws.
          req.markEnd(clock.now());
          if (req.kind() == ResponseKind.REDIRECT) {
            // The cast holds because REDIRECT is the kind RedirectEvent reports. Events of any
            // other kind than REDIRECT or RESPONSE are dropped.
            RedirectEvent redirect = (RedirectEvent) req;
            handleRedirect(redirect.getOriginalHostname(),
                    redirect.getRedirectedHostname(), redirect.getReason(), redirect.getTimestamp());
          } else if (req.kind() == ResponseKind.RESPONSE) {
            onHealthResult(
                    ((RoutingResult) req).getCanary(),
                    ((RoutingResult) req).getDcOffloadRequest(),
                    ((RoutingResult) req).getSuccess(),
                    ((RoutingResult) req).getRequestHostname(),
                    ((RoutingResult) req).getBreadCrumb(),
                    ((RoutingResult) req).getUrlPath(),
                    ((RoutingResult) req).getLatency(),
                    ((RoutingResult) req).getStatusCode()
            );
          }
        }
      } catch (Throwable t) {
        // Every throwable, interrupts included, is logged and the loop continues, so one bad event
        // cannot stop failover handling.
        Logger.forKey(FailoverMonitoringKey.FAILOVER_MONITORING_KEY).log(t, "Exception/Throwable thrown in the run() method of FailoverRedirectEventHandler");
      } finally {
        if (req != null) {
          metrics.recordEventLatency("TieredFailover", req.getElapsed(), clock.now() - req.getPendingTime(), true);
        }
      }
    }
  }

  /**
   * Initializes the state from the configuration and the stored hostname
   */
  private void initialize(RoutingConfig updatedConfig) {
    // Initialize both primary and backup hostnames
    tierHostnames.put(HostTier.PRIMARY, hostnameResolver.getHostnameAtIndex(HostTier.PRIMARY, 0));
    // Keeps the first hostname of each tier. If a tier is missing, the resolver falls back to the
    // configured failover host.
    tierHostnames.put(HostTier.BACKUP, hostnameResolver.getHostnameAtIndex(HostTier.BACKUP, 0));
    // In debug mode the machine starts on primary synchronously. A stored backup hostname can then
    // switch it to BACKUP from the observer callback, possibly after the constructor has returned.
    // Errors and empty or absent values leave it on primary.
    if (updatedConfig.isDebugEnabled()) {
      // reset to primary
      resetToPrimary();
      // replace primary hostname with a stored backup if the backup exists and is not blank
      hostnameProvider.observeHostname()
              .c(1, TimeUnit.SECONDS)
              .a(new SingleObserver<Optional<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                  // no op
                }

                @Override
                public void onSuccess(Optional<String> hostnameOptional) {
                  // if we have a stored backup, initialize with it
                  if (hostnameOptional.isPresent() && !hostnameOptional.get().isEmpty()) {
                    initializeWithBackup(hostnameOptional.get());
                  }
                }

                @Override
                public void onError(Throwable e) {
                  // no op
                }
              });
    } else {
      // Otherwise the stored hostname is read synchronously. A non-empty value means the last run
      // ended on the backup tier.
      String storedHostname = hostnameProvider.getStoredHostname();
      if (storedHostname != null && !storedHostname.isEmpty()) {
        // set the stored hostname to the backup tier
        initializeWithBackup(storedHostname);
      } else {
        resetToPrimary();
      }
    }
  }

  /**
   * The hostname is neither stored nor reset here. Tier and state are set after changeHostname, so
   * subscribers are notified before they change.
   */
  private void resetToPrimary() {
    // change the hostname to primary when you are first launched
    changeHostname(hostnameResolver.getHostnameAtIndex(HostTier.PRIMARY, 0),
        "Initializing with state PRIMARY",
        FailoverEvent.INITIALIZE, false, false, "");
    // Set primary properties state
    tier = HostTier.PRIMARY;
    state = FailoverState.PRIMARY;
    primaryFailStartTime = -1;
    primaryFailLatency = -1;
    primaryFailCount = 0;
    stateStartTime = clock.now();
    metrics.recordState("TieredFailover", state);
  }

  private void initializeWithBackup(String storedHostname) {
    if (storedHostname != null && !storedHostname.isEmpty()) {
      // The message uses the current multiplier, which is still 1 during construction. The stored
      // hostname is not written back because it came from storage.
      changeHostname(storedHostname, FailoverEvent.initializedMessage(backupMultiplier * baseRecoveryTime),
              FailoverEvent.INITIALIZE, false, false, "");
      // Set backup properties and state
      tier = HostTier.BACKUP;
      state = FailoverState.BACKUP;
      backupStartTime = clock.now();
      recoveryStartTime = clock.now();
      backupMultiplier = 1;
      stateStartTime = clock.now();
      metrics.recordState("TieredFailover", state);
    }
  }

  /***
   * Handle redirects:
   * 1. Ignore redirects for hostnames other than the current one
   * 2. Unless the threshold is 1, count the same redirect within a time window before switching
   * 3. A redirect to a different target restarts the count
   * 4. When switching from the primary tier, re-initialize the primary state
   * @param originalHostname - to support debugging
   * @param redirectedHostname candidate hostname for future redirects
   */
  private void handleRedirect(String originalHostname, String redirectedHostname,
                                String reason, long timestamp) {
    boolean doSwitch = false;
    String stripRedirect = redirectedHostname;
    // Record redirect for pattern detection if recorder is available
    if (redirectRecorder != null) {
      redirectRecorder.record(new RedirectRecorder.RedirectRecord(
          originalHostname,
          redirectedHostname,
          timestamp,
          reason
      ));
    }
    // quick check to ensure the hostname matches
    if (hostname.contains(originalHostname)) {
      // strip a trailing / from the redirect
      if (redirectedHostname.endsWith("/")) {
        // Only one trailing slash is removed.
        stripRedirect = redirectedHostname.substring(0, redirectedHostname.length() - 1);
      }
      // See if we have a redirect threshold; threshold of 1 means take immediate action
      if (redirectThreshold != 1) {
        // Until the threshold is reached, do not switch
        doSwitch = false;
        // If the last redirect was longer than window ago, reset
        if (lastRedirectTime != -1 && timestamp - lastRedirectTime >= redirectWindow) {
          redirectCount = 1;
          redirectTarget = stripRedirect;
          redirectStartTime = clock.now();
        } else if (redirectTarget.equals(stripRedirect)) {
          redirectCount++;
          if (redirectCount >= redirectThreshold) {
            // allow the redirect and reset the count
            synchronized (this) {
              metrics.recordRedirectStats("TieredFailover",
                  originalHostname,
                  stripRedirect,
                  suppressedRedirects,
                  clock.now() - redirectStartTime,
                  redirectThreshold);
              // redirectTarget is kept, so a later redirect to the same target starts counting again
              // from 1.
              redirectCount = 0;
              suppressedRedirects = 0;
            }
            // allow the change
            doSwitch = true;
          }
        } else {
          // we got a new redirect set the count on this hostname
          redirectTarget = stripRedirect;
          redirectCount = 1;
          redirectStartTime = clock.now();
        }
        lastRedirectTime = timestamp;
      } else {
        // redirect limit is 1
        doSwitch = true;
      }
      if (doSwitch) {
        // record metrics
        metrics.recordRedirect("TieredFailover", originalHostname, stripRedirect, reason);
        synchronized (this) {
          // On the primary tier the redirect hostname is not stored and the provider is reset. On
          // the backup tier the redirect hostname is stored.
          boolean recovering = (tier == HostTier.PRIMARY);
          // Switch to redirect here
          // Note this will persist the redirect hostname when not on the primary tier.
          changeHostname(stripRedirect,
              FailoverEvent.redirectMessage(state),
              FailoverEvent.REDIRECT, !recovering,
              recovering, recovering ? "" : stripRedirect);
          // now we may need to re-initialize the primary
          if (recovering) {
            // also need to switch the state back to primary
            if (state != FailoverState.PRIMARY) {
              // During FAILOVER the tier is still PRIMARY, so a redirect there also ends FAILOVER.
              // The fail counters are then cleared without changing the hostname.
              setState(FailoverState.PRIMARY, FailoverEvent.REDIRECT, " due to Redirect");
            }
            // re-initialize the primary tier
            reinitializeTier(tier, false, "ReInitializing PRIMARY due to Redirect", FailoverEvent.REDIRECT);
          }
        }
      }
    }
  }

  private void onHealthResult(boolean canary,
                              boolean dCRequest,
                              boolean success,
                              String requestHostname,
                              String breadCrumb,
                              String path,
                              Long latency,
                              int statusCode) {
    // Ignore regular events for hosts other than the current one
    if (!dCRequest && !canary && !hostname.contains(requestHostname)) {
      return;
    }

    // process warmup before state shift logic
    if (listener != null && !canary) {
      // The offload handler sees warmup and regular events, never canaries, before any state logic
      // runs.
      listener.onResponse(dCRequest, success, breadCrumb, path, latency, statusCode);
    }

    // Don't do the failover logic for DC warm up requests.
    if (dCRequest) {
      return;
    }

    // Event logic
    boolean skipEvent = false;
    // Track timing rules
    switch (state) {

      // In PRIMARY only regular requests count. A single success resets the fail counters, so a
      // failover needs failures without an intervening success. Example: with a fail count
      // threshold of 5 and a minimum time of 2000 ms, the 6th failure arriving at least 2000 ms
      // after the first fails over. Any failure at least maxPrimaryFailTime after the first fails
      // over regardless of count. Both checks run only when a failure arrives.
      case PRIMARY:
        // only care about regular requests not canary
        if (!canary) {
          if (!success) {
            primaryFailCount++;
            // primary is failing, record start time
            if (primaryFailStartTime == -1) {
              primaryFailStartTime = clock.now();
              // record latency first time only
              primaryFailLatency = latency != null ? latency : 0;
            }
            // check if we have failed max time, or failed min time and minimum rate
            long totalFailTime = clock.now() - primaryFailStartTime;
            if (totalFailTime >= maxPrimaryFailTime) {
              failoverStartTime = clock.now();
              setState(FailoverState.FAILOVER, FailoverEvent.FAILURE_CONDITION_MET_MAX_THRESHOLD_TIME,
                      FailoverEvent.maxFailureTimeMessage(totalFailTime, primaryFailCount, primaryFailLatency));
              // we start with a failover so start canary
              failoverCount = 1;
              failoverHoldActive = false;
              startCanary();
            } else if (primaryFailCount > minPrimaryFailCount && totalFailTime >= minPrimaryFailTime) {
              failoverStartTime = clock.now();
              setState(FailoverState.FAILOVER,
                      FailoverEvent.FAILURE_CONDITION_MET_MIN_FAILURE_RATE, FailoverEvent.maxFailureRateMessage(totalFailTime, primaryFailCount, minPrimaryFailCount, primaryFailLatency));
              // we start with a failover so start canary
              failoverCount = 1;
              failoverHoldActive = false;
              startCanary();
            }
          } else {
            if (success) {
              String message = "ReInitializing PRIMARY due to success";
              // A null reason makes reinitializeTier skip its log line when there was nothing to
              // recover from.
              FailoverEvent reason = primaryFailCount > 0 ? FailoverEvent.PRIMARY_RECOVERED : null;
              reinitializeTier(this.tier, false, message, reason);
            }
          }
        }
        break;

      // In FAILOVER the tier and hostname stay primary while canaries probe the backup tier.
      case FAILOVER:
        //first, let's check if we're in a hold state
        if (failoverHoldActive && clock.now() - holdStartTime > failoverHoldTime) {
          //the hold has expired, start back up with canaries on the failover host
          failoverStartTime = clock.now();
          failoverCount++;
          startCanary();
          failoverHoldActive = false;
          // also skip if they come in, no need to process
          skipEvent = true;
        }

        if (!canary && !success) {
          // Failures keep counting here and are reported by recordFailureStats if the canary to
          // backup succeeds.
          primaryFailCount++;
        }
        // Send a canary after interval seconds.
        if (!canary) {
          // check if time to kick a new canary
          if (failoverStartTime != -1 && clock.now() - failoverStartTime >= canaryInterval) {
            metrics.recordFailoverDuration("TieredFailover", getOppositeTierHostname(),
                    clock.now() - failoverStartTime, true, false);
            failoverStartTime = clock.now();
            startCanary();
          }
        }

        if (!canary && success) {
          stopCanary();
          failoverStartTime = -1;
          // Any regular success means primary works again. The current hostname is passed back, so
          // storage is cleared, the provider is reset and a change event is emitted although the
          // hostname stays the same.
          switchState(
                  FailoverState.PRIMARY, HostTier.PRIMARY, false,
                  this.hostname, FailoverEvent.PRIMARY_RECOVERED, FailoverEvent.failoverSuccessMessage(failoverCount)
          );
        } else if (canary && success) {
          failoverStartTime = -1;
          canaryStartTime = -1;
          // Moves to the host the last canary reached and stores it. If no canary host was
          // recorded, only the state and tier change.
          switchState(
                  FailoverState.BACKUP, HostTier.BACKUP, false,
                  canaryHostname == null ? "" : canaryHostname, FailoverEvent.CANARY_TO_BACKUP_SUCCEEDED, FailoverEvent.canaryToBackupMessage(failoverCount)
          );
          recoveryStartTime = clock.now();
        } else if (canary && !success && !skipEvent) {
          //only kick a new canary if we haven't hit the max failovers
          if (failoverCount >= maxFailoverCount) {
            //enter hold state
            failoverHoldActive = true;
            holdStartTime = clock.now();
            failoverStartTime = -1;
          } else {
            //restart the timer and send a new canary right away
            failoverStartTime = clock.now();
            failoverCount++;
            startCanary();
          }
        }
        break;
      case BACKUP:
        // Wait until the backup is done
        if (clock.now() - backupStartTime > baseRecoveryTime * backupMultiplier) {
          lastBackupFailTime = clock.now();
          canaryStartTime = clock.now();
          setState(
                  FailoverState.RECOVERY, FailoverEvent.RECOVERY_TIME_ELAPSED,
                  FailoverEvent.recoveryElapsedMessage(baseRecoveryTime * backupMultiplier)
          );
          // The tier is still BACKUP, so the canary goes to the first primary host.
          startCanary();
          return;
        }
        // Switch to next host if a request fails
        if (!canary && !success) {
          // A failing backup host is replaced by the next one in its tier, and the new host is
          // stored.
          failOverHostname();
        }
        break;
      case RECOVERY:
        // if not canary, check for host failures; canary handled separately
        if (!canary) {
          // Switch to next host
          if (!success) {
            failOverHostname();
          }

          // the canary timed out
          if (canaryStartTime != -1 && clock.now() - canaryStartTime >= canaryInterval) {
            stopCanary();
            onCanaryFailed();
          }
        } else {  // Recovery and canary: Handle success
          if (success) {
            // The clear flag makes reinitializeTier switch to the first primary host, clear
            // storage and reset the provider.
            switchState(
                    FailoverState.PRIMARY, HostTier.PRIMARY, true, "", FailoverEvent.CANARY_TO_PRIMARY_SUCCEEDED, "Canary to PRIMARY succeeded while in RECOVERY"
            );
            // record recovery duration metric
            long recoveryTime = clock.now() - recoveryStartTime;
            metrics.recordRecoveryDuration("TieredFailover", recoveryTime);
          } else {
            onCanaryFailed();
          }
        }
        break;
      default:
        Logger.forKey(FailoverMonitoringKey.FAILOVER_MONITORING_KEY)
                .log("Unknown state " + state +
                        " encountered in FailoverRedirectHandler");
    }
  }

  /**
   * A failed recovery canary restarts the backup period with a longer multiplier, up to
   * maxRecoveryTime. The tier stays BACKUP. Example: base 60000 and max 300000 cap the multiplier
   * at 5.
   */
  private void onCanaryFailed() {
    backupStartTime = clock.now();
    // if we have not hit the recovery max then increase
    if ((backupMultiplier + 1) * baseRecoveryTime <= maxRecoveryTime) {
      backupMultiplier++;
    }

    canaryStartTime = -1;
    setState(
            FailoverState.BACKUP, FailoverEvent.CANARY_TO_PRIMARY_FAILED, "Canary to PRIMARY failed. Switching back to BACKUP"
    );
  }

  /**
   * Picks the canary hostname and starts the canary.
   */
  void startCanary() {
    // canary changes hosts
    String canaryHost;
    // After the first canary of a failover (tier PRIMARY) each new canary tries the next backup
    // host. switchState clears canaryHostname, so each episode starts from the opposite tier's
    // first host.
    if (tier == HostTier.PRIMARY && canaryHostname != null) {
      canaryHost = getNextCanaryHostname(canaryHostname);
    } else {
      canaryHost = getOppositeTierHostname();
    }
    this.canaryObserver = new CanaryObserver(this, canaryHost, clock, metrics);
    metrics.recordCanaryStart("TieredFailover", canaryObserver.getStartTime(), canaryHost);
    // HealthCheckSender cancels any previous canary call before sending this one.
    this.canarySender.sendCanary(canaryObserver, canaryHost);
    this.canaryHostname = canaryHost;
  }

  /**
   * Stops the canary service
   */
  void stopCanary() {
    // Safe to call with no canary running. The duration is recorded only if a canary was ever
    // started.
    this.canarySender.onComplete();
    if (canaryObserver != null) {
      metrics.recordFailoverDuration("TieredFailover",
              canaryObserver.getHostname(),
              clock.now() - canaryObserver.getStartTime(), false, false);
    }
  }

  /**
   * This method changes the hostname, optionally stores it or resets the hostname provider, and
   * notifies any listeners that the hostname has been changed
   *
   * @param hostname       the hostname to be set/used next
   * @param message        explains the use of this hostname better than it being just a string and assists with observability
   * @param event          identifies the reason for an event to be improved further
   * @param clearPersisted if set, stores the payload through the hostname provider
   * @param persist        if set, resets the hostname provider
   * @param payload        the hostname to be stored if any, and unit tests reference this value
   */
  private void changeHostname(String hostname,
                              String message,
                              FailoverEvent event,
                              boolean clearPersisted,
                              boolean persist,
                              String payload) {
    // Logged before the field changes so the message shows the old hostname.
    metrics.logChange(FailoverMonitoringKey.FAILOVER_MONITORING_KEY.name(),
            "FailoverStateMachine changes hostname from " + this.hostname + " to " + hostname + " due to " + message);
    metrics.recordHostnameChange("TieredFailover",
            this.hostname,
            hostname,
            event,
            message);
    String prevHostname = this.hostname;
    // Set before storing and emitting, so subscribers that call getHostname see the new value. An
    // event is emitted even when the hostname does not change.
    this.hostname = hostname;
    if (clearPersisted) {
      // Store the hostname to the shared preference using HostnameProvider
      hostnameProvider.setHostname(payload);
    }

    // clear all state and reload URLs
    if (persist) {
      hostnameProvider.reset();
    }

    hostnameSubject.onNext(this.hostname);

    //Assumes that if you're changing the hostname there's an event happening
    if (listener != null && event != null) {
      listener.onRouteEvent(prevHostname, hostname, event);
    }
  }


  /**
   * This method changes the state of the state machine
   * @param state          the new state
   * @param tier           the new tier
   * @param clearPersisted if set, the hostname is not changed to the given one and the tier is re-initialized with its hostname
   * @param persist        the hostname to switch to, if any
   * @param event          the reason for the switch
   * @param reason         a message describing the switch
   */
  synchronized private void switchState(FailoverState state, HostTier tier, boolean clearPersisted,
                                        String persist,
                                        FailoverEvent event, String reason) {
    // set the state first
    setState(state, event, reason);
    //set the tier
    this.tier = tier;
    if (!clearPersisted && persist != null && !persist.isEmpty()) {
      // get payload
      String payload = this.tier == HostTier.PRIMARY ? "" : persist;
      changeHostname(persist, reason,
              event,
              true, this.tier == HostTier.PRIMARY, payload);
    }
    //record end of failure
    if (event == FailoverEvent.CANARY_TO_BACKUP_SUCCEEDED) {
      metrics.recordFailureStats("TieredFailover",
              clock.now() - primaryFailStartTime,
              primaryFailLatency,
              primaryFailCount);
    }
    // Re-initialize all Hosts
    reinitializeTier(this.tier, clearPersisted, reason, event);
    // Resets the canary rotation for the next failover.
    canaryHostname = null;
  }

  /**
   * This method sets up the state, records the state change and the amount of time it took for the state to change
   *
   * @param state    the new state being set
   * @param reason   describing the reason for a  state change
   * @param message  adds context
   */
  private void setState(FailoverState state, FailoverEvent reason, String message) {
    // Log before change
    metrics.logChange(FailoverMonitoringKey.FAILOVER_MONITORING_KEY.name(),
            "FailoverStateMachine changes state from " + this.state + " to " + state + " due to " + message + " with reasonForStateSwitch " + reason);
    // Record transition
    long now = clock.now();
    long timeSinceLastStateChange = now - stateStartTime;
    metrics.recordStateChange("TieredFailover", this.state, state, reason, message, timeSinceLastStateChange);
    this.state = state;
    if (this.state == FailoverState.FAILOVER || this.state == FailoverState.RECOVERY) {
      Logger.forTag(FailoverMonitoringKey.FAILOVER_MONITORING_KEY.name()).log("Canary needs to be sent out in this new state " + this.state);
    }
  }

  // Get the next hostname that canary service should test
  private String getNextCanaryHostname(String current) {
    // Wraps around the backup list. An unknown current host gives the first backup host, or the
    // failover host if the tier is empty or missing.
    String hostname = hostnameResolver.getNextHostname(HostTier.BACKUP, current);
    metrics.logEvent(FailoverMonitoringKey.FAILOVER_MONITORING_KEY.name(), "Next Canary hostname " + hostname);
    return hostname;
  }

  private void failOverHostname() {
    // Rotates within the current tier. Used by both BACKUP and RECOVERY.
    String newHostname = hostnameResolver.getNextHostname(tier, hostname);
    metrics.logEvent(FailoverMonitoringKey.FAILOVER_MONITORING_KEY.name(), "Perform hostname change from  " + hostname + " to " + newHostname);
    changeHostname(newHostname, "Failover in BACKUP", FailoverEvent.HOSTNAME_FAILOVER, true, false, newHostname);
  }

  /**
   * Re-initialize a tier at PRIMARY or BACKUP. In some cases, we simply need to re-initialize
   * values based on incoming requests and do not want to change the hostname. In this case we just
   * initialize the data. Otherwise the hostname is also changed to the first hostname of the tier.
   *
   * @param targetTier     the tier being re-initialized
   * @param doClear        if true, also change the hostname to the first hostname of the tier,
   *                       else re-init data only
   * @param message        describing the reason for re-initializing the tier
   * @param reasonForEvent describes the event leading to this re-initialization
   */
  private void reinitializeTier(HostTier targetTier, boolean doClear, String message, FailoverEvent reasonForEvent) {
    // re-initialize the fields;
    switch (targetTier) {
      case PRIMARY:
        primaryFailStartTime = -1;
        primaryFailLatency = -1;
        primaryFailCount = 0;
        // change the hostname to primary
        if (doClear) {
          // Stores an empty hostname and resets the provider.
          changeHostname(hostnameResolver.getHostnameAtIndex(HostTier.PRIMARY, 0), message, reasonForEvent, true, true, "");
        }
        if (reasonForEvent != null) {
          metrics.logEvent(FailoverMonitoringKey.FAILOVER_MONITORING_KEY.name(), "ReInitialized PRIMARY");
        }
        break;

      // The multiplier grows when the previous backup period ended within multiplierResetWindow,
      // and otherwise returns to 1. lastBackupFailTime is -1 until the first BACKUP to RECOVERY
      // move, so the first entry always uses 1.
      case BACKUP:
        // Each backup period within the reset window increases the backup multiplier
        long lastFailTime = clock.now() - lastBackupFailTime;  // get time since last backup
        // reset multiplier if time window is passed
        if (lastBackupFailTime != -1 && lastFailTime < multiplierResetWindow) {
          // increment the recovery time
          if ((backupMultiplier + 1) * baseRecoveryTime <= maxRecoveryTime) {
            backupMultiplier++;
          }
        } else {
          backupMultiplier = 1;
        }
        backupStartTime = clock.now();
        if (doClear) {
          // Change the hostname back to the first backup hostname
          String backupDomain = hostnameResolver.getHostnameAtIndex(HostTier.BACKUP, 0);
          changeHostname(backupDomain, message, reasonForEvent, true, false, backupDomain);
        }
        metrics.logEvent(FailoverMonitoringKey.FAILOVER_MONITORING_KEY.name(),
                "ReInitialized " + FailoverState.BACKUP + " with recovery time " + backupMultiplier * baseRecoveryTime + "ms");
        break;
      default:
        Logger.forKey(FailoverMonitoringKey.FAILOVER_MONITORING_KEY)
                .log("Unknown tier " + targetTier + " during reinitialization");
    }
  }

  /**
   * Observes the result of a canary health check and reports it back to the event handler.
   */

  static class CanaryObserver extends DisposableCompletableObserver {
    private final Router eventHandler;
    private final String hostname;
    private final Clock clock;
    private final long startTime;
    private final FailoverMetrics metrics;

    CanaryObserver(Router eventHandler, String hostname, Clock clock, FailoverMetrics metrics) {
      this.eventHandler = eventHandler;
      this.hostname = hostname;
      this.clock = clock;
      startTime = clock.now();
      this.metrics = metrics;
    }

    @Override
    public synchronized void onComplete() {
      // report a successful canary
      eventHandler.enqueue(new RoutingResult(true, false, true, hostname));
      metrics.recordFailoverDuration("TieredFailover",
              hostname,
              clock.now() - startTime,
              true, true);
    }

    @Override
    public synchronized void onError(Throwable e) {
      // report a failed canary
      eventHandler.enqueue(new RoutingResult(true, false, false, hostname));
      // if the service is unavailable or timeout, mark it as timeout so we don't mark the failover duration
      if (e instanceof ServiceUnavailableException || e instanceof SocketTimeoutException) {
        metrics.recordFailoverDuration("TieredFailover",
                hostname,
                -1, false, false);
      } else {
        metrics.recordFailoverDuration("TieredFailover",
                hostname,
                clock.now() - startTime,
                true, false);
      }
    }

    long getStartTime() {
      return startTime;
    }

    String getHostname() {
      return hostname;
    }
  }

}
