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

/**
 * Converts the edge-service membership analytics meta into the analytics schema type, one field at
 * a time; any field that is null in the input stays null in the output.
 */
public final class MembershipAnalyticsMetaMapper {
    public static final MembershipAnalyticsMetaMapper INSTANCE = new MembershipAnalyticsMetaMapper();

    private MembershipAnalyticsMetaMapper() {
    }

    /**
     * Returns null for null input. Enum fields cross by constant name, so both enums must keep
     * matching constant names.
     */
    public final MembershipAnalyticsMetaSchema map(MembershipAnalyticsMeta membershipAnalyticsMeta) {
        MembershipScreenFlowMetaSchema membershipScreenFlowMeta = null;
        if (membershipAnalyticsMeta == null) {
            return null;
        }
        MembershipStatus membershipStatus = membershipAnalyticsMeta.membershipStatus();
        String name;
        MembershipStatusSchema valueOf = (membershipStatus == null || (name = membershipStatus.name()) == null) ? null : MembershipStatusSchema.valueOf(name);
        MembershipBranding membershipBranding = membershipAnalyticsMeta.membershipBranding();
        String name2;
        MembershipBrandingSchema membershipBrandingSchema;
        if (membershipBranding == null || (name2 = membershipBranding.name()) == null) {
            membershipBrandingSchema = null;
        } else {
            // Names the schema does not know map to UNKNOWN.
            Object obj;
            // Enum valueOf throws IllegalArgumentException for an unrecognized name. The catch
            // wraps it as a failure so the check below can swap in UNKNOWN instead of letting it
            // propagate.
            try {
                obj = Result2.wrap(MembershipBrandingSchema.valueOf(name2));
            } catch (Throwable throwable) {
                obj = Result2.wrap(ResultKt.createFailure(throwable));
            }
            if (Result2.isFailure(obj)) {
                obj = MembershipBrandingSchema.UNKNOWN;
            }
            membershipBrandingSchema = (MembershipBrandingSchema) obj;
        }
        // Each UUID is re-parsed from its string form into the schema UUID type, keeping list
        // order. A null list stays null and an empty list gives an empty list.
        ImmutableList<UUID> membershipUUIDs = membershipAnalyticsMeta.membershipUUIDs();
        ImmutableList immutableList;
        if (membershipUUIDs != null) {
            Iterable<UUID> uuids = (Iterable) membershipUUIDs;
            // This is only an initial capacity, and ArrayList grows past it, so the default of 10
            // never caps how many UUIDs are copied.
            Collection mappedUUIDs = new ArrayList(CollectionUtils.collectionSizeOrDefault(uuids, 10));
            Iterator<UUID> iterator = uuids.iterator();
            while (iterator.hasNext()) {
                mappedUUIDs.add(com.uber.platform.analytics.libraries.feature.membership.action_rib.data.schemas.basic.UUID.Companion.fromString(iterator.next().get()));
            }
            immutableList = ImmutableList.copyOf(mappedUUIDs);
        } else {
            immutableList = null;
        }
        // Offering UUIDs follow the same rules as the membership UUIDs above.
        ImmutableList<UUID> offeringUUIDs = membershipAnalyticsMeta.offeringUUIDs();
        ImmutableList immutableList2;
        if (offeringUUIDs != null) {
            Iterable<UUID> offeringUuids = (Iterable) offeringUUIDs;
            Collection mappedOfferingUUIDs = new ArrayList(CollectionUtils.collectionSizeOrDefault(offeringUuids, 10));
            Iterator<UUID> iterator2 = offeringUuids.iterator();
            while (iterator2.hasNext()) {
                mappedOfferingUUIDs.add(com.uber.platform.analytics.libraries.feature.membership.action_rib.data.schemas.basic.UUID.Companion.fromString(iterator2.next().get()));
            }
            immutableList2 = ImmutableList.copyOf(mappedOfferingUUIDs);
        } else {
            immutableList2 = null;
        }
        UUID selectedOfferUUID = membershipAnalyticsMeta.selectedOfferUUID();
        // The single selected offer UUID uses the same string round trip; a null UUID stays null.
        com.uber.platform.analytics.libraries.feature.membership.action_rib.data.schemas.basic.UUID fromString = selectedOfferUUID != null ? com.uber.platform.analytics.libraries.feature.membership.action_rib.data.schemas.basic.UUID.Companion.fromString(selectedOfferUUID.get()) : null;
        MembershipMarketing membershipMarketing = membershipAnalyticsMeta.membershipMarketing();
        // promoType and planTypeDuration pass through unchanged.
        com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipMarketing membershipMarketingSchema = membershipMarketing != null ? new com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.MembershipMarketing(membershipMarketing.promoType(), membershipMarketing.planTypeDuration()) : null;
        NonMemberUserStatus nonMemberUserStatus = membershipAnalyticsMeta.nonMemberUserStatus();
        String name3;
        com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.NonMemberUserStatus nonMemberUserStatusSchema;
        // Same fallback as branding: a null status or name gives null, and an unrecognized name
        // gives UNKNOWN.
        if (nonMemberUserStatus == null || (name3 = nonMemberUserStatus.name()) == null) {
            nonMemberUserStatusSchema = null;
        } else {
            Object obj2;
            try {
                obj2 = Result2.wrap(com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.NonMemberUserStatus.valueOf(name3));
            } catch (Throwable throwable) {
                obj2 = Result2.wrap(ResultKt.createFailure(throwable));
            }
            if (Result2.isFailure(obj2)) {
                obj2 = com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.NonMemberUserStatus.UNKNOWN;
            }
            nonMemberUserStatusSchema = (com.uber.platform.analytics.libraries.feature.membership.action_rib.membership.NonMemberUserStatus) obj2;
        }
        MembershipFlow membershipFlow = membershipAnalyticsMeta.membershipFlow();
        String name4;
        MembershipFlowSchema membershipFlowSchema;
        // Same fallback: null stays null, and an unrecognized name gives UNKNOWN.
        if (membershipFlow == null || (name4 = membershipFlow.name()) == null) {
            membershipFlowSchema = null;
        } else {
            Object obj3;
            try {
                obj3 = Result2.wrap(MembershipFlowSchema.valueOf(name4));
            } catch (Throwable throwable) {
                obj3 = Result2.wrap(ResultKt.createFailure(throwable));
            }
            if (Result2.isFailure(obj3)) {
                obj3 = MembershipFlowSchema.UNKNOWN;
            }
            membershipFlowSchema = (MembershipFlowSchema) obj3;
        }
        MembershipOfferType membershipOfferType = membershipAnalyticsMeta.membershipOfferType();
        String name5;
        MembershipOfferTypeSchema membershipOfferTypeSchema;
        // Same fallback: null stays null, and an unrecognized name gives UNKNOWN.
        if (membershipOfferType == null || (name5 = membershipOfferType.name()) == null) {
            membershipOfferTypeSchema = null;
        } else {
            Object obj4;
            try {
                obj4 = Result2.wrap(MembershipOfferTypeSchema.valueOf(name5));
            } catch (Throwable throwable) {
                obj4 = Result2.wrap(ResultKt.createFailure(throwable));
            }
            if (Result2.isFailure(obj4)) {
                obj4 = MembershipOfferTypeSchema.UNKNOWN;
            }
            membershipOfferTypeSchema = (MembershipOfferTypeSchema) obj4;
        }
        MembershipScreenFlowMeta membershipScreenFlow = membershipAnalyticsMeta.membershipScreenFlow();
        // Only destinationScreen is carried over. Without a screen flow the value keeps its
        // initial null.
        if (membershipScreenFlow != null) {
            membershipScreenFlowMeta = new MembershipScreenFlowMetaSchema(membershipScreenFlow.destinationScreen());
        }
        // The argument order must match the schema constructor's parameters. surfaceTrackingId
        // passes through unchanged.
        return new MembershipAnalyticsMetaSchema(valueOf, membershipBrandingSchema, immutableList, immutableList2, fromString, membershipMarketingSchema, nonMemberUserStatusSchema, membershipFlowSchema, membershipOfferTypeSchema, membershipScreenFlowMeta, membershipAnalyticsMeta.surfaceTrackingId());
    }
}
