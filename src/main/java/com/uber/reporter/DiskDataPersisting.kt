package com.uber.reporter

import com.uber.reporter.model.internal.GenericDto
import disk.AuditableMessageRepo
import reporter.convert.MessageModelFactory

/**
 * Keeps a polled batch that is not uploaded now (the poller backs off) in the disk store, its
 * messages under the batch's group uuid, so the disk consumer uploads the group later, also after
 * a restart.
 */
internal class DiskDataPersisting(private val repo: AuditableMessageRepo) : PersistDataStreamAction {

  override fun persist(dto: GenericDto) {
    repo.writeRepo.insertModels(MessageModelFactory.toMessageModels(dto))
  }
}
