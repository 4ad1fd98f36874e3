/*
 * Converts each raw entry of a PartitionedDto into transient message models. The injected
 * QueueRegrouper regroups the entry, RegroupedDtoMapper expands the result into message models,
 * and each model is wrapped with REGROUPED status.
 */
package com.uber.reporter

import app.reporter.delivery.QueueRegrouper
import com.uber.reporter.model.internal.MessageModelLog
import com.uber.reporter.model.internal.PartitionedDto
import com.uber.reporter.model.internal.TransientMessageModel
import reporter.convert.RegroupedDtoMapper

internal class PartitionedDtoProcessor(private val partitionedDtoTransformer: QueueRegrouper) {
    fun transform(dto: PartitionedDto): List<TransientMessageModel> {
        // The pipeline is a lazy sequence, so regrouping and mapping only run here, when toList
        // drains it in entry order.
        return buildPipeline(dto).toList()
    }

    private fun buildPipeline(dto: PartitionedDto): Sequence<TransientMessageModel> {
        return dto
                .raw
                .asSequence()
                .map { partitionedDtoTransformer.regroup(it) }
                .map { RegroupedDtoMapper.toMessageModels(it) }
                .flatten()
                .map { TransientMessageModel.create(it, MessageModelLog.MessageStatus.REGROUPED) }
    }
}
