/*
 * Converts a membership analytics model into its analytics schema counterpart, field by field, in
 * one map call that the facade's toSchema delegates to. Enum-like fields are matched by constant
 * name. Status has no fallback, while branding, non-member status, flow and offer type fall back
 * to UNKNOWN when the schema lacks the name. UUID lists and the selected offer UUID are rebuilt
 * from their string form, and marketing and screen flow are rebuilt from their parts. Every absent
 * input field stays null in the result. The mapper keeps no state, so the single INSTANCE can be
 * shared.
 */
package membership.analytics.mapper;

import lang.Result2;
import lang.ResultKt;

import collections.CollectionUtils;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.models.membership.MembershipAnalyticsMeta;
import com.uber.model.core.generated.edge.services.models.membership.MembershipBranding;
import com.uber.model.core.generated.edge.services.models.membership.MembershipFlow;
import com.uber.model.core.generated.edge.services.models.membership.MembershipMarketing;
import com.uber.model.core.generated.edge.services.models.membership.MembershipOfferType;
import com.uber.model.core.generated.edge.services.models.membership.MembershipScreenFlowMeta;
import com.uber.model.core.generated.edge.services.models.membership.MembershipStatus;
import com.uber.model.core.generated.edge.services.models.membership.NonMemberUserStatus;
import com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipAnalyticsMetaSchema;
import com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipBrandingSchema;
import com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipFlowSchema;
import com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipOfferTypeSchema;
import com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipScreenFlowMetaSchema;
import com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipStatusSchema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.google.common.collect.ImmutableList;

public final class MembershipAnalyticsMetaMapper {
    /**
     * Shared singleton; the private constructor below keeps it the only instance.
     */
    public static final MembershipAnalyticsMetaMapper INSTANCE = new MembershipAnalyticsMetaMapper();

    private MembershipAnalyticsMetaMapper() {
    }

    /**
     * Returns null for null input; otherwise it builds a new schema object, even when every field
     * of the input is absent.
     */
    public final MembershipAnalyticsMetaSchema map(MembershipAnalyticsMeta membershipAnalyticsMeta) {
        // Declared up front and left null unless a screen flow is present further down.
        MembershipScreenFlowMetaSchema membershipScreenFlowMeta = null;
        if (membershipAnalyticsMeta == null) {
            return null;
        }
        MembershipStatus membershipStatus = membershipAnalyticsMeta.membershipStatus();
        String name;
        // No fallback here: a status name that MembershipStatusSchema does not declare makes
        // valueOf throw IllegalArgumentException, and that exception leaves map.
        MembershipStatusSchema membershipStatusSchema = (membershipStatus == null || (name = membershipStatus.name()) == null) ? null : MembershipStatusSchema.valueOf(name);
        MembershipBranding membershipBranding = membershipAnalyticsMeta.membershipBranding();
        String name2;
        MembershipBrandingSchema membershipBrandingSchema;
        if (membershipBranding == null || (name2 = membershipBranding.name()) == null) {
            membershipBrandingSchema = null;
        } else {
            // Names the schema does not know map to UNKNOWN.
            Object brandingResult;
            try {
                // valueOf throws for an unknown name; the catch turns that into a failure result
                // instead of letting the exception escape map.
                brandingResult = Result2.wrap(MembershipBrandingSchema.valueOf(name2));
            } catch (Throwable throwable) {
                brandingResult = Result2.wrap(ResultKt.createFailure(throwable));
            }
            // Any Throwable caught above is replaced by UNKNOWN, not only unknown-name errors; on
            // success the matched constant is kept.
            if (Result2.isFailure(brandingResult)) {
                brandingResult = MembershipBrandingSchema.UNKNOWN;
            }
            membershipBrandingSchema = (MembershipBrandingSchema) brandingResult;
        }
        ImmutableList<UUID> membershipUUIDs = membershipAnalyticsMeta.membershipUUIDs();
        ImmutableList membershipUuidSchemas;
        // A null list stays null in the schema rather than becoming empty; an empty list yields an
        // empty ImmutableList.
        if (membershipUUIDs != null) {
            Iterable<UUID> uuids = membershipUUIDs;
            // Capacity hint taken from the source collection, with 10 passed as the default.
            Collection mappedUUIDs = new ArrayList(CollectionUtils.collectionSizeOrDefault(uuids, 10));
            Iterator<UUID> iterator = uuids.iterator();
            while (iterator.hasNext()) {
                // Each source UUID is converted through its string value into the analytics UUID
                // type, and list order is kept.
                mappedUUIDs.add(com.uber.platform.analytics.libraries.feature.membership.action_rib.data.schemas.basic.UUID.Companion.fromString(iterator.next().get()));
            }
            // ImmutableList.copyOf makes the result unmodifiable and rejects null elements.
            membershipUuidSchemas = ImmutableList.copyOf(mappedUUIDs);
        } else {
            membershipUuidSchemas = null;
        }
        ImmutableList<UUID> offeringUUIDs = membershipAnalyticsMeta.offeringUUIDs();
        ImmutableList offeringUuidSchemas;
        // Same conversion as the membership UUIDs, applied to the offering UUIDs.
        if (offeringUUIDs != null) {
            Iterable<UUID> offeringUuids = offeringUUIDs;
            Collection mappedOfferingUUIDs = new ArrayList(CollectionUtils.collectionSizeOrDefault(offeringUuids, 10));
            Iterator<UUID> iterator2 = offeringUuids.iterator();
            while (iterator2.hasNext()) {
                mappedOfferingUUIDs.add(com.uber.platform.analytics.libraries.feature.membership.action_rib.data.schemas.basic.UUID.Companion.fromString(iterator2.next().get()));
            }
            offeringUuidSchemas = ImmutableList.copyOf(mappedOfferingUUIDs);
        } else {
            offeringUuidSchemas = null;
        }
        UUID selectedOfferUUID = membershipAnalyticsMeta.selectedOfferUUID();
        // The single selected offer UUID is converted the same way; null stays null.
        com.uber.platform.analytics.libraries.feature.membership.action_rib.data.schemas.basic.UUID selectedOfferUuidSchema = selectedOfferUUID != null ? com.uber.platform.analytics.libraries.feature.membership.action_rib.data.schemas.basic.UUID.Companion.fromString(selectedOfferUUID.get()) : null;
        MembershipMarketing membershipMarketing = membershipAnalyticsMeta.membershipMarketing();
        // Only promoType and planTypeDuration are copied into the schema's marketing object.
        com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipMarketing membershipMarketingSchema = membershipMarketing != null ? new com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipMarketing(membershipMarketing.promoType(), membershipMarketing.planTypeDuration()) : null;
        NonMemberUserStatus nonMemberUserStatus = membershipAnalyticsMeta.nonMemberUserStatus();
        String name3;
        com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.NonMemberUserStatus nonMemberUserStatusSchema;
        // Same UNKNOWN fallback as branding, using the analytics NonMemberUserStatus type, which
        // shares the source type's simple name.
        if (nonMemberUserStatus == null || (name3 = nonMemberUserStatus.name()) == null) {
            nonMemberUserStatusSchema = null;
        } else {
            Object nonMemberStatusResult;
            try {
                nonMemberStatusResult = Result2.wrap(com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.NonMemberUserStatus.valueOf(name3));
            } catch (Throwable throwable) {
                nonMemberStatusResult = Result2.wrap(ResultKt.createFailure(throwable));
            }
            if (Result2.isFailure(nonMemberStatusResult)) {
                nonMemberStatusResult = com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.NonMemberUserStatus.UNKNOWN;
            }
            nonMemberUserStatusSchema = (com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.NonMemberUserStatus) nonMemberStatusResult;
        }
        MembershipFlow membershipFlow = membershipAnalyticsMeta.membershipFlow();
        String name4;
        MembershipFlowSchema membershipFlowSchema;
        // Flow names missing from MembershipFlowSchema become UNKNOWN through the same try/failure
        // pattern.
        if (membershipFlow == null || (name4 = membershipFlow.name()) == null) {
            membershipFlowSchema = null;
        } else {
            Object flowResult;
            try {
                flowResult = Result2.wrap(MembershipFlowSchema.valueOf(name4));
            } catch (Throwable throwable) {
                flowResult = Result2.wrap(ResultKt.createFailure(throwable));
            }
            if (Result2.isFailure(flowResult)) {
                flowResult = MembershipFlowSchema.UNKNOWN;
            }
            membershipFlowSchema = (MembershipFlowSchema) flowResult;
        }
        MembershipOfferType membershipOfferType = membershipAnalyticsMeta.membershipOfferType();
        String name5;
        MembershipOfferTypeSchema membershipOfferTypeSchema;
        // Offer types follow the same pattern, with MembershipOfferTypeSchema.UNKNOWN as the
        // fallback.
        if (membershipOfferType == null || (name5 = membershipOfferType.name()) == null) {
            membershipOfferTypeSchema = null;
        } else {
            Object offerTypeResult;
            try {
                offerTypeResult = Result2.wrap(MembershipOfferTypeSchema.valueOf(name5));
            } catch (Throwable throwable) {
                offerTypeResult = Result2.wrap(ResultKt.createFailure(throwable));
            }
            if (Result2.isFailure(offerTypeResult)) {
                offerTypeResult = MembershipOfferTypeSchema.UNKNOWN;
            }
            membershipOfferTypeSchema = (MembershipOfferTypeSchema) offerTypeResult;
        }
        MembershipScreenFlowMeta membershipScreenFlow = membershipAnalyticsMeta.membershipScreenFlow();
        // Only destinationScreen is carried into the schema's screen flow object.
        if (membershipScreenFlow != null) {
            membershipScreenFlowMeta = new MembershipScreenFlowMetaSchema(membershipScreenFlow.destinationScreen());
        }
        // Arguments are positional, so their order must match the schema constructor's parameters;
        // surfaceTrackingId is passed through without conversion.
        return new MembershipAnalyticsMetaSchema(membershipStatusSchema, membershipBrandingSchema, membershipUuidSchemas, offeringUuidSchemas, selectedOfferUuidSchema, membershipMarketingSchema, nonMemberUserStatusSchema, membershipFlowSchema, membershipOfferTypeSchema, membershipScreenFlowMeta, membershipAnalyticsMeta.surfaceTrackingId());
    }
}
