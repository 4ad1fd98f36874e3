/*
 * Holds the string constants used to build and read deeplinks. It has format templates for
 * outgoing links, parameter names and path methods grouped as constants inside annotation types,
 * and values for the context parameter plus a few other standalone values. Nothing here runs
 * logic. The %s templates are format strings whose placeholders are filled in the order they
 * appear.
 */
package com.zalrilix.presidio.freight.deeplink.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DeeplinkConstants {

    /**
     * Takes three arguments in order: the load UUID, the referrer UUID and a DetailsType value.
     * Its context parameter is fixed to the same text as CONTEXT_BOOK_LOAD. For example, passing
     * DetailsType.JOB as the third argument sets detailsType to job.
     */
    public static final String SHARE_JOB_OFFER_DEEPLINK = "https://freight.freightco.example/deeplink/freight-book?context=book_load&loadUUID=%s&referrerUuid=%s&detailsType=%s";

    /**
     * Contains no placeholders, so it needs no arguments.
     */
    public static final String FALLBACK_SHARE_LOAD_DEEPLINK = "https://www.freightco.example/info/freight/signup/?utm_source=Referral&utm_medium=Email&utm_campaign=DeepLinkRef";

    /**
     * Has one placeholder, for the load UUID. The host part equals Method.LOAD_STATUS and the
     * query key equals Params.LOAD_UUID.
     */
    public static final String FOREGROUND_SERVICE_SCHEMA = "freightco://loadStatus?loadUUID=%s";

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private DeeplinkConstants(){
    }
    public static class DeeplinkParameters {
        /**
         * Members of an annotation type are implicitly public static final, so these act as plain
         * string constants such as Params.LOAD_UUID. SOURCE retention drops any use of the
         * annotation from compiled classes.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Params {

            /**
             * Key casing is not uniform (carrieruuid against loadUUID), so each key is spelled
             * exactly as given here.
             */
            String APP_MESSAGE_UUID = "appMessageUUID";
            String BID_UUID = "bidUUID";
            String CARRIER_UUID = "carrieruuid";
            String COUNTER_OFFER_TYPE = "counterOfferType";
            String CONTEXT = "context";
            String DETAILS_TYPE = "detailsType";
            String EDUCATION_TYPE = "education-type";
            String TRAILER_POOL_TYPE = "trailer-pool-type";
            String LANE_STATUS = "dedicatedLaneStatus";
            String LOAD_UUID = "loadUUID";
            String TRUCK_POST_UUID = "truckPostUUID";
            String WAYPOINT_UUID = "waypointUUID";
            String PRODUCT_UUID = "productUUID";
            String PRODUCT_TYPE = "productType";
            String NOTIFICATION_UUID = "notificationUUID";
            String TRUCK_POST_DRIVER_UUID = "driverUUID";
            String TRUCK_POST_POSTER_UUID = "posterUUID";
            String REC_REASON = "recReason";
            String OFFER_UUID = "offerUUID";
            String RECOMMENDATIONS_EMAIL = "recommendationsemail";
            String SAVED_LANE_UUID = "savedLaneUUID";
            String SAVED_SEARCH_EMAIL = "savedsearchemail";
            String SAVED_SEARCH_PUSH = "savedsearchpush";
            String NOTIFICATION_TYPE = "notificationtype";
            String ONBOARDING_UUID = "onboardingUUID";
            String REFERRER_UUID = "referrerUuid";

        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface Method {

            String ONBOARDING = "onboarding";
            /**
             * Unlike the other method names, this value starts with a slash because it is a path
             * prefix.
             */
            String ONBOARDING_APP_LINK_PATH_PREFIX = "/onboard";
            String LOAD_PACK = "loadPack";
            String LOAD_STATUS = "loadStatus";
            String TRUCK_POST = "truckPost";
            String APP_MESSAGE = "appMessage";
            String PRODUCT_DETAILS = "productdetails";
            String SIMILAR_PRODUCTS = "similarproducts";
            String CARRIER_MANAGEMENT = "carriermanagement";
            String DEDICATED_LANES = "dedicatedlanes";
            String PENDING_TAB = "pendingtab";
            String RELOADS_LIST = "reloads";
            String EDUCATION = "education";
            String SAVED_LANE = "savedlane";
            String EDUCATION_DETAILS = "educationdetails";
            String NOTIFICATION_SETTINGS = "notificationsettings";
            String LANE_SEARCH = "lanesearch";
            String PAYOUT_SPEED_CHANGE = "payoutspeeds";
            String PAYOUT_SETTINGS = "payoutsettings";
            String FLEET_EXPENSE_CARD = "fleetexpensecard";
        }

        /**
         * These are values for the detailsType parameter, which is the third argument of
         * SHARE_JOB_OFFER_DEEPLINK.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface DetailsType {

            String JOB = "job";
            String OFFER = "offer";
            String LANE = "lane";
            String TENDER = "tender";
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface NotificationCategory {

            String RECOMMENDATIONS = "recommendations";
            String SAVED_SEARCH = "saved_search";
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface NotificationSettingType {

            String PUSH = "push";
            String EMAIL = "email";
        }
    }

    /**
     * These are values for the context parameter. CONTEXT_BOOK_LOAD matches the value written into
     * SHARE_JOB_OFFER_DEEPLINK.
     */
    public static final String CONTEXT_PAST_LOAD = "past_load";
    public static final String CONTEXT_PENDING_OFFER = "pending_offer";
    public static final String CONTEXT_BOOK_LOAD = "book_load";
    public static final String CONTEXT_LOAD_BOOKED = "load_booked";
    public static final String CONTEXT_LOST_BID = "lost_bid";
    public static final String CONTEXT_CANCELED = "canceled";
    public static final String CONTEXT_MY_LOAD = "my_load";
    public static final String CONTEXT_FOR_YOU = "for_you";

    /**
     * Plain values kept outside the annotation types; none of them appears in the templates above.
     */
    public static final String EDUCATION_TRACKING_DSA = "tracking_dsa";
    public static final String TRAILER_POWERLOOP = "powerloop";
    public static final String EDUCATION_FUEL_EXPENSE_MVP_SIGNUP = "fuel_expense_mvp_signup";
}
