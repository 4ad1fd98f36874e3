/*
 * Nineteen constants, each paired with a lowercase snake_case wire string that mappableWireName
 * returns to satisfy EventSchema.WireNameMappable; getEntries exposes the constants in declaration
 * order through a list cached once from values().
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.analytics4.EventSchema;

public enum MonitoringFeatureName implements EventSchema.WireNameMappable {
    APP_LAUNCH("app_launch"),
    ASSIGN_LOAD("assign_load"),
    BOOK_LOAD("book_load"),
    CONTACT_SUPPORT("contact_support"),
    FETCH_FACILITY_RATING_PROMPTS("fetch_facility_rating_prompts"),
    GET_ACTIVE_LOADS("get_active_loads"),
    GET_DRIVERS_LIST_IN_CARRIER("get_drivers_list_in_carrier"),
    GET_DRIVERS_LIST_TO_ASSIGN("get_drivers_list_to_assign"),
    LOCATION_SEARCH("location_search"),
    SEARCH_LOAD_INITIAL("search_load_initial"),
    SEARCH_LOAD_MORE("search_load_more"),
    SHOW_FACILITY_REVIEWS_INITIAL("show_facility_reviews_initial"),
    SHOW_FACILITY_REVIEWS_MORE("show_facility_reviews_more"),
    SUBMIT_FACILITY_RATING_REVIEWS("submit_facility_rating_reviews"),
    POST_MY_TRUCK("post_my_truck"),
    UPLOAD_DOC("upload_doc"),
    BOOK_JOB("book_job"),
    OFFER_JOB("offer_job"),
    WAYPOINT_DETAILS("waypoint_details");

    private static final EnumEntries<MonitoringFeatureName> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String _wireName;

    /**
     * Stores the given wire string, falling back to name() when it is null; APP_LAUNCH passes
     * "app_launch", so mappableWireName returns "app_launch", whereas a null argument would yield
     * "APP_LAUNCH".
     */
    MonitoringFeatureName(String wireName) {
        this._wireName = wireName == null ? name() : wireName;
    }

    /**
     * Returns the string fixed by the constructor, so no per-call computation happens.
     */
    @Override
    public String mappableWireName() {
        return this._wireName;
    }

    public static EnumEntries<MonitoringFeatureName> getEntries() {
        return $ENTRIES;
    }
}
