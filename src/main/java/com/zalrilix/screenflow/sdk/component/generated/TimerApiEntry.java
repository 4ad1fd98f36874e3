/*
 * Exposes a host-supplied timer to scripts run by a DuktapeExecutor. The Companion's provider
 * builds, for each executor passed in, a Timer bridge named "timerNative" plus a script that
 * defines a script-side "timer" object whose setTimeout and clearTimeout forward to that bridge.
 * Timer wraps the script's numeric callback reference in a ScreenflowCallback inside a
 * SetTimeoutCallback and hands it to the TimerApi. The identifier TimerApi returns goes back to
 * the script and is what clearTimeout later receives.
 */
package com.zalrilix.screenflow.sdk.component.generated;

import bridging.JSExecutorApiEntry;
import bridging.JsApiEntryProvider;

import com.google.gson.Gson;
import com.zalrilix.screenflow.sdk.DuktapeExecutor;
import com.zalrilix.screenflow.sdk.ScreenflowCallback;
import com.zalrilix.screenflow.sdk.ScreenflowContext;

import java.util.Arrays;
import java.util.Locale;

public final class TimerApiEntry {

    public static final  Companion  Companion  = new Companion();
    public static final String NAME       = "timer";

    // JS wrapper that routes timer calls to the native "timerNative" object
    private static final String     SCRIPT     =
                                     "timer=%s;\n    timer.setTimeout = function(callback,timeInterval) {\n      result = timerNative.setTimeout(saveCallback(callback).fnRef,\n        timeInterval);\n      return result;\n    };\n    timer.clearTimeout = function(identifier) {\n      result = timerNative.clearTimeout(identifier);\n      return result;\n    };\n    ";

    private TimerApiEntry() {

    }

    /**
     * Static shortcut to the Companion singleton.
     */
    public static final JsApiEntryProvider getEntryProvider(TimerApi api) {
        return Companion.getEntryProvider(api);
    }


    public static final class Timer implements TimerJsAPI {

        private final DuktapeExecutor executor;

        private final TimerApi        timerApi;

        private final Gson            gson;

        public final DuktapeExecutor getExecutor() {
            return this.executor;
        }

        public final Gson getGson() {
            return this.gson;
        }

        public final TimerApi getTimerApi() {
            return this.timerApi;
        }

        @Override
        public double setTimeout(double callbackId, double timeInterval) {
            return this.timerApi.setTimeout(new TimerApi.SetTimeoutCallback(this.gson,
                                                                            new ScreenflowCallback(this
                                                                                                           .executor,
                                                                                                   this
                                                                                                           .gson,
                                                                                                   callbackId)),
                                            timeInterval);
        }

        @Override
        public void clearTimeout(double identifier) {
            this.timerApi.clearTimeout(identifier);
        }

        public Timer(DuktapeExecutor executor,
                     TimerApi timerApi,
                     Gson gson) {
            this.executor = executor;
            this.timerApi = timerApi;
            this.gson = gson;
        }

    }


    /**
     * Identifiers returned by setTimeout are the values the script later passes to clearTimeout.
     */
    public  interface TimerApi {

        double setTimeout(SetTimeoutCallback callback, double timeInterval);

        void clearTimeout(double identifier);


        final class SetTimeoutCallback {

            /**
             * Invokes the wrapped ScreenflowCallback, which carries the script's callback
             * reference.
             */
            public final void call() {

                this.callback.call();
            }

            private final Gson gson;

            private final ScreenflowCallback callback;

            public SetTimeoutCallback(Gson gson,
                                      ScreenflowCallback callback) {
                this.gson = gson;
                this.callback = callback;
            }

        }

    }


    public static final class Companion {

        public final JsApiEntryProvider getEntryProvider(final TimerApi timerApi) {
            return (JsApiEntryProvider) (new JsApiEntryProvider() {
                // Each call creates a new Timer bound to the given executor and the context's
                // Gson. Every entry from this provider shares the TimerApi passed to
                // getEntryProvider.
                public JSExecutorApiEntry<Object> getEntry(DuktapeExecutor executor,
                                                           ScreenflowContext screenflowContext) {
                    TimerApi api = timerApi;

                    Gson gson = screenflowContext.gson();

                    TimerApiEntry.Timer        timer          = new TimerApiEntry.Timer(executor,
                                                                                        api,
                                                                                        gson);
                    String                     name           = "timerNative";
                    Class                      apiClass       = TimerJsAPI.class;
                    String                     script         = TimerApiEntry.SCRIPT;
                    Locale                     locale         = Locale.US;
                    // Formatting with Locale.US keeps the output independent of the default
                    // locale. With this argument, the %s in SCRIPT becomes an empty object
                    // literal.
                    Object[]                   args           = new Object[]{"{}"};
                    String                     result         =
                                                      String.format(locale,
                                                                    script,
                                                                    Arrays.copyOf(args,
                                                                                  args.length));

                    // Pairs the name "timerNative", the TimerJsAPI interface that Timer
                    // implements, the Timer instance and the formatted script.
                    return new JSExecutorApiEntry<>(name,
                                                    apiClass,
                                                    timer,
                                                    result);
                }

            });


        }

        private Companion() {

        }

    }

}
