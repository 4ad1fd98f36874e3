package membership.analytics.api;

import com.uber.model.core.generated.edge.services.models.membership.MembershipAnalyticsMeta;
import com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipAnalyticsMetaSchema;

import membership.analytics.mapper.MembershipAnalyticsMetaMapper;

/**
 * Static entry point for mapping a {@link MembershipAnalyticsMeta} to its analytics schema.
 *
 * <p> A null input yields a null result.
 */
public final class MembershipAnalyticsMetaMapperFacade {

  public static final MembershipAnalyticsMetaMapperFacade INSTANCE =
      new MembershipAnalyticsMetaMapperFacade();

  private MembershipAnalyticsMetaMapperFacade() { }

  /**
   * Delegates to the mapper singleton, so rules such as the UNKNOWN fallback for unrecognized enum
   * names live in one place.
   */
  public static final MembershipAnalyticsMetaSchema toSchema(MembershipAnalyticsMeta meta) {
    return MembershipAnalyticsMetaMapper.INSTANCE.map(meta);
  }


}
