package com.uber.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import logging.Logger
import threading.ThreadPoolFactory

/**
 * This receiver dispatches to handleReceive(Context, Intent).
 * If the mode is [BroadcastReceiverMode.BACKGROUND], handleReceive is invoked on a background thread.
 * Otherwise handleReceive runs on the calling thread, and a run on the main thread that crosses the
 * threshold is logged.
 *
 * Implementations set the mode by overriding getDeliveryMode(Context).
 */
abstract class MonitoredBroadcastReceiver : BroadcastReceiver() {

    /**
     * Each receiver instance creates its own pool of 4 threads, used only for BACKGROUND delivery.
     */
    private val scheduler: Scheduler =
        Schedulers.from(ThreadPoolFactory.createThreadPool("monitored-broadcast-receiver-scheduler", 4))

    /**
     * Final so that every subclass goes through the mode dispatch and timing. Subclasses put their
     * work in handleReceive.
     */
    final override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        dispatchReceive(context, intent)
    }

    open fun getDeliveryMode(context: Context) = BroadcastReceiverMode.DEFAULT

    abstract fun handleReceive(
        context: Context,
        intent: Intent,
    )

    private fun dispatchReceive(
        context: Context,
        intent: Intent,
    ) {
        when (getDeliveryMode(context)) {
            BroadcastReceiverMode.BACKGROUND -> {
                // goAsync keeps the broadcast alive until the background work finishes it.
                val pendingResult: PendingResult? = goAsync()
                // The pending result is finished after handleReceive returns or throws.
                Completable.fromAction { runAndFinish(context, intent, pendingResult) }
                    .subscribeOn(scheduler)
                    .subscribe()
            }

            else -> {
                runAndMeasure(context, intent)
            }
        }
    }

    private fun runAndFinish(
        context: Context,
        intent: Intent,
        pendingResult: PendingResult?,
    ) {
        try {
            runAndMeasure(context, intent)
        } finally {
            pendingResult?.finish()
        }
    }

    private fun runAndMeasure(
        context: Context,
        intent: Intent,
    ) {
        val start = System.currentTimeMillis()
        handleReceive(context, intent)
        val elapsed = System.currentTimeMillis() - start

        // Only main-thread runs are logged, so BACKGROUND runs on pool threads never are. The
        // threshold is inclusive: 2000 ms counts. Wall-clock time is used, so clock changes shift
        // elapsed.
        if (Looper.getMainLooper() == Looper.myLooper() && elapsed >= THRESHOLD_MILLIS) {
            val receiverInfo = getReceiverInfo()
            // The exception is created but never thrown. Its stack trace captures the caller, and
            // the message ends with an "at <class>" line that reads like a frame.
            val stackTraceUuid =
                createStackTraceUUID(createExceptionMessage(getExceptionDurationMessageBody(elapsed)))
            Logger.withErrorCode(BroadcastReceiverMonitor.BROADCAST_RECEIVER_MONITORING).log(stackTraceUuid, receiverInfo)
        }
    }

    private fun getReceiverInfo() = "${this.javaClass.name} on ${Thread.currentThread().name} reached $THRESHOLD_MILLIS ms threshold"

    private fun getExceptionDurationMessageBody(elapsed: Long) =
        "Total onReceive duration reached $THRESHOLD_MILLIS ms threshold on ${Thread.currentThread().name} thread took $elapsed ms"

    private fun createExceptionMessage(body: String) = "$body\n\tat ${javaClass.name}"

    private fun createStackTraceUUID(message: String) = BroadcastStackTraceException(message)

    companion object {
        // Shared by all receivers, in milliseconds.
        private var THRESHOLD_MILLIS = 2000L
    }
}
