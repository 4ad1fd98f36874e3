/*
 * Holds a polling data source and an auditable message repository, creatable only inside this
 * module.
 */
package app.broker

import app.stats.PollingDataSource
import disk.AuditableMessageRepo

class BrokerModelHolder internal constructor(
  private val messageBrokerContract: PollingDataSource,
  private val auditableMessageModelRepo: AuditableMessageRepo,
)
