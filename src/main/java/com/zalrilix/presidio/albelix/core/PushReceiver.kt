/*
 * Receives push-message broadcasts, checks each one against the signed-in user, and hands accepted
 * messages to two delivery paths. handleIntent reads cached parameters through a located
 * dependency component and turns the intent extras into a NotificationData. When V2 processing is
 * enabled, it also builds a NotificationData2, then subscribes ValidationObserver to the user UUID
 * check. On approval, the legacy path reports a payload and publishes an Rx stream of the data to
 * a stream handler. The V2 path runs in a coroutine that stamps the device token, reports a
 * payload and passes the data to a config consumer.
 */
package com.zalrilix.presidio.albelix.core

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.legacy.content.WakefulBroadcastReceiver
import app.time.Clock
import com.google.common.base.Optional
import com.uber.platform.analytics.libraries.common.push_notification.engagement.FcmPayload
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationPayload
import com.zalrilix.push_notification.model.core.NotificationData
import com.zalrilix.push_notification.model.core.NotificationData2
import com.zalrilix.push_notification.model.trace.PushParameters
import com.zalrilix.rx2.java.SingleObserverAdapter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import components.ComponentEntryPoint
import components.ComponentLocator
import logging.Logger
import monitoring.ErrorCode
import app.parameters2.ParameterProvider
import tracing.Tracer

open class PushReceiver : WakefulBroadcastReceiver() {
    private val clock: Clock = Clock()

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcast deliveries always pass true, so they are subject to the pushWithoutBroadcast
        // early return in handleIntent.
        handleIntent(context, intent, true)
    }

    /**
     * Callers passing false for enableOriginalBroadcast skip only the pushWithoutBroadcast check;
     * every other check and the validation run the same way.
     */
    open fun handleIntent(context: Context, intent: Intent, enableOriginalBroadcast: Boolean) {
        // Sampled before any lookup or parsing, so the V2 delivery delay measures the time from
        // arrival up to the start of handling.
        val currentTimeMs = clock.currentTimeMillis()

        val receiverDependencyProxy = ComponentLocator.find(context, PushReceiverDependencies::class.java)
        // Without the dependency component there are no parameters or validator, so the message is
        // logged and dropped.
        if (receiverDependencyProxy == null) {
            Logger.forKey(MonitoringKey.PUSH_RECEIVER_MONITORING_KEY).error("Push receiver dependency proxy is null.")
            return
        }
        val pushParameters = PushParameters.create(receiverDependencyProxy.getCachedParameters())

        val pushWithoutBroadcast = pushParameters.pushWithoutBroadcast().getCachedValue() as Boolean
        // When the pushWithoutBroadcast flag is on, intents arriving as ordinary broadcasts stop
        // here; only calls with enableOriginalBroadcast false go on.
        if (pushWithoutBroadcast && enableOriginalBroadcast) {
            return
        }

        val extras = intent.extras
        // An intent without extras carries no notification fields and is dropped without logging.
        if (extras == null) {
            return
        }

        val data = NotificationData(extras, context.packageName)

        val usePushV2Processing = pushParameters.enablePushNotificationV2Processing().getCachedValue() as Boolean
        val receivedV2Data = if (usePushV2Processing) {
            // Copies every extra into a plain map so that NotificationData2 can parse it
            // independently of the Bundle.
            val dataMap: Map<String, Any?> = extras.keySet().associateWith { extras.get(it) }
            NotificationData2.fromMap(dataMap)
        } else null
        // Null when V2 processing is off; otherwise, for example, a current time of 10500 ms and
        // an arrivalTime of 10200 gives 300 ms.
        val deliveryDelayMs = receivedV2Data?.let { currentTimeMs - it.arrivalTime }

        val validator = receiverDependencyProxy.getValidator()
        // Both traces start here; ValidationObserver stops the validation trace on success or on
        // error.
        if (pushParameters.enablePushPerformanceTraces().cachedValue as Boolean) {
            Tracer.getInstance().trace("push_trace_receiver_onreceive_validation").start()
            Tracer.getInstance().trace("push_trace_receiver_onreceive_plugin_onnotify").start()
        }

        subscribeValidation(validator, context, data, receivedV2Data, pushParameters, deliveryDelayMs)
    }

    private fun subscribeValidation(
        validator: RegistrationChecker,
        context: Context,
        data: NotificationData,
        dataV2: NotificationData2?,
        parameters: PushParameters,
        deliveryDelayMs: Long?
    ) {
        // The user UUID carried by the message is checked by the validator, and the outcome goes
        // to ValidationObserver, which holds everything the delivery paths need.
        validator
            .matchesUserUuid(data.userUUID)
            .subscribe(ValidationObserver(parameters, this, context, data, dataV2, deliveryDelayMs))
    }

    /**
     * Carries the per-message data to the point where the validation result arrives.
     */
    private inner class ValidationObserver(
        private val parameters: PushParameters,
        private val receiver: PushReceiver,
        private val context: Context,
        private val data: NotificationData,
        private val dataV2: NotificationData2?,
        private val deliveryDelayMs: Long?
    ) : SingleObserverAdapter<Boolean>() {
        override fun onSuccess(allow: Boolean) {
            handleValidation(allow)
        }

        /**
         * A validation failure drops the message; the trace is stopped and the error logged, and
         * nothing is delivered.
         */
        override fun onError(e: Throwable) {
            if (parameters.enablePushPerformanceTraces().getCachedValue() as Boolean) {
                Tracer.getInstance().trace("push_trace_receiver_onreceive_validation").stop()
            }
            Logger.forKey(MonitoringKey.PUSH_RECEIVER_MONITORING_KEY).error(e, "GCM message validation error.")
        }

        /**
         * The validation trace is stopped before any delivery work, so its timing covers only the
         * check.
         */
        internal fun handleValidation(allow: Boolean) {
            if (parameters.enablePushPerformanceTraces().getCachedValue() as Boolean) {
                Tracer.getInstance().trace("push_trace_receiver_onreceive_validation").stop()
            }
            if (allow) {
                // The legacy path always runs on approval; the V2 path runs in addition only when
                // a NotificationData2 was parsed.
                sendNotificationAsync(receiver, parameters, context, data)

                if (dataV2 != null) {
                    deliverDataToReceiver(receiver, context, dataV2, deliveryDelayMs)
                }
            } else {
                Logger.forKey(MonitoringKey.PUSH_RECEIVER_MONITORING_KEY).warn("GCM message is not allowed to show.")
            }
        }
    }

    /**
     * Returns without logging if PushServiceDependencies cannot be found.
     */
    private fun sendNotification(parameters: PushParameters, context: Context, data: NotificationData) {
        val dependencyProxy = ComponentLocator.find(context, PushServiceDependencies::class.java) ?: return

        val pushNotificationListener: PushNotificationListener = dependencyProxy.getListener()
        val notificationStreamHandler = dependencyProxy.getNotificationStream()
        val registrationStore = dependencyProxy.getRegistrationStore()
        // Notification permission state is captured once, before the token is fetched, and later
        // reported in the payload.
        val isNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        // The token Single is subscribed on the io scheduler, the listener is called inside the
        // mapping step, and results are observed on the main thread; publish shares one upstream
        // among all subscribers of a connection.
        val subscription: ConnectableObservable<NotificationData> = registrationStore
            .registrationId
            .flatMapObservable(DeviceTokenMapper(data, this, pushNotificationListener, isNotificationEnabled))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .publish()
        // With refCount, the upstream starts only when the stream handler subscribes and stops
        // once it disposes; with connect, it starts at once, so an emission can happen before the
        // handler subscribes and be missed by it.
        if (parameters.enablePushNotificationAsyncFixForVoip().getCachedValue() as Boolean) {
            notificationStreamHandler.onNotificationStream(subscription.refCount())
        } else {
            subscription.connect()
            notificationStreamHandler.onNotificationStream(subscription)
        }
    }

    /**
     * Runs as the flatMap step, so sendPayload happens as a side effect of the stream, once per
     * upstream run.
     */
    private class DeviceTokenMapper(
        private val data: NotificationData,
        private val receiver: PushReceiver,
        private val listener: PushNotificationListener,
        private val notificationsEnabled: Boolean
    ) : Function<Optional<String>, ObservableSource<out NotificationData>> {
        override fun apply(tokenOptional: Optional<String>): ObservableSource<out NotificationData> {
            // An absent registration id becomes an empty string, so deviceToken is not null when
            // dispatchPayload reads it.
            data.deviceToken = tokenOptional.or("")
            sendPayload(receiver, listener, data, notificationsEnabled)
            return Observable.just(data)
        }
    }

    private fun dispatchDataV2(context: Context, data: NotificationData2, deliveryDelayMs: Long?) {
        val dependencyProxy = ComponentLocator.find(context, com.zalrilix.presidio.albelix.core.PushReceiverDependencies::class.java) ?: return

        val config = dependencyProxy.getConfig()
        val listener: PushNotificationListener = dependencyProxy.getListener()
        val isNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val registrationStore = dependencyProxy.getRegistrationStore()

        // A new scope on the IO dispatcher; the launched work is not tied to the receiver and
        // continues after dispatchDataV2 returns.
        CoroutineScope(Dispatchers.IO).launch {
            val deviceTokenOpt = registrationStore.registrationId.await().orNull()
            // An absent token leaves whatever deviceToken the parsed data already had.
            deviceTokenOpt?.also {
                data.deviceToken = it
            }
            // The payload is reported to the listener before config receives the data, both on the
            // IO dispatcher.
            sendPayloadV2(this@PushReceiver, listener, data, isNotificationEnabled, deliveryDelayMs)
            config.accept(data)
        }
    }

    private fun dispatchPayloadV2(
        listener: PushNotificationListener,
        data: NotificationData2,
        notificationsEnabled: Boolean,
        deliveryDelayMs: Long?
    ) {
        // The delivery delay here comes from the receive-time computation in handleIntent, whereas
        // the legacy payload uses the data's own broadcastLatency.
        val priority = data.priorityAsString
        val originalPriority = data.originalPriorityAsString
        val fcmPayload = FcmPayload(
            data.fcmMessageId,
            data.collapseKey,
            data.timeSent,
            data.ttl,
            priority,
            originalPriority,
            deliveryDelayMs
        )

        val payload = PushNotificationPayload(
            data.pushId,
            data.deviceToken,
            data.type,
            notificationsEnabled,
            data.mediaUrl,
            fcmPayload = fcmPayload
        )
        listener.onNotificationReceived(payload)
    }

    /**
     * fcmMessageId, pushId, deviceToken and type must be non-null, or the !! operators throw a
     * NullPointerException inside the stream's mapping step.
     */
    private fun dispatchPayload(listener: PushNotificationListener, data: NotificationData, notificationsEnabled: Boolean) {
        val priority = data.priority
        val originalPriority = data.originalPriority
        val fcmPayload = FcmPayload(
            data.fcmMessageId!!,
            data.collapseKey,
            data.timeSent,
            data.ttl,
            priority,
            originalPriority,
            data.broadcastLatency
        )

        val payload = PushNotificationPayload(
            data.pushId!!,
            data.deviceToken!!,
            data.type!!,
            notificationsEnabled,
            data.mediaUrl,
            fcmPayload = fcmPayload
        )
        listener.onNotificationReceived(payload)
    }

    /**
     * The single error-code key under which every log line of this receiver is written.
     */
    internal enum class MonitoringKey : ErrorCode {
        PUSH_RECEIVER_MONITORING_KEY
    }

    /**
     * These take the receiver explicitly and forward to its private instance methods, which lets
     * the non-inner DeviceTokenMapper reach them.
     */
    companion object {

        private fun deliverDataToReceiver(
            receiver: PushReceiver,
            context: Context,
            data: NotificationData2,
            deliveryDelayMs: Long?
        ) = receiver.dispatchDataV2(context, data, deliveryDelayMs)

        private fun sendPayloadV2(
            receiver: PushReceiver,
            listener: PushNotificationListener,
            data: NotificationData2,
            notificationsEnabled: Boolean,
            deliveryDelayMs: Long?
        ) = receiver.dispatchPayloadV2(listener, data, notificationsEnabled, deliveryDelayMs)

        private fun sendPayload(
            receiver: PushReceiver,
            listener: PushNotificationListener,
            data: NotificationData,
            notificationsEnabled: Boolean
        ) = receiver.dispatchPayload(listener, data, notificationsEnabled)

        private fun sendNotificationAsync(
            receiver: PushReceiver,
            parameters: PushParameters,
            context: Context,
            data: NotificationData
        ) = receiver.sendNotification(parameters, context, data)
    }

    /**
     * Located from the Context in handleIntent; supplies the UUID checker and the parameter source
     * used to build PushParameters.
     */
    interface PushReceiverDependencies : ComponentEntryPoint {
        fun getValidator(): RegistrationChecker
        fun getCachedParameters(): ParameterProvider
    }
}
