package app.reporter;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Scheduler;

/**
 * Implementations must supply every scheduler, pool and the scope provider. Only
 * shouldSwitchThread has a default.
 */
public interface SchedulerConfig {

    ScopeProvider getScopeProvider();

    Scheduler getSchedulerA();

    Scheduler getSchedulerB();

    Scheduler getSchedulerC();

    Scheduler getSchedulerD();

    Scheduler getSchedulerE();

    Scheduler getSchedulerF();

    Scheduler getSchedulerG();

    Scheduler getSchedulerH();

    Scheduler getSchedulerI();

    Scheduler getSchedulerJ();

    Scheduler getSchedulerK();

    Scheduler getSchedulerL();

    Scheduler getSchedulerM();

    Scheduler getSchedulerN();

    Scheduler getSchedulerO();

    Scheduler getSchedulerP();

    Scheduler getSchedulerQ();

    Scheduler getSchedulerR();

    Scheduler getSchedulerS();

    Scheduler getSchedulerT();

    Scheduler getSchedulerU();

    Scheduler getSchedulerV();

    Scheduler getSchedulerW();

    Scheduler getSchedulerX();

    Scheduler getSchedulerY();

    Scheduler getSchedulerZ();

    Scheduler getSchedulerAa();

    Scheduler getSchedulerAb();

    /**
     * When true, emitted values are tagged with their thread and thread switches across the
     * scheduler are logged.
     */
    default boolean shouldSwitchThread(){
        // Off by default, so values are wrapped and switches logged only when an implementation
        // opts in. This adds an extra map before and after each hop.
        return false;
    }

    Scheduler getPoolC();

    Scheduler getPoolD();

    Scheduler getPoolE();

    Scheduler getPoolF();

    Scheduler getPoolG();

    Scheduler getPoolH();

    Scheduler getPoolI();

    Scheduler getPoolJ();

    Scheduler getPoolK();

    Scheduler getPoolL();

    Scheduler getPoolM();

    Scheduler getPoolN();

    Scheduler getPoolO();

    Scheduler getPoolP();

    Scheduler getPoolQ();

    Scheduler getPoolR();

    Scheduler getPoolS();

    Scheduler getPoolT();

    Scheduler getPoolU();

    Scheduler getPoolV();

    Scheduler getPoolW();

    Scheduler getPoolX();

    Scheduler getPoolY();

    Scheduler getPoolZ();

    Scheduler getQueueFlushScheduler();

    Scheduler getPressureFlushScheduler();

    Scheduler getRequestRetryScheduler();

    Scheduler getDefaultFlushScheduler();

    Scheduler getThrottleScheduler();

    Scheduler getWorkerScheduler();

    Scheduler getReporterScheduler();

    Scheduler pollingScheduler();

    Scheduler syveRaTimerScheduler();

    Scheduler syveRaIntervalScheduler();

    Scheduler syveRaObserveScheduler();
}
