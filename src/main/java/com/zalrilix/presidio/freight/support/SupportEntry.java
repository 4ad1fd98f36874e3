/*
 * Immutable value describing where the support web view was opened from and which load, waypoint,
 * type and details type it concerns. AutoValue generates the implementing class with its
 * constructor, equals and hashCode. Every property is marked @Nullable, so the generated
 * constructor accepts null for any of them. Each factory fills a different subset and passes null
 * for the rest, so consumers must treat every field as possibly absent.
 */
package com.zalrilix.presidio.freight.support;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;

@AutoValue
public abstract class SupportEntry {

    /**
     * Each constant names a screen or card that can open support. The web view interactor logs the
     * constant's name in its impression. It builds a different URL only for
     * PRODUCT_DETAILS_CARRIER_RESCHEDULE_ACTIONABLE_BANNER_CARD.
     */
    public enum EntryPoint {
        ACCOUNT_CONTACT_SUPPORT_CARD,
        CANCEL_LOAD,
        CARRIER_MANAGEMENT,
        CONFIRM_TRAILER_NUMBER_TOP_BAR,
        CONTACT_SUPPORT,
        DRIVER_LIST_TOP_BAR,
        DRIVER_PROFILE_TOP_BAR,
        JOB_DETAILS_CANCELLATION_POLICY_CARD,
        JOB_DETAILS_CONTACT_SUPPORT_CARD,
        HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET_REPORT_A_DELAY,
        ARRIVE_AT_WAYPOINT_ACTION_SHEET_REPORT_A_DELAY,
        LEAVE_WAYPOINT_ACTION_SHEET_REPORT_A_DELAY,
        JOB_DETAILS_TOP_BAR,
        MY_JOBS_TOP_BAR,
        OFFER_DETAILS_CONTACT_SUPPORT_CARD,
        OFFER_DETAILS_TOP_BAR,
        PENDING_OFFER_NAV_BAR_TAB,
        PRODUCT_DETAILS_CARRIER_RESCHEDULE_ACTIONABLE_BANNER_CARD,
        RELATED_LIST_TOP_BAR,
        RELOADS_LIST_TOP_BAR,
        WAYPOINT_DETAILS_TOP_BAR
    }

    @Nullable
    public abstract EntryPoint getEntryPoint();
    @Nullable
    public abstract String getLoadUuid();
    @Nullable
    public abstract String getWaypointUuid();
    @Nullable
    public abstract String getType();
    @Nullable
    public abstract DetailsType getDetailsType();

    /**
     * Fills only the entry point and the load UUID. Callers should still pass a non-null entry
     * point, because the web view interactor calls toString on it when it becomes active.
     */
    public static SupportEntry create(EntryPoint entryPoint, String loadUuid) {
        return new AutoValue_SupportEntry(entryPoint, loadUuid, null, null, null);
    }

    public static SupportEntry createWithUuid(EntryPoint entryPoint, String loadUuid, String type) {
        return new AutoValue_SupportEntry(entryPoint, loadUuid, null, type, null);
    }

    public static SupportEntry createWithUuids(EntryPoint entryPoint, String loadUuid, String waypointUuid, String type) {
        return new AutoValue_SupportEntry(entryPoint, loadUuid, waypointUuid, type, null);
    }

    /**
     * This is the only factory that sets a details type, and the support URL reads it only on the
     * reschedule banner path.
     */
    public static SupportEntry createWithDetailsType(EntryPoint entryPoint, String loadUuid, DetailsType detailsType) {
        return new AutoValue_SupportEntry(entryPoint, loadUuid, null, null, detailsType);
    }
}
