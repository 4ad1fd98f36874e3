/*
 * Turns the reporter's stream of DTOs into a stream of message metadata that emits only when that
 * metadata changes. Each DTO is flattened into its remote messages, messages whose tags
 * MessageTagsChecker rejects are dropped, and the meta of the rest becomes a MetaData whose bean
 * has the session cookie and battery level cleared. Consecutive values are compared by bean alone,
 * so changes confined to those two fields or to the raw length emit nothing.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.MessageJsonBody
import com.uber.reporter.model.internal.MessageRemote
import com.uber.reporter.model.internal.MetaBean
import com.uber.reporter.model.internal.MetaData
import com.uber.reporter.model.internal.MetaTime
import com.uber.reporter.model.internal.ReporterDto
import com.uber.reporter.model.meta.Session
import com.uber.reporter.model.meta.experimental.DeviceMeta
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import logging.Logger
import messagetags.MessageTagsChecker
import reporter.stream.ReporterStream

internal class MetaDataStreamer(
        private val reporterDtoStreaming: ReporterStream
) {

    /**
     * Metas that reach onBackpressureDrop while downstream has no outstanding request are
     * discarded, and each one is logged as JSON.
     */
    fun metaDataStream(): Flowable<MetaData> = reporterDtoStreaming
            .stream()
            .map(this::extractMessages)
            .flatMap { remoteMessages: List<MessageRemote> -> Observable.fromIterable(remoteMessages) }
            .filter { messageRemote: MessageRemote -> MessageTagsChecker.shouldInclude(messageRemote.tags) }
            .map { messageRemote: MessageRemote -> messageRemote.meta }
            .toFlowable(BackpressureStrategy.LATEST)
            .onBackpressureDrop { this.logDroppedPojo(it!!) }
            .map { this.buildMetaData(it!!) }
            .distinctUntilChanged { t1: MetaData, t2: MetaData ->
                this.compareMetaBeanOnly(t1, t2) }
            .doOnNext { this.logMetaLength(it!!) }

    private fun logMetaLength(data: MetaData) {
        if (ReporterDebugLog.isEnabled()) {
            val deviceMetaLength = ReporterGsonHolder.gson().toJson(data.metaBean.deviceMeta).length
            val sessionMetaLength = ReporterGsonHolder.gson().toJson(data.metaBean.session).length
            // rawLength is the JSON length of the whole pojo, so a raw 900 minus a 200-character
            // session gives 700.
            val metaLength = data.rawLength - sessionMetaLength
            ReporterDebugLog.log(ReporterLogLevel.DEBUG, "[ur_monitoring]meta_length_minimum:$metaLength,device:$deviceMetaLength,session:$sessionMetaLength")
        }
    }

    /**
     * A true result makes distinctUntilChanged suppress the newer item, and rawLength plays no
     * part in the comparison.
     */
    private fun compareMetaBeanOnly(data1: MetaData, data2: MetaData): Boolean {
        val result = data1.metaBean == data2.metaBean
        if (!result) {
            onMetaBeanMismatch(data1, data2)
        }
        return result
    }
    
    private fun onMetaBeanMismatch(data1: MetaData, data2: MetaData) {

    }
    /**
     * A DTO with no messages yields an empty list, so the flatMap in metaDataStream emits nothing
     * for it.
     */
    private fun extractMessages(dto: ReporterDto) = dto.list().flatMap { reporterMessage -> reporterMessage.list() }.map { messageJsonBody: MessageJsonBody -> messageJsonBody.messageRemote() }
    /**
     * rawLength is measured on the pojo as received, including the cookie and battery level that
     * the bean omits.
     */
    private fun buildMetaData(pojo: MetaTime.MetaPojo): MetaData {
        return MetaData(
                MetaBean(
                        stripSessionCookie(pojo),
                        stripBatteryLevel(pojo.device()),
                        pojo.carrier(),
                        pojo.app(),
                        pojo.network()),
                measurePojoLength(pojo))
    }

    /**
     * A null session stays null; otherwise it is rebuilt with a null cookie, so a cookie change
     * alone never makes two beans differ.
     */
    private fun stripSessionCookie(pojo: MetaTime.MetaPojo): Session? {
        return pojo.session()?.toBuilder()?.setSessionCookie(null)?.build()
    }

    private fun measurePojoLength(pojo: MetaTime.MetaPojo): Int {
        return ReporterGsonHolder.gson().toJson(pojo).length
    }

    private fun stripBatteryLevel(meta: DeviceMeta?): DeviceMeta? {
        return meta?.toBuilder()?.setBatteryLevel(null)?.build()
    }

    private fun logDroppedPojo(t: MetaTime.MetaPojo) {
        Logger.tag("ur_monitoring").log("MetaPojo dropped:\n\n%s\n\n", ReporterGsonHolder.gson().toJson(t))
    }

    companion object
}
