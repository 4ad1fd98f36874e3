package com.uber.reporter

import com.uber.reporter.model.internal.GenericDto

/**
 * Takes a polled batch that is not uploaded now and keeps it on disk for a later upload.
 */
interface PersistDataStreamAction {
  fun persist(dto: GenericDto)
}
