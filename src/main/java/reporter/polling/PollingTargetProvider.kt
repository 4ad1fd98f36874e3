package reporter.polling

import com.uber.reporter.MessageTypePriorityResolver
import com.uber.reporter.MessageTypes
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.DynamicPriorityCitrusConfig
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.PollDtoConstraint
import com.uber.reporter.model.internal.PollingCitrusConfig
import com.uber.reporter.model.internal.PollingTarget
import com.uber.reporter.model.internal.TargetPollingConfig
import reporter.convert.DynamicPriorityCitrusConfigFactory

/**
 * Exposes access to various [PollingTarget] types derived from provided configuration
 */
class PollingTargetProvider(private val xpHelper: ReporterConfigProvider) {
  /**
   * Built once, on first use: the xp values for the poll constraint, the dynamic priority config
   * and the poll cap are read then and kept for the provider's lifetime.
   */
  private val pollingConfig: Lazy<PollingCitrusConfig> =
      lazy {
        PollingCitrusConfig(
            createPollDtoConstraint(xpHelper),
            DynamicPriorityCitrusConfigFactory.createCitrusConfig(xpHelper),
            xpHelper.pollCapConfig())
      }

  // * * *
  // [PollingTarget] accessors
  // * * *
  /** Generate a PollingTarget to allow polling for the allowed priorities */
  fun getAllowedTarget(): PollingTarget =
      PollingTarget(
          TargetPollingConfig(allowedPriorities = allowedPriorities),
          pollingConfig.polling().pollCapConfig)

  /**
   * Generate a PollingTarget to allow polling for non-persistent types
   */
  fun getNonPersistentTarget(): PollingTarget =
      PollingTarget(
          TargetPollingConfig(allowedPriorities = nonPersistentPriorities),
          pollingConfig.polling().pollCapConfig)

  /**
   * Generate a PollingTarget to allow polling for dynamic types
   */
  fun getDynamicTarget(): PollingTarget =
      PollingTarget(
          TargetPollingConfig(allowedPriorities = dynamicPriorities),
          pollingConfig.polling().pollCapConfig)

  /** Generate a PollingTarget to allow polling for grpc types */
  fun getGrpcTarget(): PollingTarget =
      PollingTarget(
          TargetPollingConfig(allowedPriorities = grpcPriorities),
          pollingConfig.polling().pollCapConfig)

  /** Generate a PollingTarget to allow polling for tier zero types */
  fun getSyveRaTarget(): PollingTarget =
      PollingTarget(
          TargetPollingConfig(allowedPriorities = syveRaPriorities),
          pollingConfig.polling().pollCapConfig)

  /** Generate a [PollDtoConstraint] based on xp values */
  private fun createPollDtoConstraint(xpHelper: ReporterConfigProvider): PollDtoConstraint =
      PollDtoConstraint(maxSize = xpHelper.pollMaxSize(), maxCount = xpHelper.pollMaxCount())

  // * * *
  // computed properties based exclusively on xps
  // * * *
  /** Determine currently allowed priorities based on server xps */
  internal val allowedPriorities: List<MessageTypePriority>
    get() =
        MessageTypePriorityResolver.sortByPriority(
            excludeSyveRa(pollingConfig.polling().dynamic),
            pollingConfig.polling().dynamic.adjustedPriorities)

  /** Extract PollingCitrusConfig from Lazy<> */
  private fun Lazy<PollingCitrusConfig>.polling(): PollingCitrusConfig {
    // Kotlin's default lazy is synchronized, so concurrent first calls still build only one
    // config.
    return this.value
  }

  // * * *
  // priorities for various polling targets
  // * * *
  private val syveRaPriorities: List<MessageTypePriority>
    get() =
        MessageTypePriorityResolver.sortByPriority(
            MessageTypes.getAnalyticsPriorities(),
            pollingConfig.polling().dynamic.adjustedPriorities,
        )
  /**
   * Tracing priorities are taken as they are, without checking the grpc or tier-zero flags.
   */
  private val grpcPriorities: List<MessageTypePriority>
    get() =
        MessageTypePriorityResolver.sortByPriority(
            MessageTypes.getTracingPriorities(),
            pollingConfig.polling().dynamic.adjustedPriorities,
        )
  /**
   * Only priorities with persistence disabled, whatever the flags say.
   */
  private val nonPersistentPriorities: List<MessageTypePriority>
    get() =
        MessageTypePriorityResolver.sortByPriority(
            filterNonPersistent(),
            pollingConfig.polling().dynamic.adjustedPriorities,
        )
  /**
   * Each getter call re-sorts the list with the current adjusted priorities, so every call returns
   * a new list.
   */
  private val dynamicPriorities: List<MessageTypePriority>
    get() =
        MessageTypePriorityResolver.sortByPriority(
            filterDynamicPriorities(pollingConfig.polling().dynamic),
            pollingConfig.polling().dynamic.adjustedPriorities,
        )

  /** Exclude tier 0 priorities when tier zero polling is enabled for them */
  private fun excludeSyveRa(
      config: DynamicPriorityCitrusConfig
  ): List<MessageTypePriority> =
      MessageTypes.getAnalyticsTierPriorities().filterNot { config.isSyveRaPollingAllowed(it) }

  /**
   * Determine which MessageTypePriorities should be returned for polling of "Dynamic" (non-grpc,
   * persistence enabled) messages
   */
  private fun filterDynamicPriorities(
      config: DynamicPriorityCitrusConfig,
  ) =
      MessageTypePriority.entries
          .asSequence()
          .filter { it.persistenceEnabled }
          .filterNot { it.isInGrpcSet }
          .filterNot { config.isGrpcPollingAllowed(it) }
          .filterNot { config.isSyveRaPollingAllowed(it) }
          .toList()

  /**
   * Membership in the tracing set, which the grpc target polls.
   */
  private val MessageTypePriority.isInGrpcSet: Boolean
    get() = MessageTypes.getTracingPriorities().contains(this)

  /**
   * With enableGrpcPolling off this is always false, so the dynamic filter keeps every type that
   * has an analytics id.
   */
  private fun DynamicPriorityCitrusConfig.isGrpcPollingAllowed(it: MessageTypePriority) =
      enableGrpcPolling && MessageTypes.hasAnalyticsId(it)

  /**
   * With enableSyveRaPolling off this is always false, so no analytics type is removed from the
   * allowed or dynamic lists.
   */
  private fun DynamicPriorityCitrusConfig.isSyveRaPollingAllowed(it: MessageTypePriority) =
      enableSyveRaPolling && MessageTypes.isAnalytics(it)

  /**
   * The complement of the persistence filter used for dynamic priorities.
   */
  private fun filterNonPersistent() = MessageTypePriority.entries.filterNot { it.persistenceEnabled }
}
