/*
 * Collects network-performance traces for OkHttp calls through two interceptors that share one
 * RequestState per thread. TaskInterceptor opens a task-level trace around the whole call and
 * stores the state through a RequestStateHolder. DetailedInterceptor expects to run inside that
 * call's chain.proceed on the same thread; it opens a per-request trace linked to the task id and
 * adds connection, TLS, radio, build and response details. Both interceptors end and flush their
 * traces in finally blocks, and DetailedInterceptor writes its completion count and duration back
 * into the shared state that TaskInterceptor then reports. Cell and signal data come from a
 * telephony listener on a background thread, connection speed comes from a lazily subscribed
 * NetworkStateMonitor stream, and masking and header choices come from flags read in the
 * constructor.
 */
package app.grpc.tracing;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.time.Clock;

import app.experiment2.CachedExperiments;
import app.network2.NetworkEventListener;

import logging.Logger;
import monitoring.ErrorCode;

import tracelog.EventLogger;
import tracelog.TraceCategory;

import connectivity.ConnectivityCheckerApi24;

import okhttp3.Call;
import okhttp3.CipherSuite;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;

import okio.Buffer;
import okio.BufferedSource;

import util.StringUtils;

import networking.flags.NetworkFlags;

import fennomex.NetworkState;
import fennomex.NetworkStateMonitor;

import util.path.ConnectivityChecker;
import util.path.PathSanitizer;


import com.google.common.base.Optional;
import com.zalrilix.rx2.java.ObserverAdapter;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

public final class NetworkPerformanceInterceptor {

    /**
     * Error code passed to Logger.withCode for the warnings and errors logged here.
     */
    private static final ErrorCode log = ErrorCode.create("NetworkPerformanceInterceptor");
    /**
     * Fallback list for getAllowedPaths when the flag value is null; a request whose exact path is
     * in the list skips tracing in both interceptors.
     */
    final static List<String> defaultPaths = Arrays.asList("/event/user/v2");
    /**
     * Used with matches(), which needs the whole encoded path to fit the pattern, so only the bare
     * recv path counts; for such paths DetailedInterceptor neither reads nor measures the response
     * body.
     */
    final static Pattern recvPathPattern = Pattern.compile("^/ramen/events/recv");
    private final String buildType;
    private final ConnectivityChecker networkInfo;
    private final NetworkEventListener timingCollector;
    private final EventLogger eventLogger;
    private final boolean traceAllRequests;
    private final boolean enableTracingHeader;
    /**
     * Either the mock or the normal tag, chosen in the constructor; recordTraceTag adds it to each
     * trace only when it is non-null.
     */
    private final String traceTag;
    private final boolean filterEnabled;
    private final boolean maskPaths;
    private final List<String> maskedPrefixes;
    private final Set<String> filteredPaths;
    private final Clock clock;
    private final RequestStateHolder threadStateHolder;
    /**
     * Volatile so the double-checked creation in getTaskInterceptor and getDetailedInterceptor
     * publishes a fully built instance to other threads.
     */
    private volatile Interceptor taskInterceptor;
    private volatile Interceptor detailedInterceptor;
    /**
     * Set once by subscribeNetworkStatus so the status stream is subscribed at most once per
     * instance.
     */
    AtomicBoolean started = new AtomicBoolean(false);
    private final NetworkStateMonitor networkStatusProvider;
    // keep track of the network status
    NetworkState.ConnectionSpeed networkStatus = NetworkState.ConnectionSpeed.UNKNOWN;
    private Optional<ConnectivityCheckerApi24> networkType = Optional.absent();
    /**
     * Stays 99 until the first signal callback; after that it holds a dBm value, or -1 when the
     * GSM reading is unknown.
     */
    private int signalDbm = 99;
    private final CachedExperiments traceConfig;
    private final NetworkFlags tracingEnabled;
    /**
     * These four cell fields are written by the telephony listener thread and read by request
     * threads, hence volatile; -1 means nothing reported yet, and cellId -2 means an unrecognised
     * location type.
     */
    private volatile int cellId = -1;
    private volatile int locationAreaCode = -1;
    private volatile int baseStationId = -1;
    private volatile int networkId = -1;
    /**
     * Filled on the first getAllowedPaths call and reused afterwards, so later changes to the flag
     * value are not seen.
     */
    private List<String> cachedPaths;
    private final NetworkParameters flags;
    /**
     * When true, addRequestUuid replaces any existing request-uuid header instead of adding
     * another one.
     */
    private final boolean replaceRequestUuid;

    NetworkPerformanceInterceptor(String buildType,
                                  ConnectivityChecker networkInfo,
                                  Optional<ConnectivityCheckerApi24> networkType,
                                  RequestStateHolder threadStateHolder,
                                  EventLogger eventLogger,
                                  NetworkStateMonitor networkStatusProvider,
                                  CachedExperiments traceConfig,
                                  NetworkParameters flags,
                                  Clock clock,
                                  boolean traceAllRequests,
                                  boolean enableTracingHeader,
                                  String normalTraceTag,
                                  boolean filterEnabled,
                                  Set<String> filteredPaths,
                                  String mockTraceTag,
                                  @Nullable NetworkEventListener timingCollector) {
        this.buildType = buildType;
        this.networkInfo = networkInfo;
        this.networkType = networkType;
        this.eventLogger = eventLogger;
        this.networkStatusProvider = networkStatusProvider;
        this.threadStateHolder = threadStateHolder;
        this.traceConfig = traceConfig;
        // Built from the experiment user context; its latencyLogging flag decides whether
        // DetailedInterceptor subscribes to and records the connection speed.
        this.tracingEnabled = NetworkFlags.create(traceConfig.getUserContext());
        this.flags = flags;
        this.traceAllRequests = traceAllRequests;
        this.enableTracingHeader = enableTracingHeader;
        this.clock = clock;
        // The mock tag is used only when the tracing header is off and path filtering is on; for
        // example enableTracingHeader=false and filterEnabled=true selects mockTraceTag, and every
        // other combination selects normalTraceTag.
        this.traceTag = !enableTracingHeader && filterEnabled ? mockTraceTag : normalTraceTag;
        this.filterEnabled = filterEnabled;
        this.filteredPaths = filteredPaths;
        // Substituting NO_OP means the timing calls below never need a null check.
        this.timingCollector = timingCollector != null ? timingCollector : NetworkEventListener.NO_OP;
        this.replaceRequestUuid = flags.getMultipleHeaderFixKillSwitch().getCachedValue();
        this.maskPaths = flags.getMpnTracingEndpointConsolidation().getCachedValue();
        // Consolidation prefixes come from one comma-separated flag string and are read only when
        // masking is on, so maskPath sees an empty list otherwise.
        if (this.maskPaths) {
            this.maskedPrefixes = Arrays.asList(flags.getConsolidationPaths().getCachedValue().split(","));
        } else {
            this.maskedPrefixes = Collections.emptyList();
        }
        // Chooses the key spelling that the TraceKeys getters return, before any interceptor
        // builds a trace.
        TraceKeys.setSnakeCase(flags.getStandardizedTraceKeys().getCachedValue());


    }

    /**
     * Public entry point: it supplies a thread-local RequestStateHolder and the shared
     * EventLogger, then starts telephony tracking, which the package-level constructor does not
     * do.
     */
    public NetworkPerformanceInterceptor(Application application,
                                         String buildType,
                                         ConnectivityChecker networkInfo,
                                         Optional<ConnectivityCheckerApi24> networkType,
                                         NetworkStateMonitor networkStatusProvider,
                                         CachedExperiments traceConfig,
                                         NetworkParameters flags,
                                         Clock clock,
                                         boolean traceAllRequests,
                                         boolean enableTracingHeader,
                                         String normalTraceTag,
                                         boolean filterEnabled,
                                         Set<String> filteredPaths,
                                         String mockTraceTag,
                                         @Nullable NetworkEventListener timingCollector) {
        this(buildType,
             networkInfo,
             networkType,
             new RequestStateHolder() {
                 // One slot per thread, so the state TaskInterceptor stores is visible only to
                 // interceptors running on that same thread; clear() removes the entry rather than
                 // setting null.
                 private final ThreadLocal<RequestState> state = new ThreadLocal<>();

                 @Override
                 public RequestState get() {
                     return state.get();
                 }

                 @Override
                 public void set(RequestState requestState) {
                     state.set(requestState);
                 }

                 @Override
                 public void clear() {
                     state.remove();
                 }
             }, EventLogger.getInstance(),
             networkStatusProvider,
             traceConfig,
             flags,
             clock,
             traceAllRequests,
             enableTracingHeader,
             normalTraceTag,
             filterEnabled,
             filteredPaths,
             mockTraceTag,
             timingCollector);
        // Runs after the delegated constructor has set every field, so listener callbacks only
        // ever write into a fully built object.
        startPhoneStateTracking(application);
    }

    /**
     * Returns early without a TelephonyManager or without fine-location permission, and otherwise
     * posts listener registration to a new background HandlerThread; any Throwable is logged, so
     * constructing the interceptor never fails because of telephony.
     */
    private void startPhoneStateTracking(Application application) {
        try {
            final TelephonyManager manager = (TelephonyManager) application
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                Logger.withCode(log).warn("Not tracking phone state due to null telephony");
                return;
            }

            if (androidx.core.content.ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
                Logger.info("Not tracking phone state due to missing permission");
                return;
            }
            // The thread is started and kept running because its looper is what delivers the
            // listener callbacks.
            HandlerThread thread = new HandlerThread("state_listener_thread", Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
            Handler handler = new Handler(thread.getLooper());
            // Registration runs on the handler thread, so the listener is created there and its
            // callbacks arrive on that looper instead of the caller's thread.
            handler.post(() -> listenPhoneState(manager, application));
        } catch (Throwable e) {
            Logger.withCode(log).error("TelephonyManager exception: " + e);
        }
    }

    private void listenPhoneState(TelephonyManager manager, Application application) {
        try {
            // Both event masks are combined so one listener receives cell-location and
            // signal-strength updates.
            manager.listen(new CellStateListener(application),
                           PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } catch (Throwable e) {
            Logger.withCode(log).error("TelephonyManager handler exception: " + e);
        }
    }

    /**
     * Returns the first configured prefix found anywhere in the path followed by "*"; for example
     * prefixes "/rt/a,/rt/b" turn "/rt/a/123" into "/rt/a*". Blank entries are skipped, a path
     * with no match comes back unchanged, and null becomes "".
     */
    String maskPath(@Nullable String path) {
        if (path == null) {
            return "";
        }

        for (String prefix : this.maskedPrefixes) {
            if (!StringUtils.isBlank(prefix) && path.contains(prefix)) {
                return prefix + "*";
            }
        }
        return path;
    }

    /**
     * Lazily subscribes to connection-speed updates on the first call; getAndSet makes concurrent
     * callers race safely, so only one of them subscribes.
     */
    void subscribeNetworkStatus() {
        if (!started.getAndSet(true)) {
            networkStatusProvider.stream()
                    .subscribe(new ObserverAdapter<NetworkState>() {

                        @Override
                        public void onNext(@NonNull NetworkState networkState) {
                            updateNetworkStatus(networkState);
                        }

                        public void updateNetworkStatus(NetworkState networkState) {
                            // Each update overwrites the speed that DetailedInterceptor reads when
                            // it builds its next trace.
                            networkStatus = networkState.getSpeed();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A stream error resets the reported speed to UNKNOWN; started stays
                            // true, so no new subscription is made.
                            networkStatus = NetworkState.ConnectionSpeed.UNKNOWN;
                        }
                    });
        }
    }

    /**
     * Receives telephony callbacks on the handler thread and copies signal and cell values into
     * the outer fields that every trace reads.
     */
    private class CellStateListener extends PhoneStateListener {

        private Context context;

        public CellStateListener(Context context) {
            this.context = context;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // Converted through signalStrengthDbm so the field always holds dBm or -1, never the
            // raw GSM scale.
            signalDbm = signalStrengthDbm(signalStrength);
        }

        @Override
        public void onCellLocationChanged(CellLocation location) {
            // Permission is checked again here because it can be revoked after the listener was
            // registered; without it the callback is ignored and the old values stay.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
                Logger.withCode(log).warn("Not handling onCellLocationChanged due to missing permission (ACCESS_FINE_LOCATION)");
                return;
            }
            super.onCellLocationChanged(location);
            // GSM locations update cellId and locationAreaCode, and CDMA locations update
            // baseStationId and networkId; the fields of the other kind keep whatever they last
            // held.
            if (location instanceof GsmCellLocation) {
                GsmCellLocation gsmCellLocation = ((GsmCellLocation) location);
                cellId = gsmCellLocation.getCid();
                locationAreaCode = gsmCellLocation.getLac();
            } else if (location instanceof CdmaCellLocation) {
                CdmaCellLocation cdmCellLocation = ((CdmaCellLocation) location);
                baseStationId = cdmCellLocation.getBaseStationId();
                networkId = cdmCellLocation.getNetworkId();
            } else {
                // Only cellId is marked -2 for other location types; the area code and the CDMA
                // fields keep their earlier values.
                cellId = -2;
            }
        }
    }

    /**
     * GSM readings go through the ASU-to-dBm conversion, and anything else returns the CDMA dBm
     * value directly.
     */
    private int signalStrengthDbm(SignalStrength signalStrength) {
        if (signalStrength.isGsm()) {
            return gsmSignalDbm(signalStrength);
        }
        return signalStrength.getCdmaDbm();
    }

    /**
     * Maps the raw GSM reading to dBm: 99 means unknown and yields -1, while for example 10 gives
     * -113 + 2*10 = -93 and 31 gives -51.
     */
    private int gsmSignalDbm(SignalStrength signalStrength) {
        int value = signalStrength.getGsmSignalStrength();
        if (value == 99) {
            value = -1;
        }
        if (value != -1) {
            value = -113 + (2 * value);
        }
        return value;
    }

    /**
     * Double-checked locking on the volatile field creates one TaskInterceptor per outer instance,
     * and later calls return it without locking.
     */
    public Interceptor getTaskInterceptor() {
        if (taskInterceptor == null) {
            synchronized (this) {
                if (taskInterceptor == null) {
                    taskInterceptor = new TaskInterceptor();
                }
            }
        }
        return taskInterceptor;
    }

    /**
     * Same lazy single-instance pattern as getTaskInterceptor, for the DetailedInterceptor.
     */
    public Interceptor getDetailedInterceptor() {
        if (detailedInterceptor == null) {
            synchronized (this) {
                if (detailedInterceptor == null) {
                    detailedInterceptor = new DetailedInterceptor();
                }
            }
        }
        return detailedInterceptor;
    }

    /**
     * Reads the comma-separated list flag once and caches it; a null value falls back to
     * defaultPaths, so "/a,/b" yields ["/a", "/b"].
     */
    List<String> getAllowedPaths() {
        if (cachedPaths != null) {
            return cachedPaths;
        }
        String blockList = flags.getUrlBlacklist().getCachedValue();
        if (blockList == null) {
            cachedPaths = defaultPaths;
            return cachedPaths;
        }
        cachedPaths = Arrays.asList(blockList.split(","));
        return cachedPaths;
    }

    /**
     * Compares the decoded request path, without its query, for exact equality with a list entry;
     * prefixes or sub-paths do not match.
     */
    boolean isAllowedPath(Interceptor.Chain chain) {
        return getAllowedPaths().contains(chain.request().url().uri().getPath());
    }

    /**
     * Turns an AssertionError into an IOException through reportFailure, which has already added
     * code 0 for it, then adds -1001 under the same error-code key.
     */
    IOException assertionFailure(String uuid, AssertionError e) {
        IOException failure = reportFailure(uuid, new IOException((e.getMessage() == null) ? " Assertion Error " : e.getMessage()));
        eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, uuid, TraceKeys.getErrorCodeKey(), -1001);
        return failure;
    }

    /**
     * Adds an error code to the trace (-998 for exactly SSLPeerUnverifiedException or
     * SSLHandshakeException, -1200 for other SSLExceptions, 0 for the rest) plus the message or
     * "Unknown", and returns an IOException for the caller to throw.
     */
    IOException reportFailure(String uuid, Exception e) {
        if (isSslException(e)) {
            if (isTlsPeerFailure(e)) {
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, uuid, TraceKeys.getErrorCodeKey(), -998);
            } else {
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, uuid, TraceKeys.getErrorCodeKey(), -1200);
            }
        } else {
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, uuid, TraceKeys.getErrorCodeKey(), 0);
        }

        String message = e.getMessage();
        message = message != null ? message : "Unknown";
        eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, uuid, TraceKeys.getIoExceptionKey(), message);
        // An IOException is returned as is; any other exception is wrapped with a null message.
        return wrapIOException(e, null);
    }

    boolean isSslException(Exception e) {
        return e instanceof SSLException;
    }

    IOException wrapIOException(Exception e, String message) {
        if (isIOException(e)) {
            return (IOException) e;
        }
        return new IOException(message, e);
    }

    /**
     * Exact class comparison, so subclasses of these two exceptions fall through to the -1200
     * branch in reportFailure.
     */
    boolean isTlsPeerFailure(Exception e) {
        return SSLPeerUnverifiedException.class.equals(e.getClass()) || SSLHandshakeException.class.equals(e.getClass());
    }

    boolean isIOException(Exception e) {
        return e instanceof IOException;
    }

    /**
     * Adds the tag chosen in the constructor; with a null tag nothing is added.
     */
    void recordTraceTag(String uuid) {
        if (traceTag != null) {
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, uuid,
                          "trace_tag", traceTag);
        }
    }

    /**
     * Exclusion applies only when filtering is on, and it compares the sanitized form of the path,
     * so two raw paths that sanitize alike are treated the same.
     */
    boolean isExcludedPath(String path) {
        if (filterEnabled) {
            String maskedPath = PathSanitizer.sanitizeDefaultPath(path);
            if (filteredPaths.contains(maskedPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The task trace passes onlyHeaderData=true and the per-request trace passes false;
     * ErrorResponseReporter decides what that changes.
     */
    private void recordResponse(String uuid, Response response, boolean onlyHeaderData) {
        ErrorResponseReporter.reportErrorResponse(uuid, response, onlyHeaderData, eventLogger, NetworkReportType.NETWORK_PERFORMANCE);
    }

    /**
     * Records the sanitized path, masked when consolidation is on, on the call trace and also on
     * the task trace when a task id is given; the host is added only on request. A URI that
     * URI.create rejects is logged and adds nothing.
     */
    private void recordRequestPath(Request request, String callID, boolean recordHostname, @Nullable String taskId) {
            try {
                URI uri = URI.create(request.url().toString());
                if (recordHostname) {
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "host", uri.getHost());
                }

                String maskedPath = PathSanitizer.sanitizeDefaultPath(uri.getPath());
                if (maskPaths) {
                    maskedPath = maskPath(maskedPath);
                }
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "path", maskedPath);
                if (taskId != null) {
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, taskId, "path", maskedPath);
                }
            } catch (IllegalArgumentException illegalArgumentException) {
                Logger.error(illegalArgumentException,
                          "Illegal Argument Exception in NetworkPerformanceInterceptor for path in task logs");
            }
    }

    /**
     * Reads the request as attached to the response, i.e. as it was last sent; the shadow id is
     * recorded only when a request-type header is also present.
     */
    void recordResponseHeaders(String uuid, Response response) {
        String requestTypeValue = response.request().header("x-uber-request-type");
        if (requestTypeValue != null) {
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, uuid, TraceKeys.getRequestTypeKey(), requestTypeValue);
            String shadowUUID = response.request().header("x-uber-shadow-uuid");
            if (shadowUUID != null) {
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, uuid, TraceKeys.getShadowRequestIdKey(), shadowUUID);
            }
        }
    }

    /**
     * Appends a fixed library suffix after a "$" to the existing user-agent header; for example
     * "App/1.0" becomes "App/1.0$okhttp_lib/4.11.0", and with no header the result is just the
     * suffix.
     */
    String buildUserAgent(Request request) {
        StringBuilder userAgentBuilder = new StringBuilder();
        String userAgent = request.header(TraceKeys.getUserAgentKey());
        if (userAgent != null) {
            userAgentBuilder.append(userAgent);
        }
        userAgentBuilder.append("$").append("okhttp_lib").append("/").append("4.11.0");
        return userAgentBuilder.toString();
    }

    /**
     * Per-request tracer; it finds its parent task through threadStateHolder, so it must run
     * inside TaskInterceptor's proceed on the same thread.
     */
    class DetailedInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // The control header is read here and then removed from the builder, so it is never
            // sent to the server.
            String onlyTracing = originalRequest.header("x-uber-only-trace-messages");

            boolean onlyTraceMessages = onlyTracing != null ? onlyTracing.equals("true") : false;
            if (onlyTracing != null) {
                requestBuilder.removeHeader("x-uber-only-trace-messages");
            }

            // A trace is taken only when (traceAllRequests or the path is excluded) and the path
            // is not in the allowed list and the only-trace header is not "true"; for example
            // traceAllRequests=false with a filtered path is traced, while an unfiltered path is
            // passed through.
            if ((!traceAllRequests && !isExcludedPath(originalRequest.url().uri().getPath()))
                || isAllowedPath(chain) || onlyTraceMessages) {
                // Untraced requests still get a fresh random request uuid; no trace is started, so
                // that id appears in no trace.
                addRequestUuid(requestBuilder, UUID.randomUUID().toString());
                // UUID would not be logged to the trace.
                return chain.proceed(requestBuilder.build());
            }

            // The ToggleHolder tag is attached only to requests that are traced here.
            requestBuilder.tag(ToggleHolder.class, new ToggleHolder(true));
             RequestState state = threadStateHolder.get();
            // In case something goes very wrong and there's no task attached
            // but we still have detailed interceptor we simply don't collect the
            // trace
            if (state == null) {
                // Without task state an empty trace is started, marked skipped, ended and flushed
                // right away, and its id still goes out as the request uuid.
                String callID = eventLogger.startTrace(TraceCategory.NETWORK, NetworkReportType.NETWORK_PERFORMANCE);
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID,
                              "skipped_network_trace", 1);
                eventLogger.endTrace(NetworkReportType.NETWORK_PERFORMANCE, callID);
                eventLogger.flush();
                addRequestUuid(requestBuilder, callID);
                return chain.proceed(requestBuilder.build());
            }

            String taskId = state.taskId;
            // The wall-clock start is moved back later by measured connect and DNS time;
            // callSetupTime is -1 when no call-start metric exists.
            long absStartTime = clock.now();
            long callSetupTime = callStartTime(chain.call());
            String callID = eventLogger.startTrace(TraceCategory.NETWORK, NetworkReportType.NETWORK_PERFORMANCE);
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getTraceTypeKey(), "request");
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "task_id", taskId);
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getRequestUuidKey(), callID);
            // Numbers requests within one task starting at 1, so a retry or follow-up inside the
            // same task gets 2, 3 and so on.
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getRequestInternalIdKey(),
                          state.taskRequestCount.addAndGet(1));
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "method", originalRequest.method());
            // The trace id doubles as the request-uuid header, tying the sent request to this
            // trace.
            addRequestUuid(requestBuilder, callID);

            Request request = requestBuilder.build();
            RequestBody body = request.body();
            // contentLength() is -1 when the body size is not known in advance, and then no
            // request size is recorded.
            if (body != null && body.contentLength() != -1) {
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getRequestSizeKey(),
                              body.contentLength());
            }


            // Accumulates connect and DNS durations that happened before this interceptor ran, so
            // the reported start time and duration can include them.
            long timeTaken = 0;
            // UnsupportedOperationException and ClassCastException from probing the connection are
            // swallowed, so a failed probe only drops those attributes and the request still
            // proceeds.
            try {
                // chain.connection() is null when this runs as an application interceptor, and
                // then no connection details are recorded.
                Connection connection = chain.connection();
                if (null != connection) {
                    long connectDuration = timingCollector.getConnectDuration(chain.call());
                    // -2 marks a pooled connection, -1 an unavailable metric
                    boolean isPooledConnection = connectDuration == -2L;
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getIsPooledKey(),
                                  String.valueOf(isPooledConnection));


                    // Only a fresh connection with a measured duration adds to timeTaken; pooled
                    // connections reuse an existing socket and report -2.
                    if (!isPooledConnection && connectDuration != -1L) {
                        timeTaken += connectDuration;
                        eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID,
                                      TraceKeys.getConnectionDurationKey(), connectDuration);
                    }

                    if (!isPooledConnection) {
                        // Handshake is null for plain-text connections, so TLS attributes appear
                        // only for secured connections.
                        Handshake handshake = connection.handshake();
                        if (handshake != null) {
                            long secureConnectDuration = timingCollector.getSecureConnectDuration(chain.call());
                            if (secureConnectDuration != -1L) {
                                eventLogger.addAttribute(
                                        NetworkReportType.NETWORK_PERFORMANCE,
                                        callID,
                                        TraceKeys.getSecureConnectionDurationKey(),
                                        secureConnectDuration);
                            }

                            TlsVersion tlsVersion = handshake.tlsVersion();
                            if (tlsVersion != null) {
                                eventLogger.addAttribute(
                                        NetworkReportType.NETWORK_PERFORMANCE,
                                        callID,
                                        "tls_protocol",
                                        tlsVersion.javaName());
                            }

                            CipherSuite cipherSuite = handshake.cipherSuite();
                            if (cipherSuite != null) {
                                String cipherSuiteHex = cipherSuite.javaName();
                                eventLogger.addAttribute(
                                        NetworkReportType.NETWORK_PERFORMANCE,
                                        callID,
                                        "cipher_suite",
                                        cipherSuiteHex);
                            }
                        }

                        // DNS time is taken only when the connection has a route, and -1 means it
                        // was not measured.
                        if (connection.route() != null) {
                            long dnsDuration = timingCollector.getDnsDuration(chain.call());
                            if (dnsDuration != -1L) {
                                timeTaken += dnsDuration;
                                eventLogger.addAttribute(
                                        NetworkReportType.NETWORK_PERFORMANCE,
                                        callID,
                                        TraceKeys.getDomainLookupDurationKey(),
                                        dnsDuration);
                            }
                        }

                        Socket socket = connection.socket();
                        if (socket != null) {
                            // Enabled and supported protocol lists exist only on SSL sockets and
                            // are recorded as bracketed lists, e.g. "[TLSv1.2, TLSv1.3]".
                            if (socket instanceof SSLSocket) {
                                SSLSocket sslSocket = (SSLSocket) socket;

                                String[] enabledProtocols = sslSocket.getEnabledProtocols();
                                if (enabledProtocols != null && enabledProtocols.length > 0) {
                                    eventLogger.addAttribute(
                                            NetworkReportType.NETWORK_PERFORMANCE,
                                            callID,
                                            "tls_enabled",
                                            Arrays.toString(enabledProtocols));
                                }

                                String[] supportedProtocols = sslSocket.getSupportedProtocols();
                                if (supportedProtocols != null && supportedProtocols.length > 0) {
                                    eventLogger.addAttribute(
                                            NetworkReportType.NETWORK_PERFORMANCE,
                                            callID,
                                            "tls_supported",
                                            Arrays.toString(supportedProtocols));
                                }
                            }

                            // The local port identifies the client side of the socket used for
                            // this request.
                            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getSourcePortKey(),
                                          connection.socket().getLocalPort());
                        }
                    }
                }
            } catch (UnsupportedOperationException | ClassCastException ignored) {
            }

            // The connection type is always recorded; the API 29 checker adds its own type and a
            // "checker:legacy" connected pair such as "true:false".
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getNetworkTypeKey(),
                          networkInfo.getConnectionType().name());
            if (networkType.isPresent()) {
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "networkType_api29",
                              networkType.get().getNetworkType().name());
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "is_connected_api29",
                              networkType.get().isConnected() + ":" + networkInfo.isConnected());
            }

            // The speed stream is subscribed on the first traced request with the flag on, and the
            // value recorded is whatever the stream last delivered, UNKNOWN by default.
            if (tracingEnabled.latencyLogging().getCachedValue()) {
                subscribeNetworkStatus();
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getFennoMexKey(),
                              networkStatus.name());
            }

            recordRequestPath(request, callID, true, taskId);
            recordTraceTag(callID);

            // Radio values are the last ones the telephony listener stored: 99 or -1 before any
            // update, and -2 for an unrecognised cell location type.
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getSignalStrengthKey(), signalDbm);
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getCellIdKey(), cellId);
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getCellLacKey(), locationAreaCode);
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getBasestationIdKey(), baseStationId);
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getNetworkIdKey(), networkId);

            // Maps "exo" and "debug" to "debug"; other values pass through unchanged.
            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "build_type", normalizeBuildType(buildType));

            Response response = null;
            // Reset for each request so a body flag left by an earlier request on the same task
            // does not carry over.
            state.hasResponseBody = false;
            try {
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getUserAgentKey(),
                              buildUserAgent(request));
                response = chain.proceed(request);
                // The default makes a missing header log as "unknown"; the same applies to
                // redirect_count, which logs "0" when absent.
                String uberEdge = response.header("x-uber-edge", "unknown");
                if (uberEdge != null) {
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "route_breadcrumb", uberEdge);
                }

                String requestPath = request.url().encodedPath();

                String redirectCount = response.header("X-Uber-RedirectCount", "0");
                if (redirectCount != null) {
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "redirect_count", redirectCount);
                }

                // For recv paths the body is left alone, so neither size nor error details are
                // recorded for them.
                if (!isRecvPath(requestPath)) {
                    ResponseBody responseBody = response.body();

                    if (responseBody != null) {
                        state.hasResponseBody = true;
                        recordResponse(callID, response, false);

                        long contentSize = responseBody.contentLength();

                        if (contentSize != -1) {
                            eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getResponseSizeKey(),
                                          contentSize);
                        } else {

                            // With an unknown length the whole body is pulled into the source's
                            // buffer and its byte count recorded; reading the buffer's size does
                            // not consume it, so the caller can still read the body, though it is
                            // now held in memory.
                            BufferedSource source = responseBody.source();

                            if (null != source) {
                                source.request(Long.MAX_VALUE);

                                Buffer buffer = source.getBuffer();
                                if (null != buffer) {
                                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID,
                                                  TraceKeys.getResponseSizeKey(), buffer.size());
                                }
                            }
                        }
                    }
                }

                // Status, content type and auth type are recorded only after a response arrives; a
                // failed call has only the error attributes from reportFailure.
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "protocol", response.protocol().toString());
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getStatusCodeKey(), response.code());
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getContentTypeKey(),
                              requestContentType(request, response));
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getAuthTypeKey(), authType(request));
                recordBackendGateway(response, callID);
                recordRouteTimings(response, callID);
                recordResponseHeaders(callID, response);
            } catch (AssertionError e) {
                // The trace is not closed here; the finally block below ends and flushes it for
                // every outcome.
                throw assertionFailure(callID, e);
            } catch (Exception e) {
                // The response is closed before rethrowing so its connection is released when
                // attribute recording fails after proceed returned.
                if (response != null && response.body() != null) {
                    response.close();
                }
                throw reportFailure(callID, e);
            } finally {
                // Example: start 1000, connect 30 and DNS 20 give timeTaken 50; ending at 1200
                // records start 950 and a task contribution of 200 + 50 = 250 ms.
                long timeEnd = clock.now();
                long callDuration = timeEnd - absStartTime;
                long callStartTime = absStartTime - timeTaken;
                long finalDuration = callDuration + timeTaken;
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getStartTimestampInMillisecondsKey(),
                              callStartTime);
                // Request duration counts from the call-start metric, not from this interceptor's
                // start, and is skipped when that metric is -1.
                if (callSetupTime != -1L) {
                    long requestDuration = timeEnd - callSetupTime;
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getRequestDurationKey(),
                                  requestDuration);
                }

                eventLogger.endTrace(NetworkReportType.NETWORK_PERFORMANCE, callID);
                eventLogger.flush();
                // The count and total duration go into the shared task state; TaskInterceptor
                // reads completedCount after its own proceed returns.
                state.completedCount += 1;
                state.totalDuration += finalDuration;
                // The detailed metric for this call is invalidated after use.
                timingCollector.invalidateMetric(chain.call(), NetworkEventListener.MetricType.DETAILED_NETWORK_LOG);
            }

            return response;
        }

        /**
         * Reads the call-start metric without the flag that TaskInterceptor passes as true, and
         * returns -1 if the lookup throws.
         */
        private long callStartTime(Call call) {
            try {
                return timingCollector.getMetric(call, NetworkEventListener.MetricType.DETAILED_NETWORK_LOG, false);
            } catch (Exception impossible) {
                Logger.withCode(log).error("Ignoring exception while calculation call start time");
                return -1L;
            }
        }

        private boolean isRecvPath(String requestPath) {
            return recvPathPattern.matcher(requestPath).matches();
        }

        private void recordBackendGateway(Response response, String callID) {
            String backendGateway = response.header("x-uber-app");
            if (backendGateway != null) {
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, "backend_gateway", backendGateway);
            }
        }

        /**
         * Both timing headers are parsed as longs; a value that does not parse is dropped without
         * error.
         */
        private void recordRouteTimings(Response response, String callID) {
            String rtapiDuration = response.header("x-uber-rtapi-duration");
            if (rtapiDuration != null) {
                try {
                    long rtapiDurationLong = Long.parseLong(rtapiDuration);
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getRtapiDurationKey(),
                                  rtapiDurationLong);
                } catch (NumberFormatException ignored) {
                }
            }

            String edgeDuration = response.header("x-envoy-upstream-service-time");
            if (edgeDuration != null) {
                try {
                    long edgeDurationLong = Long.parseLong(edgeDuration);
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, callID, TraceKeys.getUberEdgeDurationKey(),
                                  edgeDurationLong);
                } catch (NumberFormatException ignored) {
                }
            }
        }

        /**
         * Prefers the request body's media type, then the Accept header, then the response content
         * type, and finally "unknown".
         */
        private String requestContentType(Request request, Response response) {
            RequestBody body = request.body();
            if (body != null) {
                MediaType contentType = body.contentType();
                {
                    if (contentType != null) {
                        return contentType.toString();
                    }
                }
            }
            String acceptHeader = request.header("Accept");
            if (acceptHeader != null) {
                return acceptHeader;
            }
            String contentHeader = response.header("content-type");
            if (contentHeader == null) {
                contentHeader = response.header("Content-Type");
            }
            return contentHeader != null ? contentHeader : "unknown";
        }

        /**
         * Authorization with a token other than "no-token" gives "oauth2", Authorization alone
         * gives "oauth2Only", a token header alone gives "uberToken", and neither gives "".
         */
        private String authType(Request request) {
            String authHeader = request.header("Authorization");
            if (authHeader != null) {
                String tokenLogin = request.header("x-uber-token");
                if (tokenLogin != null && !tokenLogin.equals("no-token")) {
                    return "oauth2";
                }
                return "oauth2Only";
            }
            String tokenHeader = request.header("x-uber-token");
            if (tokenHeader != null) {
                return "uberToken";
            }
            return "";
        }

        /**
         * addHeader appends a value even if one exists, while header() replaces it; the
         * kill-switch flag picks between them.
         */
        private Request.Builder addRequestUuid(Request.Builder builder, String uuid) {
            if (!replaceRequestUuid) {
                builder.addHeader("x-uber-request-uuid", uuid);
            } else {
                builder.header("x-uber-request-uuid", uuid);
            }
            return builder;
        }

        private String normalizeBuildType(String originalBuildType) {
            if ("exo".equals(originalBuildType) || "debug".equals(originalBuildType)) {
                return "debug";
            } else if ("release".equals(originalBuildType)) {
                return "release";
            }
            return originalBuildType;
        }
    }

    /**
     * Task-level tracer; it creates the per-thread state DetailedInterceptor needs and closes it
     * when proceed returns.
     */
    class TaskInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            String onlyTracing = originalRequest.header("x-uber-only-trace-messages");

            boolean onlyTraceMessages = onlyTracing != null ? onlyTracing.equals("true") : false;

            // Same skip rule as DetailedInterceptor; skipped calls only get exception conversion
            // and metric cleanup.
            if ((!traceAllRequests && !isExcludedPath(originalRequest.url().uri().getPath()))
                || isAllowedPath(chain) || onlyTraceMessages) {
                return replaceExceptions(chain);
            }

            long timeStarted = clock.now();
            RequestState state = threadStateHolder.get();
            // A state with an endTime belongs to a finished task, so its trace is closed and a new
            // task starts.
            if (state != null && state.endTime > 0) {
                eventLogger.closeTrace(NetworkReportType.NETWORK_PERFORMANCE, state.taskId);
                threadStateHolder.clear();
                state = null;
            }

            String taskId;
            // A new task trace records the path without the host and is stored for this thread
            // before proceed, so DetailedInterceptor can find it.
            if (state == null) {
                taskId = eventLogger.startTrace(TraceCategory.NETWORK, NetworkReportType.NETWORK_PERFORMANCE);
                recordRequestPath(originalRequest, taskId, false, null);
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, taskId, TraceKeys.getTraceTypeKey(), "task");
                state = new RequestState(taskId);
                state.startTime = timeStarted;

                threadStateHolder.set(state);
            } else {
                taskId = state.taskId;
            }

            // Reads the call-start metric, records it on the task trace and keeps it for the task
            // duration.
            long callSetupTime = recordCallStartTime(chain.call(), state.taskId);
            Request request = originalRequest;
            Request.Builder requestBuilder = request.newBuilder();

            // The tracing header is set (not appended) only when enabled, so a repeated call does
            // not duplicate it.
            requestBuilder.tag(ToggleHolder.class, new ToggleHolder(true));

            if (enableTracingHeader) {
                requestBuilder.header("x-uber-enable-tracing", "true");
            }
            request = requestBuilder.build();

            recordTraceTag(taskId);

            Response response;
            try {
                response = chain.proceed(request);
                // cacheResponse() is non-null when OkHttp's cache took part, whether or not the
                // network was also used.
                boolean isCachedResponse = response.cacheResponse() != null;
                Protocol protocol = response.protocol();
                String protocolString = protocol != null ? protocol.toString() : "unknownProtocol";
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, taskId, "protocol", protocolString);
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, taskId, TraceKeys.getUserAgentKey(),
                              buildUserAgent(response.request()));
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, taskId, TraceKeys.getIsCachedResponseKey(),
                              String.valueOf(isCachedResponse));
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, taskId, TraceKeys.getStatusCodeKey(),
                              response.code());
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, taskId, "method",
                              response.request().method());
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, taskId, "task_id", taskId);
                // completedCount includes every DetailedInterceptor request that finished during
                // this task's proceed.
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, taskId, TraceKeys.getNetworkRequestsCountKey(),
                              state.completedCount);
                recordResponseHeaders(taskId, response);
                recordResponse(taskId, response, true);
            } catch (AssertionError e) {
                throw assertionFailure(taskId, e);
            } catch (Exception e) {
                throw reportFailure(taskId, e);
            } finally {
                // Marks the task finished, records its start and duration, ends and flushes the
                // trace, then clears the thread state so the next call on this thread starts a new
                // task.
                long finished = clock.now();
                state.endTime = finished;
                eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, state.taskId, TraceKeys.getStartTimestampInMillisecondsKey()
                        , state.startTime);
                if (callSetupTime != -1L) {
                    long requestDuration = finished - callSetupTime;
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, state.taskId, TraceKeys.getTaskDurationKey(), requestDuration);
                }
                eventLogger.endTrace(NetworkReportType.NETWORK_PERFORMANCE, state.taskId);
                eventLogger.flush();
                threadStateHolder.clear();
                timingCollector.clearMetrics(chain.call());

            }

            return response;
        }

        /**
         * Returns the call-start metric, or -1 when it is missing or the lookup throws; only a
         * real value is added to the trace.
         */
        private long recordCallStartTime(Call call, String uuid) {
            try {
                long metric = timingCollector.getMetric(call, NetworkEventListener.MetricType.DETAILED_NETWORK_LOG, true);
                if (metric != -1L) {
                    eventLogger.addAttribute(NetworkReportType.NETWORK_PERFORMANCE, uuid, TraceKeys.getCallStartTimeInMsKey(),
                                  metric);
                }
                return metric;
            } catch (Exception impossible) {
                Logger.withCode(log).error("Ignoring exception while calculation call start time");
            }
            return -1L;
        }

        /**
         * Used for untraced calls: an AssertionError becomes an IOException, any other non-IO
         * exception is wrapped with its message or, when the message is null, its stack trace, and
         * the call's metrics are cleared either way.
         */
        private Response replaceExceptions(Chain chain) throws IOException {
            try {
                return chain.proceed(chain.request());
            } catch (AssertionError e) {
                throw new IOException((e.getMessage() == null) ? " Assertion Error " : e.getMessage());
            } catch (Exception e) {
                final String message;
                String exceptionMessage = e.getMessage();
                if (exceptionMessage == null) {
                    StringWriter stringWriter = new StringWriter();
                    e.printStackTrace(new PrintWriter(stringWriter));
                    message = " Generic Exception - Stack Trace: " + stringWriter;
                } else {
                    message = exceptionMessage;
                }
                throw wrapIOException(e, message);
            } finally {
                timingCollector.clearMetrics(chain.call());
            }
        }
    }

    /**
     * Holds the task state for the current caller; the public constructor backs it with a
     * ThreadLocal.
     */
    interface RequestStateHolder {
        RequestState get();

        void set(RequestState state);

        void clear();
    }

    /**
     * Per-task state: DetailedInterceptor increments the counters and duration, and
     * TaskInterceptor sets the start and end times.
     */
    static class RequestState {
        final String taskId;
        final AtomicInteger taskRequestCount = new AtomicInteger(0);
        long totalDuration;
        int completedCount;
        long startTime;
        long endTime;
        boolean hasResponseBody;

        RequestState(String taskId) {
            this.taskId = taskId;
        }
    }
}
