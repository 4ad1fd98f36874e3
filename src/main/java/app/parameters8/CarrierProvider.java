/*
 * Loads the carrier name, MCC and MNC on a scheduler thread and serves them through the
 * CarouselPresenter getters. initialize passes the io scheduler to initializeAsync. A call that
 * passes initGuard runs loadCarrierInfo there and publishes the result through setCarrierInfo,
 * while a rejected call only logs. Until a load succeeds, and permanently if it fails, the getters
 * read the empty CarrierInfo and return null.
 */
package app.parameters8;

import android.app.Application;

import com.uber.reporter.OneShotGate;
import com.uber.reporter.CarouselPresenter;
import com.uber.reporter.ReporterErrorCode;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import platform.util.DeviceInfoKt;

public class CarrierProvider implements CarrierInitializer, CarouselPresenter {

    private final OneShotGate initGuard = new OneShotGate();
    /**
     * Volatile so that a CarrierInfo written on the scheduler thread is seen by getters on other
     * threads; the whole object is replaced at once, so readers never see old and new fields
     * mixed.
     */
    private volatile CarrierInfo carrierInfo = CarrierInfo.empty();

    @Override
    public void initialize(final Application application) {
        initializeAsync(application, Schedulers.io());
    }

    /**
     * The Scheduler parameter lets callers choose the thread; an exception from loadCarrierInfo
     * goes to reportInitError and leaves carrierInfo empty.
     */
    void initializeAsync(final Application application, Scheduler scheduler) {
        if (initGuard.tryAcquire()) {
            Observable
                    .fromCallable(() -> loadCarrierInfo(application))
                    .subscribeOn(scheduler)
                    .subscribe(this::setCarrierInfo, CarrierProvider::reportInitError);
        } else {
            Logger
                    .event(ReporterErrorCode.DUPLICATED_INITIALIZATION.toString())
                    .info("CarrierProviderImpl initialized");
        }
    }

    private static CarrierInfo loadCarrierInfo(Application application) throws Exception {
        return CarrierInfo.create(
                DeviceInfoKt.getCarrierName(application),
                DeviceInfoKt.getMobileCountryCode(application),
                DeviceInfoKt.getMobileNetworkCode(application)
        );
    }

    private void setCarrierInfo(CarrierInfo carrierInfo) throws Exception {
        this.carrierInfo = carrierInfo;
    }

    private static void reportInitError(Throwable throwable) throws Exception {
        Logger.error(ReporterMonitoringKey.UNIFIED_REPORTER_CARRIER_PROVIDER_INIT_ERROR)
                .error(throwable, "Failed to create carrier info");
    }

    @Override
    public String carrierName() {
        // Returns null until loading completes, because the initial value comes from
        // CarrierInfo.empty.
        return carrierInfo.getName();
    }

    @Override
    public String mcc() {
        return carrierInfo.getMcc();
    }

    @Override
    public String mnc() {
        return carrierInfo.getMnc();
    }

    /**
     * Abstract carrier value whose shown implementation is CarrierInfoValue; empty gives all-null
     * fields, and create passes its arguments through unchanged.
     */
    abstract static class CarrierInfo {
        abstract String getName();
        abstract String getMcc();
        abstract String getMnc();

        static CarrierInfo empty() {
            return new CarrierInfoValue(
                    null,
                    null,
                    null
            );
        }

        static CarrierInfo create(String name, String mcc, String mnc) {
            return new CarrierInfoValue(
                    name,
                    mcc,
                    mnc
            );
        }
    }
}
