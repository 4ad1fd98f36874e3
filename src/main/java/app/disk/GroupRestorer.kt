/*
 * Turns one fetched group of persisted messages into a delivery payload and a dispensing model.
 * Entries without a bean become CORRUPTED digests; the rest are converted to message models and
 * grouped by type. Priority groups become flushed queues, and each status bean either attaches to
 * the queue whose message id equals its extracted name or is reported as OBSOLETED. Attached beans
 * are rewritten and delivered as one HEALTH event after the queue events. Only restore is public,
 * and it calls the helpers in a fixed order because each step consumes the previous step's result.
 */
package app.disk

import com.uber.reporter.model.internal.ConsumerSource
import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.DispensingModel
import com.uber.reporter.model.internal.FetchedMessageGroup
import com.uber.reporter.model.internal.FlushedQueueModel
import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.GroupCounters
import com.uber.reporter.model.internal.HealthBean
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageDigest
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.MsgResolution
import com.uber.reporter.model.internal.MsgResolutionSummary
import com.uber.reporter.model.internal.PersistedMessageModel
import com.uber.reporter.model.internal.RawFlushedQueueModel
import com.uber.reporter.model.internal.RestoredGroupModel
import java.util.Optional
import com.google.gson.JsonElement
import reporter.convert.MessageDigestFactory
import reporter.convert.MessageModelFactory2
import reporter.meta.NameExtractor

/**
 * Restores persisted message groups back into dispensing-ready models and
 * delivery-ready payloads.  Handles conversion, health-bean extraction,
 * and resolution-summary construction.
 */
internal object GroupRestorer {

    /**
     * Counters pair the raw entry count with the count of models that converted. For example, 5
     * persisted entries, 1 without a bean and 1 that fails conversion, give counters of 5 and 3.
     */
    fun restore(raw: FetchedMessageGroup): RestoredGroupModel {
        val dto = raw.dto
        val all = dto.list()
        // The first list holds entries whose bean is null and feeds only the CORRUPTED summary.
        // The second list holds entries with a bean and is the only input to conversion.
        val (statusMessages, normalMessages) = splitByStatus(all)
        val messageModels = toMessageModels(normalMessages)
        val grouped = groupByMessageType(messageModels)
        val healthBeans = extractHealthBeans(grouped)
        val flushedQueues = pairFlushedQueues(grouped, healthBeans)
        val obsoletedIds = collectMessageIds(flushedQueues)
        val healthOnly = excludeHealthIds(healthBeans, obsoletedIds)
        // A health summary is built only for status beans that matched no flushed queue. When
        // every bean matched, no OBSOLETED summary is produced.
        val healthSummary = if (healthOnly.isEmpty()) null
                            else buildHealthSummary(healthOnly, dto.uuid().value())
        // This holds zero to two summaries, with the CORRUPTED one first when present.
        val summaries = listOfNotNull(summarizePersisted(statusMessages), healthSummary)
        val delivery = buildDelivery(flushedQueues, dto.uuid().value())
        val counters = GroupCounters(dto.list().size, messageModels.size)
        val dispensing = DispensingModel(summaries, counters)
        return RestoredGroupModel(delivery, dispensing)
    }

    private fun splitByStatus(all: List<PersistedMessageModel>): Pair<List<PersistedMessageModel>, List<PersistedMessageModel>> {
        val normal = mutableListOf<PersistedMessageModel>()
        val health = mutableListOf<PersistedMessageModel>()
        for (m in all) {
            // Routing depends only on whether bean is null. The pair's first element is the
            // null-bean list.
            if (m.bean != null) health += m else normal += m
        }
        return normal to health
    }

    private fun toMessageModels(list: List<PersistedMessageModel>): List<MessageModel> {
        // Entries whose conversion yields an empty Optional are dropped without a trace here. They
        // show up only as the gap between the two counters.
        return list.map { MessageModelFactory2.toMessageModel(it) }
            .filter { it.isPresent }
            .map { it.get() }
    }

    private fun groupByMessageType(models: List<MessageModel>): List<GenericEvent> {
        // groupBy keeps the order in which each type is first seen, and keeps item order within
        // each type.
        return models.groupBy { it.messageType() }.map { (type, items) ->
            GenericEvent.create(type, items.map { it.messageBean() })
        }
    }

    private fun extractHealthBeans(events: List<GenericEvent>): List<HealthBean> {
        // Beans from every status-typed event are taken, not only HEALTH, and flattened into one
        // list.
        return events.filter { it.messageType() is MessageTypeStatus }
            .map { it.list() }
            .flatten()
            .map { HealthBean(it) }
    }

    private fun pairFlushedQueues(events: List<GenericEvent>, healthBeans: List<HealthBean>): List<FlushedQueueModel> {
        val flushed = events.filter { it.messageType() is MessageTypePriority }.map {
            val type = it.messageType() as MessageTypePriority
            RawFlushedQueueModel(type, it.list())
        }
        return flushed.map { flushedItem ->
            val health = findHealthByPriority(flushedItem.type, healthBeans)
            FlushedQueueModel(flushedItem, health)
        }
    }

    private fun findHealthByPriority(priority: MessageTypePriority, beans: List<HealthBean>): HealthBean? {
        // When several beans carry the same name, the first in list order is attached and later
        // ones are ignored for this queue.
        return beans.find { messageIdOf(it.bean) == priority.messageId }
    }

    private fun collectMessageIds(flushed: List<FlushedQueueModel>): List<String> {
        return flushed.map { it.raw.type.messageId }
    }

    private fun excludeHealthIds(beans: List<HealthBean>, obsoleted: List<String>): List<HealthBean> {
        // Every bean whose name equals any flushed queue's id is removed, including duplicates
        // that findHealthByPriority did not attach.
        return beans.filterNot { obsoleted.contains(messageIdOf(it.bean)) }
    }

    private fun buildHealthSummary(beans: List<HealthBean>, uuid: String): MsgResolutionSummary {
        return summarizeHealthBeans(beans, uuid)
    }

    private fun summarizePersisted(list: List<PersistedMessageModel>): MsgResolutionSummary? {
        val digests = generateMessageDigests(list)
        return if (digests.isEmpty()) null else summarizeCorrupted(digests)
    }

    private fun generateMessageDigests(bodies: List<PersistedMessageModel>): List<MessageDigest> {
        return bodies.map { it.properties }.map { MessageDigest.createMessageDigest(it) }
    }

    private fun summarizeCorrupted(digests: List<MessageDigest>): MsgResolutionSummary {
        return MsgResolutionSummary(digests, ConsumerSource.DISK, MsgResolution.CORRUPTED)
    }

    private fun summarizeHealthBeans(beans: List<HealthBean>, uuid: String): MsgResolutionSummary {
        val digests = beans.map {
            MessageDigestFactory.toDigest(it.bean, MessageTypeStatus.HEALTH, uuid)
        }
        return summarizeObsolete(digests)
    }

    private fun summarizeObsolete(digest: List<MessageDigest>): MsgResolutionSummary {
        return MsgResolutionSummary(digest, ConsumerSource.DISK, MsgResolution.OBSOLETED)
    }

    private fun buildDelivery(flushed: List<FlushedQueueModel>, uuid: String): DeliveryDto {
        val generic = translate(flushed)
        val dto = GenericDto.create(generic, uuid)
        return DeliveryDto.create(dto, ConsumerSource.DISK)
    }

    private fun translate(flushed: List<FlushedQueueModel>): List<GenericEvent> {
        // Queue events keep the order of the flushed list. The single HEALTH event, if any, is
        // appended last.
        val list = flushed.map { it.raw }
            .map { GenericEvent.create(it.type, it.list) }
        val healthBeans = healthList(flushed)
        return list.plus(healthEvents(healthBeans))
    }

    private fun healthList(flushed: List<FlushedQueueModel>): List<MessageBean> {
        // Queues with no matched bean contribute nothing to the list. Each matched bean is
        // rewritten before delivery.
        return flushed.asSequence()
            .map { Optional.ofNullable(it.health) }
            .filter { it.isPresent }
            .map { it.get() }
            .map { rebuildBean(it) }
            .toList()
    }

    private fun healthEvents(list: List<MessageBean>): List<GenericEvent> {
        // An empty bean list yields no event, so the delivery never contains a HEALTH event
        // without beans.
        return if (list.isEmpty()) emptyList() else listOf(createHealthEvent(list))
    }

    private fun createHealthEvent(beans: List<MessageBean>): GenericEvent {
        return GenericEvent.create(MessageTypeStatus.HEALTH, beans)
    }

    private fun messageIdOf(bean: MessageBean): String {
        return NameExtractor.getName(bean.sealedData()).orElse("")
    }

    private fun rebuildBean(bean: HealthBean): MessageBean {
        val modified = bean.bean.sealedData()
            .let { mapPayload(it) }
        // The builder copies every other field of the bean unchanged and swaps in only the
        // rewritten payload.
        return bean.bean.toBuilder().sealedData(modified).build()
    }

    // Works on a copy of the payload and mirrors "num_flushed" into "num_retries".
    private fun mapPayload(ae: JsonElement): JsonElement {
        // Deep-copying leaves the original bean's sealed data untouched. A payload that is not a
        // JSON object makes asJsonObject throw.
        val ep = ae.deepCopy().asJsonObject
        val flushed = ep.get("num_flushed")
        if (flushed != null) {
            // An existing num_retries is overwritten. For example, a payload with num_flushed 3
            // ends up with num_flushed 3 and num_retries 3.
            ep.addProperty("num_retries", flushed.asNumber)
        }
        return ep
    }
}
