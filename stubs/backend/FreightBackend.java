package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequest;
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedResponse;
import com.uber.marketplace.experimentation.parameterservingpresentation.MobileParameter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's back end, which can't be had here: a small server on loopback
 * (127.0.0.1) that answers the calls the app's own service clients make, starting with sign-in
 * (OAuth tokens: grant, refresh, revoke, invalidate) and start-up (the app state, the mobile
 * parameters set with {@link #setParameter}, signed in and signed out) and the job search (jobs added with {@link #addJob}) with its
 * filters, match counts and saved searches, each job's details, its booking and its steps from heading to the pickup
 * to delivery (with its waypoints' details, its documents and the past jobs), the carrier's performance scores (from its
 * loads), each account's notification settings, and what the account is held: in-app messages
 * ({@link #addAppMessage}) until marked seen, surveys ({@link #addSurvey}) until answered or dismissed and educations
 * ({@link #addEducation}) until agreed to or shown; offers ({@link #addOffer}) a dispatcher hands on to a driver, tenders
 * ({@link #addTender}) and bid-only jobs ({@link #setBidOnly}), dedicated lanes ({@link #addLane}) and the bids on them,
 * fuel stops ({@link #addFuelStop}) and trailer pools ({@link #addTrailerPool}); the home feed, drivers' profiles and
 * permissions, and a delivered job's earnings; the Carrier tab's messages ({@link #addCarrierMessage}), jobs' traits
 * the search filters by ({@link #setJobTraits}), the steps and trailers of a trip, trucks, tenders passed on to a
 * driver and drivers assigned to jobs, trucks assigned to booked jobs, how an account is paid and the changes to it
 * ({@link #addPaymentPolicyUpdate}), the carrier's performance report sent, facilities' wait times
 * ({@link #addFacilityWait}), places promoted on Home ({@link #addHotMarket}), drivers' deliveries told to their
 * dispatchers with a reload, the Carrier tab's insurance banner ({@link #setInsuranceExpiry}), score guide and
 * benefits row, booked jobs' cancellation policy ({@link #setCancellationPolicyLink}), jobs' and lanes' insights
 * ({@link #setProductInsights}) and the experiments defined ({@link #addExperimentDefinition}). It keeps
 * accounts and sessions in memory between calls and computes every answer from what it is sent.
 * The JDK's HttpServer is only the transport.
 *
 * Start it with {@link #start()} (port from the setting freight.backend.port, 0 = any free port)
 * or run {@link #main}; the app finds it through the setting freight.backend.url (see
 * com.zalrilix.presidio.freight.network.NetworkModule.provideBaseUrl), which main prints.
 */
public final class FreightBackend {

    public static final String TOKEN_PATH = "/rt/identity/oauth2/token";
    public static final String REVOKE_PATH = "/rt/identity/revoke-auth-session";
    public static final String INVALIDATE_PATH = "/rt/identity/invalidate-token";
    public static final String APP_STATE_PATH = "/rt/freightcarrier/get-app-state";
    public static final String BOOK_JOB_PATH = "/rt/freightcarrier/book-job";
    public static final String DISPATCH_DRIVER_PATH = "/rt/freightcarrier/dispatch-driver-v2";
    public static final String UPLOAD_LOCATIONS_PATH = "/rt/freightcarrier/upload-locations-v2";
    public static final String COMPLETE_DELIVERY_PATH = "/rt/freightcarrier/complete-delivery";
    public static final String DEVICE_TOKEN_CREATE_PATH = "/rt/communications/device-token/create";
    public static final String DEVICE_TOKEN_DELETE_PATH = "/rt/communications/device-token/delete";
    public static final String NOTIFIER_CREATE_TOKEN_PATH = "/rt/notifier/create-device-token";
    public static final String AUTOCOMPLETE_PATH = "/rt/locations/autocomplete-v2";
    public static final String ACT_ON_APP_MESSAGE_PATH = "/rt/freightcarrier/act-on-app-message";
    public static final String VAULT_FORM_PATH = "/rt/payment-forms/get-vault-form";
    public static final String POST_VAULT_FORM_PATH = "/rt/payment-forms/post-payment-profile-vault-form";
    public static final String PARAMETERS_PATH = "/rt/renlarix/get-mobile-parameters";
    public static final String PARAMETERS_UNAUTHENTICATED_PATH = "/rt/renlarix/get-mobile-parameters-unauthenticated";
    /** The parameter serving service's signed-out fetch: protobuf in and out (see parameter_serving_presentation.proto). */
    public static final String SERVING_PARAMETERS_UNAUTHENTICATED_PATH = "/rt/parameter-serving/get-mobile-parameters-unauthenticated";
    public static final String PAYOUT_SPEED_PATH = "/rt/freightcarrier/get-payout-speed";
    public static final String UPDATE_PAYOUT_SPEED_PATH = "/rt/freightcarrier/update-payout-speed";
    public static final String PAYOUT_SETTINGS_PATH = "/rt/freightcarrier/get-payout-settings";
    public static final String RECENT_PAYOUTS_PATH = "/rt/freightcarrier/get-recent-payouts";
    public static final String PAYOUT_HISTORY_PATH = "/rt/freightcarrier/get-payout-history";
    public static final String PAYOUT_DETAILS_PATH = "/rt/freightcarrier/get-payout-details";
    public static final String DRIVERS_OVERVIEW_PATH = "/rt/freightcarrier/get-carrier-drivers-overview";
    public static final String DRIVER_PROFILE_PATH = "/rt/freightcarrier/get-driver-profile-and-schedule";
    public static final String FACTORING_COMPANIES_PATH = "/rt/freightcarrier/get-factoring-company-names";
    public static final String CREATE_PAYMENT_PROFILE_PATH = "/rt/freightcarrier/create-payment-profile";
    public static final String SUBMIT_FORM_PATH = "/rt/silk-screen/submit-form";
    public static final String EVENTS_PATH = "/event/user/v2";
    public static final String EVENTS_STAGING_PATH = "/event-staging/user/v2";
    public static final String ON_APP_BOOT_PATH = "/rt/freightcarrier/on-app-boot";
    public static final String SEARCH_JOB_FEED_PATH = "/rt/freightcarrier/get-search-jobfeed";
    public static final String FILTERS_FEED_PATH = "/rt/freightcarrier/get-filters-feed-v2";
    public static final String PRODUCT_DETAILS_PATH = "/rt/freightcarrier/get-product-details";
    public static final String BOOK_OFFER_PATH = "/rt/freightcarrier/book-offer";
    public static final String ACTIVE_JOB_FEED_PATH = "/rt/freightcarrier/get-active-jobfeed";
    public static final String PAST_JOB_FEED_PATH = "/rt/freightcarrier/get-past-jobfeed";
    public static final String NOTIFICATION_SETTINGS_PATH = "/rt/freightcarrier/get-notification-settings";
    public static final String UPDATE_NOTIFICATION_SETTING_PATH = "/rt/freightcarrier/update-notification-setting";
    public static final String PERFORMANCE_SUMMARY_PATH = "/rt/freightcarrier/get-carrier-performance-summary";
    public static final String SEARCH_FILTER_CARDS_PATH = "/rt/freightcarrier/get-search-filter-cards";
    public static final String SEARCH_RESULT_INFO_PATH = "/rt/freightcarrier/get-search-result-info";
    public static final String ARRIVE_AT_WAYPOINT_PATH = "/rt/freightcarrier/arrive-at-waypoint";
    public static final String LEAVE_WAYPOINT_PATH = "/rt/freightcarrier/leave-waypoint";
    public static final String WAYPOINT_DETAILS_PATH = "/rt/freightcarrier/get-waypoint-details";
    public static final String SAVED_SEARCHES_FEED_PATH = "/rt/freightcarrier/get-saved-searches-feed";
    public static final String CREATE_SAVED_SEARCH_PATH = "/rt/freightcarrier/create-saved-search";
    public static final String UPDATE_SAVED_SEARCH_PATH = "/rt/freightcarrier/update-saved-search";
    public static final String DELETE_SAVED_SEARCH_PATH = "/rt/freightcarrier/delete-saved-search";
    public static final String SAVED_SEARCH_MATCHES_PATH = "/rt/freightcarrier/get-saved-search-matched-job-feed";
    public static final String UPLOAD_DOCUMENT_PATH = "/rt/freightcarrier/upload-document-v2";
    public static final String APP_MESSAGE_PATH = "/rt/freightcarrier/get-app-message";
    public static final String APP_MESSAGE_SURVEY_PATH = "/rt/freightcarrier/get-app-message-survey";
    public static final String SUBMIT_SURVEY_PATH = "/rt/freightcarrier/submit-survey";
    public static final String DISMISS_SURVEY_PATH = "/rt/freightcarrier/dismiss-survey";
    public static final String PENDING_EDUCATIONS_PATH = "/rt/freightcarrier/get-pending-educations";
    public static final String EDUCATION_DETAILS_PATH = "/rt/freightcarrier/get-education-details";
    public static final String AGREE_TO_AGREEMENT_PATH = "/rt/freightcarrier/agree-to-agreement";
    public static final String POST_ONBOARDING_STEPS_PATH = "/rt/freightcarrier/get-post-onboarding-steps";
    public static final String ACCEPT_TOS_PATH = "/rt/freightcarrier/accept-tos";
    public static final String UPDATE_PRODUCT_SAVE_STATE_PATH = "/rt/freightcarrier/update-product-save-state";
    public static final String GENERATE_SHORTLINK_PATH = "/rt/freightcarrier/generate-shortlink";
    /** Where the short links generate-shortlink makes live: a GET redirects to the link shortened. */
    public static final String SHORTLINK_PATH = "/s/";
    /** Where the stand-in's images live: a GET of any name under it answers a plain placeholder, a solid square PNG. */
    public static final String IMAGES_PATH = "/images/";
    public static final String DECIDE_ON_JOB_OFFER_PATH = "/rt/freightcarrier/decide-on-job-offer";
    public static final String ELIGIBLE_DRIVERS_PATH = "/rt/freightcarrier/get-eligible-drivers";
    public static final String RELOAD_FEED_PATH = "/rt/freightcarrier/get-reload-feed";
    public static final String RELATED_BUNDLES_PATH = "/rt/freightcarrier/get-related-bundles";
    public static final String ALTERNATIVE_JOBS_PATH = "/rt/freightcarrier/get-alternative-jobs-for-bundle";
    public static final String FACILITY_REVIEWS_PATH = "/rt/freightcarrier/get-business-facility-review-list";
    public static final String REQUEST_LUMPER_PATH = "/rt/freightcarrier/request-lumper";
    public static final String FEEDBACK_PROMPTS_PATH = "/rt/freightcarrier/get-feedback-prompts";
    public static final String SUBMIT_FEEDBACK_PATH = "/rt/freightcarrier/submit-feedback";
    public static final String TRAILER_POOL_EDUCATION_PATH = "/rt/freightcarrier/get-trailer-pool-education";
    public static final String TRAILER_AGREEMENT_PATH = "/rt/freightcarrier/get-trailer-agreement";
    public static final String AGREE_TO_TRAILER_AGREEMENT_PATH = "/rt/freightcarrier/agree-to-trailer-agreement";
    public static final String PENDING_OFFER_FEED_PATH = "/rt/freightcarrier/get-pending-offer-feed";
    public static final String SIMILAR_SEARCH_FILTER_PATH = "/rt/freightcarrier/get-similar-search-filter";
    public static final String SIMILAR_PRODUCTS_FEED_PATH = "/rt/freightcarrier/get-similar-products-feed";
    public static final String DISPATCH_OFFER_REQUIREMENTS_PATH = "/rt/freightcarrier/get-dispatch-offer-requirements";
    public static final String DISPATCH_OFFER_PATH = "/rt/freightcarrier/dispatch-offer";
    public static final String SEARCH_LANE_FEED_PATH = "/rt/freightcarrier/get-search-lane-feed";
    public static final String CREATE_LANE_OFFER_BID_PATH = "/rt/freightcarrier/create-lane-offer-bid";
    public static final String REPLACE_LANE_OFFER_BID_PATH = "/rt/freightcarrier/replace-lane-offer-bid";
    public static final String USER_DEDICATED_LANES_FEED_PATH = "/rt/freightcarrier/get-user-dedicated-lanes-feed";
    public static final String FUEL_STOPS_PATH = "/rt/freightcarrier/get-fuel-stops";
    public static final String DECIDE_ON_TENDER_DISPATCH_PATH = "/rt/freightcarrier/decide-on-tender-dispatch";
    public static final String CREATE_OFFER_BID_PATH = "/rt/freightcarrier/create-offer-bid";
    public static final String CANCEL_OFFER_BID_PATH = "/rt/freightcarrier/cancel-offer-bid";
    public static final String FUEL_STOP_DETAILS_PATH = "/rt/freightcarrier/get-fuel-stop-details";
    public static final String DECIDE_ON_OFFER_DISPATCH_PATH = "/rt/freightcarrier/decide-on-offer-dispatch";
    public static final String HOME_FEED_PATH = "/rt/freightcarrier/get-home-feed";
    public static final String UPDATE_DRIVER_PERMISSIONS_PATH = "/rt/freightcarrier/update-driver-permissions";
    public static final String JOB_EARNINGS_PATH = "/rt/freightcarrier/get-job-earnings";
    public static final String COMPLETE_TRAILER_DROP_PATH = "/rt/freightcarrier/complete-trailer-drop";
    public static final String CONFIRM_TRAILER_NUMBER_PATH = "/rt/freightcarrier/confirm-trailer-number";
    public static final String INACTIVE_INFO_PATH = "/rt/freightcarrier/get-inactive-info";
    public static final String ELIGIBLE_TRUCKS_PATH = "/rt/freightcarrier/get-eligible-trucks";
    public static final String CARRIER_TEAM_DRIVERS_PATH = "/rt/freightcarrier/get-carrier-team-drivers";
    public static final String OFFER_JOB_REQUIREMENTS_PATH = "/rt/freightcarrier/get-offer-job-requirements";
    public static final String OFFER_JOB_PATH = "/rt/freightcarrier/offer-job";
    public static final String ASSIGN_TRUCK_PATH = "/rt/freightcarrier/assign-truck";
    public static final String REMOVE_TRUCK_PATH = "/rt/freightcarrier/remove-truck";
    public static final String SEND_PERFORMANCE_REPORT_PATH = "/rt/freightcarrier/send-performance-report";
    public static final String PAYMENT_EDUCATION_PATH = "/rt/freightcarrier/get-payment-education";
    public static final String PAYMENT_POLICY_UPDATE_PATH = "/rt/freightcarrier/get-payment-policy-update";
    public static final String HIDE_TRAILER_POOL_SIGN_UP_CARD_PATH = "/rt/freightcarrier/hide-trailer-pool-sign-up-card";
    public static final String SHARE_TUA_PATH = "/rt/freightcarrier/share-tua-with-carrier-owner";
    public static final String SHARE_EDUCATION_PATH = "/rt/freightcarrier/share-education-with-carrier-owner";
    /** The experiments the server defines (a GET), which the employee settings' experiment overrides list. */
    public static final String EXPERIMENT_DEFINITIONS_PATH = "/rt/experiments/definitions";

    /**
     * A booked job's steps, in order: the app state title of each (see Job.step); the action of each step is made by
     * jobAction. Dispatch moves step 0 on, each arrive and leave the next one, complete-delivery the last.
     */
    private static final String[] JOB_STEPS = {"Booked", "Heading to pickup", "At pickup", "Heading to drop-off",
            "At drop-off", "Delivered"};

    /** The kinds of step action a stop's details may offer (the members of a waypoint's details action). */
    private static final java.util.Set<String> WAYPOINT_ACTION_TYPES = java.util.Set.of("arriveAtWaypointAction",
            "leaveWaypointAction", "completeDeliveryAction", "confirmTrailerNumberAction", "confirmTrailerNumberActionV2",
            "arriveAtWaypointActionSheet", "leaveWaypointActionSheet", "completeDeliveryActionSheet");

    /** The days of the week, as facility wait times name them (see addFacilityWait). */
    private static final List<String> DAYS_OF_WEEK = List.of("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY",
            "SATURDAY", "SUNDAY");

    /** The sort orders the job search applies (see searchJobFeed), with their titles; the first is the default. */
    private static final String[][] SORT_TYPES = {{"RELEVANCE", "Relevance"}, {"CARRIER_RATE", "Highest pay"},
            {"RATE_PER_MILE", "Highest pay per mile"}, {"LOWEST_DISTANCE", "Shortest trip"},
            {"DEADHEAD", "Nearest pickup"}, {"TOTAL_WEIGHT", "Lightest load"}};

    /**
     * The job traits the search filters by (see setJobTraits), with their titles: equipment types, job types, pickup
     * appointment windows and drop types. Each kind is offered as a filter card once an open job tells its trait.
     */
    private static final String[][] EQUIPMENT_TYPES = {{"VAN", "Van"}, {"REFRIGERATED", "Reefer"},
            {"FLAT_BED", "Flatbed"}, {"POWER_ONLY", "Power only"}};
    private static final String[][] JOB_TYPES = {{"SINGLE_LOAD", "Single load"}, {"MULTI_STOP", "Multi-stop"},
            {"ROUND_TRIP_BUNDLE", "Round trip"}, {"ONE_WAY_BUNDLE", "One-way bundle"}};
    private static final String[][] APPOINTMENT_TYPES = {{"MORNING", "Morning"}, {"AFTERNOON", "Afternoon"},
            {"EVENING", "Evening"}, {"LATE_NIGHT", "Late night"}};
    private static final String[][] DROP_TYPES = {{"LIVE_LIVE", "Live load"}, {"DROP_DROP", "Drop trailer"},
            {"LIVE_DROP", "Live load, drop trailer"}, {"DROP_LIVE", "Drop trailer, live unload"}};

    /**
     * The notification channels a carrier sets: group (settings union member), channel (setting type member), row
     * title, the frequencies offered (the first is the default).
     */
    private static final String[][] NOTIFICATION_CHANNELS = {
            {"savedSearchSettings", "pushNotificationSetting", "Push notifications", "EVERY_LOAD_MATCH HOURLY THREE_PER_DAY ONCE_PER_DAY OFF"},
            {"savedSearchSettings", "emailSetting", "Email", "ONCE_PER_DAY TWICE_A_WEEK OFF"},
            {"recommendationsSettings", "emailSetting", "Email", "TWICE_A_WEEK ONCE_PER_DAY OFF"}};

    /** The titles of the notification frequencies. */
    private static final Map<String, String> FREQUENCIES = Map.of("EVERY_LOAD_MATCH", "Every new match", "HOURLY", "Hourly",
            "THREE_PER_DAY", "3 times a day", "ONCE_PER_DAY", "Once a day", "TWICE_A_WEEK", "Twice a week", "OFF", "Off");

    private static final class Account {
        final String password;
        final String firstName;
        final String lastName;
        final String userUuid = UUID.randomUUID().toString();
        /** The carrier the account drives for: an active carrier of the US market. */
        String carrierUuid = UUID.randomUUID().toString();
        String currentJobUuid;
        boolean dispatched;
        final List<JsonElement> locations = new ArrayList<>();
        final Map<String, String> deviceTokens = new HashMap<>();
        final Map<String, String> messageActions = new HashMap<>();
        /** The user's role for its carrier (a FreightUserRole name) and whether it administers the carrier. */
        String userRole = "FREIGHT_DRIVER";
        boolean admin;
        /** Payment profiles made from posted vault forms, by form type. */
        final Map<String, JsonObject> paymentProfiles = new HashMap<>();
        /** The payment policy (payout speed) the account is paid by; null until one is chosen. */
        String paymentPolicyId;
        /** A change to how the account is paid (title, description) it is told of until it picks its payout speed. */
        String[] paymentPolicyUpdate;
        /** The notification frequency chosen per "group/channel" (see NOTIFICATION_CHANNELS); unset ones are the default. */
        final Map<String, String> notificationFrequencies = new HashMap<>();
        /** Deliveries completed, and those of them with locations sent on the way. */
        int deliveries;
        int trackedDeliveries;
        /** The account's saved searches (each its SavedSearchData as sent: filters, name...), by uuid, in the order saved. */
        final Map<String, JsonObject> savedSearches = new LinkedHashMap<>();
        /** Messages held for the account (each an AppMessageV2 as the app reads it), by UUID, in the order added. */
        final Map<String, JsonObject> appMessages = new LinkedHashMap<>();
        /**
         * Surveys offered after a finished user flow (each its flow and its AppMessageV2), by instance UUID; one leaves
         * once answered or dismissed.
         */
        final Map<String, JsonObject> surveys = new LinkedHashMap<>();
        /** The answers sent to each survey, by instance UUID. */
        final Map<String, JsonArray> surveyAnswers = new HashMap<>();
        /** The educations for the account's carrier, by education type, in the order added. */
        final Map<String, Education> educations = new LinkedHashMap<>();
        /** The steps (each a PostOnboardingStep as the app reads it) the carrier has still to take, in order. */
        final List<JsonObject> postOnboardingSteps = new ArrayList<>();
        /** The user's and the carrier's status (e.g. ACTIVE, SIGNED_UP, SUSPENDED, INACTIVE), as on-app-boot answers them. */
        String userStatus = "ACTIVE";
        String carrierStatus = "ACTIVE";
        /** What the account may do (canSeePrice, canBookLoad), as on-app-boot answers it; null: not told. */
        JsonObject driverPermissions;
        /** The fleets (parent carrier name, fleet carrier name) the account may work for (see addAssociatedCarrier). */
        final List<String[]> fleets = new ArrayList<>();
        /** Whether the back end fails the account's boot call (on-app-boot) with a server error. */
        boolean failOnAppBoot;
        /** Whether the back end fails the account's feeds (search, active, past, pending; its drivers) with a server error. */
        boolean failFeeds;
        /** Whether the account's carrier is barred from booking: its open jobs show why instead of booking. */
        boolean bookingSuspended;

        Account(String password, String firstName, String lastName) {
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    /** A job open for booking: its pickup and drop-off, pay and load weight. */
    private static final class Job {
        final String uuid;
        final String origin;
        final double[] from;
        final String destination;
        final double[] to;
        final long priceCents;
        final double weightPounds;
        /** The user uuid of the account that booked the job; null while it is open for booking. */
        String bookedBy;
        /** Where the booked job stands: an index of JOB_STEPS. */
        int step;
        /** The documents uploaded for the job: document type by document UUID, in the order sent. */
        final Map<String, String> documents = new LinkedHashMap<>();
        /** The driver its carrier assigned it to (null: the booker drives it); the driver it is offered to, if any. */
        String driverUuid;
        String offeredTo;
        /** The job's traits the search filters by (see EQUIPMENT_TYPES...): null while not told, matching any filter. */
        String equipmentType;
        String jobType;
        String pickupAppointment;
        String dropType;
        /** What the load is, where the search may exclude it (a CommodityType name: ALCOHOL, PORK); null: not told. */
        String commodity;

        Job(String uuid, String origin, double[] from, String destination, double[] to, long priceCents, double weightPounds) {
            this.uuid = uuid;
            this.origin = origin;
            this.from = from;
            this.destination = destination;
            this.to = to;
            this.priceCents = priceCents;
            this.weightPounds = weightPounds;
        }

        double miles() {
            return FreightBackend.miles(from, to);
        }
    }

    /**
     * An education for a carrier: its title card and, for an agreement, the authorization the driver agrees to. An
     * agreement is pending until agreed (its version UUID sent back), any other until it has been shown once.
     */
    private static final class Education {
        final String title;
        final String subtitle;
        final String authorizationText;
        final String agreeButtonText;
        final String versionUuid = UUID.randomUUID().toString();
        boolean pending = true;
        /** Whether the driver shared the agreement with its carrier's owner (see shareEducation). */
        boolean shared;
        /** The button and page an education that is no agreement links to (see setEducationLink); null: none. */
        String linkText;
        String linkUrl;

        Education(String title, String subtitle, String authorizationText, String agreeButtonText) {
            this.title = title;
            this.subtitle = subtitle;
            this.authorizationText = authorizationText;
            this.agreeButtonText = agreeButtonText;
        }
    }

    private static final class Session {
        final Account account;
        final String accessToken = UUID.randomUUID().toString();
        final String refreshToken = UUID.randomUUID().toString();
        final long expiresAtMs;
        boolean revoked;

        Session(Account account, long expiresAtMs) {
            this.account = account;
            this.expiresAtMs = expiresAtMs;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    /** Sign-ins under way (a phone number found, the password not yet given), by sign-in session id. */
    private final Map<String, Account> signIns = new HashMap<>();
    /** The reporter's messages received, in order; each as sent, with its queue id under "queue". */
    private final List<JsonObject> events = new ArrayList<>();
    /** Served parameters by "namespace/key": each a parameter object as the app reads it. */
    private final Map<String, JsonObject> parameters = new LinkedHashMap<>();
    private final List<JsonObject> places = new ArrayList<>();
    /** Vault forms by form type: the fields each one asks for. */
    private final Map<String, JsonArray> vaultForms = new HashMap<>();
    /** Payout speeds offered to every carrier: payment policy id -> title, in the order added. */
    private final Map<String, String> payoutSpeeds = new LinkedHashMap<>();
    /** Factoring companies a carrier may be paid through, by UUID, in the order added. */
    private final Map<String, JsonObject> factoringCompanies = new LinkedHashMap<>();
    /** Jobs added, in that order; a booked one no longer shows in the search. */
    private final List<Job> jobs = new ArrayList<>();
    private long tokenLifetimeSeconds = 3600;
    /** The upgrade every app is asked for at boot (an UpgradeType name, e.g. FORCE_UPGRADE); null: none. */
    private String upgradeType;
    /** Whether Find's filter feed (get-filters-feed-v2) fails with a server error. */
    private boolean failFiltersFeed;
    /** Whether the payout settings (get-payout-settings) fail with a server error. */
    private boolean failPayoutSettings;
    /** The page the message card heading every Carrier tab opens in the app (see performanceSummary); null: no card. */
    private String carrierMessageLink;
    /** The feature flags every app is given at boot: enabled or not, by flag (an ELEFeatureFlag member, e.g. cobFlag). */
    private final Map<String, Boolean> featureFlags = new LinkedHashMap<>();
    /** The last job search request received, as sent; null before the first. */
    private JsonObject lastSearchRequest;
    /** The support phone number every app is given at boot; null: none. */
    private String supportPhone;
    /** The address support changes payout accounts at (see payoutSettings, paymentEducation); null: none. */
    private String payoutSupportEmail;
    /** What an inactive account is told (GetInactiveInfoRes: title, subtitle, primaryButtonAction); null: nothing. */
    private JsonObject inactiveInfo;
    /** The risk check (a RiskActionType name, e.g. sms_otp) a vault form fetch must pass first; null: none. */
    private String vaultChallenge;
    private HttpServer server;

    /** One answer: its HTTP status and JSON body. */
    private static final class Answer {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Adds an account that can sign in; returns its user UUID. */
    public synchronized String addAccount(String username, String password) {
        return addAccount(username, password, null, null);
    }

    /** Adds an account that can sign in, whose user has the given first and last name; returns its user UUID. */
    public synchronized String addAccount(String username, String password, String firstName, String lastName) {
        Account account = new Account(password, firstName, lastName);
        accounts.put(username, account);
        return account.userUuid;
    }

    /**
     * Adds an account that can sign in, whose user has the given names and role (a FreightUserRole name, e.g.
     * FREIGHT_DISPATCHER), administering its carrier or not; it belongs to the carrier of the account named by
     * carrierOf, or to a carrier of its own when that is null. Returns its user UUID.
     */
    public synchronized String addAccount(String username, String password, String firstName, String lastName,
            String role, boolean admin, String carrierOf) {
        Account account = new Account(password, firstName, lastName);
        account.userRole = role;
        account.admin = admin;
        if (carrierOf != null) {
            account.carrierUuid = accounts.get(carrierOf).carrierUuid;
        }
        accounts.put(username, account);
        return account.userUuid;
    }

    /** Adds a factoring company that carriers may choose to be paid through. */
    public synchronized void addFactoringCompany(String uuid, String name, String phone, String email) {
        JsonObject company = new JsonObject();
        company.addProperty("uuid", uuid);
        company.addProperty("name", name);
        company.addProperty("phone", phone);
        company.addProperty("email", email);
        factoringCompanies.put(uuid, company);
    }

    /**
     * Serves a parameter (Boolean, Long, Double or String value) to every later parameters fetch.
     */
    public synchronized void setParameter(String namespace, String key, Object value) {
        JsonObject typed = new JsonObject();
        String type = value instanceof Boolean ? "boolValue" : value instanceof Long ? "int64Value"
                : value instanceof Double ? "float64Value" : "stringValue";
        typed.add(type, gson.toJsonTree(value));
        typed.addProperty("type", type);
        JsonObject parameter = new JsonObject();
        parameter.addProperty("parameterNamespace", namespace);
        parameter.addProperty("key", key);
        parameter.add("value", typed);
        parameters.put(namespace + "/" + key, parameter);
    }

    /** Adds a place that the place search finds by any part of its address. */
    public synchronized void addPlace(String id, String fullAddress, double latitude, double longitude, String category) {
        JsonObject coordinate = new JsonObject();
        coordinate.addProperty("latitude", latitude);
        coordinate.addProperty("longitude", longitude);
        JsonArray categories = new JsonArray();
        categories.add(category);
        JsonObject place = new JsonObject();
        place.addProperty("id", id);
        place.addProperty("fullAddress", fullAddress);
        place.add("coordinate", coordinate);
        place.add("categories", categories);
        places.add(place);
    }

    /** Adds a text field to the vault form of the given type (e.g. "banking_info"). */
    public synchronized void addVaultFormField(String formType, String id, String label, String inputType, boolean required) {
        JsonObject field = new JsonObject();
        field.addProperty("id", id);
        field.addProperty("type", "edit");
        field.addProperty("label", label);
        field.addProperty("inputType", inputType);
        field.addProperty("isRequired", required);
        vaultForms.computeIfAbsent(formType, type -> new JsonArray()).add(field);
    }

    /**
     * Tells the account of a change to how it is paid (a title and a description): the app shows it at start until the
     * account picks its payout speed (see get-payment-policy-update).
     */
    public synchronized void addPaymentPolicyUpdate(String username, String title, String description) {
        accounts.get(username).paymentPolicyUpdate = new String[] {title, description};
    }

    /** Offers a payout speed (payment policy) to every carrier; the first one added is the default. */
    public synchronized void addPayoutSpeed(String policyId, String title) {
        payoutSpeeds.put(policyId, title);
    }

    /** Adds a job open for booking, which the job search finds by its pickup and drop-off. */
    public synchronized void addJob(String uuid, String origin, double originLatitude, double originLongitude,
            String destination, double destinationLatitude, double destinationLongitude, long priceCents, double weightPounds) {
        jobs.add(new Job(uuid, origin, new double[] {originLatitude, originLongitude}, destination,
                new double[] {destinationLatitude, destinationLongitude}, priceCents, weightPounds));
    }

    /**
     * Tells the traits of the job (added with {@link #addJob}) the search filters by: its equipment type (an
     * EquipmentType name, e.g. VAN), job type (e.g. SINGLE_LOAD), pickup appointment window (e.g. MORNING) and drop
     * type (e.g. LIVE_LIVE); null leaves one untold. The filter menu offers each kind once an open job tells it.
     */
    public synchronized void setJobTraits(String jobUuid, String equipmentType, String jobType, String pickupAppointment,
            String dropType) {
        Job job = jobs.stream().filter(j -> j.uuid.equals(jobUuid)).findFirst().get();
        job.equipmentType = equipmentType;
        job.jobType = jobType;
        job.pickupAppointment = pickupAppointment;
        job.dropType = dropType;
    }

    /**
     * Tells what the job's load is (a CommodityType name: ALCOHOL or PORK): the weight filter card then offers to exclude
     * it, and a search excluding it no longer finds the job.
     */
    public synchronized void setJobCommodity(String jobUuid, String commodity) {
        jobs.stream().filter(j -> j.uuid.equals(jobUuid)).findFirst().get().commodity = commodity;
    }

    /** The last job search request received (a copy: its searchJobFilter, sortType...); null before the first. */
    public synchronized JsonObject lastSearchRequest() {
        return lastSearchRequest == null ? null : lastSearchRequest.deepCopy();
    }

    /**
     * Holds an info message for the account with the given user name until the app marks it seen; returns its UUID.
     */
    public synchronized String addAppMessage(String username, String title, String subtitle, String buttonText) {
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.addProperty("subtitle", subtitle);
        info.addProperty("buttonText", buttonText);
        String uuid = UUID.randomUUID().toString();
        accounts.get(username).appMessages.put(uuid, appMessage(uuid, "infoMessageData", info));
        return uuid;
    }

    /**
     * Offers the account a survey once it finishes the given user flow (e.g. "LAUNCH"), until it is answered or
     * dismissed (its one page asks the rating, what it was about, as tags, and, in the carrier's own words, what it
     * has to add); returns the survey instance UUID
     * (also the UUID of the message that shows it).
     */
    public synchronized String addSurvey(String username, String userFlow, String title, String description,
            String buttonText) {
        String uuid = UUID.randomUUID().toString();
        JsonObject data = new JsonObject();
        data.addProperty("surveyInstanceUUID", uuid);
        data.addProperty("surveyType", userFlow);
        data.addProperty("title", title);
        data.addProperty("description", description);
        data.addProperty("buttonText", buttonText);
        // One page asking, in the carrier's own words, what it has to add (kept with the answers, see closeSurvey).
        JsonObject text = new JsonObject();
        text.addProperty("questionUUID",
                UUID.nameUUIDFromBytes((uuid + "/more").getBytes(StandardCharsets.UTF_8)).toString());
        text.addProperty("questionString", "Anything to add?");
        text.addProperty("answerPlaceHolder", "Your words");
        // Before it, what the rating was about, as tags to pick: one question per star count (1 to 5), the app showing
        // the one of the stars given.
        JsonArray choices = new JsonArray();
        for (int stars = 1; stars <= 5; stars++) {
            JsonArray labels = new JsonArray();
            for (String label : new String[] {"Finding loads", "Booking", "Getting paid", "The app"}) {
                labels.add(label);
            }
            JsonObject choice = new JsonObject();
            choice.addProperty("questionUUID",
                    UUID.nameUUIDFromBytes((uuid + "/tags/" + stars).getBytes(StandardCharsets.UTF_8)).toString());
            choice.addProperty("questionString", stars <= 3 ? "What could be better?" : "What went well?");
            choice.add("labels", labels);
            choices.add(choice);
        }
        JsonObject tags = new JsonObject();
        tags.add("choiceQuestions", choices);
        // First the rating itself (the stars given in the message, which pick the tags shown; changed here, they follow).
        JsonObject rating = new JsonObject();
        rating.addProperty("questionUUID",
                UUID.nameUUIDFromBytes((uuid + "/stars").getBytes(StandardCharsets.UTF_8)).toString());
        rating.addProperty("questionString", "Your rating");
        JsonArray questions = new JsonArray();
        questions.add(union("fiveStarRatingQuestion", rating));
        questions.add(union("multipleChoiceQuestion", tags));
        questions.add(union("textQuestion", text));
        JsonObject page = new JsonObject();
        page.addProperty("fullScreenHeader", "Tell us more");
        page.addProperty("fullScreenButtonText", "Submit");
        page.add("surveyQuestions", questions);
        JsonArray pages = new JsonArray();
        pages.add(page);
        data.add("surveyPages", pages);
        JsonObject survey = new JsonObject();
        survey.addProperty("userFlow", userFlow);
        survey.add("message", appMessage(uuid, "surveyMessageData", data));
        accounts.get(username).surveys.put(uuid, survey);
        return uuid;
    }

    /**
     * Makes an education (an EducationType name, e.g. "TRACKING_DSA") pending for the carrier of the account with
     * the given user name; with an authorization text it is an agreement, pending until the driver agrees, else it
     * is pending until shown once.
     */
    public synchronized void addEducation(String username, String type, String title, String subtitle,
            String authorizationText, String agreeButtonText) {
        accounts.get(username).educations.put(type, new Education(title, subtitle, authorizationText, agreeButtonText));
    }

    /** Gives the account's education (type) a button opening the url, its action unless it is an agreement. */
    public synchronized void setEducationLink(String username, String type, String buttonText, String url) {
        Education education = accounts.get(username).educations.get(type);
        education.linkText = buttonText;
        education.linkUrl = url;
    }

    /**
     * Adds a step the carrier of the account must still take before it is active (its carrier status should be
     * INACTIVE or INITIATED): kind "pendingEmailStep" (title, text, button: the email step's headline, paragraph and
     * action text), "carrierAgreementStep" (its title, agreement text, authorization text and agree button; taken once
     * the app accepts the terms, which makes the carrier ACTIVE when no step is left) or "complianceViolationStep"
     * (title, description of the step, one violation as text, the contact button's text); any other kind is a step the
     * app does not know (it shows its generic inactive screen).
     */
    public synchronized void addPostOnboardingStep(String username, String kind, String title, String text,
            String detail, String button) {
        JsonObject step = new JsonObject();
        if ("pendingEmailStep".equals(kind)) {
            JsonObject viewModel = new JsonObject();
            viewModel.add("headline", richText(title));
            viewModel.add("paragraph", richText(text));
            viewModel.addProperty("actionText", button);
            step.add("viewModel", viewModel);
        } else if ("carrierAgreementStep".equals(kind)) {
            JsonArray markdown = new JsonArray();
            markdown.add(richText(text));
            JsonObject agree = new JsonObject();
            agree.addProperty("agreementType", "UNKNOWN");
            agree.add("authorizationText", richText(detail));
            agree.addProperty("agreeButtonText", button);
            JsonObject action = new JsonObject();
            action.addProperty("type", "agreeToAgreement");
            action.add("agreeToAgreement", agree);
            step.add("title", richText(title));
            step.add("markdownText", markdown);
            step.add("action", action);
        } else if ("complianceViolationStep".equals(kind)) {
            JsonObject violation = new JsonObject();
            violation.add("title", richText(detail));
            violation.add("description", richText(detail));
            JsonArray violations = new JsonArray();
            violations.add(violation);
            JsonObject textContent = new JsonObject();
            textContent.add("text", richText(button));
            JsonObject content = new JsonObject();
            content.addProperty("type", "TEXT_CONTENT");
            content.add("textContent", textContent);
            JsonObject buttonViewModel = new JsonObject();
            buttonViewModel.add("content", content);
            JsonObject contact = new JsonObject();
            contact.add("buttonViewModel", buttonViewModel);
            contact.addProperty("emailRecipient", "support@shipping.example");
            contact.addProperty("emailSubject", "Compliance");
            step.add("title", richText(title));
            step.add("description", richText(text));
            step.add("complianceViolations", violations);
            step.add("contactSupportButton", contact);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("type", step.size() > 0 ? kind : "unknown");
        if (step.size() > 0) {
            wrapper.add(kind, step);
        }
        accounts.get(username).postOnboardingSteps.add(wrapper);
    }

    /** Sets the status of the user (and with carrierStatus that of its carrier) of the account with the given user name. */
    public synchronized void setStatus(String username, String userStatus, String carrierStatus) {
        Account account = accounts.get(username);
        account.userStatus = userStatus;
        account.carrierStatus = carrierStatus;
    }

    /**
     * Tells the account's app at boot whether its user sees prices and books loads (which, booking, gives it the
     * Pending tab of its saved jobs and offers).
     */
    public synchronized void setDriverPermissions(String username, boolean canSeePrice, boolean canBookLoad) {
        setDriverPermissions(username, canSeePrice, canBookLoad, null, null);
    }

    /**
     * As the three-argument form, telling also (when not null) whether its user sees the loads to book (without them,
     * no Find tab) and the carrier's scores (without them, no Carrier tab).
     */
    public synchronized void setDriverPermissions(String username, boolean canSeePrice, boolean canBookLoad,
            Boolean canSeeBookLoads, Boolean canSeeCarrierScores) {
        JsonObject permissions = new JsonObject();
        permissions.addProperty("canSeePrice", canSeePrice);
        permissions.addProperty("canBookLoad", canBookLoad);
        if (canSeeBookLoads != null) {
            permissions.addProperty("canSeeBookLoads", canSeeBookLoads);
        }
        if (canSeeCarrierScores != null) {
            permissions.addProperty("canSeeCarrierScores", canSeeCarrierScores);
        }
        accounts.get(username).driverPermissions = permissions;
    }

    /** What the account with the given user name may do as on-app-boot tells it (a copy); null: not told. */
    public synchronized JsonObject driverPermissions(String username) {
        JsonObject permissions = accounts.get(username).driverPermissions;
        return permissions == null ? null : permissions.deepCopy();
    }

    /** Makes the boot call (on-app-boot) of the account with the given user name fail with a server error, or not. */
    public synchronized void failOnAppBoot(String username, boolean fail) {
        accounts.get(username).failOnAppBoot = fail;
    }

    /**
     * Makes the job feeds (get-search-jobfeed, get-active-jobfeed, get-past-jobfeed, get-pending-offer-feed,
     * get-home-feed) and the drivers list (get-carrier-drivers-overview) of the account with the given user name fail
     * with a server error, or not.
     */
    public synchronized void failFeeds(String username, boolean fail) {
        accounts.get(username).failFeeds = fail;
    }

    /** Makes Find's filter feed (get-filters-feed-v2) fail with a server error, or not. */
    public synchronized void failFiltersFeed(boolean fail) {
        failFiltersFeed = fail;
    }

    /** Makes the payout settings (get-payout-settings) fail with a server error, or not. */
    public synchronized void failPayoutSettings(boolean fail) {
        failPayoutSettings = fail;
    }

    /** Asks every app at boot for the given upgrade (an UpgradeType name, e.g. FORCE_UPGRADE); null asks none. */
    public synchronized void setUpgradeType(String type) {
        upgradeType = type;
    }

    /**
     * Lets the account work for the fleet childName of the carrier parentName: its boot then tells the carriers it may
     * work for (the Account tab offers to change fleet), and a boot naming one of them (the fleet picked) has the
     * account work for that carrier. Returns the fleet's carrier UUID (see fleetUuid).
     */
    public synchronized String addAssociatedCarrier(String username, String parentName, String childName) {
        accounts.get(username).fleets.add(new String[] {parentName, childName});
        return fleetUuid(childName);
    }

    /** The carrier UUID of a parent carrier or fleet, by its name. */
    public static String fleetUuid(String name) {
        return UUID.nameUUIDFromBytes(("carrier:" + name).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Heads every Carrier tab with a message card opening the page at the url in the app; null: none. */
    public synchronized void setCarrierMessageLink(String url) {
        carrierMessageLink = url;
    }

    /** Gives every app at boot the feature flag (an ELEFeatureFlag member, e.g. "cobFlag"), enabled or not. */
    public synchronized void setFeatureFlag(String flag, boolean enabled) {
        featureFlags.put(flag, enabled);
    }

    /**
     * Tells an inactive account why, on the inactive screen: a title, a subtitle (markdown) and a button of the given
     * action type: "emailUsButtonAction" (emailOrUrl: the address), "contactUsButtonAction" or "urlAction" (emailOrUrl:
     * the link).
     */
    public synchronized void setInactiveInfo(String title, String subtitle, String actionType, String buttonText,
            String emailOrUrl) {
        JsonObject action = new JsonObject();
        if ("urlAction".equals(actionType)) {
            action.addProperty("text", buttonText);
            action.addProperty("url", emailOrUrl);
        } else {
            action.addProperty("buttonText", buttonText);
            if ("emailUsButtonAction".equals(actionType)) {
                action.addProperty("email", emailOrUrl);
            }
        }
        inactiveInfo = new JsonObject();
        inactiveInfo.addProperty("title", title);
        inactiveInfo.addProperty("subtitle", subtitle);
        inactiveInfo.add("primaryButtonAction", union(actionType, action));
    }

    /** Gives every app at boot the support phone number to call (null gives none). */
    public synchronized void setSupportPhone(String phoneNumber) {
        supportPhone = phoneNumber;
    }

    /**
     * Has support change payout accounts at the email address: the payout settings then offer to email it, and the
     * payment educations name it (null: neither).
     */
    public synchronized void setPayoutSupportEmail(String email) {
        payoutSupportEmail = email;
    }

    /**
     * Makes every vault form fetch that supports a challenge raise one first (raiseChallengeError) asking for the given
     * risk check (a RiskActionType name, e.g. sms_otp); null raises none.
     */
    public synchronized void setVaultChallenge(String errorKey) {
        vaultChallenge = errorKey;
    }

    /** The reporter's messages received so far. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public synchronized void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"),
                Integer.getInteger("freight.backend.port", 0)), 0);
        server.createContext("/", this::handle);
        server.createContext(SHORTLINK_PATH, this::resolveShortlink);
        server.createContext(IMAGES_PATH, this::image);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] request = exchange.getRequestBody().readAllBytes();
        byte[] bytes;
        if (SERVING_PARAMETERS_UNAUTHENTICATED_PATH.equals(exchange.getRequestURI().getPath())) {
            bytes = servingParameters(GetMobileParametersUnauthenticatedRequest.parseFrom(request)).toByteArray();
            exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
            exchange.sendResponseHeaders(200, bytes.length);
        } else {
            Answer answer = dispatch(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("Authorization"),
                    new String(request, StandardCharsets.UTF_8));
            bytes = gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer.status, bytes.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized Answer dispatch(String path, String authorization, String text) {
        JsonObject body = parse(text);
        switch (path) {
            case TOKEN_PATH:
                return token(body);
            case REVOKE_PATH:
                return revoke(body);
            case INVALIDATE_PATH:
                return invalidate(body);
            case APP_STATE_PATH:
                return appState(authorization);
            case BOOK_JOB_PATH:
                return bookJob(authorization, body);
            case DISPATCH_DRIVER_PATH:
                return dispatchDriver(authorization, body);
            case UPLOAD_LOCATIONS_PATH:
                return uploadLocations(authorization, body);
            case COMPLETE_DELIVERY_PATH:
            case COMPLETE_TRAILER_DROP_PATH:
                return completeDelivery(authorization, body);
            case CONFIRM_TRAILER_NUMBER_PATH:
                return confirmTrailerNumber(authorization, body);
            case INACTIVE_INFO_PATH:
                return inactiveInfo(authorization);
            case ELIGIBLE_TRUCKS_PATH:
                return eligibleTrucks(authorization, request(body));
            case ASSIGN_TRUCK_PATH:
            case REMOVE_TRUCK_PATH:
                return assignTruck(path, authorization, request(body));
            case CARRIER_TEAM_DRIVERS_PATH:
                return carrierTeamDrivers(authorization, request(body));
            case OFFER_JOB_REQUIREMENTS_PATH:
            case OFFER_JOB_PATH:
                return offerJob(path, authorization, request(body));
            case DEVICE_TOKEN_CREATE_PATH:
                return createDeviceToken(authorization, body);
            case DEVICE_TOKEN_DELETE_PATH:
                return deleteDeviceToken(authorization, body);
            case NOTIFIER_CREATE_TOKEN_PATH:
                return notifierCreateDeviceToken(authorization, body);
            case AUTOCOMPLETE_PATH:
                return session(authorization) == null ? error(401, "rtapi.unauthorized", "Sign in first") : autocomplete(body);
            case ACT_ON_APP_MESSAGE_PATH:
                return actOnAppMessage(authorization, body);
            case VAULT_FORM_PATH:
                return vaultForm(authorization, body);
            case POST_VAULT_FORM_PATH:
                return postVaultForm(authorization, body);
            case PARAMETERS_PATH:
                return session(authorization) == null ? error(401, "rtapi.unauthorized", "Sign in first") : mobileParameters(body);
            case PARAMETERS_UNAUTHENTICATED_PATH:
                return mobileParameters(body);
            case PAYOUT_SPEED_PATH:
                return payoutSpeed(authorization);
            case UPDATE_PAYOUT_SPEED_PATH:
                return updatePayoutSpeed(authorization, body);
            case PAYMENT_POLICY_UPDATE_PATH:
                return paymentPolicyUpdate(authorization, request(body));
            case PAYOUT_SETTINGS_PATH:
                return payoutSettings(authorization);
            case RECENT_PAYOUTS_PATH:
            case PAYOUT_HISTORY_PATH:
                return payouts(path, authorization, request(body));
            case PAYOUT_DETAILS_PATH:
                return payoutDetails(authorization, request(body));
            case DRIVERS_OVERVIEW_PATH:
                return driversOverview(authorization, request(body));
            case DRIVER_PROFILE_PATH:
                return driverProfile(authorization, request(body));
            case FACTORING_COMPANIES_PATH:
                return factoringCompanies(authorization);
            case CREATE_PAYMENT_PROFILE_PATH:
                return createPaymentProfile(authorization, request(body));
            case SUBMIT_FORM_PATH:
                return submitForm(body);
            case EVENTS_PATH:
            case EVENTS_STAGING_PATH:
                return events(body);
            case ON_APP_BOOT_PATH:
                return onAppBoot(authorization, request(body));
            case SEARCH_JOB_FEED_PATH:
                return searchJobFeed(authorization, body);
            case FILTERS_FEED_PATH:
                return filtersFeed(authorization);
            case PRODUCT_DETAILS_PATH:
                return productDetails(authorization, body);
            case BOOK_OFFER_PATH:
                return bookOffer(authorization, body);
            case ACTIVE_JOB_FEED_PATH:
                return activeJobFeed(authorization, body);
            case NOTIFICATION_SETTINGS_PATH:
                return notificationSettings(authorization);
            case UPDATE_NOTIFICATION_SETTING_PATH:
                return updateNotificationSetting(authorization, body);
            case PERFORMANCE_SUMMARY_PATH:
                return performanceSummary(authorization);
            case SEND_PERFORMANCE_REPORT_PATH:
                return sendPerformanceReport(authorization, request(body));
            case SEARCH_FILTER_CARDS_PATH:
                return searchFilterCards(authorization, body);
            case SEARCH_RESULT_INFO_PATH:
                return searchResultInfo(authorization, body);
            case PAST_JOB_FEED_PATH:
                return pastJobFeed(authorization, body);
            case ARRIVE_AT_WAYPOINT_PATH:
                return waypointStep(authorization, body, true);
            case LEAVE_WAYPOINT_PATH:
                return waypointStep(authorization, body, false);
            case WAYPOINT_DETAILS_PATH:
                return waypointDetails(authorization, body);
            case SAVED_SEARCHES_FEED_PATH:
                return savedSearchesFeed(authorization, body);
            case CREATE_SAVED_SEARCH_PATH:
            case UPDATE_SAVED_SEARCH_PATH:
            case DELETE_SAVED_SEARCH_PATH:
                return changeSavedSearch(path, authorization, request(body));
            case SAVED_SEARCH_MATCHES_PATH:
                return savedSearchMatchedJobFeed(authorization, request(body));
            case UPLOAD_DOCUMENT_PATH:
                return uploadDocument(authorization, request(body));
            case APP_MESSAGE_PATH:
                return appMessages(authorization);
            case APP_MESSAGE_SURVEY_PATH:
                return appMessageSurvey(authorization, request(body));
            case SUBMIT_SURVEY_PATH:
            case DISMISS_SURVEY_PATH:
                return closeSurvey(path, authorization, request(body));
            case PENDING_EDUCATIONS_PATH:
                return pendingEducations(authorization, request(body));
            case EDUCATION_DETAILS_PATH:
                return educationDetails(authorization, request(body));
            case AGREE_TO_AGREEMENT_PATH:
                return agreeToAgreement(authorization, request(body));
            case SHARE_EDUCATION_PATH:
                return shareEducation(authorization, request(body));
            case POST_ONBOARDING_STEPS_PATH:
                return postOnboardingSteps(authorization);
            case ACCEPT_TOS_PATH:
                return acceptTos(authorization);
            case UPDATE_PRODUCT_SAVE_STATE_PATH:
                return updateProductSaveState(authorization, request(body));
            case GENERATE_SHORTLINK_PATH:
                return generateShortlink(authorization, request(body));
            case DECIDE_ON_JOB_OFFER_PATH:
                return decideOnJobOffer(authorization, request(body));
            case ELIGIBLE_DRIVERS_PATH:
                return eligibleDrivers(authorization, request(body));
            case RELOAD_FEED_PATH:
                return reloadFeed(authorization, request(body));
            case RELATED_BUNDLES_PATH:
                return relatedBundles(authorization, request(body));
            case ALTERNATIVE_JOBS_PATH:
                return alternativeJobs(authorization, request(body));
            case FACILITY_REVIEWS_PATH:
                return facilityReviews(authorization, request(body));
            case REQUEST_LUMPER_PATH:
                return requestLumper(authorization, request(body));
            case FEEDBACK_PROMPTS_PATH:
                return feedbackPrompts(authorization, request(body));
            case SUBMIT_FEEDBACK_PATH:
                return submitFeedback(authorization, request(body));
            case TRAILER_POOL_EDUCATION_PATH:
            case TRAILER_AGREEMENT_PATH:
            case AGREE_TO_TRAILER_AGREEMENT_PATH:
            case HIDE_TRAILER_POOL_SIGN_UP_CARD_PATH:
            case SHARE_TUA_PATH:
                return trailerPool(path, authorization, request(body));
            case PENDING_OFFER_FEED_PATH:
                return pendingOfferFeed(authorization, request(body));
            case SIMILAR_SEARCH_FILTER_PATH:
                return similarSearchFilter(authorization, request(body));
            case SIMILAR_PRODUCTS_FEED_PATH:
                return similarProductsFeed(authorization, request(body));
            case DISPATCH_OFFER_REQUIREMENTS_PATH:
                return dispatchOfferRequirements(authorization, request(body));
            case DISPATCH_OFFER_PATH:
                return dispatchOffer(authorization, request(body));
            case SEARCH_LANE_FEED_PATH:
                return searchLaneFeed(authorization, request(body));
            case CREATE_LANE_OFFER_BID_PATH:
            case REPLACE_LANE_OFFER_BID_PATH:
                return laneOfferBid(path, authorization, request(body));
            case USER_DEDICATED_LANES_FEED_PATH:
                return userDedicatedLanesFeed(authorization);
            case CREATE_OFFER_BID_PATH:
            case CANCEL_OFFER_BID_PATH:
                return offerBid(path, authorization, request(body));
            case DECIDE_ON_TENDER_DISPATCH_PATH:
                return decideOnTenderDispatch(authorization, request(body));
            case DECIDE_ON_OFFER_DISPATCH_PATH:
                return decideOnOfferDispatch(authorization, request(body));
            case HOME_FEED_PATH:
                return homeFeed(authorization, request(body));
            case UPDATE_DRIVER_PERMISSIONS_PATH:
                return updateDriverPermissions(authorization, request(body));
            case JOB_EARNINGS_PATH:
                return jobEarnings(authorization, request(body));
            case PAYMENT_EDUCATION_PATH:
                return paymentEducation(authorization, request(body));
            case FUEL_STOPS_PATH:
                return fuelStops(authorization, request(body));
            case FUEL_STOP_DETAILS_PATH:
                return fuelStopDetails(authorization, request(body));
            case EXPERIMENT_DEFINITIONS_PATH:
                return experimentDefinitions();
            default:
                return error(404, "rtapi.not_found", "No endpoint " + path);
        }
    }

    private Answer token(JsonObject body) {
        String grant = string(body, "grant_type");
        if ("password".equals(grant)) {
            Account account = accounts.get(string(body, "username"));
            if (account == null || !account.password.equals(string(body, "password"))) {
                return error(400, "invalid_grant", "Unknown user or wrong password");
            }
            return json(200, tokens(newSession(account)));
        }
        if ("refresh_token".equals(grant)) {
            Session old = byRefreshToken.get(string(body, "refresh_token"));
            if (old == null || old.revoked) {
                return error(401, "rtapi.unauthorized", "Refresh token is not valid");
            }
            old.revoked = true;
            return json(200, tokens(newSession(old.account)));
        }
        return error(400, "rtapi.bad_request", "Unsupported grant_type " + grant);
    }

    private Answer revoke(JsonObject body) {
        String token = string(request(body), "token");
        if (token == null || token.isEmpty()) {
            return error(400, "rtapi.bad_request", "token is required");
        }
        Session session = byRefreshToken.get(token);
        if (session != null) {
            session.revoked = true;
            if (Boolean.TRUE.equals(bool(request(body), "includeSSO"))) {
                for (Session other : byRefreshToken.values()) {
                    if (other.account == session.account) {
                        other.revoked = true;
                    }
                }
            }
        }
        return json(200, new JsonObject());
    }

    private Answer invalidate(JsonObject body) {
        String token = string(request(body), "token");
        if (token == null || token.isEmpty()) {
            return error(400, "rtapi.bad_request", "token is required");
        }
        Session session = byRefreshToken.get(token);
        if (session == null || session.revoked) {
            return error(404, "rtapi.not_found", "No session for this token");
        }
        session.revoked = true;
        return json(200, new JsonObject());
    }

    private Answer appState(String authorization) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject appState = new JsonObject();
        JsonObject locationState = new JsonObject();
        String job = session.account.currentJobUuid;
        if (job == null) {
            appState.addProperty("type", "noCurrentJobBar");
            appState.add("noCurrentJobBar", new JsonObject());
            locationState.addProperty("type", "shouldNotUploadLocations");
            locationState.add("shouldNotUploadLocations", new JsonObject());
        } else {
            JsonObject bar = new JsonObject();
            bar.addProperty("jobUUID", job);
            bar.addProperty("title", "Current job");
            bar.addProperty("message", "Job " + job);
            appState.addProperty("type", "currentJobBar");
            appState.add("currentJobBar", bar);
            JsonObject upload = new JsonObject();
            upload.addProperty("jobUUID", job);
            upload.addProperty("currentJobBarTitle", "Current job");
            upload.addProperty("currentJobBarMessage", "Job " + job);
            locationState.addProperty("type", "shouldUploadLocations");
            locationState.add("shouldUploadLocations", upload);
        }
        JsonObject res = new JsonObject();
        res.add("appState", appState);
        res.add("locationState", locationState);
        return json(200, res);
    }

    /**
     * The places whose address holds the query, ignoring case; with country codes, only those whose
     * address ends with one of them.
     */
    private Answer autocomplete(JsonObject body) {
        String query = string(body, "query");
        JsonArray countries = body.has("countryCodes") ? body.getAsJsonArray("countryCodes") : new JsonArray();
        JsonArray found = new JsonArray();
        for (JsonObject place : places) {
            String address = place.get("fullAddress").getAsString();
            if (query == null || !address.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                continue;
            }
            boolean inCountry = countries.size() == 0;
            for (JsonElement country : countries) {
                inCountry |= address.endsWith(", " + country.getAsString());
            }
            if (inCountry) {
                JsonObject result = new JsonObject();
                result.add("location", place);
                found.add(result);
            }
        }
        JsonObject res = new JsonObject();
        res.add("locations", found);
        return json(200, res);
    }

    private Answer vaultForm(String authorization, JsonObject body) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonArray fields = vaultForms.get(string(request(body), "formType"));
        if (fields == null) {
            return error(404, "rtapi.not_found", "No such form");
        }
        if (vaultChallenge != null && Boolean.TRUE.equals(bool(request(body), "supportsChallenge"))) {
            JsonObject data = new JsonObject();
            data.addProperty("errorKey", vaultChallenge);
            data.addProperty("errorCode", "add_payment");
            JsonObject challenge = errorBody("raiseChallengeError", "Verify it's you");
            challenge.add("data", data);
            return json(400, challenge);
        }
        JsonObject form = new JsonObject();
        form.add("fields", fields.deepCopy());
        JsonObject res = new JsonObject();
        res.add("form", form);
        return json(200, res);
    }

    /**
     * Keeps the posted form data as the account's payment profile of that form type; a required
     * field left empty is a generalError naming each such field.
     */
    private Answer postVaultForm(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String formType = string(request(body), "formType");
        JsonArray fields = vaultForms.get(formType);
        if (fields == null) {
            return error(404, "rtapi.not_found", "No such form");
        }
        JsonElement data = request(body).get("formData");
        JsonObject formData = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        JsonArray errors = new JsonArray();
        for (JsonElement element : fields) {
            JsonObject field = element.getAsJsonObject();
            String id = string(field, "id");
            String value = string(formData, id);
            if (Boolean.TRUE.equals(bool(field, "isRequired")) && (value == null || value.isEmpty())) {
                JsonObject fieldError = new JsonObject();
                fieldError.addProperty("name", id);
                fieldError.addProperty("message", "Required");
                errors.add(fieldError);
            }
        }
        if (errors.size() > 0) {
            JsonObject error = errorBody("generalError", "Check the highlighted fields");
            JsonObject errorData = new JsonObject();
            errorData.add("errors", errors);
            error.add("data", errorData);
            return json(400, error);
        }
        session.account.paymentProfiles.put(formType, formData.deepCopy());
        JsonObject res = new JsonObject();
        res.add("paymentProfile", new JsonObject());
        return json(200, res);
    }

    /** The served parameters, answered under the request's id. */
    private Answer mobileParameters(JsonObject body) {
        JsonArray served = new JsonArray();
        for (JsonObject parameter : parameters.values()) {
            JsonObject mobileParameter = new JsonObject();
            mobileParameter.add("parameter", parameter);
            served.add(mobileParameter);
        }
        JsonObject res = new JsonObject();
        res.add("mobileParameters", served);
        res.add("failureParameters", new JsonArray());
        res.addProperty("requestUUID", string(request(body), "requestUUID"));
        return json(200, res);
    }

    /** The served parameters as the parameter serving service gives them signed out, under the request's UUID. */
    synchronized GetMobileParametersUnauthenticatedResponse servingParameters(GetMobileParametersUnauthenticatedRequest request) {
        GetMobileParametersUnauthenticatedResponse.Builder res = GetMobileParametersUnauthenticatedResponse.newBuilder()
                .setRequestUuid(request.getRequestUuid());
        for (JsonObject parameter : parameters.values()) {
            MobileParameter.Builder served = MobileParameter.newBuilder()
                    .setParameterNamespace(string(parameter, "parameterNamespace")).setKey(string(parameter, "key"));
            JsonObject value = parameter.getAsJsonObject("value");
            JsonElement typed = value.get(string(value, "type"));
            switch (string(value, "type")) {
                case "boolValue":
                    served.setBoolValue(typed.getAsBoolean());
                    break;
                case "int64Value":
                    served.setInt64Value(typed.getAsLong());
                    break;
                case "float64Value":
                    served.setFloat64Value(typed.getAsDouble());
                    break;
                default:
                    served.setStringValue(typed.getAsString());
            }
            res.addMobileParameters(served);
        }
        return res.build();
    }

    /** The offered speeds as radio rows (the account's own one checked) and the button that saves the choice. */
    private Answer payoutSpeed(String authorization) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String current = currentPayoutSpeed(session.account);
        JsonArray cards = new JsonArray();
        for (Map.Entry<String, String> speed : payoutSpeeds.entrySet()) {
            JsonObject radio = new JsonObject();
            radio.addProperty("isChecked", speed.getKey().equals(current));
            JsonObject trailing = new JsonObject();
            trailing.addProperty("type", "radioContent");
            trailing.add("radioContent", radio);
            JsonObject listContent = new JsonObject();
            listContent.add("title", richText(speed.getValue()));
            listContent.add("trailingContent", trailing);
            JsonObject change = new JsonObject();
            change.addProperty("paymentPolicyID", speed.getKey());
            JsonObject action = new JsonObject();
            action.addProperty("type", "payoutSpeedOptionChangeAction");
            action.add("payoutSpeedOptionChangeAction", change);
            JsonObject content = new JsonObject();
            content.add("listContentViewModel", listContent);
            content.add("action", action);
            JsonObject card = new JsonObject();
            card.addProperty("type", "payoutListContentCard");
            card.add("payoutListContentCard", content);
            cards.add(card);
        }
        JsonObject text = new JsonObject();
        text.add("text", richText("Update payout speed"));
        JsonObject buttonContent = new JsonObject();
        buttonContent.addProperty("type", "TEXT_CONTENT");
        buttonContent.add("textContent", text);
        JsonObject button = new JsonObject();
        button.add("content", buttonContent);
        JsonObject res = new JsonObject();
        res.add("cards", cards);
        res.add("title", richText("Payout speed"));
        res.addProperty("currentPaymentPolicyID", current);
        res.add("primaryButtonViewModel", button);
        return json(200, res);
    }

    /** Pays the account by the chosen speed from now on; an unknown speed is a ParamsError. */
    private Answer updatePayoutSpeed(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String policy = string(request(body), "selectedPaymentPolicyID");
        if (policy == null || !payoutSpeeds.containsKey(policy)) {
            return json(400, errorBody("ParamsError", "Unknown payout speed " + policy));
        }
        session.account.paymentPolicyId = policy;
        session.account.paymentPolicyUpdate = null;
        return json(200, new JsonObject());
    }

    /**
     * The change to how the account is paid it has yet to answer by picking its payout speed (see
     * addPaymentPolicyUpdate), as a modal: keep the current speed or change it; none: no modal. Another carrier's is a
     * ParamsError.
     */
    private Answer paymentPolicyUpdate(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String carrier = string(req, "carrierUUID");
        if (carrier != null && !carrier.equals(session.account.carrierUuid)) {
            return json(400, errorBody("ParamsError", "Not this account's carrier"));
        }
        String[] update = session.account.paymentPolicyUpdate;
        JsonObject res = new JsonObject();
        if (update == null) {
            return json(200, res);
        }
        String speed = currentPayoutSpeed(session.account);
        JsonObject change = new JsonObject();
        change.addProperty("paymentPolicyID", speed);
        JsonArray buttons = new JsonArray();
        buttons.add(policyUpdateButton(speed == null ? "Got it" : "Keep " + payoutSpeeds.get(speed),
                union("okayAction", new JsonObject())));
        buttons.add(policyUpdateButton("Change payout speed", union("payoutSpeedOptionChangeAction", change)));
        JsonObject modal = new JsonObject();
        modal.add("title", richText(update[0]));
        modal.add("description", richText(update[1]));
        modal.add("buttons", buttons);
        res.add("modal", union("paymentPolicyUpdateSimpleModal", modal));
        return json(200, res);
    }

    private static JsonObject policyUpdateButton(String title, JsonObject action) {
        JsonObject text = new JsonObject();
        text.add("text", richText(title));
        JsonObject content = new JsonObject();
        content.addProperty("type", "TEXT_CONTENT");
        content.add("textContent", text);
        JsonObject viewModel = new JsonObject();
        viewModel.add("content", content);
        JsonObject button = new JsonObject();
        button.add("viewModel", viewModel);
        button.add("action", action);
        return button;
    }

    /**
     * The account's payout settings: one row naming its payout speed, which opens the speed choice; once a payout support
     * address is set (setPayoutSupportEmail), headed by a card to their education and followed by a row to email support.
     */
    private Answer payoutSettings(String authorization) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        if (failPayoutSettings) {
            return error(500, "internalError", "Payout settings failed");
        }
        JsonObject listContent = new JsonObject();
        listContent.add("title", richText("Payout speed"));
        String current = currentPayoutSpeed(session.account);
        if (current != null) {
            listContent.add("subtitle", richText(payoutSpeeds.get(current)));
        }
        JsonObject action = new JsonObject();
        action.addProperty("type", "payoutSpeedChangeAction");
        action.add("payoutSpeedChangeAction", new JsonObject());
        JsonObject content = new JsonObject();
        content.add("listContentViewModel", listContent);
        content.add("action", action);
        JsonObject card = new JsonObject();
        card.addProperty("type", "payoutListContentCard");
        card.add("payoutListContentCard", content);
        JsonArray cards = new JsonArray();
        if (payoutSupportEmail != null) {
            // Headed by a card opening the payout settings' education (see paymentEducation).
            JsonObject heading = new JsonObject();
            heading.add("title", richText("Payout account"));
            heading.add("trailingContent", union("textButtonTrailingContent", richText("Learn more")));
            JsonObject present = new JsonObject();
            present.addProperty("educationType", "PAYOUT_SETTINGS_INFO");
            JsonObject header = new JsonObject();
            header.add("viewModel", heading);
            header.add("action", union("presentEducationInfoAction", present));
            cards.add(union("headerCard", header));
        }
        cards.add(card);
        if (payoutSupportEmail != null) {
            // The bank account payouts go to is changed by support: the row asks to email it.
            JsonObject email = new JsonObject();
            email.addProperty("emailAddress", payoutSupportEmail);
            email.addProperty("subjectLine", "Change of payout account");
            JsonObject emailButton = new JsonObject();
            emailButton.add("viewModel", buttonViewModel("Email support"));
            emailButton.add("action", union("contactSupportAction", email));
            JsonObject okButton = new JsonObject();
            okButton.add("viewModel", buttonViewModel("Not now"));
            okButton.add("action", union("okayAction", new JsonObject()));
            JsonArray buttons = new JsonArray();
            buttons.add(emailButton);
            buttons.add(okButton);
            JsonObject modal = new JsonObject();
            modal.add("title", richText("Change payout account"));
            modal.add("description", richText("Support changes the bank account your payouts go to."));
            modal.add("buttons", buttons);
            JsonObject contact = new JsonObject();
            contact.add("confirmationModal", modal);
            JsonObject row = new JsonObject();
            row.add("title", richText("Bank account"));
            JsonObject accountCard = new JsonObject();
            accountCard.add("listContentViewModel", row);
            accountCard.add("action", union("payoutContactSupportAction", contact));
            cards.add(union("payoutListContentCard", accountCard));
        }
        JsonObject res = new JsonObject();
        res.add("cards", cards);
        return json(200, res);
    }

    /** The speed the account is paid by: its own choice, else the first one offered (null when none is). */
    private String currentPayoutSpeed(Account account) {
        if (account.paymentPolicyId != null || payoutSpeeds.isEmpty()) {
            return account.paymentPolicyId;
        }
        return payoutSpeeds.keySet().iterator().next();
    }

    private Answer bookJob(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String job = string(request(body), "jobUUID");
        if (job == null) {
            return json(400, errorBody("ParamsError", "jobUUID is required"));
        }
        if (session.account.currentJobUuid != null) {
            return json(400, errorBody("AuthorizationError", "Another job is in progress"));
        }
        if (session.account.bookingSuspended) {
            return json(400, errorBody("PermissionDeniedError",
                    "Carrier " + session.account.carrierUuid + " may not book"));
        }
        session.account.currentJobUuid = job;
        String truckNumber = string(object(request(body), "truck"), "truckNumber");
        for (Job held : jobs) {
            if (held.uuid.equals(job) && held.bookedBy == null) {
                held.bookedBy = session.account.userUuid;
                if (truckNumber != null) {
                    // Booked with a truck picked (an ELD-integrated carrier's tender): the truck tracking the job.
                    bookedTrucks.put(job, truckNumber);
                }
            }
        }
        tenders.removeIf(tender -> tender.jobUuid.equals(job) && tender.carrierUuid.equals(session.account.carrierUuid));
        JsonObject modal = new JsonObject();
        modal.addProperty("title", "Job booked");
        modal.addProperty("subtitle", "Job " + job);
        modal.addProperty("primaryButtonText", "OK");
        JsonObject postAction = new JsonObject();
        postAction.addProperty("type", "noPostAction");
        postAction.add("noPostAction", new JsonObject());
        JsonObject res = new JsonObject();
        res.add("confirmationModal", modal);
        res.add("jobBookedPostAction", postAction);
        return json(200, res);
    }

    /** The driver heads to the pickup of the job in progress. */
    private Answer dispatchDriver(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String job = string(request(body), "jobUUID");
        if (job == null) {
            return json(400, errorBody("ParamsError", "jobUUID is required"));
        }
        Job booked = bookedJob(session.account, job);
        if (session.account.currentJobUuid == null && booked != null && booked.step == 0) {
            session.account.currentJobUuid = job;
        }
        if (!job.equals(session.account.currentJobUuid)) {
            if (booked != null && booked.step > 0) {
                JsonObject error = errorBody("DriverAlreadyDispatchedError", "Job " + job + " is dispatched");
                JsonObject already = new JsonObject();
                already.addProperty("message", "The driver is already on the way.");
                error.add("driverAlreadyDispatchedError", already);
                return json(400, error);
            }
            return json(400, errorBody("JobChangedError", "Job " + job + " is not in progress"));
        }
        session.account.dispatched = true;
        if (booked != null && booked.step == 0) {
            booked.step = 1;
        }
        return json(200, new JsonObject());
    }

    /** The job of that uuid the account has booked; null if none. */
    private Job bookedJob(Account account, String uuid) {
        for (Job job : jobs) {
            if (job.uuid.equals(uuid) && account.userUuid.equals(job.bookedBy)) {
                return job;
            }
        }
        return null;
    }

    /**
     * The driver arrives at (step 1 or 3) or leaves (step 2) the next waypoint of the job in progress: the request's
     * waypointUUID must be that waypoint's. Leaving answers the next waypoint's uuid.
     */
    private Answer waypointStep(String authorization, JsonObject body, boolean arrive) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject req = request(body);
        String uuid = string(req, "jobUUID");
        Job job = bookedJob(session.account, uuid);
        if (job == null || !uuid.equals(session.account.currentJobUuid)) {
            return json(400, errorBody("NotFoundError", "Job " + uuid + " is not in progress"));
        }
        boolean canStep = arrive ? job.step == 1 || job.step == 3 : job.step == 2;
        if (!canStep || !waypointUuid(job.step < 3 ? job.origin : job.destination).equals(string(req, "waypointUUID"))) {
            return json(400, errorBody("InvalidStateError", "Job " + uuid + " is " + JOB_STEPS[job.step].toLowerCase(Locale.US)));
        }
        job.step++;
        JsonObject res = new JsonObject();
        if (!arrive) {
            res.addProperty("nextWaypointUUID", waypointUuid(job.destination));
        }
        return json(200, res);
    }

    /** Keeps the locations sent while a job is in progress; answers how many it now holds. */
    private Answer uploadLocations(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonElement locations = request(body).get("locations");
        if (locations == null || !locations.isJsonArray()) {
            return json(400, errorBody("ParamsError", "locations are required"));
        }
        if (session.account.currentJobUuid == null) {
            return json(400, errorBody("AuthorizationError", "No job in progress"));
        }
        locations.getAsJsonArray().forEach(session.account.locations::add);
        return json(200, new JsonObject());
    }

    /** Ends the job in progress; the next app state has no current job. */
    private Answer completeDelivery(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String job = string(request(body), "jobUUID");
        if (job == null) {
            return json(400, errorBody("ParamsError", "jobUUID is required"));
        }
        if (!job.equals(session.account.currentJobUuid)) {
            return json(400, errorBody("NotFoundError", "Job " + job + " is not in progress"));
        }
        Job booked = bookedJob(session.account, job);
        if (booked != null && booked.step != 4) {
            return json(400, errorBody("InvalidStateError", "Job " + job + " is " + JOB_STEPS[booked.step].toLowerCase(Locale.US)));
        }
        if (booked != null) {
            booked.step = JOB_STEPS.length - 1;
            tellLoadEvent(session.account, booked);
        }
        session.account.currentJobUuid = null;
        session.account.dispatched = false;
        session.account.deliveries++;
        if (!session.account.locations.isEmpty()) {
            session.account.trackedDeliveries++;
        }
        JsonObject modal = new JsonObject();
        modal.addProperty("title", "Delivery complete");
        modal.addProperty("subtitle", "Job " + job + ", " + session.account.locations.size() + " locations sent");
        modal.addProperty("primaryButtonText", "Done");
        session.account.locations.clear();
        JsonObject res = new JsonObject();
        res.add("confirmationModal", modal);
        return json(200, res);
    }

    /**
     * Tells the carrier's dispatchers and admins (the accounts of the driver's carrier that are no drivers, or administer
     * it) of the driver's delivery, with the nearest open reload from its drop-off (see reloads): a load event message
     * (its availability as of each fetch, see appMessages), or, where a reload near it is offered to the carrier (see
     * addOffer), that offer to review (load event V3). No reload open: no message.
     */
    private void tellLoadEvent(Account driver, Job job) {
        List<Job> reloads = reloads(job);
        if (reloads.isEmpty()) {
            return;
        }
        Offer offered = reloads.stream().map(r -> offer(driver.carrierUuid, r.uuid)).filter(o -> o != null).findFirst()
                .orElse(null);
        Job reload = offered == null ? reloads.get(0) : reloads.stream().filter(r -> r.uuid.equals(offered.jobUuid))
                .findFirst().get();
        JsonObject card = jobCard(reload, job.to);
        JsonObject row = new JsonObject();
        row.addProperty("jobUUID", reload.uuid);
        row.addProperty("sourceLocationText", reload.origin);
        row.addProperty("destinationLocationText", reload.destination);
        row.add("price", card.get("price"));
        row.addProperty("deadheadDistanceText", card.get("deadheadText").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("title", "Delivered to " + job.destination);
        data.addProperty("subtitle", job.origin + " to " + job.destination + ", " + price(job));
        data.addProperty("driverName", fullName(driver));
        if (offered != null) {
            // A reload offered to the carrier comes as its offer, to review (load event V3).
            data.add("compactFeedCard", union("compactOfferCard", compactOfferCard(offered, reload)));
        } else {
            data.addProperty("isLoadAvailable", true);
            data.add("reloadJobCard", row);
        }
        data.addProperty("buttonText", "Reload near " + job.destination);
        for (Account other : accounts.values()) {
            if (other != driver && other.carrierUuid.equals(driver.carrierUuid)
                    && (other.admin || !other.userRole.endsWith("DRIVER"))) {
                String uuid = UUID.randomUUID().toString();
                other.appMessages.put(uuid, appMessage(uuid, offered != null ? "loadEventMessageDataV3"
                        : "loadEventMessageDataV2", data.deepCopy()));
            }
        }
    }

    /** Keeps the driver's last action on an app message (e.g. MARK_SEEN); answers the message's UUID. */
    private Answer actOnAppMessage(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String message = string(request(body), "messageUUID");
        if (message == null) {
            return json(400, errorBody("ParamsError", "messageUUID is required"));
        }
        String driver = string(request(body), "driverUUID");
        if (driver != null && !driver.equals(session.account.userUuid)) {
            return json(400, errorBody("AuthorizationError", "Not this driver's message"));
        }
        session.account.messageActions.put(message, string(request(body), "appMessageUserActionType"));
        JsonObject res = new JsonObject();
        res.addProperty("messageUUID", message);
        return json(200, res);
    }

    /**
     * Keeps a document (its type, under its UUID) for a job the account booked; a document with no content or for
     * another's job is a ParamsError.
     */
    private Answer uploadDocument(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Job job = bookedJob(session.account, string(req, "loadUUID"));
        if (job == null) {
            return json(400, errorBody("ParamsError", "No booked job " + string(req, "loadUUID")));
        }
        JsonElement chunks = req.has("documentChunksBase64") ? req.get("documentChunksBase64") : req.get("documentChunks");
        if (chunks == null || !chunks.isJsonArray() || chunks.getAsJsonArray().size() == 0) {
            return json(400, errorBody("ParamsError", "The document has no content"));
        }
        String uuid = string(req, "documentUUID");
        job.documents.put(uuid != null ? uuid : UUID.randomUUID().toString(), string(req, "type"));
        JsonObject res = new JsonObject();
        res.add("issues", new JsonArray());
        return json(200, res);
    }

    /** The messages held for the account that it has not marked seen, with a summary counting them. */
    private Answer appMessages(String authorization) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonArray messages = new JsonArray();
        for (Map.Entry<String, JsonObject> message : session.account.appMessages.entrySet()) {
            if (!"MARK_SEEN".equals(session.account.messageActions.get(message.getKey()))) {
                JsonObject copy = message.getValue().deepCopy();
                JsonObject loadEvent = object(object(copy, "appMessageData"), "loadEventMessageDataV2");
                if (loadEvent != null) {
                    // Whether the reload it offers is still open, as of now.
                    String reload = string(object(loadEvent, "reloadJobCard"), "jobUUID");
                    loadEvent.addProperty("isLoadAvailable", jobs.stream().anyMatch(j -> j.uuid.equals(reload) && j.bookedBy == null));
                }
                JsonObject offerEvent = object(object(copy, "appMessageData"), "loadEventMessageDataV3");
                if (offerEvent != null) {
                    // Whether the offer it shows is still open (not expired, its job not booked), as of now.
                    String offerUuid = string(object(object(offerEvent, "compactFeedCard"), "compactOfferCard"), "offerUUID");
                    boolean open = offers.stream().anyMatch(o -> o.uuid.equals(offerUuid) && o.expiresAtMs > System.currentTimeMillis()
                            && jobs.stream().anyMatch(j -> j.uuid.equals(o.jobUuid) && j.bookedBy == null));
                    offerEvent.addProperty("isAvailable", open);
                    offerEvent.addProperty("description", open ? "Offer open" : "Offer no longer open");
                }
                messages.add(copy);
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("titleText", messages.size() + (messages.size() == 1 ? " message" : " messages"));
        JsonObject res = new JsonObject();
        res.add("appMessageSummary", summary);
        res.add("appMessages", messages);
        return json(200, res);
    }

    /** The first survey offered after the finished user flow that is neither answered nor dismissed; none: empty. */
    private Answer appMessageSurvey(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject res = new JsonObject();
        for (Map.Entry<String, JsonObject> survey : session.account.surveys.entrySet()) {
            if (survey.getValue().get("userFlow").getAsString().equals(string(req, "finishedUserFlow"))) {
                JsonObject message = survey.getValue().getAsJsonObject("message");
                JsonObject summary = new JsonObject();
                summary.addProperty("titleText", string(object(object(message, "appMessageData"), "surveyMessageData"), "title"));
                res.addProperty("surveyInstanceUUID", survey.getKey());
                res.add("surveyAppMessageSummary", summary);
                res.add("expandedSurveyAppMessage", message.deepCopy());
                break;
            }
        }
        return json(200, res);
    }

    /** A survey answered (its answers kept) or dismissed is no longer offered; an unknown one is a 404. */
    private Answer closeSurvey(String path, String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(req, "surveyInstanceUUID");
        if (uuid == null || session.account.surveys.remove(uuid) == null) {
            return error(404, "rtapi.not_found", "No survey " + uuid);
        }
        if (SUBMIT_SURVEY_PATH.equals(path)) {
            JsonElement answers = req.get("surveyAnswers");
            session.account.surveyAnswers.put(uuid, answers != null && answers.isJsonArray()
                    ? answers.getAsJsonArray().deepCopy() : new JsonArray());
        }
        return json(200, new JsonObject());
    }

    /** The types of the educations still pending for the account's carrier; another carrier's is a ParamsError. */
    private Answer pendingEducations(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String carrier = string(req, "carrierUUID");
        if (carrier != null && !carrier.equals(session.account.carrierUuid)) {
            return json(400, errorBody("ParamsError", "Not this driver's carrier"));
        }
        JsonArray pending = new JsonArray();
        for (Map.Entry<String, Education> education : session.account.educations.entrySet()) {
            if (education.getValue().pending) {
                pending.add(education.getKey());
            }
        }
        JsonObject res = new JsonObject();
        res.add("pendingEducations", pending);
        return json(200, res);
    }

    /**
     * An education's title card and, for an agreement, the action agreeing to its version (and, for an account not
     * administering its carrier, sharing it with the carrier's owner). Shown on its own (STANDALONE), an education
     * that is no agreement is no longer pending.
     */
    private Answer educationDetails(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Education education = session.account.educations.get(string(req, "educationType"));
        if (education == null) {
            return error(404, "rtapi.not_found", "No education " + string(req, "educationType"));
        }
        JsonObject titleCard = new JsonObject();
        titleCard.addProperty("titleText", education.title);
        titleCard.addProperty("subtitleText", education.subtitle);
        JsonObject card = new JsonObject();
        card.addProperty("type", "titleCard");
        card.add("titleCard", titleCard);
        JsonArray cards = new JsonArray();
        cards.add(card);
        JsonObject details = new JsonObject();
        details.add("cards", cards);
        if (education.authorizationText != null) {
            JsonObject agree = new JsonObject();
            agree.addProperty("agreementType", "UNKNOWN");
            agree.addProperty("authorizationText", education.authorizationText);
            agree.addProperty("agreeButtonText", education.agreeButtonText);
            agree.addProperty("versionUUID", education.versionUuid);
            JsonObject action = new JsonObject();
            action.addProperty("type", "agreeToAgreementAction");
            action.add("agreeToAgreementAction", agree);
            details.add("action", action);
            if (!session.account.admin) {
                JsonObject share = new JsonObject();
                share.addProperty("educationType", string(req, "educationType"));
                share.addProperty("buttonTitle", "Share with the carrier owner");
                share.addProperty("description", education.shared ? "Shared with your carrier's owner."
                        : "Your carrier's owner can sign this for the whole fleet.");
                cards.add(union("shareEducationCard", share));
            }
        } else if ("STANDALONE".equals(string(req, "presentationContext"))) {
            education.pending = false;
        }
        if (education.authorizationText == null && education.linkUrl != null) {
            JsonObject link = new JsonObject();
            link.addProperty("deeplinkURL", education.linkUrl);
            link.add("buttonText", richText(education.linkText));
            details.add("action", union("deeplinkAction", link));
        }
        JsonObject res = new JsonObject();
        res.add("educationDetails", details);
        return json(200, res);
    }

    /** Shares the account's agreement (educationType) with its carrier's owner; no agreement is a ParamsError. */
    private Answer shareEducation(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Education education = session.account.educations.get(string(req, "educationType"));
        if (education == null) {
            return error(404, "rtapi.not_found", "No education " + string(req, "educationType"));
        }
        if (education.authorizationText == null) {
            return json(400, errorBody("ParamsError", education.title + " is no agreement"));
        }
        education.shared = true;
        return json(200, new JsonObject());
    }

    /** The steps the account's carrier has still to take before it is active. */
    private Answer postOnboardingSteps(String authorization) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonArray steps = new JsonArray();
        session.account.postOnboardingSteps.forEach(steps::add);
        JsonObject res = new JsonObject();
        res.add("postOnboardingSteps", steps);
        return json(200, res);
    }

    /**
     * Accepting the terms takes the carrier's agreement steps; ready to sign in (and the carrier ACTIVE) once no step
     * is left.
     */
    private Answer acceptTos(String authorization) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        session.account.postOnboardingSteps.removeIf(step -> "carrierAgreementStep".equals(string(step, "type")));
        boolean ready = session.account.postOnboardingSteps.isEmpty();
        if (ready) {
            session.account.carrierStatus = "ACTIVE";
        }
        JsonObject res = new JsonObject();
        res.addProperty("readyToLogin", ready);
        return json(200, res);
    }

    /** Agreeing to an agreement's version ends its education's pending; an unknown version is a ParamsError. */
    private Answer agreeToAgreement(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        for (Education education : session.account.educations.values()) {
            if (education.authorizationText != null && education.versionUuid.equals(string(req, "versionUUID"))) {
                education.pending = false;
                return json(200, new JsonObject());
            }
        }
        return json(400, errorBody("ParamsError", "Unknown agreement version " + string(req, "versionUUID")));
    }

    /** A message as the app reads it (AppMessageV2): its UUID and its data of the given union member. */
    private static JsonObject appMessage(String uuid, String type, JsonObject data) {
        JsonObject messageData = new JsonObject();
        messageData.addProperty("type", type);
        messageData.add(type, data);
        JsonObject message = new JsonObject();
        message.addProperty("messageUUID", uuid);
        message.add("appMessageData", messageData);
        return message;
    }

    /** Registers the device's push token for the user; refresh tells whether it was new or changed. */
    private Answer createDeviceToken(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String token = string(request(body), "deviceToken");
        if (token == null || token.isEmpty()) {
            return error(400, "rtapi.bad_request", "deviceToken is required");
        }
        String type = string(request(body), "deviceTokenType");
        String old = session.account.deviceTokens.put(type == null ? "" : type, token);
        JsonObject res = new JsonObject();
        res.addProperty("refresh", !token.equals(old));
        return json(200, res);
    }

    /** The notifier's form of the same registration: success once the token is kept. */
    private Answer notifierCreateDeviceToken(String authorization, JsonObject body) {
        Answer answer = createDeviceToken(authorization, body);
        if (answer.status != 200) {
            return answer;
        }
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        return json(200, res);
    }

    private Answer deleteDeviceToken(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String token = string(request(body), "deviceToken");
        if (token == null || !session.account.deviceTokens.values().remove(token)) {
            return error(404, "rtapi.not_found", "No such device token");
        }
        return json(200, new JsonObject());
    }

    /**
     * A sign-in form. The phone number form finds the account whose user name (see addAccount) is
     * the number and answers the password form of a new sign-in session; that session's password
     * form, with the account's password, answers the session's tokens.
     */
    private Answer submitForm(JsonObject body) {
        JsonObject request = request(body);
        Map<String, String> answers = new HashMap<>();
        JsonObject form = request.has("formAnswer") && request.get("formAnswer").isJsonObject()
                ? request.getAsJsonObject("formAnswer") : new JsonObject();
        if (form.has("screenAnswers") && form.get("screenAnswers").isJsonArray()) {
            for (JsonElement screen : form.getAsJsonArray("screenAnswers")) {
                JsonElement fields = screen.getAsJsonObject().get("fieldAnswers");
                for (JsonElement field : fields != null && fields.isJsonArray() ? fields.getAsJsonArray() : new JsonArray()) {
                    answers.put(string(field.getAsJsonObject(), "fieldType"), string(field.getAsJsonObject(), "value"));
                }
            }
        }
        if (answers.containsKey("PHONE_NUMBER")) {
            Account account = accounts.get(answers.get("PHONE_NUMBER"));
            if (account == null) {
                return error(400, "rtapi.bad_request", "No account for this phone number");
            }
            String signInId = UUID.randomUUID().toString();
            signIns.put(signInId, account);
            JsonObject password = new JsonObject();
            password.addProperty("fieldType", "PASSWORD");
            JsonArray fields = new JsonArray();
            fields.add(password);
            JsonObject screen = new JsonObject();
            screen.addProperty("screenType", "SIGN_IN_PASSWORD_MANAGER");
            screen.add("fields", fields);
            JsonArray screens = new JsonArray();
            screens.add(screen);
            JsonObject next = new JsonObject();
            next.addProperty("flowType", "SIGN_IN");
            next.add("screens", screens);
            JsonObject res = new JsonObject();
            res.add("form", next);
            res.addProperty("inAuthSessionID", signInId);
            return json(200, res);
        }
        String signInId = string(request, "inAuthSessionID");
        Account account = signInId == null ? null : signIns.get(signInId);
        if (account == null) {
            return error(400, "rtapi.bad_request", "No sign-in session " + signInId);
        }
        if (!account.password.equals(answers.get("PASSWORD"))) {
            return error(400, "rtapi.bad_request", "Wrong password");
        }
        signIns.remove(signInId);
        Session session = newSession(account);
        JsonObject oAuthInfo = tokens(session);
        oAuthInfo.remove("userUUID");
        JsonObject res = new JsonObject();
        res.addProperty("apiToken", session.accessToken);
        res.addProperty("userUUID", account.userUuid);
        res.add("oAuthInfo", oAuthInfo);
        return json(200, res);
    }

    /** Takes the reporter's upload: each queue's messages are kept; app_context is not a queue. */
    private Answer events(JsonObject body) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                for (JsonElement message : entry.getValue().getAsJsonArray()) {
                    JsonObject event = message.getAsJsonObject().deepCopy();
                    event.addProperty("queue", entry.getKey());
                    events.add(event);
                }
            }
        }
        return json(200, new JsonObject());
    }

    /** What the inactive screen tells the signed-in account (see setInactiveInfo); nothing set: a 404. */
    private Answer inactiveInfo(String authorization) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        return inactiveInfo == null ? error(404, "rtapi.not_found", "No inactive info")
                : json(200, inactiveInfo.deepCopy());
    }

    /**
     * The signed-in driver at app boot: an active user driving for the account's active carrier; for an account with
     * fleets (see addAssociatedCarrier), the carriers it may work for, the one the request names (carrierUUID) becoming
     * the one it works for.
     */
    private Answer onAppBoot(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        if (session.account.failOnAppBoot) {
            return error(500, "internalError", "On-app-boot failed");
        }
        Map<String, JsonArray> fleets = new LinkedHashMap<>();
        Map<String, String> fleetNames = new HashMap<>();
        for (String[] fleet : session.account.fleets) {
            JsonObject child = new JsonObject();
            child.addProperty("carrierUUID", fleetUuid(fleet[1]));
            child.addProperty("carrierName", fleet[1]);
            fleets.computeIfAbsent(fleet[0], parent -> new JsonArray()).add(child);
            fleetNames.put(fleetUuid(fleet[0]), fleet[0]);
            fleetNames.put(fleetUuid(fleet[1]), fleet[1]);
        }
        if (fleetNames.containsKey(string(req, "carrierUUID"))) {
            session.account.carrierUuid = string(req, "carrierUUID");
        }
        JsonObject user = new JsonObject();
        user.addProperty("uuid", session.account.userUuid);
        user.addProperty("status", session.account.userStatus);
        user.addProperty("firstname", session.account.firstName);
        user.addProperty("lastname", session.account.lastName);
        JsonObject role = new JsonObject();
        role.addProperty("userRole", session.account.userRole);
        role.addProperty("isAdmin", session.account.admin);
        JsonObject carrier = new JsonObject();
        carrier.addProperty("uuid", session.account.carrierUuid);
        carrier.addProperty("status", session.account.carrierStatus);
        carrier.addProperty("operatingMarket", "US");
        carrier.addProperty("name", fleetNames.get(session.account.carrierUuid));
        JsonObject res = new JsonObject();
        res.add("user", user);
        res.add("userRoleInfo", role);
        res.add("carrier", carrier);
        if (!fleets.isEmpty()) {
            JsonArray carriers = new JsonArray();
            for (Map.Entry<String, JsonArray> parent : fleets.entrySet()) {
                JsonObject info = new JsonObject();
                info.addProperty("carrierUUID", fleetUuid(parent.getKey()));
                info.addProperty("carrierName", parent.getKey());
                info.add("descendentCarriers", parent.getValue());
                carriers.add(info);
            }
            JsonObject card = new JsonObject();
            card.addProperty("titleText", "Change fleet");
            card.addProperty("detailText", "Pick the fleet you work for");
            card.addProperty("primaryButtonText", "Switch");
            JsonObject associated = new JsonObject();
            associated.add("userAssociatedCarriers", carriers);
            associated.add("changeFleetCard", card);
            res.add("userAssociatedCarriersInfo", associated);
        }
        if (session.account.driverPermissions != null) {
            res.add("driverPermissions", session.account.driverPermissions.deepCopy());
        }
        if (upgradeType != null) {
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("upgradeType", upgradeType);
            res.add("upgradeSetting", upgrade);
        }
        JsonArray flags = new JsonArray();
        for (Map.Entry<String, Boolean> flag : featureFlags.entrySet()) {
            JsonObject enabled = new JsonObject();
            enabled.addProperty("enabled", flag.getValue());
            JsonObject union = new JsonObject();
            union.addProperty("type", flag.getKey());
            union.add(flag.getKey(), enabled);
            flags.add(union);
        }
        if (flags.size() > 0) {
            res.add("eleFeatureFlags", flags);
        }
        if (supportPhone != null) {
            JsonObject contact = new JsonObject();
            contact.addProperty("phoneNumber", supportPhone);
            res.add("contact", contact);
        }
        return json(200, res);
    }

    /**
     * One page of the jobs the search filter finds (pickup within the source radius, drop-off within
     * the destination radius), in the order the sort type asks (relevance: the nearest pickup first);
     * continuousToken is the offset of the next page, none after the last; the first page starts with the
     * sign-up cards of the trailer pools the account may join (see trailerPoolSignUpCards); and the name a
     * search saved from it takes ("pickup -> drop-off", see placeText).
     */
    private Answer searchJobFeed(String authorization, JsonObject body) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        if (session(authorization).account.failFeeds) {
            return error(500, "internalError", "Job search failed");
        }
        JsonObject request = request(body);
        lastSearchRequest = request.deepCopy();
        JsonObject filter = object(request, "searchJobFilter");
        double[] center = coordinate(object(object(object(filter, "sourceFilter"), "locationRadiusFilter"), "centerLocation"));
        List<Job> found = matching(filter);
        String sortType = sort(found, string(request, "sortType"), center);
        JsonObject res = feedPage(found, request, center, null);
        for (JsonElement card : res.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("cards")) {
            // Each job found can be saved from its card, as from its details (see addHeldDetails).
            JsonObject jobCard = card.getAsJsonObject().getAsJsonObject("jobCard");
            jobCard.add("saveProductAction", saveAction(session(authorization).account, jobCard.get("jobUUID").getAsString()));
        }
        if (string(request, "continuousToken") == null) {
            JsonArray cards = trailerPoolSignUpCards(session(authorization).account);
            if (found.isEmpty()) {
                widenRadiusCard(filter).ifPresent(cards::add);
            }
            cards.addAll(res.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("cards"));
            res.getAsJsonArray("groups").get(0).getAsJsonObject().add("cards", cards);
        }
        if (res.get("continuousToken").isJsonNull() && (found.isEmpty() || string(request, "continuousToken") != null)) {
            // A search that found nothing, or the last of its pages scrolled to, ends with what to do next: save the
            // search to hear of new matches.
            res.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("cards").add(searchEndCard(found, filter));
        }
        res.addProperty("sortType", sortType);
        res.add("resultSummary", resultSummary(found));
        res.addProperty("autoFetch", false);
        JsonObject creation = new JsonObject();
        creation.addProperty("name", placeText(object(filter, "sourceFilter"), "Near you") + " -> "
                + placeText(object(filter, "destinationFilter"), "Anywhere"));
        res.add("savedSearchCreationData", creation);
        return json(200, res);
    }

    /**
     * The card ending a search's results: for a search that found nothing the empty search card, else the end of the
     * feed (how many it found); either offers to save the search (the filter searched with) to hear of new matches.
     */
    private static JsonObject searchEndCard(List<Job> found, JsonObject filter) {
        JsonObject save = new JsonObject();
        save.addProperty("primaryButtonText", found.isEmpty() ? "Get alerts for this search" : "Alert me to new matches");
        if (filter != null) {
            save.add("savedSearchFilters", filter.deepCopy());
        }
        JsonObject title = new JsonObject();
        title.addProperty("text", found.isEmpty() ? "No jobs match your search"
                : "You've seen all " + found.size() + (found.size() == 1 ? " match" : " matches"));
        JsonObject subtitle = new JsonObject();
        subtitle.addProperty("text", found.isEmpty() ? "Save it to hear when one is posted" : "Save this search to hear of new ones");
        JsonObject card = new JsonObject();
        card.add("title", title);
        card.add("subtitle", subtitle);
        card.add("upsellCardAction", union("savedLanesCardAction", save));
        return union(found.isEmpty() ? "emptySearchCard" : "endOfFeedCard", card);
    }

    /**
     * For a search within a pickup radius: where twice that radius finds open jobs, a card offering to search it (how
     * many more it finds).
     */
    private java.util.Optional<JsonObject> widenRadiusCard(JsonObject filter) {
        JsonObject wider = filter.deepCopy();
        JsonObject radius = object(object(object(wider, "sourceFilter"), "locationRadiusFilter"), "locationRadius");
        if (!radius.has("distance")) {
            return java.util.Optional.empty();
        }
        double distance = radius.get("distance").getAsDouble() * 2;
        radius.addProperty("distance", distance);
        int more = matching(wider).size();
        if (more == 0) {
            return java.util.Optional.empty();
        }
        JsonObject widen = new JsonObject();
        widen.addProperty("primaryButtonText", String.format(Locale.US, "Search within %.0f %s", distance,
                "KILOMETERS".equals(string(radius, "unit")) ? "km" : "mi"));
        widen.add("searchJobFilter", wider);
        JsonObject card = new JsonObject();
        card.addProperty("title", more + (more == 1 ? " load picks up" : " loads pick up") + " a little farther out");
        card.add("upsellCardAction", union("widenSourceRadiusCardAction", widen));
        return java.util.Optional.of(union("upsellCardV2", card));
    }

    /**
     * A search's pickup or drop-off as the name of a search saved from it tells it: the place's text (radius or state),
     * "Anywhere" for an anywhere filter, else the given text (the pickup: "Near you", the drop-off: "Anywhere").
     */
    private static String placeText(JsonObject place, String unset) {
        String type = string(place, "type");
        if ("locationAnywhereFilter".equals(type)) {
            return "Anywhere";
        }
        String text = type == null ? null : string(object(place, type), "locationText");
        return text == null || text.isBlank() ? unset : text;
    }

    /** Sorts the jobs found in the sort order asked (none: RELEVANCE, the nearest pickup first); answers that order. */
    private static String sort(List<Job> found, String asked, double[] center) {
        String sortType = asked == null ? "RELEVANCE" : asked;
        switch (sortType) {
            case "CARRIER_RATE":
                found.sort((a, b) -> Long.compare(b.priceCents, a.priceCents));
                break;
            case "RATE_PER_MILE":
                found.sort((a, b) -> Double.compare(b.priceCents / b.miles(), a.priceCents / a.miles()));
                break;
            case "LOWEST_DISTANCE":
                found.sort((a, b) -> Double.compare(a.miles(), b.miles()));
                break;
            case "DEADHEAD":
            case "RELEVANCE":
                if (center != null) {
                    found.sort((a, b) -> Double.compare(miles(center, a.from), miles(center, b.from)));
                }
                break;
            case "TOTAL_WEIGHT":
                found.sort((a, b) -> Double.compare(a.weightPounds, b.weightPounds));
                break;
            default:
                break;
        }
        return sortType;
    }

    /**
     * One page of the jobs a saved search of the account finds now (its filters as saved), sorted and paged as the job
     * search does; an unknown saved search is a 404.
     */
    private Answer savedSearchMatchedJobFeed(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject saved = session.account.savedSearches.get(string(req, "savedSearchUUID"));
        if (saved == null) {
            return error(404, "rtapi.not_found", "No saved search " + string(req, "savedSearchUUID"));
        }
        JsonObject filters = object(saved, "filters");
        double[] center = coordinate(object(object(object(filters, "sourceFilter"), "locationRadiusFilter"), "centerLocation"));
        List<Job> found = matching(filters);
        String sortType = sort(found, string(req, "sortType"), center);
        JsonObject page = feedPage(found, req, center, null);
        JsonObject header = new JsonObject();
        header.addProperty("title", string(saved, "name"));
        header.addProperty("subtitle", found.size() + (found.size() == 1 ? " match" : " matches"));
        JsonObject res = new JsonObject();
        res.add("header", header);
        res.add("feedCards", page.getAsJsonArray("groups").get(0).getAsJsonObject().get("cards"));
        res.addProperty("sortType", sortType);
        res.add("continuousToken", page.get("continuousToken"));
        res.addProperty("numFiltersApplied", filters.size());
        res.add("savedSearchNotificationSetting", union(savedSearchNotification(saved,
                bool(req, "isDevicePushNotificationEnabled")), new JsonObject()));
        return json(200, res);
    }

    /**
     * A saved search's notification setting as its results answer it: on or off as last sent with the search (see
     * update-saved-search; unset: on for a recurring search), enabled unless the device tells its pushes are off.
     */
    private static String savedSearchNotification(JsonObject saved, Boolean devicePushEnabled) {
        String sent = string(object(saved, "savedSearchNotificationSetting"), "type");
        boolean on = sent != null && sent.matches("(on|off)(En|Dis)abled") ? sent.startsWith("on")
                : Boolean.TRUE.equals(bool(saved, "isRecurring"));
        return (on ? "on" : "off") + (Boolean.FALSE.equals(devicePushEnabled) ? "Disabled" : "Enabled");
    }

    /**
     * The filter cards the job search offers: the sort orders it applies (relevance by default) and the load weight,
     * in pounds up to the heaviest job's (rounded up to 5,000 lb), which the search keeps at commodityFilter.maxWeight,
     * with the commodities open jobs tell to exclude (commodityFilter.exclusions);
     * then, for each kind of trait an open job tells (see setJobTraits), its card: equipment, job type, pickup
     * appointment window, drop type.
     */
    private Answer filtersFeed(String authorization) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        if (failFiltersFeed) {
            return error(500, "internalError", "Filters feed failed");
        }
        JsonArray selections = new JsonArray();
        for (String[] sortType : SORT_TYPES) {
            JsonObject selection = new JsonObject();
            selection.add("infoLine", infoLine(sortType[1]));
            selection.addProperty("sortType", sortType[0]);
            selections.add(selection);
        }
        JsonObject sortCard = new JsonObject();
        sortCard.add("infoLine", infoLine("Sort by"));
        sortCard.add("sortTypeSelections", selections);
        sortCard.addProperty("defaultSortType", SORT_TYPES[0][0]);
        JsonObject sort = new JsonObject();
        sort.addProperty("type", "sortTypeCard");
        sort.add("sortTypeCard", sortCard);
        JsonArray cards = new JsonArray();
        cards.add(sort);
        double heaviest = 0;
        for (Job job : jobs) {
            heaviest = Math.max(heaviest, job.weightPounds);
        }
        // At least the 50,000 lb of the app's own default commodity filter, which it counts as no filter.
        int maxWeight = (int) Math.max(50000, Math.ceil(heaviest / 5000) * 5000);
        JsonObject slider = new JsonObject();
        slider.addProperty("minValue", 0);
        slider.addProperty("maxValue", maxWeight);
        slider.addProperty("delta", 1000);
        slider.addProperty("defaultValue", maxWeight);
        JsonObject commodityCard = new JsonObject();
        commodityCard.add("commodityInfoLine", infoLine("Weight"));
        commodityCard.add("exclusionsInfoLine", infoLine("Exclude"));
        JsonArray exclusions = new JsonArray();
        for (String[] type : new String[][] {{"ALCOHOL", "Alcohol"}, {"PORK", "Pork"}}) {
            // A commodity is offered for exclusion once an open job tells it (see setJobCommodity).
            if (jobs.stream().anyMatch(job -> job.bookedBy == null && type[0].equals(job.commodity))) {
                JsonObject exclusion = new JsonObject();
                exclusion.add("infoLine", infoLine(type[1]));
                exclusion.addProperty("commodityType", type[0]);
                exclusions.add(exclusion);
            }
        }
        commodityCard.add("exclusions", exclusions);
        commodityCard.addProperty("weightTitle", String.format(Locale.US, "Up to %,d lb", maxWeight));
        commodityCard.add("weightSliderInfo", slider);
        commodityCard.addProperty("weightScale", "POUNDS");
        JsonObject commodity = new JsonObject();
        commodity.addProperty("type", "commodityFilterCard");
        commodity.add("commodityFilterCard", commodityCard);
        cards.add(commodity);
        boolean[] told = new boolean[4];
        for (Job job : jobs) {
            if (job.bookedBy == null) {
                told[0] |= job.equipmentType != null;
                told[1] |= job.jobType != null;
                told[2] |= job.pickupAppointment != null;
                told[3] |= job.dropType != null;
            }
        }
        if (told[0]) {
            JsonObject equipmentCard = new JsonObject();
            equipmentCard.add("infoLine", infoLine("Equipment"));
            equipmentCard.add("equipmentFilterSelections", traitSelections(EQUIPMENT_TYPES, "equipmentType", false));
            cards.add(union("equipmentFilterCard", equipmentCard));
        }
        if (told[1]) {
            JsonObject jobTypeCard = new JsonObject();
            jobTypeCard.add("infoLine", infoLine("Job type"));
            jobTypeCard.add("jobTypeFilterSelections", traitSelections(JOB_TYPES, "jobType", false));
            cards.add(union("jobTypeFilterCard", jobTypeCard));
        }
        if (told[2]) {
            JsonObject pickupCard = new JsonObject();
            pickupCard.add("infoLine", infoLine("Pickup"));
            pickupCard.add("appointmentSelections", traitSelections(APPOINTMENT_TYPES, "appointmentType", false));
            JsonObject facilityCard = new JsonObject();
            facilityCard.add("infoLine", infoLineV2("Appointments", "Any time"));
            facilityCard.add("pickupAppointmentWindowCard", pickupCard);
            cards.add(union("facilityFilterCard", facilityCard));
        }
        if (told[3]) {
            JsonObject dropCard = new JsonObject();
            dropCard.add("title", richText("Drop type"));
            dropCard.add("dropFilterSelections", traitSelections(DROP_TYPES, "dropType", true));
            cards.add(union("dropFilterCard", dropCard));
        }
        JsonObject res = new JsonObject();
        res.add("filterCards", cards);
        return json(200, res);
    }

    /** A filter card's selections: one per trait of the catalog, titled by an info line (or a rich text title). */
    private static JsonArray traitSelections(String[][] catalog, String key, boolean richTitle) {
        JsonArray selections = new JsonArray();
        for (String[] trait : catalog) {
            JsonObject selection = new JsonObject();
            if (richTitle) {
                selection.add("title", richText(trait[1]));
            } else {
                selection.add("infoLine", infoLine(trait[1]));
            }
            if (key.equals("appointmentType")) {
                // The appointment sheets list only windows whose info line has an icon.
                selection.getAsJsonObject("infoLine").addProperty("icon", "CLOCK");
            }
            selection.addProperty(key, trait[0]);
            selections.add(selection);
        }
        return selections;
    }

    /** Whether a job's trait passes the filter's list: an untold trait, or no list or an empty one, passes any. */
    private static boolean allows(JsonObject filter, String key, String trait) {
        JsonElement chosen = filter.get(key);
        return trait == null || chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().isEmpty()
                || chosen.getAsJsonArray().contains(new JsonPrimitive(trait));
    }

    /**
     * The open jobs the search filter finds: pickup within the source radius, drop-off within the destination radius,
     * weight up to the commodity filter's and its commodity (when told) not excluded by it, and traits (told ones) among
     * those the equipment, job type, facility and drop filters pick.
     */
    private List<Job> matching(JsonObject filter) {
        JsonObject source = object(object(filter, "sourceFilter"), "locationRadiusFilter");
        JsonObject destination = object(object(filter, "destinationFilter"), "locationRadiusFilter");
        JsonObject commodity = object(filter, "commodityFilter");
        double maxWeight = commodity.has("maxWeight") ? commodity.get("maxWeight").getAsDouble() : Double.MAX_VALUE;
        List<Job> found = new ArrayList<>();
        for (Job job : jobs) {
            if (job.bookedBy == null && within(job.from, source) && within(job.to, destination)
                    && inState(job.destination, object(object(filter, "destinationFilter"), "locationStateFilter"))
                    && job.weightPounds <= maxWeight
                    && (job.commodity == null || !commodity.has("exclusions") || !commodity.get("exclusions").isJsonArray()
                            || !commodity.getAsJsonArray("exclusions").contains(new JsonPrimitive(job.commodity)))
                    && allows(object(filter, "equipmentFilter"), "equipmentTypes", job.equipmentType)
                    && allows(object(filter, "jobTypeFilter"), "jobTypes", job.jobType)
                    && allows(object(filter, "facilityFilter"), "pickupAppointments", job.pickupAppointment)
                    && allows(object(filter, "dropFilter"), "dropType", job.dropType)) {
                found.add(job);
            }
        }
        return found;
    }

    /** A drop-off in the state of the filter's place ("Houston, TX" -> TX); no state filter takes any. */
    private static boolean inState(String place, JsonObject stateFilter) {
        String text = string(stateFilter, "locationText");
        return text == null || place.substring(place.lastIndexOf(',') + 1).trim()
                .equals(text.substring(text.lastIndexOf(',') + 1).trim());
    }

    private static JsonObject resultSummary(List<Job> found) {
        JsonObject summary = new JsonObject();
        summary.addProperty("matchesCount", found.size());
        summary.addProperty("matchesCountText", found.size() + (found.size() == 1 ? " job" : " jobs"));
        return summary;
    }

    /** How many open jobs the request's search filter finds, as the search would (the search menu's match count). */
    private Answer searchResultInfo(String authorization, JsonObject body) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject res = new JsonObject();
        res.add("resultSummary", resultSummary(matching(object(request(body), "searchJobFilter"))));
        return json(200, res);
    }

    /**
     * The search menu's saved-search cards. The stand-in keeps no saved searches and takes none (it has no
     * create-saved-search), so the answer is the card for none yet, with creating turned off; the card tells the carrier
     * to turn notifications on when the device has them off.
     */
    private Answer searchFilterCards(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonArray cards = new JsonArray();
        for (Map.Entry<String, JsonObject> saved : session.account.savedSearches.entrySet()) {
            int matches = matching(object(saved.getValue(), "filters")).size();
            JsonObject mini = new JsonObject();
            mini.addProperty("displayName", string(saved.getValue(), "name"));
            mini.addProperty("dateRange", Boolean.TRUE.equals(bool(saved.getValue(), "isRecurring")) ? "Weekly" : "Any date");
            mini.addProperty("numMatchesText", matches + (matches == 1 ? " match" : " matches"));
            mini.add("savedSearch", savedSearch(saved.getKey(), saved.getValue()));
            mini.addProperty("numMatches", matches);
            JsonObject card = new JsonObject();
            card.addProperty("type", "savedSearchMiniCard");
            card.add("savedSearchMiniCard", mini);
            cards.add(card);
        }
        JsonObject res = new JsonObject();
        res.add("searchFilterCards", cards);
        res.addProperty("isSavedSearchCreateEnabled", true);
        if (!cards.isEmpty()) {
            return json(200, res);
        }
        JsonObject noPrior = new JsonObject();
        noPrior.addProperty("title", "No saved searches yet");
        noPrior.addProperty("subtitle", Boolean.FALSE.equals(bool(request(body), "isDevicePushNotificationEnabled"))
                ? "Turn on notifications to hear of new matches" : "Saved searches tell you of new matches");
        noPrior.addProperty("icon", "BELL");
        JsonObject card = new JsonObject();
        card.addProperty("type", "noPriorSavedSearchCard");
        card.add("noPriorSavedSearchCard", noPrior);
        cards.add(card);
        return json(200, res);
    }

    private static JsonObject savedSearch(String uuid, JsonObject data) {
        JsonObject savedSearch = new JsonObject();
        savedSearch.addProperty("savedSearchUUID", uuid);
        savedSearch.add("savedSearchData", data);
        return savedSearch;
    }

    /**
     * The account's saved searches as feed cards, at most fetchLimit, each with the open jobs its filters find now;
     * the header counts them, numMatchingJobs sums their matches.
     */
    private Answer savedSearchesFeed(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject req = request(body);
        int limit = req.has("fetchLimit") && req.get("fetchLimit").getAsInt() > 0 ? req.get("fetchLimit").getAsInt() : Integer.MAX_VALUE;
        JsonArray cards = new JsonArray();
        int total = 0;
        for (Map.Entry<String, JsonObject> saved : session.account.savedSearches.entrySet()) {
            if (cards.size() == limit) {
                break;
            }
            JsonObject filters = object(saved.getValue(), "filters");
            int matches = matching(filters).size();
            total += matches;
            JsonObject summary = new JsonObject();
            summary.addProperty("title", string(saved.getValue(), "name"));
            summary.addProperty("description", Boolean.TRUE.equals(bool(saved.getValue(), "isRecurring")) ? "Repeats weekly" : "Once");
            summary.addProperty("matchesText", matches + (matches == 1 ? " match" : " matches"));
            summary.addProperty("hasMatches", matches > 0);
            summary.add("savedSearch", savedSearch(saved.getKey(), saved.getValue()));
            summary.addProperty("numFiltersApplied", filters.size());
            JsonObject card = new JsonObject();
            card.addProperty("type", "savedSearchCard");
            card.add("savedSearchCard", summary);
            cards.add(card);
        }
        int count = session.account.savedSearches.size();
        JsonObject header = new JsonObject();
        header.addProperty("title", "Saved searches");
        header.addProperty("subtitle", count == 0 ? "Save a search to hear of new matches" : count + (count == 1 ? " saved search" : " saved searches"));
        JsonObject res = new JsonObject();
        res.add("savedSearches", cards);
        res.add("header", header);
        res.addProperty("isCreateEnabled", true);
        res.addProperty("numMatchingJobs", total);
        return json(200, res);
    }

    /**
     * Creates (savedSearch: the data, with filters and a name), updates (savedSearch: its uuid and new data) or deletes
     * (savedSearchUUID) one of the account's saved searches; an unknown uuid -> 404, a search without filters or name -> 400.
     */
    private Answer changeSavedSearch(String path, String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Map<String, JsonObject> saved = session.account.savedSearches;
        JsonObject sent = object(req, "savedSearch");
        String uuid = DELETE_SAVED_SEARCH_PATH.equals(path) ? string(req, "savedSearchUUID")
                : UPDATE_SAVED_SEARCH_PATH.equals(path) ? string(sent, "savedSearchUUID") : UUID.randomUUID().toString();
        JsonObject data = UPDATE_SAVED_SEARCH_PATH.equals(path) ? object(sent, "savedSearchData") : sent;
        if (!CREATE_SAVED_SEARCH_PATH.equals(path) && !saved.containsKey(uuid)) {
            return error(404, "rtapi.not_found", "No saved search " + uuid);
        }
        if (DELETE_SAVED_SEARCH_PATH.equals(path)) {
            saved.remove(uuid);
            return json(200, new JsonObject());
        }
        if (!data.has("filters") || string(data, "name") == null) {
            return json(400, errorBody("ParamsError", "A saved search needs filters and a name"));
        }
        saved.put(uuid, data);
        JsonObject res = new JsonObject();
        if (CREATE_SAVED_SEARCH_PATH.equals(path)) {
            res.addProperty("savedSearchUUID", uuid);
            res.addProperty("message", "Search saved");
        }
        return json(200, res);
    }

    /** The account's notification settings: per group (saved searches, recommendations), each channel's chosen frequency and the choices. */
    private Answer notificationSettings(String authorization) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (String[] channel : NOTIFICATION_CHANNELS) {
            String[] offered = channel[3].split(" ");
            JsonArray available = new JsonArray();
            for (String frequency : offered) {
                available.add(frequency(frequency));
            }
            JsonObject setting = new JsonObject();
            setting.addProperty("title", channel[2]);
            setting.add("userSelectedSetting", frequency(session.account.notificationFrequencies
                    .getOrDefault(channel[0] + "/" + channel[1], offered[0])));
            setting.add("availableSettings", available);
            setting.addProperty("icon", "BELL");
            setting.add("settingDescriptor", infoLineV2(channel[2], "How often we tell you"));
            JsonObject type = new JsonObject();
            type.addProperty("type", channel[1]);
            type.add(channel[1], setting);
            groups.computeIfAbsent(channel[0], group -> new JsonArray()).add(type);
        }
        JsonArray settings = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject groupSetting = new JsonObject();
            groupSetting.add("infoLine", infoLineV2(group.getKey().startsWith("savedSearch") ? "Saved searches" : "Recommendations",
                    group.getKey().startsWith("savedSearch") ? "New jobs matching your saved searches" : "Jobs picked for you"));
            groupSetting.add("settingTypes", group.getValue());
            JsonObject setting = new JsonObject();
            setting.addProperty("type", group.getKey());
            setting.add(group.getKey(), groupSetting);
            settings.add(setting);
        }
        JsonObject res = new JsonObject();
        res.add("infoLine", infoLineV2("Notification settings", null));
        res.add("settings", settings);
        return json(200, res);
    }

    /** Keeps each sent channel's chosen frequency for the account; a frequency the channel doesn't offer is a ParamsError. */
    private Answer updateNotificationSetting(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String[][] lists = {{"savedSearchGlobalNotificationSettings", "savedSearchSettings"},
                {"recommendationsGlobalNotificationSettings", "recommendationsSettings"}};
        Map<String, String> chosen = new HashMap<>();
        for (String[] list : lists) {
            JsonElement types = request(body).get(list[0]);
            for (JsonElement type : types != null && types.isJsonArray() ? types.getAsJsonArray() : new JsonArray()) {
                String channel = String.valueOf(string(type.getAsJsonObject(), "type"));
                String frequency = string(object(object(type.getAsJsonObject(), channel), "userSelectedSetting"), "settingType");
                String key = list[1] + "/" + channel;
                boolean offered = false;
                for (String[] known : NOTIFICATION_CHANNELS) {
                    offered |= (known[0] + "/" + known[1]).equals(key) && Arrays.asList(known[3].split(" ")).contains(frequency);
                }
                if (!offered) {
                    return json(400, errorBody("ParamsError", "No frequency " + frequency + " for " + key));
                }
                chosen.put(key, frequency);
            }
        }
        session.account.notificationFrequencies.putAll(chosen);
        return json(200, new JsonObject());
    }

    private static JsonObject frequency(String type) {
        JsonObject frequency = new JsonObject();
        frequency.add("infoLine", infoLineV2(FREQUENCIES.get(type), null));
        frequency.addProperty("settingType", type);
        return frequency;
    }

    private static JsonObject infoLineV2(String title, String subtitle) {
        JsonObject infoLine = new JsonObject();
        infoLine.addProperty("title", title);
        infoLine.addProperty("subtitle", subtitle);
        return infoLine;
    }

    /**
     * The carrier's scores, from its loads: volume (jobs booked and deliveries completed), tracking (the share of
     * completed deliveries with locations sent), and the status they give (top carrier when both are excellent, a
     * warning when tracking is poor); headed by the banner of an expiring insurance (setInsuranceExpiry), the message
     * card set (setCarrierMessageLink) and, while one of the carrier's educations is not agreed to, by a card opening
     * it; the scores followed by their buttons (email the report; the score guide, setScoreGuideLink) and the rows to
     * other pages (payout settings, fuel finder, carrier benefits: setCarrierBenefitsLink).
     */
    private Answer performanceSummary(String authorization) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Account account = session.account;
        int booked = 0;
        for (Job job : jobs) {
            booked += account.userUuid.equals(job.bookedBy) ? 1 : 0;
        }
        int loads = booked + account.deliveries;
        String volume = loads < 3 ? "EARLY_LIFECYCLE" : loads < 10 ? "GOOD" : "EXCELLENT";
        double tracked = account.deliveries == 0 ? 0 : (double) account.trackedDeliveries / account.deliveries;
        String tracking = account.deliveries == 0 ? "EARLY_LIFECYCLE" : tracked >= 0.9 ? "EXCELLENT" : tracked >= 0.7 ? "GOOD"
                : tracked >= 0.5 ? "AT_RISK" : "POOR";
        String status = "EXCELLENT".equals(volume) && "EXCELLENT".equals(tracking) ? "TOP_CARRIER"
                : "POOR".equals(tracking) ? "WARNING_RECEIVED" : "GOOD";
        JsonObject statusCard = new JsonObject();
        statusCard.addProperty("carrierStatusTitle", "TOP_CARRIER".equals(status) ? "Top carrier"
                : "GOOD".equals(status) ? "Good standing" : "Warning received");
        statusCard.addProperty("carrierStatusMessage", "Based on " + loads + (loads == 1 ? " load" : " loads"));
        statusCard.addProperty("carrierStatusType", status);
        JsonObject statusWrapper = new JsonObject();
        statusWrapper.addProperty("type", "carrierStatusCard");
        statusWrapper.add("carrierStatusCard", statusCard);
        JsonArray cards = new JsonArray();
        JsonObject insuranceBanner = insuranceBanner(account.carrierUuid);
        if (insuranceBanner != null) {
            cards.add(insuranceBanner);
        }
        if (carrierMessageLink != null) {
            // A message card whose tap opens the linked page in the app.
            JsonObject page = new JsonObject();
            page.addProperty("url", carrierMessageLink);
            JsonObject message = new JsonObject();
            message.add("messageCardViewModel", new JsonObject());
            message.add("primaryAction", union("webViewAction", page));
            cards.add(union("freightMessageCard", message));
        }
        for (Map.Entry<String, Education> education : account.educations.entrySet()) {
            if (education.getValue().pending) {
                // The carrier's first education not yet agreed to heads the tab; its button opens the education's details.
                JsonObject heading = new JsonObject();
                heading.add("title", richText(education.getValue().title));
                heading.add("trailingContent", union("textButtonTrailingContent", richText("Learn more")));
                JsonObject present = new JsonObject();
                present.addProperty("educationType", education.getKey());
                JsonObject header = new JsonObject();
                header.add("viewModel", heading);
                header.add("action", union("presentEducationInfoAction", present));
                cards.add(union("headerCard", header));
                break;
            }
        }
        cards.add(balanceCard(account));
        cards.add(statusWrapper);
        cards.add(withScoreGuide(scoreCard("VOLUME", "Volume", volume, booked + " jobs booked",
                account.deliveries + " deliveries completed")));
        cards.add(withScoreGuide(scoreCard("TRACKING", "Tracking", tracking,
                account.trackedDeliveries + " of " + account.deliveries + " deliveries tracked")));
        cards.add(scoreButtons());
        String speed = currentPayoutSpeed(account);
        if (speed != null) {
            cards.add(payoutSettingsCard(payoutSpeeds.getOrDefault(speed, speed)));
        }
        if (!fuelStops.isEmpty()) {
            cards.add(fuelFinderCard());
        }
        if (carrierBenefitsLink != null) {
            cards.add(benefitsCard(loads));
        }
        List<Job> bidLanes = bidLanes(account);
        if (!bidLanes.isEmpty()) {
            JsonObject bids = new JsonObject();
            bids.addProperty("text", bidLanes.size() + (bidLanes.size() == 1 ? " bid placed" : " bids placed"));
            JsonArray statuses = new JsonArray();
            statuses.add(bids);
            JsonObject lanesCard = new JsonObject();
            lanesCard.addProperty("title", "Your dedicated lanes");
            lanesCard.add("carrierLaneStatusText", statuses);
            cards.add(union("dedicatedLanesTabCard", lanesCard));
        }
        Map<String, JsonObject> messages = carrierMessages.getOrDefault(account.carrierUuid, Map.of());
        if (!messages.isEmpty()) {
            cards.add(messagingCard(account.carrierUuid, messages));
        }
        JsonObject report = new JsonObject();
        report.addProperty("buttonText", "Email my performance report");
        report.addProperty("icon", "ENVELOPE");
        cards.add(union("sendPerformanceReportCard", report));
        int members = 0;
        for (Account other : accounts.values()) {
            members += other.carrierUuid.equals(account.carrierUuid) ? 1 : 0;
        }
        JsonObject res = new JsonObject();
        res.add("cards", cards);
        res.addProperty("numOfMembers", members);
        return json(200, res);
    }

    /**
     * Sends the carrier's performance report (the loads its scores are based on, see performanceSummary) to its
     * admins, or to the account itself when the carrier has none; answers to whom. Another carrier's is a 404.
     */
    private Answer sendPerformanceReport(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Account account = session.account;
        String carrier = string(req, "carrierUUID");
        if (carrier != null && !carrier.isEmpty() && !carrier.equals(account.carrierUuid)) {
            return error(404, "rtapi.not_found", "No carrier " + carrier + " of yours");
        }
        int loads = account.deliveries;
        for (Job job : jobs) {
            loads += account.userUuid.equals(job.bookedBy) ? 1 : 0;
        }
        List<String> recipients = new ArrayList<>();
        for (Account other : accounts.values()) {
            if (other.admin && other.carrierUuid.equals(account.carrierUuid) && !fullName(other).isEmpty()) {
                recipients.add(fullName(other));
            }
        }
        if (recipients.isEmpty()) {
            recipients.add(fullName(account).isEmpty() ? "you" : fullName(account));
        }
        JsonObject res = new JsonObject();
        res.addProperty("successMessage", "Report on " + loads + (loads == 1 ? " load" : " loads") + " sent to "
                + String.join(", ", recipients));
        return json(200, res);
    }

    private static JsonObject scoreCard(String metric, String name, String score, String... metrics) {
        JsonArray metricList = new JsonArray();
        for (String text : metrics) {
            metricList.add(coloredText(text, score));
        }
        String[] scoreTitles = {"EARLY_LIFECYCLE", "Not yet rated", "GOOD", "Good", "EXCELLENT", "Excellent", "AT_RISK", "At risk", "POOR", "Poor"};
        JsonObject card = new JsonObject();
        card.addProperty("scoreMetricType", metric);
        card.addProperty("metricTypeName", name);
        card.add("scoreStatusText", coloredText(scoreTitles[Arrays.asList(scoreTitles).indexOf(score) + 1], score));
        card.add("metricList", metricList);
        card.addProperty("scoreStatus", score);
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("type", "scoreCategoryCard");
        wrapper.add("scoreCategoryCard", card);
        return wrapper;
    }

    private static JsonObject coloredText(String text, String score) {
        JsonObject colored = new JsonObject();
        colored.addProperty("text", text);
        colored.addProperty("scoreStatus", score);
        return colored;
    }

    /**
     * The details of the job the request's product names (its productUUID is the job's): the product as asked, a
     * hash of the job's content and a job summary card (pickup and drop-off, pay, distance and weight); while the job
     * is open, the action to book it (for the product) and, where it takes bids, the bidding modal, else the title
     * "Booked".
     */
    private Answer productDetails(String authorization, JsonObject body) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject product = object(request(body), "product");
        String asked = string(product, "productUUID");
        // An offer's UUID (an offer's product, decided or not) stands for the offer's job.
        String uuid = offerJobs.getOrDefault(asked, asked);
        Job lane = lanes.stream().filter(l -> l.uuid.equals(uuid)).findFirst().orElse(null);
        if (lane != null) {
            return laneDetails(session(authorization).account, lane, product);
        }
        for (Job job : jobs) {
            if (job.uuid.equals(uuid)) {
                JsonObject summary = jobCard(job, null);
                summary.remove("status");
                summary.remove("infoLines");
                summary.addProperty("title", String.format(Locale.US, "%.0f mi, %.0f lb", job.miles(), job.weightPounds));
                JsonArray waypoints = summary.getAsJsonArray("waypoints");
                String[] tasks = {"Pickup", "Drop-off"};
                for (int i = 0; i < waypoints.size(); i++) {
                    waypoints.get(i).getAsJsonObject().addProperty("taskTypeText", tasks[i]);
                    waypoints.get(i).getAsJsonObject().addProperty("avgRating", "");
                }
                if (job.step == JOB_STEPS.length - 1 && job.documents.containsValue("PROOF_OF_DELIVERY")
                        && carriersJob(session(authorization).account, job)) {
                    // A job delivered with its proof is paid: its details lead to its earnings (see jobEarnings).
                    summary.addProperty("seeEarningsText", "See earnings");
                }
                JsonObject card = new JsonObject();
                card.addProperty("type", "jobSummaryCard");
                card.add("jobSummaryCard", summary);
                JsonArray cards = new JsonArray();
                cards.add(card);
                cards.add(mapCard(job));
                if (job.bookedBy != null && job.step < JOB_STEPS.length - 1 && carriersJob(session(authorization).account, job)
                        && trucks.containsKey(session(authorization).account.carrierUuid)) {
                    cards.add(trackingCard(job, bookedTrucks.get(job.uuid)));
                }
                if (insightProducts.contains(job.uuid)) {
                    cards.add(jobInsightsCard(job));
                }
                if (cancellationPolicyLink != null && job.bookedBy != null && job.step < JOB_STEPS.length - 1
                        && carriersJob(session(authorization).account, job)) {
                    cards.addAll(cancellationPolicyCards(job));
                }
                if (loadTermsLink != null) {
                    JsonObject terms = new JsonObject();
                    terms.addProperty("markdownText", "Booking this load accepts its [terms](" + loadTermsLink + ")");
                    cards.add(union("markdownCard", terms));
                }
                String hash = UUID.nameUUIDFromBytes(gson.toJson(summary).getBytes(StandardCharsets.UTF_8)).toString();
                JsonObject res = new JsonObject();
                res.add("product", product);
                res.addProperty("productContentHash", hash);
                res.add("cards", cards);
                res.addProperty("productDetailTitle", job.bookedBy == null ? "Available" : JOB_STEPS[job.step]);
                if (job.bookedBy != null && job.bookedBy.equals(session(authorization).account.userUuid)) {
                    JsonObject action = stepAction(job, product);
                    if (action != null) {
                        res.add("action", action);
                    } else if (!job.documents.containsValue("PROOF_OF_DELIVERY")) {
                        res.add("action", submitDocsAction(job));
                    }
                }
                if (job.bookedBy == null) {
                    JsonObject modal = new JsonObject();
                    modal.addProperty("title", "Book this job?");
                    modal.addProperty("subtitle", job.origin + " to " + job.destination + ", " + price(job));
                    modal.addProperty("primaryButtonText", "Book");
                    modal.addProperty("secondaryButtonText", "Cancel");
                    JsonObject book = new JsonObject();
                    book.addProperty("jobUUID", job.uuid);
                    book.addProperty("bookJobButtonText", "Book for " + price(job));
                    book.add("confirmationModal", modal);
                    book.addProperty("jobContentHash", hash);
                    book.add("product", product);
                    if (trucks.containsKey(session(authorization).account.carrierUuid)) {
                        // A carrier with trucks (ELD-integrated) books with a truck picked (see eligibleTrucks).
                        book.addProperty("isCarrierELDIntegrated", true);
                    }
                    if (biddableJobs.contains(job.uuid)) {
                        book.add("offerBidAction", offerBidAction(session(authorization).account, job, bidOnlyJobs.get(job.uuid)));
                    }
                    if (bookingNotices.containsKey(job.uuid)) {
                        // One page per notice, then the booking's own confirmation as the last page; the step flow
                        // (read where the app's action-step switch is on) holds a step per notice.
                        JsonArray pages = new JsonArray();
                        book.add("stepFlow", noticeStepFlow(session(authorization).account, job, pages));
                        pages.add(modal);
                        book.add("confirmationModals", pages);
                    }
                    JsonObject action = new JsonObject();
                    action.addProperty("type", "bookJobAction");
                    action.add("bookJobAction", book);
                    res.add("action", action);
                }
                addHeldDetails(session(authorization).account, job, product, hash, res);
                if (job.bookedBy == null && job.jobType != null && job.jobType.endsWith("_BUNDLE")) {
                    cards.add(bundleJobsCard(job, summary));
                }
                String holder = job.driverUuid != null ? job.driverUuid : job.bookedBy;
                Account driver = accounts.values().stream().filter(a -> a.userUuid.equals(holder)).findFirst()
                        .orElse(null);
                Account caller = session(authorization).account;
                if (driver != null && driver != caller && !caller.userRole.endsWith("DRIVER")
                        && driver.userRole.endsWith("DRIVER") && driver.carrierUuid.equals(caller.carrierUuid)) {
                    // A dispatcher sees which of its drivers has the job, and may hand it to another (see offerJob).
                    JsonObject accepted = new JsonObject();
                    accepted.addProperty("bookedConfirmationText", "Booked for " + fullName(driver));
                    accepted.addProperty("bookedTimeText", JOB_STEPS[job.step]);
                    JsonObject assignment = new JsonObject();
                    assignment.addProperty("driverName", fullName(driver));
                    assignment.addProperty("driverInitial",
                            fullName(driver).isEmpty() ? "" : fullName(driver).substring(0, 1));
                    assignment.addProperty("driverAvailabilityType", driver.currentJobUuid != null ? "LOADED" : "EMPTY");
                    assignment.add("driverAssignmentCardStatus", union("acceptedStatus", accepted));
                    assignment.addProperty("offerUUID", job.uuid);
                    cards.add(union("driverAssignmentCard", assignment));
                }
                if (pendingAppointments.contains(job.uuid) && job.bookedBy != null && job.step < 2
                        && carriersJob(session(authorization).account, job)) {
                    // A booked job not yet picked up whose appointment is pending: a banner asks support to reschedule.
                    JsonObject reschedule = new JsonObject();
                    reschedule.addProperty("supportWebViewType", "CARRIER_RESCHEDULE");
                    reschedule.add("product", product);
                    JsonObject feedback = new JsonObject();
                    feedback.add("product", product);
                    JsonObject banner = actionableBanner("Appointment pending", "Your pickup appointment at " + job.origin
                            + " is not confirmed yet.", "WARNING", "Reschedule", null);
                    banner.getAsJsonObject("actionableBannerCard").add("primaryAction",
                            union("supportWebViewAction", reschedule));
                    banner.getAsJsonObject("actionableBannerCard").add("actionableBannerCardMetadata",
                            union("carrierAppointmentFeedbackMetadata", feedback));
                    cards.add(banner);
                }
                if (pendingAppointments.contains(job.uuid)) {
                    JsonObject page = new JsonObject();
                    page.addProperty("header", "Your appointment at " + job.origin + " is pending");
                    page.add("educationSections", new JsonArray());
                    page.addProperty("primaryButtonText", "Got it");
                    JsonArray pages = new JsonArray();
                    pages.add(union("shellAppointmentPendingEducationPage", page));
                    res.add("educationPages", pages);
                } else if (updatedAppointments.contains(job.uuid) && job.bookedBy != null) {
                    // The booked job's pickup appointment was moved: a shell page, whose cancel button asks to cancel.
                    JsonObject page = new JsonObject();
                    page.addProperty("header", "Your appointment at " + job.origin + " was updated");
                    page.add("educationSections", new JsonArray());
                    page.addProperty("primaryButtonText", "Got it");
                    page.addProperty("cancelButtonText", "Cancel load");
                    JsonArray pages = new JsonArray();
                    pages.add(union("shellAppointmentUpdatedEducationPage", page));
                    res.add("educationPages", pages);
                }
                if (job.bookedBy == null && bidOnlyJobs.containsKey(job.uuid)) {
                    // A job taking bids explains bidding once: a bid-only job how bidding works, one also booked
                    // at its rate how bidding differs from booking.
                    boolean both = biddableJobs.contains(job.uuid);
                    JsonObject header = new JsonObject();
                    header.addProperty("title", both ? "Book or bid" : "How bidding works");
                    header.addProperty("markdownDescription", both ? "Book at " + price(job) + " or bid your rate"
                            : "Bid your rate for " + job.origin + " to " + job.destination);
                    JsonArray infoCards = new JsonArray();
                    infoCards.add(union("headerWithMarkdownTextCard", header));
                    JsonObject page = new JsonObject();
                    page.addProperty("title", header.get("title").getAsString());
                    page.addProperty("primaryButtonText", "Got it");
                    page.add("infoCards", infoCards);
                    JsonObject modal = new JsonObject();
                    modal.add("confirmationModal", page);
                    modal.add("confirmationModalType", union(both ? "biddingDifferentiationModalType"
                            : "directSpotBiddingModalType", new JsonObject()));
                    JsonArray modals = new JsonArray();
                    modals.add(modal);
                    res.add("confirmationModals", modals);
                }
                if (waypointSummaries.contains(job.uuid)) {
                    JsonObject stops = new JsonObject();
                    stops.add("waypoints", summary.get("waypoints"));
                    stops.addProperty("title", "Stops");
                    stops.addProperty("jobUUID", job.uuid);
                    cards.add(union("waypointSummaryCard", stops));
                }
                if (job.bookedBy == null && session(authorization).account.bookingSuspended) {
                    JsonObject suspended = new JsonObject();
                    suspended.addProperty("bookingSuspendedButtonText", "Booking suspended");
                    suspended.addProperty("bannerText", "Booking is suspended for your carrier");
                    res.add("action", union("bookingSuspendedAction", suspended));
                }
                return json(200, res);
            }
        }
        return error(404, "rtapi.not_found", "No job " + uuid);
    }

    /**
     * The details of the waypoint the request names (a pickup or drop-off of a job, the account's booked ones first):
     * its task and place as title, a note of where the job stands there, the facility's name and address (its place and
     * coordinate) and the facility's cards (see facilityCards).
     */
    private Answer waypointDetails(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(request(body), "waypointUUID");
        List<Job> ordered = new ArrayList<>();
        for (Job job : jobs) {
            if (session.account.userUuid.equals(job.bookedBy)) {
                ordered.add(0, job);
            } else {
                ordered.add(job);
            }
        }
        for (Job job : ordered) {
            for (int i = 0; i < 2; i++) {
                String place = i == 0 ? job.origin : job.destination;
                if (!waypointUuid(place).equals(uuid)) {
                    continue;
                }
                JsonObject waypoint = jobCard(job, null).getAsJsonArray("waypoints").get(i).getAsJsonObject();
                JsonObject notes = new JsonObject();
                notes.addProperty("title", "Status");
                notes.addProperty("text", job.bookedBy == null ? "Open for booking"
                        : job.step == JOB_STEPS.length - 1 ? "Delivered"
                        : waypoint.get("status").getAsString().equals("ARRIVAL_PENDING") ? "Arrival pending"
                        : waypoint.get("status").getAsString().equals("ARRIVED") ? "Arrived" : "Departed");
                JsonObject notesCard = new JsonObject();
                notesCard.addProperty("type", "notesCard");
                notesCard.add("notesCard", notes);
                JsonObject coordinate = new JsonObject();
                coordinate.addProperty("latitude", (i == 0 ? job.from : job.to)[0]);
                coordinate.addProperty("longitude", (i == 0 ? job.from : job.to)[1]);
                JsonArray lines = new JsonArray();
                lines.add(place);
                JsonObject facility = new JsonObject();
                facility.addProperty("businessName", (i == 0 ? "Pickup at " : "Drop-off at ") + place);
                facility.add("locationTextLines", lines);
                facility.add("coordinate", coordinate);
                JsonArray cards = new JsonArray();
                cards.add(notesCard);
                cards.add(union("facilityBusinessCard", facility));
                cards.add(waypointMapCard(i == 0 ? job.from : job.to));
                JsonObject appointment = appointmentCard(job, place, i == 0);
                if (appointment != null) {
                    cards.add(appointment);
                }
                cards.addAll(facilityCards(session.account, job, place));
                List<JsonObject> reviews = reviews(waypointUuid(place));
                if (!reviews.isEmpty()) {
                    JsonObject summary = new JsonObject();
                    summary.addProperty("businessFacilityUUID", waypointUuid(place));
                    summary.addProperty("avgRating", String.format(Locale.US, "%.1f", averageStars(reviews)));
                    summary.addProperty("numOfRatings", reviews.size() + (reviews.size() == 1 ? " rating" : " ratings"));
                    JsonObject recent = review(reviews.get(0));
                    recent.addProperty("reviewMetadata", recent.remove("reviewMetadataText").getAsString());
                    summary.add("mostRecentReview", recent);
                    cards.add(union("facilityReviewsSummaryCardV2", summary));
                }
                JsonObject details = new JsonObject();
                details.addProperty("waypointUUID", uuid);
                details.add("cards", cards);
                if (session.account.userUuid.equals(job.bookedBy)
                        && (i == 0 ? job.step == 1 || job.step == 2 : job.step == 3 || job.step == 4)) {
                    // The job's next step happens at this stop: its details offer it as the job's do, where a stop
                    // takes that kind of action (a trailer drop is taken from the job's details only).
                    JsonObject action = stepAction(job, productCard(session.account, job, null).getAsJsonObject("product"));
                    if (WAYPOINT_ACTION_TYPES.contains(action.get("type").getAsString())) {
                        details.add("action", action);
                    }
                }
                details.addProperty("businessFacilityUUID", waypoint.get("facilityUUID").getAsString());
                details.addProperty("title", (i == 0 ? "Pickup: " : "Drop-off: ") + place);
                JsonObject res = new JsonObject();
                res.add("waypointDetails", details);
                return json(200, res);
            }
        }
        return error(404, "rtapi.not_found", "No waypoint " + uuid);
    }

    /** The map of a job's route: its pickup and drop-off, each with its task, place and role. */
    private static JsonObject mapCard(Job job) {
        JsonArray coordinates = new JsonArray();
        String[][] stops = {{"TRAILER_PICKUP", job.origin, "Pickup"}, {"TRAILER_DROPOFF", job.destination, "Drop-off"}};
        for (int i = 0; i < 2; i++) {
            JsonObject task = new JsonObject();
            task.addProperty("type", stops[i][0]);
            JsonArray tasks = new JsonArray();
            tasks.add(task);
            JsonObject coordinate = new JsonObject();
            coordinate.addProperty("latitude", (i == 0 ? job.from : job.to)[0]);
            coordinate.addProperty("longitude", (i == 0 ? job.from : job.to)[1]);
            coordinate.add("tasks", tasks);
            coordinate.addProperty("waypointLabel", stops[i][1]);
            coordinate.addProperty("jobLabel", stops[i][2]);
            coordinates.add(coordinate);
        }
        JsonObject map = new JsonObject();
        map.add("coordinates", coordinates);
        return union("mapCard", map);
    }

    /**
     * The map of a waypoint: the place, the facility's geofence (a square about 100 m each way from it) and its
     * entrance on the geofence's south side.
     */
    private static JsonObject waypointMapCard(double[] at) {
        double dLat = 0.0009;
        double dLng = dLat / Math.cos(Math.toRadians(at[0]));
        JsonArray geofence = new JsonArray();
        for (double[] corner : new double[][] {{-dLat, -dLng}, {-dLat, dLng}, {dLat, dLng}, {dLat, -dLng}}) {
            geofence.add(latLng(at[0] + corner[0], at[1] + corner[1]));
        }
        JsonArray usages = new JsonArray();
        usages.add("ENTRANCE");
        JsonObject entrance = new JsonObject();
        entrance.addProperty("id", "entrance-1");
        entrance.add("coordinate", latLng(at[0] - dLat, at[1]));
        entrance.add("usages", usages);
        JsonArray accessPoints = new JsonArray();
        accessPoints.add(entrance);
        JsonObject facility = new JsonObject();
        facility.add("geofenceCoordinates", geofence);
        facility.add("accessPoints", accessPoints);
        JsonObject map = new JsonObject();
        map.add("waypointCoordinate", latLng(at[0], at[1]));
        map.add("businessFacilityCoordinates", facility);
        return union("waypointMapCard", map);
    }

    private static JsonObject latLng(double latitude, double longitude) {
        JsonObject coordinate = new JsonObject();
        coordinate.addProperty("latitude", latitude);
        coordinate.addProperty("longitude", longitude);
        return coordinate;
    }

    /**
     * The action that moves a booked job to its next step: head to pickup, arrive at / leave the pickup, arrive at the
     * drop-off, complete the delivery; none once delivered.
     */
    private static JsonObject jobAction(Job job) {
        String[][] steps = {{"headToPickUpAction", "headToPickUpButtonText", "Head to pickup", "Head to " + job.origin + " now?"},
                {"arriveAtWaypointAction", "arriveAtWaypointButtonText", "Arrive at pickup", "Arrived at " + job.origin + "?"},
                {"leaveWaypointAction", "leaveWaypointButtonText", "Leave pickup", "Loaded and leaving " + job.origin + "?"},
                {"arriveAtWaypointAction", "arriveAtWaypointButtonText", "Arrive at drop-off", "Arrived at " + job.destination + "?"},
                {"completeDeliveryAction", "completeDeliveryButtonText", "Complete delivery", "Delivered to " + job.destination + "?"}};
        if (job.step >= steps.length) {
            return null;
        }
        String[] step = steps[job.step];
        JsonObject modal = new JsonObject();
        modal.addProperty("title", step[3]);
        modal.addProperty("subtitle", job.origin + " to " + job.destination);
        modal.addProperty("primaryButtonText", "Confirm");
        modal.addProperty("secondaryButtonText", "Cancel");
        JsonObject inner = new JsonObject();
        inner.addProperty("jobUUID", job.uuid);
        if (job.step == 1 || job.step == 2 || job.step == 3) {
            inner.addProperty("waypointUUID", waypointUuid(job.step < 3 ? job.origin : job.destination));
        }
        inner.addProperty(step[1], step[2]);
        inner.add("confirmationModal", modal);
        JsonObject action = new JsonObject();
        action.addProperty("type", step[0]);
        action.add(step[0], inner);
        return action;
    }

    /**
     * The action of a booked job's step as the job has it: its trailer step where it has one there (see
     * setTrailerAction), else an on-trip action sheet for a job seeded so (see setActionSheets), else the plain action.
     */
    private JsonObject stepAction(Job job, JsonObject product) {
        String trailer = trailerActions.get(job.uuid);
        if (trailer != null && (job.step == 2 && trailer.startsWith("confirmTrailerNumber")
                && !trailerNumbers.containsKey(job.uuid)
                || job.step == 4 && trailer.equals("completeTrailerDropAction"))) {
            return trailerAction(job, trailer);
        }
        return sheetJobs.contains(job.uuid) && job.step < JOB_STEPS.length - 1 ? withTimePicker(job, actionSheet(job, product))
                : jobAction(job);
    }

    private JsonObject withTimePicker(Job job, JsonObject sheet) {
        if (timePickerJobs.contains(job.uuid)) {
            JsonObject modal = sheet.getAsJsonObject(sheet.get("type").getAsString()).getAsJsonObject("confirmationModal");
            JsonObject picker = new JsonObject();
            picker.addProperty("minDayOffset", -1);
            picker.addProperty("maxDayOffset", 1);
            picker.addProperty("minuteInterval", 15);
            JsonArray content = new JsonArray();
            content.add(union("timePickerContent", picker));
            modal.add("content", content);
            JsonObject button = new JsonObject();
            button.add("actionPayload", union("userDefinedTime", new JsonObject()));
            button.add("viewModel", styledButton("Another time", "SECONDARY"));
            modal.getAsJsonArray("buttons").add(button);
        }
        return sheet;
    }

    /** A job's step as an on-trip action sheet: its button opens a modal whose on-time button takes the step. */
    private static JsonObject actionSheet(Job job, JsonObject product) {
        String[][] steps = {{"headToFirstWaypointActionSheet", "headToFirstWaypoint", "Head to pickup", "Head to " + job.origin + " now?"},
                {"arriveAtWaypointActionSheet", "arriveAtWaypoint", "Arrive at pickup", "Arrived at " + job.origin + "?"},
                {"leaveWaypointActionSheet", "leaveWaypoint", "Leave pickup", "Loaded and leaving " + job.origin + "?"},
                {"arriveAtWaypointActionSheet", "arriveAtWaypoint", "Arrive at drop-off", "Arrived at " + job.destination + "?"},
                {"completeDeliveryActionSheet", "completeDelivery", "Complete delivery", "Delivered to " + job.destination + "?"}};
        String[] step = steps[job.step];
        JsonArray modalButtons = new JsonArray();
        for (String[] b : new String[][] {{"onTime", "Confirm", "PRIMARY"}, {"cancel", "Cancel", "SECONDARY"}}) {
            JsonObject button = new JsonObject();
            button.add("actionPayload", union(b[0], new JsonObject()));
            button.add("viewModel", styledButton(b[1], b[2]));
            modalButtons.add(button);
        }
        JsonObject modal = new JsonObject();
        modal.add("title", richText(step[3]));
        modal.add("buttons", modalButtons);
        JsonObject button = new JsonObject();
        button.add("actionPayload", union(step[1], new JsonObject()));
        button.add("viewModel", styledButton(step[2], "PRIMARY"));
        JsonArray buttons = new JsonArray();
        buttons.add(button);
        JsonObject sheet = new JsonObject();
        sheet.add("product", product);
        sheet.addProperty("jobUUID", job.uuid);
        String waypoint = waypointUuid(job.step < 3 ? job.origin : job.destination);
        sheet.addProperty(job.step == 0 ? "initialWaypointUUID" : "waypointUUID", waypoint);
        sheet.add("title", richText(step[2]));
        sheet.add("buttons", buttons);
        sheet.add("confirmationModal", modal);
        return union(step[0], sheet);
    }

    /**
     * A job's trailer step: confirming the trailer's number at the pickup, typed (confirmTrailerNumberAction) or as
     * shown (confirmTrailerNumberActionV2, the job's trailer TR- and its UUID's first four), or dropping the trailer at
     * the drop-off (completeTrailerDropAction), which completes the delivery.
     */
    private static JsonObject trailerAction(Job job, String type) {
        JsonObject action = new JsonObject();
        action.addProperty("jobUUID", job.uuid);
        String place = job.step < 3 ? job.origin : job.destination;
        action.addProperty("waypointTaskUUID", UUID.nameUUIDFromBytes(("task " + place).getBytes(StandardCharsets.UTF_8)).toString());
        if (type.equals("completeTrailerDropAction")) {
            JsonObject modal = new JsonObject();
            modal.addProperty("title", "Dropped the trailer at " + place + "?");
            modal.addProperty("primaryButtonText", "Confirm");
            modal.addProperty("secondaryButtonText", "Cancel");
            action.addProperty("completeTrailerDropButtonText", "Drop trailer");
            action.add("confirmationModal", modal);
        } else if (type.equals("confirmTrailerNumberAction")) {
            JsonObject prompt = new JsonObject();
            prompt.addProperty("title", "Confirm trailer number");
            prompt.addProperty("fieldLabel", "Trailer number");
            prompt.addProperty("placeholderText", "e.g. 53123");
            prompt.addProperty("primaryButtonText", "Confirm");
            action.addProperty("confirmTrailerNumberButtonText", "Confirm trailer");
            action.add("trailerNumberPromptModal", prompt);
        } else {
            JsonObject text = new JsonObject();
            text.add("title", richText("TR-" + job.uuid.substring(0, 4)));
            JsonObject button = new JsonObject();
            button.add("actionPayload", union("confirmTrailerNumber", new JsonObject()));
            button.add("viewModel", styledButton("Confirm trailer", "PRIMARY"));
            JsonArray buttons = new JsonArray();
            buttons.add(button);
            // Edit trailer opens a modal to type another number, sent with its Save button.
            JsonObject edit = new JsonObject();
            edit.add("actionPayload", union("editTrailerNumber", new JsonObject()));
            edit.add("viewModel", styledButton("Edit trailer", "SECONDARY"));
            buttons.add(edit);
            JsonObject save = new JsonObject();
            save.add("actionPayload", union("confirmTrailerNumberV2", new JsonObject()));
            save.add("viewModel", styledButton("Save", "PRIMARY"));
            JsonArray saveButtons = new JsonArray();
            saveButtons.add(save);
            JsonArray content = new JsonArray();
            content.add(union("input", new JsonObject()));
            JsonObject editModal = new JsonObject();
            editModal.add("title", richText("Trailer number"));
            editModal.add("content", content);
            editModal.add("buttons", saveButtons);
            action.add("editTrailerModal", editModal);
            action.addProperty("waypointUUID", waypointUuid(place));
            action.add("title", richText("Your trailer"));
            action.add("content", union("onTripText", text));
            action.add("buttons", buttons);
        }
        return union(type, action);
    }

    /** A button of the given text in one of the defined styles (PRIMARY, SECONDARY...). */
    private static JsonObject styledButton(String text, String style) {
        JsonObject button = buttonViewModel(text);
        JsonObject defined = new JsonObject();
        defined.addProperty("type", "DEFINED_STYLE");
        defined.addProperty("definedStyle", style);
        button.add("style", defined);
        return button;
    }

    /**
     * What a delivered job whose proof of delivery is not in asks: submitting its documents, the proof listed as
     * missing with the button uploading it (see uploadDocument).
     */
    private static JsonObject submitDocsAction(Job job) {
        JsonObject upload = new JsonObject();
        upload.addProperty("uploadButtonText", "Upload");
        upload.addProperty("documentType", "PROOF_OF_DELIVERY");
        JsonObject document = new JsonObject();
        document.addProperty("documentStatus", "MISSING");
        document.addProperty("documentTypeText", "Proof of delivery");
        document.addProperty("documentStatusText", "Missing");
        document.add("documentAction", union("uploadAction", upload));
        JsonArray infoCards = new JsonArray();
        infoCards.add(union("documentItemCard", document));
        JsonObject modal = new JsonObject();
        modal.addProperty("title", "Documents for this load");
        modal.addProperty("subtitle", job.origin + " to " + job.destination);
        modal.addProperty("primaryButtonText", "Done");
        modal.add("infoCards", infoCards);
        JsonObject submit = new JsonObject();
        submit.addProperty("jobUUID", job.uuid);
        submit.addProperty("submitDocsButtonText", "Submit documents");
        submit.add("submitdocsConfirmationModal", modal);
        return union("submitDocsAction", submit);
    }

    /**
     * Books the job the request's product names (or the job of the open offer its offerUUID names, which is then gone)
     * for the signed-in account: it leaves the search, and the answer is the booked modal with no post action; a job
     * booked already -> JobBookedError, an unknown one -> 404, an offer not open to the account's carrier ->
     * OfferExpiredError, a carrier barred from booking -> PermissionDeniedError. Once the back end takes payout details
     * (a vault form was added), an account that has posted none -> PaymentProfileNotFoundError.
     */
    private Answer bookOffer(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(object(request(body), "product"), "productUUID");
        Offer offer = uuid == null ? openOffer(session.account.carrierUuid, string(request(body), "offerUUID")) : null;
        if (uuid == null && offer == null) {
            return json(400, errorBody("OfferExpiredError", "No open offer " + string(request(body), "offerUUID")));
        }
        uuid = offer != null ? offer.jobUuid : uuid;
        if (session.account.bookingSuspended) {
            JsonObject error = errorBody("PermissionDeniedError", "Carrier " + session.account.carrierUuid + " may not book");
            error.addProperty("localizedMessage", "Your carrier can't book jobs right now.");
            return json(400, error);
        }
        for (Job job : jobs) {
            if (job.uuid.equals(uuid)) {
                if (job.bookedBy != null) {
                    JsonObject error = errorBody("JobBookedError", "Job " + uuid + " is booked");
                    error.addProperty("localizedMessage", "This job has already been booked.");
                    return json(400, error);
                }
                if (!vaultForms.isEmpty() && session.account.paymentProfiles.isEmpty()) {
                    JsonObject error = errorBody("PaymentProfileNotFoundError", "No payment profile for " + session.account.userUuid);
                    error.addProperty("localizedMessage", "Add how you get paid before you book.");
                    return json(400, error);
                }
                job.bookedBy = session.account.userUuid;
                String truckNumber = string(object(request(body), "truck"), "truckNumber");
                if (truckNumber != null) {
                    bookedTrucks.put(job.uuid, truckNumber);
                }
                offers.remove(offer);
                JsonObject modal = new JsonObject();
                modal.addProperty("title", "Job booked");
                modal.addProperty("subtitle", job.origin + " to " + job.destination + ", " + price(job));
                modal.addProperty("primaryButtonText", "OK");
                JsonObject postAction = new JsonObject();
                postAction.addProperty("type", "noPostAction");
                postAction.add("noPostAction", new JsonObject());
                JsonObject res = new JsonObject();
                res.add("confirmationModal", modal);
                res.addProperty("isNUXModal", false);
                res.add("postBookingAction", postAction);
                return json(200, res);
            }
        }
        return error(404, "rtapi.not_found", "No job " + uuid);
    }

    /**
     * The jobs the account has booked (a driver not yet assigned), in the order booked, paged as asked; headed by a
     * banner to add payout details while the back end takes them (a vault form was added) and the account gave none.
     */
    private Answer activeJobFeed(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        if (session.account.failFeeds) {
            return error(500, "internalError", "Active jobs failed");
        }
        List<Job> booked = new ArrayList<>();
        for (Job job : jobs) {
            if (session.account.userUuid.equals(job.bookedBy) && job.step < JOB_STEPS.length - 1) {
                booked.add(job);
            }
        }
        JsonObject page = feedPage(booked, request(body), null, "BOOKED_DRIVER_UNASSIGNED");
        if (!booked.isEmpty() && !vaultForms.isEmpty() && session.account.paymentProfiles.isEmpty()
                && string(request(body), "continuousToken") == null) {
            // Loads booked while the back end takes payout details the account has not given: its first page starts
            // with a banner leading to the payout settings (the app's own link).
            JsonObject banner = actionableBanner("Add a payout method", booked.size() + (booked.size() == 1
                    ? " booked load waits" : " booked loads wait") + " for your payout details.", "WARNING",
                    "Add payout method", "uberfreight://payoutsettings");
            banner.getAsJsonObject("actionableBannerCard").add("actionableBannerCardMetadata",
                    union("bookingWithoutPaymentActionableBannerCardMetadata", new JsonObject()));
            JsonArray cards = new JsonArray();
            cards.add(banner);
            JsonObject group = page.getAsJsonArray("groups").get(0).getAsJsonObject();
            cards.addAll(group.getAsJsonArray("cards"));
            group.add("cards", cards);
        }
        return json(200, page);
    }

    /** The jobs the account has delivered, latest first, paged as asked; no groups at all when there are none. */
    private Answer pastJobFeed(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        if (session.account.failFeeds) {
            return error(500, "internalError", "Past jobs failed");
        }
        List<Job> delivered = new ArrayList<>();
        for (Job job : jobs) {
            if (session.account.userUuid.equals(job.bookedBy) && job.step == JOB_STEPS.length - 1) {
                delivered.add(0, job);
            }
        }
        JsonObject page = feedPage(delivered, request(body), null, "COMPLETED");
        // A delivered job no document has been uploaded for offers the proof of delivery's upload.
        for (JsonElement card : page.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("cards")) {
            JsonObject jobCard = card.getAsJsonObject().getAsJsonObject("jobCard");
            Job job = bookedJob(session.account, jobCard.get("jobUUID").getAsString());
            if (job.documents.isEmpty()) {
                JsonObject modal = new JsonObject();
                modal.addProperty("title", "Proof of delivery");
                modal.addProperty("subtitle", job.origin + " to " + job.destination);
                modal.addProperty("primaryButtonText", "Upload");
                JsonObject upload = new JsonObject();
                upload.addProperty("jobUUID", job.uuid);
                upload.addProperty("uploadDocumentButtonText", "Upload documents");
                upload.add("confirmationModal", modal);
                JsonObject footer = new JsonObject();
                footer.addProperty("type", "uploadDocumentAction");
                footer.add("uploadDocumentAction", upload);
                jobCard.add("footer", footer);
            }
        }
        addRatingFooters(session.account, page);
        if (delivered.isEmpty()) {
            page.add("groups", new JsonArray());
        }
        return json(200, page);
    }

    /** The least a lumper may be paid (E5 units of the job's currency): $10; the most is the job's pay. */
    private static final long LUMPER_MIN_E5 = 10 * 100_000L;

    /** Phone numbers of the facilities at a place (as the jobs name it), set with setFacilityPhone: countryCode, number. */
    private final Map<String, String[]> facilityPhones = new HashMap<>();
    /** The lumper codes issued, by "job uuid/waypoint uuid": one per stop of a job, kept once issued. */
    private final Map<String, String> lumperCodes = new HashMap<>();

    /** Gives the facility at a place (a pickup or drop-off as jobs name it) a phone number its waypoints' details show. */
    public synchronized void setFacilityPhone(String place, String countryCode, String number) {
        facilityPhones.put(place, new String[] {countryCode, number});
    }

    /** Past waits at the facility of a place (see addFacilityWait): each {day index in DAYS_OF_WEEK or -1, hour or -1, minutes}. */
    private final Map<String, List<int[]>> facilityWaits = new HashMap<>();

    /**
     * Records a carrier's past wait at the facility at a place (as jobs name it): the day of the week it arrived (a
     * DayOfWeek name, e.g. MONDAY; null: not known), the hour of day (0-23; -1: not known) and the minutes it waited.
     * The place's waypoints' details then show its wait times (see appointmentCard).
     */
    public synchronized void addFacilityWait(String place, String dayOfWeek, int hourOfDay, int minutes) {
        if (dayOfWeek != null && !DAYS_OF_WEEK.contains(dayOfWeek) || hourOfDay < -1 || hourOfDay > 23 || minutes < 0) {
            throw new IllegalArgumentException("No such wait: " + dayOfWeek + " " + hourOfDay + " " + minutes);
        }
        facilityWaits.computeIfAbsent(place, p -> new ArrayList<>()).add(
                new int[] {dayOfWeek == null ? -1 : DAYS_OF_WEEK.indexOf(dayOfWeek), hourOfDay, minutes});
    }

    /** Whether the job is booked by an account of the given account's carrier. */
    private boolean carriersJob(Account account, Job job) {
        for (Account other : accounts.values()) {
            if (other.userUuid.equals(job.bookedBy) && other.carrierUuid.equals(account.carrierUuid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The facility's cards on a waypoint's details: its phone (contact card) when one was set, and for a job of the
     * account's carrier the lumper card: the facility, the rate a lumper may be paid, the code issued for the stop and,
     * until the job is delivered, the action to request a lumper within that rate.
     */
    private JsonArray facilityCards(Account account, Job job, String place) {
        JsonArray cards = new JsonArray();
        String[] phone = facilityPhones.get(place);
        if (phone != null) {
            JsonObject number = new JsonObject();
            number.addProperty("countryCode", phone[0]);
            number.addProperty("number", phone[1]);
            JsonObject contact = new JsonObject();
            contact.addProperty("header", "Facility contact");
            contact.addProperty("title", place);
            contact.add("phoneNumber", number);
            JsonObject card = new JsonObject();
            card.addProperty("type", "contactCard");
            card.add("contactCard", contact);
            cards.add(card);
        }
        if (!carriersJob(account, job)) {
            return cards;
        }
        String range = String.format(Locale.US, "$%,d to %s", LUMPER_MIN_E5 / 100_000, price(job));
        JsonArray fields = new JsonArray();
        fields.add(infoTextField("Facility", place));
        fields.add(infoTextField("Lumper rate", range));
        String rating = facilityRating(place);
        if (rating != null) {
            fields.add(infoTextField("Facility rating", rating));
        }
        String code = lumperCodes.get(job.uuid + "/" + waypointUuid(place));
        if (code != null) {
            fields.add(infoTextField("Lumper code", code));
        }
        JsonObject info = new JsonObject();
        info.addProperty("name", "Lumper");
        info.add("fields", fields);
        if (job.step < JOB_STEPS.length - 1) {
            JsonObject validation = new JsonObject();
            validation.add("minAmount", currencyAmount(LUMPER_MIN_E5));
            validation.add("maxAmount", currencyAmount(job.priceCents * 1000));
            validation.addProperty("message", "Enter a lumper rate from " + range + ".");
            JsonObject lumper = new JsonObject();
            lumper.addProperty("requestLumperButtonText", "Request lumper");
            lumper.addProperty("currencyCode", "USD");
            lumper.add("validation", validation);
            JsonObject action = new JsonObject();
            action.addProperty("type", "requestLumperAction");
            action.add("requestLumperAction", lumper);
            info.add("infoFieldAction", action);
        }
        JsonObject card = new JsonObject();
        card.addProperty("type", "infoFieldsCard");
        card.add("infoFieldsCard", info);
        cards.add(card);
        return cards;
    }

    /**
     * A stop's appointment card with its facility's wait times, for a place with waits recorded (addFacilityWait; else
     * null): the stop's appointment (pending for a pickup set so, else none set), the typical wait (the mean of all) and
     * the mean wait per hour of arrival (all 24 hours) and per day of the week, each chart without data when no wait
     * tells its hour or day.
     */
    private JsonObject appointmentCard(Job job, String place, boolean pickup) {
        List<int[]> waits = facilityWaits.get(place);
        if (waits == null) {
            return null;
        }
        int[][] hours = new int[24][2];
        int[][] days = new int[DAYS_OF_WEEK.size()][2];
        int total = 0;
        for (int[] wait : waits) {
            total += wait[2];
            if (wait[1] >= 0) {
                hours[wait[1]][0] += wait[2];
                hours[wait[1]][1]++;
            }
            if (wait[0] >= 0) {
                days[wait[0]][0] += wait[2];
                days[wait[0]][1]++;
            }
        }
        // Every hour of the day, in order (the app takes an hour for its place in the list); an hour no wait tells: -1.
        JsonArray hourly = new JsonArray();
        boolean anyHour = false;
        for (int hour = 0; hour < hours.length; hour++) {
            JsonObject at = new JsonObject();
            at.addProperty("hourOfDay", hour);
            at.addProperty("waitTimeInMinutes", hours[hour][1] > 0 ? Math.round((float) hours[hour][0] / hours[hour][1]) : -1);
            hourly.add(at);
            anyHour |= hours[hour][1] > 0;
        }
        JsonArray daily = new JsonArray();
        for (int day = 0; day < days.length; day++) {
            if (days[day][1] > 0) {
                JsonObject on = new JsonObject();
                on.addProperty("dayOfWeek", DAYS_OF_WEEK.get(day));
                on.addProperty("waitTimeInMinutes", Math.round((float) days[day][0] / days[day][1]));
                daily.add(on);
            }
        }
        JsonObject hourData = new JsonObject();
        hourData.addProperty("buttonText", "Hourly");
        JsonObject dayData = new JsonObject();
        JsonArray data = new JsonArray();
        if (anyHour) {
            hourData.add("hourlyWaitTimes", hourly);
            hourData.add("facilityClosingHoursOfDay", new JsonArray());
            data.add(union("hourlyWaitTimeData", hourData));
        } else {
            hourData.addProperty("message", "No waits by hour recorded yet");
            data.add(union("hourlyNoData", hourData));
        }
        if (daily.size() > 0) {
            dayData.addProperty("buttonText", "Daily");
            dayData.add("dailyWaitTimes", daily);
            dayData.add("facilityClosingDaysOfWeek", new JsonArray());
            data.add(union("dailyWaitTimeData", dayData));
        } else {
            dayData.addProperty("message", "No waits by day recorded yet");
            data.add(union("dailyNoData", dayData));
        }
        JsonObject typical = new JsonObject();
        typical.addProperty("title", "Typical wait");
        typical.addProperty("subtitle", String.format(Locale.US, "About %d min (%d %s)", Math.round((float) total / waits.size()),
                waits.size(), waits.size() == 1 ? "visit" : "visits"));
        JsonObject subCard = new JsonObject();
        subCard.add("facilityWaitTimeInfoField", typical);
        subCard.add("facilityWaitTimeData", data);
        JsonObject card = new JsonObject();
        card.addProperty("name", "Appointment");
        card.add("fields", infoTextField((pickup ? "Pickup" : "Drop-off") + " appointment",
                pickup && pendingAppointments.contains(job.uuid) ? "Pending" : "None set"));
        card.add("facilityWaitTimeSubCard", subCard);
        return union("appointmentCard", card);
    }

    /**
     * Issues the lumper code for a stop of a job the account's carrier booked and has not delivered, for a rate within
     * the lumper card's bounds and a tax ID: a code computed from the request, kept, so a later request for the same stop
     * answers the same code. Another's job: AuthorizationError; a stop or facility not the job's, a rate out of bounds
     * or no tax ID: ParamsError.
     */
    private Answer requestLumper(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(req, "jobUUID");
        Job job = null;
        for (Job held : jobs) {
            job = held.uuid.equals(uuid) ? held : job;
        }
        if (job == null || !carriersJob(session.account, job)) {
            return json(400, errorBody("AuthorizationError", "Job " + uuid + " is not your carrier's"));
        }
        String waypoint = string(req, "waypointUUID");
        String place = waypointUuid(job.origin).equals(waypoint) ? job.origin
                : waypointUuid(job.destination).equals(waypoint) ? job.destination : null;
        if (place == null || !waypointUuid(place).equals(string(req, "businessFacilityUUID"))) {
            return json(400, errorBody("ParamsError", "No such stop of job " + uuid));
        }
        if (job.step == JOB_STEPS.length - 1) {
            return json(400, errorBody("ParamsError", "Job " + uuid + " is delivered"));
        }
        String key = job.uuid + "/" + waypoint;
        if (lumperCodes.containsKey(key)) {
            JsonObject res = new JsonObject();
            res.addProperty("lumperCode", lumperCodes.get(key));
            return json(200, res);
        }
        JsonObject rate = object(req, "serviceRate");
        long amount = rate.has("amountE5") ? rate.get("amountE5").getAsLong() : -1;
        if (amount < LUMPER_MIN_E5 || amount > job.priceCents * 1000) {
            return json(400, errorBody("ParamsError", String.format(Locale.US, "Enter a lumper rate from $%,d to %s.",
                    LUMPER_MIN_E5 / 100_000, price(job))));
        }
        String taxId = string(req, "taxID");
        if (taxId == null || taxId.isBlank()) {
            return json(400, errorBody("ParamsError", "Enter the lumper's tax ID."));
        }
        UUID hash = UUID.nameUUIDFromBytes((key + "/" + amount + "/" + taxId.trim()).getBytes(StandardCharsets.UTF_8));
        String code = String.format(Locale.US, "%08d", Math.floorMod(hash.getLeastSignificantBits(), 100_000_000L));
        lumperCodes.put(key, code);
        JsonObject res = new JsonObject();
        res.addProperty("lumperCode", code);
        return json(200, res);
    }

    /** The words for a facility rated 1 to 5 stars. */
    private static final String[] RATING_WORDS = {"Poor", "Fair", "Good", "Very good", "Excellent"};

    /**
     * The facility rating's tag questions: per question, its title below 4 stars and from 4 stars, with the labels
     * offered for each (space-separated, "_" standing for a space).
     */
    private static final String[][] RATING_TAG_QUESTIONS = {
            {"What went wrong?", "Long_wait Rude_staff Hard_to_find Unsafe_yard", "What went well?",
                    "Quick_loading Friendly_staff Easy_to_find Clean_yard"},
            {"What does the facility offer?", "Overnight_parking Restrooms Lumper_service",
                    "What does the facility offer?", "Overnight_parking Restrooms Lumper_service"}};

    /**
     * The facility feedback sent per job (its FacilityFeedbackAnswer as sent), by job UUID in the order sent: one per
     * job, the latest kept.
     */
    private final Map<String, JsonObject> facilityFeedback = new LinkedHashMap<>();

    /** The uuid of a facility rating question ("stars", "tags0", "tags1", "text"); the same for every prompt. */
    private static String ratingQuestionUuid(String question) {
        return UUID.nameUUIDFromBytes(("facility-rating/" + question).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** A delivered job's card that carries no other footer offers its drop-off's rating until feedback was sent for it. */
    private void addRatingFooters(Account account, JsonObject page) {
        for (JsonElement card : page.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("cards")) {
            JsonObject jobCard = card.getAsJsonObject().getAsJsonObject("jobCard");
            String uuid = jobCard.get("jobUUID").getAsString();
            if (!jobCard.has("footer") && !facilityFeedback.containsKey(uuid)) {
                JsonObject rate = new JsonObject();
                rate.addProperty("facilityRatingActionButtonText", "Rate " + bookedJob(account, uuid).destination);
                JsonObject footer = new JsonObject();
                footer.addProperty("type", "facilityRatingAction");
                footer.add("facilityRatingAction", rate);
                jobCard.add("footer", footer);
            }
        }
    }

    /** The job of the request's facility feedback: a delivered job of the account's carrier; null if none. */
    private Job deliveredCarriersJob(Account account, String uuid) {
        for (Job job : jobs) {
            if (job.uuid.equals(uuid) && job.step == JOB_STEPS.length - 1 && carriersJob(account, job)) {
                return job;
            }
        }
        return null;
    }

    /**
     * The prompts to rate the drop-off facility of a delivered job of the carrier (stars, two tag questions whose
     * titles and labels follow the stars, a comment), then the thanks; none once feedback was sent for the job.
     * Another's or an undelivered job: AuthorizationError.
     */
    private Answer feedbackPrompts(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(object(object(req, "feedbackRequest"), "facilityFeedbackRequest"), "jobUUID");
        Job job = deliveredCarriersJob(session.account, uuid);
        if (job == null) {
            return json(400, errorBody("AuthorizationError", "No delivered job " + uuid + " of your carrier"));
        }
        JsonArray prompts = new JsonArray();
        if (!facilityFeedback.containsKey(job.uuid)) {
            JsonObject ratings = new JsonObject();
            JsonObject[] tagMaps = {new JsonObject(), new JsonObject()};
            for (int stars = 1; stars <= 5; stars++) {
                String key = new String[] {"ONE_STAR", "TWO_STAR", "THREE_STAR", "FOUR_STAR", "FIVE_STAR"}[stars - 1];
                JsonObject info = new JsonObject();
                info.addProperty("ratingDescription", RATING_WORDS[stars - 1]);
                info.addProperty("postSubtitle", stars + " of 5 stars");
                ratings.add(key, info);
                for (int q = 0; q < 2; q++) {
                    String[] question = RATING_TAG_QUESTIONS[q];
                    JsonObject tags = new JsonObject();
                    tags.add("feedbackQuestionInfo", questionInfo(question[stars < 4 ? 0 : 2], "TAG", "tags" + q));
                    JsonArray labels = new JsonArray();
                    for (String label : question[stars < 4 ? 1 : 3].split(" ")) {
                        labels.add(label.replace('_', ' '));
                    }
                    tags.add("labels", labels);
                    tagMaps[q].add(key, tags);
                }
            }
            JsonObject stars = new JsonObject();
            stars.add("feedbackQuestionInfo", questionInfo("How was " + job.destination + "?", "FIVE_STAR", "stars"));
            stars.add("ratingInfoMap", ratings);
            JsonObject text = new JsonObject();
            text.add("feedbackQuestionInfo", questionInfo("Anything else?", "COMMENT", "text"));
            text.addProperty("answerPlaceHolder", "Tell other carriers about this facility");
            JsonObject facility = new JsonObject();
            facility.addProperty("facilityUUID", waypointUuid(job.destination));
            facility.addProperty("businessFacilityUUID", waypointUuid(job.destination));
            facility.addProperty("promptTitle", "Rate " + job.destination);
            facility.addProperty("promptSubtitle", "Your delivery from " + job.origin);
            facility.add("fiveStarQuestion", stars);
            for (int q = 0; q < 2; q++) {
                JsonObject tagQuestion = new JsonObject();
                tagQuestion.add("tagQuestionMap", tagMaps[q]);
                facility.add(q == 0 ? "firstTagQuestion" : "secondTagQuestion", tagQuestion);
            }
            facility.add("textQuestion", text);
            facility.addProperty("primaryButtonText", "Submit");
            prompts.add(feedbackPrompt("facilityFeedbackPrompt", facility));
            JsonObject thanks = new JsonObject();
            thanks.addProperty("title", "Thanks for your feedback");
            thanks.addProperty("subtitle", "It helps carriers know what to expect at " + job.destination + ".");
            thanks.addProperty("primaryButtonText", "Done");
            prompts.add(feedbackPrompt("thankYouPrompt", thanks));
        }
        JsonObject res = new JsonObject();
        res.add("feedbackPrompts", prompts);
        return json(200, res);
    }

    /**
     * Keeps the facility feedback for a delivered job of the carrier (a later one for the same job replaces it): its
     * facility must be the job's drop-off, its answers the prompt's questions, with 1 to 5 stars. Another's or an
     * undelivered job: AuthorizationError; anything else wrong: ParamsError.
     */
    private Answer submitFeedback(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject answer = object(object(req, "feedbackSubmissionRequest"), "facilityFeedbackAnswer");
        Job job = deliveredCarriersJob(session.account, string(answer, "jobUUID"));
        if (job == null) {
            return json(400, errorBody("AuthorizationError", "No delivered job " + string(answer, "jobUUID") + " of your carrier"));
        }
        if (!waypointUuid(job.destination).equals(string(answer, "businessFacilityUUID"))) {
            return json(400, errorBody("ParamsError", "Not the facility of job " + job.uuid));
        }
        JsonElement items = answer.get("feedbackAnswerItems");
        if (items == null || !items.isJsonArray() || feedbackStars(answer) == 0) {
            return json(400, errorBody("ParamsError", "A rating of 1 to 5 stars is required"));
        }
        for (JsonElement item : items.getAsJsonArray()) {
            String question = string(item.getAsJsonObject(), "questionUUID");
            if (!Arrays.asList("stars", "tags0", "tags1", "text").stream()
                    .anyMatch(q -> ratingQuestionUuid(q).equals(question))) {
                return json(400, errorBody("ParamsError", "No question " + question));
            }
        }
        facilityFeedback.put(job.uuid, answer.deepCopy());
        return json(200, new JsonObject());
    }

    /** The stars (1 to 5) a facility feedback answer gives; 0 if none. */
    private static int feedbackStars(JsonObject answer) {
        JsonElement items = answer.get("feedbackAnswerItems");
        for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
            if (ratingQuestionUuid("stars").equals(string(item.getAsJsonObject(), "questionUUID"))) {
                String stars = string(object(item.getAsJsonObject(), "answerValue"), "answer");
                return stars != null && stars.matches("[1-5]") ? Integer.parseInt(stars) : 0;
            }
        }
        return 0;
    }

    /** The facility's average stars over the feedback sent for jobs delivered there, e.g. "4.5 from 2 ratings"; null if none. */
    private String facilityRating(String place) {
        int count = 0;
        int sum = 0;
        for (JsonObject answer : facilityFeedback.values()) {
            if (waypointUuid(place).equals(string(answer, "businessFacilityUUID"))) {
                count++;
                sum += feedbackStars(answer);
            }
        }
        return count == 0 ? null
                : String.format(Locale.US, "%.1f from %d rating%s", (double) sum / count, count, count == 1 ? "" : "s");
    }

    /** The feedback sent for jobs delivered to the facility (its business facility UUID), the latest first. */
    private List<JsonObject> reviews(String facilityUuid) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject answer : facilityFeedback.values()) {
            if (facilityUuid.equals(string(answer, "businessFacilityUUID"))) {
                reviews.add(0, answer);
            }
        }
        return reviews;
    }

    private static double averageStars(List<JsonObject> reviews) {
        return reviews.stream().mapToInt(FreightBackend::feedbackStars).average().orElse(0);
    }

    /** A feedback answer as a review: its stars, its comment ("" if none) and the job it was sent for. */
    private JsonObject review(JsonObject answer) {
        String comment = "";
        for (JsonElement item : answer.getAsJsonArray("feedbackAnswerItems")) {
            if (ratingQuestionUuid("text").equals(string(item.getAsJsonObject(), "questionUUID"))) {
                String text = string(object(item.getAsJsonObject(), "answerValue"), "answer");
                comment = text == null ? "" : text;
            }
        }
        String job = string(answer, "jobUUID");
        Job delivered = jobs.stream().filter(j -> j.uuid.equals(job)).findFirst().get();
        String[] stars = {"ONE_STAR", "TWO_STAR", "THREE_STAR", "FOUR_STAR", "FIVE_STAR"};
        JsonObject review = new JsonObject();
        review.addProperty("ratingValue", stars[feedbackStars(answer) - 1]);
        review.addProperty("reviewText", comment);
        review.addProperty("reviewMetadataText", "Load from " + delivered.origin);
        review.addProperty("ratingUUID", UUID.nameUUIDFromBytes((job + "/stars").getBytes(StandardCharsets.UTF_8)).toString());
        review.addProperty("commentUUID", UUID.nameUUIDFromBytes((job + "/text").getBytes(StandardCharsets.UTF_8)).toString());
        return review;
    }

    /** The reviews of a business facility (see reviews), all on one page, with its place as its name. */
    private Answer facilityReviews(String authorization, JsonObject req) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(req, "businessFacilityUUID");
        List<JsonObject> reviews = reviews(uuid);
        JsonArray list = new JsonArray();
        reviews.forEach(answer -> list.add(review(answer)));
        JsonObject data = new JsonObject();
        data.add("reviewsData", list);
        if (!reviews.isEmpty()) {
            data.addProperty("avgRating", averageStars(reviews));
            data.addProperty("numRatings", reviews.size());
        }
        JsonObject res = new JsonObject();
        res.addProperty("businessFacilityUUID", uuid);
        res.add("reviewsData", data);
        for (Job job : jobs) {
            if (waypointUuid(job.destination).equals(uuid)) {
                res.addProperty("facilityName", job.destination);
            }
        }
        return json(200, res);
    }

    private static JsonObject questionInfo(String title, String schema, String question) {
        JsonObject info = new JsonObject();
        info.addProperty("questionTitle", title);
        info.addProperty("questionSchema", schema);
        info.addProperty("questionUUID", ratingQuestionUuid(question));
        return info;
    }

    private static JsonObject feedbackPrompt(String type, JsonObject prompt) {
        JsonObject union = new JsonObject();
        union.addProperty("type", type);
        union.add(type, prompt);
        return union;
    }

    private static JsonObject infoTextField(String title, String subtitle) {
        JsonObject text = new JsonObject();
        text.addProperty("title", title);
        text.addProperty("subtitle", subtitle);
        JsonObject field = new JsonObject();
        field.addProperty("type", "infoTextField");
        field.add("infoTextField", text);
        return field;
    }

    private static JsonObject currencyAmount(long amountE5) {
        JsonObject amount = new JsonObject();
        amount.addProperty("amountE5", amountE5);
        amount.addProperty("currencyCode", "USD");
        return amount;
    }

    /**
     * The drivers of the dispatcher's carrier (its accounts whose role drives, the dispatcher too when it also drives),
     * each loaded while it has a job in progress, else empty, with its upcoming loads; another carrier's or another
     * dispatcher's overview is a ParamsError.
     */
    private Answer driversOverview(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String dispatcher = string(req, "dispatcherUUID");
        String carrier = string(req, "carrierUUID");
        if (dispatcher != null && !dispatcher.equals(session.account.userUuid)
                || carrier != null && !carrier.equals(session.account.carrierUuid)) {
            return json(400, errorBody("ParamsError", "Not this dispatcher's carrier"));
        }
        if (session.account.failFeeds) {
            return error(500, "internalError", "Drivers failed");
        }
        JsonArray drivers = new JsonArray();
        int loaded = 0;
        for (Account account : accounts.values()) {
            if (!account.carrierUuid.equals(session.account.carrierUuid) || !account.userRole.endsWith("DRIVER")) {
                continue;
            }
            JsonObject bio = new JsonObject();
            bio.addProperty("uuid", account.userUuid);
            bio.addProperty("firstName", account.firstName);
            bio.addProperty("lastName", account.lastName);
            bio.addProperty("carrierUuid", account.carrierUuid);
            bio.addProperty("freightUserRole", account.userRole);
            int upcoming = upcomingJobs(account).size();
            JsonObject driver = new JsonObject();
            driver.add("driverBioInfo", bio);
            driver.addProperty("profileAvailabilityType", account.currentJobUuid != null ? "LOADED" : "EMPTY");
            driver.addProperty("numUpcomingLoadsText", upcoming + (upcoming == 1 ? " upcoming load" : " upcoming loads"));
            drivers.add(driver);
            loaded += account.currentJobUuid != null ? 1 : 0;
        }
        JsonObject header = new JsonObject();
        header.addProperty("headingText", "Fleet members");
        header.addProperty("numEmptyText", (drivers.size() - loaded) + " empty");
        header.addProperty("numLoadedText", loaded + " loaded");
        JsonObject group = new JsonObject();
        group.addProperty("groupHeaderText", drivers.size() + (drivers.size() == 1 ? " driver" : " drivers"));
        group.add("drivers", drivers);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject res = new JsonObject();
        res.add("header", header);
        res.add("driverGroups", groups);
        return json(200, res);
    }

    /** The jobs the account has booked and not yet delivered, in the order booked. */
    private List<Job> upcomingJobs(Account account) {
        List<Job> booked = new ArrayList<>();
        for (Job job : jobs) {
            if (account.userUuid.equals(job.bookedBy) && job.step < JOB_STEPS.length - 1) {
                booked.add(job);
            }
        }
        return booked;
    }

    /**
     * A driver's profile and schedule: on the first page its profile card (name, availability, upcoming loads, what it
     * may do: as on-app-boot tells it, else it sees prices and books loads; for a driver with none upcoming, a card
     * offering to find loads), then one page of the jobs it has booked
     * and not yet delivered, as feed card groups (one group); a driver of another carrier is a ParamsError.
     */
    private Answer driverProfile(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        for (Account driver : accounts.values()) {
            if (driver.userUuid.equals(string(req, "driverUUID")) && driver.carrierUuid.equals(session.account.carrierUuid)) {
                JsonObject page = feedPage(upcomingJobs(driver), req, null, null);
                if (string(req, "continuousToken") == null) {
                    int upcoming = upcomingJobs(driver).size();
                    JsonObject profile = new JsonObject();
                    profile.addProperty("driverUUID", driver.userUuid);
                    profile.addProperty("firstName", driver.firstName == null ? "" : driver.firstName);
                    profile.addProperty("lastName", driver.lastName == null ? "" : driver.lastName);
                    profile.addProperty("driverInitial", (driver.firstName == null || driver.firstName.isEmpty() ? ""
                            : driver.firstName.substring(0, 1)) + (driver.lastName == null || driver.lastName.isEmpty()
                            ? "" : driver.lastName.substring(0, 1)));
                    profile.addProperty("driverAvailabilityType", driver.currentJobUuid != null ? "LOADED" : "EMPTY");
                    profile.addProperty("numOfUpcomingJobsText", upcoming + (upcoming == 1 ? " upcoming load" : " upcoming loads"));
                    profile.addProperty("isDispatcher", driver.userRole.contains("DISPATCHER"));
                    JsonObject permissions = driver.driverPermissions;
                    if (permissions == null) {
                        permissions = new JsonObject();
                        permissions.addProperty("canSeePrice", true);
                        permissions.addProperty("canBookLoad", true);
                    }
                    JsonObject card = new JsonObject();
                    card.add("driverProfile", profile);
                    card.add("driverPermissions", permissions.deepCopy());
                    JsonArray cards = new JsonArray();
                    cards.add(union("driverProfileCard", card));
                    if (upcoming == 0) {
                        // A driver with nothing booked: the card offers to look for loads (its chip is the profile's
                        // primary action).
                        JsonObject find = new JsonObject();
                        find.addProperty("buttonText", "Find loads");
                        JsonObject none = new JsonObject();
                        none.addProperty("title", "No loads booked");
                        none.addProperty("subtitle", "Find loads for " + (driver.firstName == null || driver.firstName.isEmpty()
                                ? "this driver" : driver.firstName) + " and save the search");
                        none.add("action", find);
                        cards.add(union("createSavedSearchCard", none));
                    }
                    JsonObject group = page.getAsJsonArray("groups").get(0).getAsJsonObject();
                    cards.addAll(group.getAsJsonArray("cards"));
                    group.add("cards", cards);
                }
                JsonObject res = new JsonObject();
                res.add("feedCardGroups", page.get("groups"));
                res.add("continuousToken", page.get("continuousToken"));
                return json(200, res);
            }
        }
        return json(400, errorBody("ParamsError", "No driver " + string(req, "driverUUID") + " of this carrier"));
    }

    /**
     * Sets what a driver of the caller's carrier may do (userUUID, driverPermissions as sent): its app is told so at
     * its next boot, its profile shows it, and a message telling it is held for the driver until marked seen. A driver
     * of another carrier, or permissions without canSeePrice and canBookLoad, is a ParamsError.
     */
    private Answer updateDriverPermissions(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String carrier = string(req, "carrierUUID");
        JsonObject permissions = object(req, "driverPermissions");
        if (!permissions.has("canSeePrice") || !permissions.has("canBookLoad")) {
            return json(400, errorBody("ParamsError", "driverPermissions need canSeePrice and canBookLoad"));
        }
        for (Account driver : accounts.values()) {
            if (driver.userUuid.equals(string(req, "userUUID")) && driver.carrierUuid.equals(session.account.carrierUuid)
                    && (carrier == null || carrier.equals(driver.carrierUuid))) {
                driver.driverPermissions = permissions.deepCopy();
                JsonObject change = new JsonObject();
                change.addProperty("title", "Your permissions changed");
                String by = fullName(session.account);
                change.addProperty("description", (by.isEmpty() ? "Your carrier" : by) + " changed what you can do: "
                        + (permissions.get("canSeePrice").getAsBoolean() ? "you see rates" : "you don't see rates") + ", "
                        + (permissions.get("canBookLoad").getAsBoolean() ? "you book loads" : "you don't book loads") + ".");
                change.add("driverPermissions", permissions.deepCopy());
                String uuid = UUID.randomUUID().toString();
                driver.appMessages.put(uuid, appMessage(uuid, "permissionChangeMessageDataV2", change));
                return json(200, new JsonObject());
            }
        }
        return json(400, errorBody("ParamsError", "No driver " + string(req, "userUUID") + " of this carrier"));
    }

    /**
     * What the carrier earns for a job its drivers delivered with its proof of delivery (jobUUID): its pay, paid as one
     * settlement with the carrier's payouts, how the account is paid (see paymentEducation) and its documents; while the
     * account has another job under way, a banner handing off to it. Another carrier's job, or one not delivered with its
     * proof, is a 404.
     */
    private Answer jobEarnings(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Job job = deliveredCarriersJob(session.account, string(req, "jobUUID"));
        if (job == null || !job.documents.containsValue("PROOF_OF_DELIVERY")) {
            return error(404, "rtapi.not_found", "No delivered job " + string(req, "jobUUID") + " of this carrier");
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("earningsSummaryHeaderText", "Earnings for " + job.origin + " to " + job.destination);
        summary.addProperty("earningsValueNumber", String.format(Locale.US, "$%,d", job.priceCents / 100));
        summary.addProperty("earningsValueDecimal", String.format(Locale.US, ".%02d", job.priceCents % 100));
        summary.add("payoutDate", richText("Paid in your payouts as settlement " + job.uuid.substring(0, 8)));
        JsonArray cards = new JsonArray();
        cards.add(union("earningsSummaryCard", summary));
        String speed = currentPayoutSpeed(session.account);
        JsonObject learnMore = new JsonObject();
        learnMore.addProperty("paymentScheduleText", speed == null ? "Paid with your carrier's next payout"
                : "Payout speed: " + payoutSpeeds.get(speed));
        learnMore.addProperty("learnMoreButtonText", "How you get paid");
        cards.add(union("paymentLearnMoreCard", learnMore));
        // The job's documents: each type uploaded is in review; a lumper code issued for a stop asks for the receipt.
        JsonArray documents = new JsonArray();
        for (String type : new java.util.LinkedHashSet<>(job.documents.values())) {
            documents.add(documentItem(type, "PROCESSING", "In review"));
        }
        boolean lumper = lumperCodes.containsKey(job.uuid + "/" + waypointUuid(job.origin))
                || lumperCodes.containsKey(job.uuid + "/" + waypointUuid(job.destination));
        if (lumper && !job.documents.containsValue("LUMPER_RECEIPT")) {
            JsonObject upload = new JsonObject();
            upload.addProperty("uploadButtonText", "Upload");
            upload.addProperty("documentType", "LUMPER_RECEIPT");
            JsonObject missing = documentItem("LUMPER_RECEIPT", "MISSING", "Missing");
            missing.add("documentAction", union("uploadAction", upload));
            documents.add(missing);
        }
        JsonObject docs = new JsonObject();
        docs.addProperty("docsHeaderText", "Documents");
        docs.add("documentItems", documents);
        cards.add(union("docsCenterCard", docs));
        JsonObject miviTra = new JsonObject();
        miviTra.add("cards", cards);
        JsonObject res = new JsonObject();
        res.add("miviTra", miviTra);
        String account = session.account.userUuid;
        Job next = jobs.stream().filter(other -> other != job && other.step < JOB_STEPS.length - 1
                && (account.equals(other.driverUuid) || other.driverUuid == null && account.equals(other.bookedBy)))
                .findFirst().orElse(null);
        if (next != null) {
            // The account's next job under way: the banner hands off to its details, from the stop it heads to next.
            JsonObject modal = new JsonObject();
            modal.addProperty("title", "Open your next job?");
            modal.addProperty("subtitle", next.origin + " to " + next.destination);
            modal.addProperty("primaryButtonText", "Open");
            modal.addProperty("secondaryButtonText", "Not now");
            JsonObject start = new JsonObject();
            start.addProperty("latitude", job.to[0]);
            start.addProperty("longitude", job.to[1]);
            JsonObject banner = new JsonObject();
            banner.addProperty("title", "Next job");
            banner.addProperty("subtitle", next.origin + " to " + next.destination);
            banner.add("confirmationModal", modal);
            banner.addProperty("jobUUID", next.uuid);
            banner.addProperty("waypointUUID", waypointUuid(next.step <= 2 ? next.origin : next.destination));
            banner.add("deadheadStartLocation", start);
            banner.addProperty("detailsType", "JOB");
            res.add("handoffBanner", banner);
        }
        return json(200, res);
    }

    /** A job's document of the type (a DocumentType name) as the earnings' documents card lists it. */
    private static JsonObject documentItem(String type, String status, String statusText) {
        String name = type.charAt(0) + type.substring(1).toLowerCase(Locale.US).replace('_', ' ');
        JsonObject item = new JsonObject();
        item.addProperty("documentStatus", status);
        item.addProperty("documentTypeText", name);
        item.addProperty("documentStatusText", statusText);
        return item;
    }

    /**
     * How the account is paid, told to the screen asking (paymentEducationType: job earnings, recent payouts or payout
     * settings): when (its payout speed, see addPayoutSpeed) and what its carrier has been paid so far (its delivered
     * loads, one settlement each). Another type is a ParamsError.
     */
    private Answer paymentEducation(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Map<String, String> titles = Map.of("JOB_EARNINGS", "How job earnings work", "RECENT_PAYOUTS", "How payouts work",
                "PAYOUT_SETTINGS_INFO", "About payout settings");
        String type = string(req, "paymentEducationType");
        if (type == null || !titles.containsKey(type)) {
            return json(400, errorBody("ParamsError", "No payment education " + type));
        }
        String speed = currentPayoutSpeed(session.account);
        List<Job> paid = paidJobs(session.account.carrierUuid);
        long cents = 0;
        for (Job job : paid) {
            cents += job.priceCents;
        }
        String[][] notes = {{"When you're paid", speed == null ? "Each delivered load is paid with your carrier's next payout."
                : "Your payout speed is " + payoutSpeeds.get(speed) + ". Change it in your payout settings."},
                {"Paid so far", paid.isEmpty() ? "No loads paid yet." : String.format(Locale.US, "$%,d for %d %s, one "
                        + "settlement each.", cents / 100, paid.size(), paid.size() == 1 ? "load" : "loads")}};
        JsonArray cards = new JsonArray();
        for (String[] note : notes) {
            JsonObject card = new JsonObject();
            card.addProperty("title", note[0]);
            card.addProperty("text", note[1]);
            cards.add(union("notesCard", card));
        }
        List<String> contacts = new ArrayList<>();
        if (supportPhone != null) {
            contacts.add("[Call us](tel:" + supportPhone + ")");
        }
        if (payoutSupportEmail != null) {
            contacts.add("[email us](mailto:" + payoutSupportEmail + ")");
        }
        if (!contacts.isEmpty()) {
            // Where to ask about pay: the support phone and the payout support address set, as links.
            JsonObject card = new JsonObject();
            card.addProperty("title", "Questions about pay");
            card.addProperty("text", String.join(" or ", contacts) + ".");
            cards.add(union("notesCard", card));
        }
        JsonObject education = new JsonObject();
        education.addProperty("title", titles.get(type));
        education.add("cards", cards);
        JsonObject res = new JsonObject();
        res.add("paymentEducation", education);
        return json(200, res);
    }

    /** The jobs the drivers of the carrier have delivered, the last delivered first: each is paid as one settlement. */
    private List<Job> paidJobs(String carrierUuid) {
        List<String> drivers = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.carrierUuid.equals(carrierUuid)) {
                drivers.add(account.userUuid);
            }
        }
        List<Job> paid = new ArrayList<>();
        for (Job job : jobs) {
            if (drivers.contains(job.bookedBy) && job.step == JOB_STEPS.length - 1) {
                paid.add(0, job);
            }
        }
        return paid;
    }

    /**
     * The carrier's payouts, one settlement (the job's UUID) per delivered job: the recent ones (a header with the total,
     * while payout speeds are offered the available balance with the choice to change speed, the last three, and a
     * button to all of them) or one page of the history (continuousToken the offset of the next page); none: the header
     * alone. Another carrier's payouts are a ParamsError.
     */
    private Answer payouts(String path, String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String carrier = string(req, "carrierUUID");
        if (carrier != null && !carrier.equals(session.account.carrierUuid)) {
            return json(400, errorBody("ParamsError", "Not this account's carrier"));
        }
        boolean recent = RECENT_PAYOUTS_PATH.equals(path);
        List<Job> paid = paidJobs(session.account.carrierUuid);
        String token = string(req, "continuousToken");
        int from = recent || token == null ? 0 : Integer.parseInt(token);
        int size = recent ? 3 : req.has("pageSize") && req.get("pageSize").getAsInt() > 0 ? req.get("pageSize").getAsInt()
                : paid.size();
        int to = Math.min(paid.size(), from + size);
        JsonArray cards = new JsonArray();
        if (from == 0 && !vaultForms.isEmpty() && session.account.paymentProfiles.isEmpty()) {
            // Payouts wait for payout details the account has not given: the page starts with a banner to the payout
            // settings (the app's own link, as the booked loads' banner).
            cards.add(payoutCard("bannerCard", actionableBanner("Add a payout method", "Your payouts wait for your payout "
                    + "details.", "WARNING", "Add payout method", "uberfreight://payoutsettings")
                    .getAsJsonObject("actionableBannerCard")));
        }
        if (from == 0) {
            long cents = 0;
            for (Job job : paid) {
                cents += job.priceCents;
            }
            JsonObject heading = new JsonObject();
            heading.add("title", richText(recent ? "Recent payouts" : "Payout history"));
            heading.add("subtitle", richText(paid.isEmpty() ? "No payouts yet" : String.format(Locale.US, "$%,d for %d %s",
                    cents / 100, paid.size(), paid.size() == 1 ? "load" : "loads")));
            JsonObject header = new JsonObject();
            header.add("viewModel", heading);
            cards.add(payoutCard("headerCard", header));
            if (recent && !payoutSpeeds.isEmpty()) {
                // What the carrier's loads were paid, and the payout speed they are paid by, which may be changed.
                JsonObject text = new JsonObject();
                text.add("text", richText("Change payout speed"));
                JsonObject content = new JsonObject();
                content.addProperty("type", "text");
                content.add("text", text);
                JsonObject button = new JsonObject();
                button.add("content", content);
                JsonArray buttons = new JsonArray();
                buttons.add(button);
                JsonObject group = new JsonObject();
                group.add("buttons", buttons);
                JsonArray actions = new JsonArray();
                actions.add(union("payoutSpeedChangeAction", new JsonObject()));
                JsonObject buttonGroup = new JsonObject();
                buttonGroup.add("buttonGroupViewModel", group);
                buttonGroup.add("actions", actions);
                JsonObject balance = new JsonObject();
                balance.add("topText", richText("Available balance"));
                balance.add("middleText", richText(String.format(Locale.US, "$%,d", cents / 100)));
                balance.add("bottomText", richText("Payout speed: " + payoutSpeeds.get(currentPayoutSpeed(session.account))));
                balance.add("buttonGroup", buttonGroup);
                balance.add("button", buttonViewModel("How payouts work"));
                cards.add(payoutCard("payoutsAvailableBalanceCard", balance));
            }
        }
        for (Job job : paid.subList(Math.min(from, to), to)) {
            JsonObject item = new JsonObject();
            item.add("title", richText(job.origin + " to " + job.destination));
            item.add("subtitle", richText("Delivered"));
            item.add("trailingTitle", richText(price(job)));
            item.addProperty("settlementUUID", job.uuid);
            cards.add(payoutCard("payoutItemCard", item));
        }
        JsonObject res = new JsonObject();
        if (recent && !paid.isEmpty()) {
            JsonObject text = new JsonObject();
            text.add("text", richText("View all payouts"));
            JsonObject content = new JsonObject();
            content.addProperty("type", "TEXT_CONTENT");
            content.add("textContent", text);
            JsonObject button = new JsonObject();
            button.add("content", content);
            JsonObject viewAll = new JsonObject();
            viewAll.add("buttonViewModel", button);
            cards.add(payoutCard("viewPayoutsButtonCard", viewAll));
        } else if (!recent) {
            res.addProperty("continuousToken", to < paid.size() ? String.valueOf(to) : null);
            res.addProperty("accountUUID", string(req, "accountUUID"));
        }
        res.add("cards", cards);
        return json(200, res);
    }

    /** The carrier's balance: what its delivered jobs paid, opening the account's recent payouts. */
    private JsonObject balanceCard(Account account) {
        List<Job> paid = paidJobs(account.carrierUuid);
        long cents = 0;
        for (Job job : paid) {
            cents += job.priceCents;
        }
        JsonObject balance = new JsonObject();
        balance.add("title", richText("Payouts"));
        balance.add("subtitle", richText(paid.size() + (paid.size() == 1 ? " load paid" : " loads paid")));
        balance.add("balance", richText(String.format(Locale.US, "$%,d", cents / 100)));
        balance.addProperty("accountUUID", account.userUuid);
        return payoutCard("balanceCard", balance);
    }

    /** A card of the given union member holding the given content. */
    private static JsonObject payoutCard(String type, JsonObject content) {
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.add(type, content);
        return card;
    }

    /** A settlement's details: its amount and the delivered job it pays; another carrier's or an unknown one is a 404. */
    private Answer payoutDetails(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        for (Job job : paidJobs(session.account.carrierUuid)) {
            if (job.uuid.equals(string(req, "settlementUUID"))) {
                JsonObject header = new JsonObject();
                header.add("title", richText(price(job)));
                header.add("subtitle", richText("Paid for 1 load"));
                JsonObject load = new JsonObject();
                load.add("title", richText(job.origin + " to " + job.destination));
                load.add("subtitle", richText(String.format(Locale.US, "%.0f mi, %.0f lb", job.miles(), job.weightPounds)));
                // The load leads to its job's details.
                load.add("product", productCard(session.account, job, null).getAsJsonObject("product"));
                JsonArray cards = new JsonArray();
                cards.add(payoutCard("centeredHeaderCard", header));
                cards.add(payoutCard("payoutLoadItemizedCard", load));
                JsonObject res = new JsonObject();
                res.add("cards", cards);
                return json(200, res);
            }
        }
        return error(404, "rtapi.not_found", "No settlement " + string(req, "settlementUUID"));
    }

    /** The factoring companies added, in that order. */
    private Answer factoringCompanies(String authorization) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonArray companies = new JsonArray();
        for (JsonObject company : factoringCompanies.values()) {
            companies.add(company.deepCopy());
        }
        JsonObject res = new JsonObject();
        res.add("factoringCompanies", companies);
        return json(200, res);
    }

    /**
     * Keeps the payment profile sent as the user's profile of its type (as posted vault forms are kept), active from
     * now on; another user's or one naming an unknown factoring company is a ParamsError.
     */
    private Answer createPaymentProfile(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String user = string(req, "userUUID");
        if (user != null && !user.equals(session.account.userUuid)) {
            return json(400, errorBody("ParamsError", "Not this user's payment profile"));
        }
        JsonObject profile = object(req, "paymentProfile").deepCopy();
        String type = string(profile, "paymentProfileType");
        if (type == null || "FACTORING_COMPANY".equals(type)
                && !factoringCompanies.containsKey(string(object(profile, "factoringCompanyPaymentData"), "uuid"))) {
            return json(400, errorBody("ParamsError", "Unknown payment profile type or factoring company"));
        }
        profile.addProperty("uuid", UUID.randomUUID().toString());
        profile.addProperty("status", "ACTIVE");
        session.account.paymentProfiles.put(type, profile);
        JsonObject res = new JsonObject();
        res.add("paymentProfile", profile.deepCopy());
        return json(200, res);
    }

    /**
     * One page of job cards (pageSize from continuousToken, the offset of the next page; none after the last), with
     * the deadhead from center where given and the cards' status where given.
     */
    private static JsonObject feedPage(List<Job> found, JsonObject request, double[] center, String status) {
        String token = string(request, "continuousToken");
        int from = token == null ? 0 : Integer.parseInt(token);
        int to = request.has("pageSize") && request.get("pageSize").getAsInt() > 0
                ? Math.min(found.size(), from + request.get("pageSize").getAsInt()) : found.size();
        JsonArray cards = new JsonArray();
        for (Job job : found.subList(Math.min(from, to), to)) {
            JsonObject card = new JsonObject();
            card.addProperty("type", "jobCard");
            JsonObject jobCard = jobCard(job, center);
            if (status != null) {
                jobCard.addProperty("status", status);
            }
            card.add("jobCard", jobCard);
            cards.add(card);
        }
        JsonObject group = new JsonObject();
        group.add("cards", cards);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject res = new JsonObject();
        res.add("groups", groups);
        res.addProperty("continuousToken", to < found.size() ? String.valueOf(to) : null);
        return res;
    }

    private static String price(Job job) {
        return String.format(Locale.US, "$%,d", job.priceCents / 100);
    }

    private static JsonObject infoLine(String title) {
        JsonObject infoLine = new JsonObject();
        infoLine.addProperty("title", title);
        return infoLine;
    }

    private static JsonObject jobCard(Job job, double[] center) {
        JsonArray waypoints = new JsonArray();
        waypoints.add(waypoint(job.origin, job.from));
        waypoints.add(waypoint(job.destination, job.to));
        String[] statuses = {"ARRIVAL_PENDING", "ARRIVED", "DEPARTED"};
        waypoints.get(0).getAsJsonObject().addProperty("status", statuses[Math.min(Math.max(job.step - 1, 0), 2)]);
        waypoints.get(1).getAsJsonObject().addProperty("status", statuses[Math.min(Math.max(job.step - 3, 0), 2)]);
        JsonObject money = new JsonObject();
        money.addProperty("cents", job.priceCents);
        money.addProperty("currencyCode", "USD");
        JsonObject price = new JsonObject();
        price.addProperty("text", price(job));
        price.add("value", money);
        JsonArray infoLines = new JsonArray();
        infoLines.add(String.format(Locale.US, "%.0f mi, %.0f lb", job.miles(), job.weightPounds));
        JsonObject card = new JsonObject();
        card.addProperty("jobUUID", job.uuid);
        card.addProperty("status", "AVAILABLE");
        card.add("waypoints", waypoints);
        card.add("infoLines", infoLines);
        card.add("price", price);
        if (center != null) {
            card.addProperty("deadheadText", String.format(Locale.US, "%.0f mi deadhead", miles(center, job.from)));
        }
        return card;
    }

    private static JsonObject waypoint(String place, double[] at) {
        JsonObject coordinate = new JsonObject();
        coordinate.addProperty("latitude", at[0]);
        coordinate.addProperty("longitude", at[1]);
        JsonObject waypoint = new JsonObject();
        waypoint.addProperty("waypointUUID", waypointUuid(place));
        waypoint.addProperty("locationText", place);
        waypoint.addProperty("appointmentText", "");
        waypoint.add("tasks", new JsonArray());
        waypoint.addProperty("status", "ARRIVAL_PENDING");
        waypoint.addProperty("facilityUUID", UUID.nameUUIDFromBytes(place.getBytes(StandardCharsets.UTF_8)).toString());
        waypoint.addProperty("businessName", place);
        waypoint.add("coordinate", coordinate);
        return waypoint;
    }

    private static String waypointUuid(String place) {
        return UUID.nameUUIDFromBytes(place.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Whether the point lies within the radius filter (radius in miles, or locationRadius with its unit); no filter holds all. */
    private static boolean within(double[] point, JsonObject radiusFilter) {
        double[] center = coordinate(object(radiusFilter, "centerLocation"));
        JsonObject distance = object(radiusFilter, "locationRadius");
        if (center == null || !distance.has("distance") && !radiusFilter.has("radius")) {
            return true;
        }
        double radius = distance.has("distance") ? distance.get("distance").getAsDouble()
                * ("KILOMETERS".equals(string(distance, "unit")) ? 0.621371 : 1) : radiusFilter.get("radius").getAsDouble();
        return miles(center, point) <= radius;
    }

    private static double[] coordinate(JsonObject coordinate) {
        return coordinate.has("latitude") && coordinate.has("longitude")
                ? new double[] {coordinate.get("latitude").getAsDouble(), coordinate.get("longitude").getAsDouble()} : null;
    }

    /** Great-circle distance in miles. */
    static double miles(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(h));
    }

    private Session newSession(Account account) {
        Session session = new Session(account, System.currentTimeMillis() + tokenLifetimeSeconds * 1000);
        byAccessToken.put(session.accessToken, session);
        byRefreshToken.put(session.refreshToken, session);
        return session;
    }

    private Session session(String header) {
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        Session session = byAccessToken.get(header.substring("Bearer ".length()));
        if (session == null || session.revoked || session.expiresAtMs <= System.currentTimeMillis()) {
            return null;
        }
        return session;
    }

    private JsonObject tokens(Session session) {
        JsonObject res = new JsonObject();
        res.addProperty("accessToken", session.accessToken);
        res.addProperty("refreshToken", session.refreshToken);
        res.addProperty("tokenType", "Bearer");
        res.addProperty("expiresIn", (session.expiresAtMs - System.currentTimeMillis()) / 1000);
        res.addProperty("userUUID", session.account.userUuid);
        return res;
    }

    private static JsonObject parse(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject request(JsonObject body) {
        JsonElement request = body.get("request");
        return request != null && request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject object(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Boolean bool(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsBoolean();
    }

    private static JsonObject errorBody(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        // The typed error payloads also require stack, cause and causes.
        error.addProperty("stack", "");
        error.addProperty("cause", message);
        error.add("causes", new JsonArray());
        return error;
    }

    /** One plain text element as the app's rich text. */
    private static JsonObject richText(String text) {
        JsonObject styled = new JsonObject();
        styled.addProperty("text", text);
        JsonObject textElement = new JsonObject();
        textElement.add("text", styled);
        JsonObject element = new JsonObject();
        element.addProperty("type", "TEXT");
        element.add("text", textElement);
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject richText = new JsonObject();
        richText.add("richTextElements", elements);
        return richText;
    }

    private Answer error(int status, String code, String message) {
        return json(status, errorBody(code, message));
    }

    private Answer json(int status, JsonObject body) {
        return new Answer(status, body);
    }

    // ---- Saved jobs, short links, job offers and reloads ----

    /** How far from a job's drop-off a reload may pick up, in miles. */
    private static final double RELOAD_RADIUS_MILES = 150;

    /** A job offered to a carrier, to accept or decline until it expires; a dispatcher offers it on to a driver. */
    private static final class Offer {
        final String uuid = UUID.randomUUID().toString();
        final String jobUuid;
        final String carrierUuid;
        final long expiresAtMs;
        final int minutes;
        /** The driver (user UUID) its dispatcher asks to take it, and the message asking; null while none is asked. */
        String dispatchedTo;
        String dispatchMessageUuid;
        /**
         * The action its job's details serve instead of deciding on it: bookOfferAction (booked outright) or
         * dispatchOfferAction (booked for one of the carrier's drivers); null: deciding on it.
         */
        String cta;

        Offer(String jobUuid, String carrierUuid, int minutes) {
            this.jobUuid = jobUuid;
            this.carrierUuid = carrierUuid;
            this.minutes = minutes;
            this.expiresAtMs = System.currentTimeMillis() + minutes * 60_000L;
        }
    }

    /** The jobs each account has saved (product UUIDs), by user UUID. */
    private final Map<String, java.util.Set<String>> savedProducts = new HashMap<>();
    /** The links shortened, by short code. */
    private final Map<String, String> shortlinks = new HashMap<>();
    /** Offers made and not yet decided, in the order made. */
    private final List<Offer> offers = new ArrayList<>();
    /** The job of every offer made, decided or not, by offer UUID: an offer's UUID stands for its job. */
    private final Map<String, String> offerJobs = new HashMap<>();
    /** The decline reasons sent for each declined offer, by offer UUID. */
    private final Map<String, String> declineReasons = new LinkedHashMap<>();
    /** The bids a bid-only job takes: the lowest and highest rate in cents, by job UUID. */
    private final Map<String, long[]> bidOnlyJobs = new HashMap<>();
    /** The jobs of bidOnlyJobs that may be booked as well (see setBiddable). */
    private final java.util.Set<String> biddableJobs = new java.util.HashSet<>();
    /** Notices paged through before booking a job, by job UUID (see setBookingNotices). */
    private final Map<String, String[]> bookingNotices = new HashMap<>();
    /** The bids held on bid-only jobs, by "job UUID/user UUID": each its offerBidUUID and amount as sent. */
    private final Map<String, JsonObject> offerBids = new LinkedHashMap<>();
    /** Jobs tendered to a carrier (to take or leave until they expire), not yet decided, in the order made. */
    private final List<Offer> tenders = new ArrayList<>();
    /** The decision type sent for each decided tender, by tender UUID. */
    private final Map<String, String> tenderDecisions = new HashMap<>();
    /** The tenders asking why before a decline (see setTenderDeclineReasons), and the reason types sent, by tender UUID. */
    private final java.util.Set<String> tendersAskingReason = new java.util.HashSet<>();
    private final Map<String, String> tenderDeclineReasons = new HashMap<>();
    /** The jobs whose steps come as on-trip action sheets (a button opening a confirmation modal), by UUID. */
    private final java.util.Set<String> sheetJobs = new java.util.HashSet<>();
    /** Jobs whose on-trip sheets' modals also offer to give another time, on a date and time picker (setTimePicker). */
    private final java.util.Set<String> timePickerJobs = new java.util.HashSet<>();
    /** The trailer step of each job that has one (see setTrailerAction), and the trailer numbers confirmed, by job UUID. */
    private final Map<String, String> trailerActions = new HashMap<>();
    private final Map<String, String> trailerNumbers = new HashMap<>();
    /** Jobs whose details tell that the pickup appointment is pending; jobs whose details list their stops too. */
    private final java.util.Set<String> pendingAppointments = new java.util.HashSet<>();
    /** Booked jobs whose pickup appointment was updated (see setAppointmentUpdated). */
    private final java.util.Set<String> updatedAppointments = new java.util.HashSet<>();
    private final java.util.Set<String> waypointSummaries = new java.util.HashSet<>();
    /** The truck numbers of each carrier that has trucks (an ELD-integrated one), by carrier UUID, in the order added. */
    private final Map<String, List<String>> trucks = new HashMap<>();
    /** The truck number each job was booked with, by job UUID. */
    private final Map<String, String> bookedTrucks = new HashMap<>();

    /**
     * Gives the carrier of the account with the given user name a truck: it is then ELD-integrated, and its jobs are
     * booked with a truck the driver picks.
     */
    public synchronized void addTruck(String username, String truckNumber) {
        trucks.computeIfAbsent(accounts.get(username).carrierUuid, carrier -> new ArrayList<>()).add(truckNumber);
    }

    /** The number of the truck the job was booked with; null if none. */
    public synchronized String bookedTruck(String jobUuid) {
        return bookedTrucks.get(jobUuid);
    }

    /**
     * Offers the job (added with {@link #addJob}) to the carrier of the account with the given user name, to decide on
     * within the given minutes; its details then offer accept and decline instead of booking. Returns the offer's UUID.
     */
    public synchronized String addOffer(String username, String jobUuid, int minutes) {
        Offer offer = new Offer(jobUuid, accounts.get(username).carrierUuid, minutes);
        offers.add(offer);
        offerJobs.put(offer.uuid, jobUuid);
        return offer.uuid;
    }

    /**
     * Tenders the job (added with {@link #addJob}) to the carrier of the account with the given user name, to take or
     * leave within the given minutes; a driver's details of it then offer the tender instead of booking. Returns the
     * tender's UUID.
     */
    public synchronized String addTender(String username, String jobUuid, int minutes) {
        Offer tender = new Offer(jobUuid, accounts.get(username).carrierUuid, minutes);
        tenders.add(tender);
        return tender.uuid;
    }

    /** The decision type sent for the tender (ACCEPT or REJECT); null while it is not decided. */
    public synchronized String tenderDecision(String tenderUuid) {
        return tenderDecisions.get(tenderUuid);
    }

    /** Has the tender ask why before it is declined: its actions then carry the decline page the app shows first. */
    public synchronized void setTenderDeclineReasons(String tenderUuid) {
        tendersAskingReason.add(tenderUuid);
    }

    /** The reason type sent with the tender's decline (e.g. RATE_TOO_LOW); null when none was. */
    public synchronized String tenderDeclineReason(String tenderUuid) {
        return tenderDeclineReasons.get(tenderUuid);
    }

    /**
     * Makes the job (added with {@link #addJob}) bid-only: its details take a bid between the lowest and highest rate
     * (in cents) instead of booking it; while it is open its details carry the bidding modal (see productDetails).
     */
    public synchronized void setBidOnly(String jobUuid, long lowestCents, long highestCents) {
        bidOnlyJobs.put(jobUuid, new long[] {lowestCents, highestCents});
    }

    /**
     * Gives the job (added with {@link #addJob}) notices the carrier pages through before booking it: its details' book
     * action then carries one confirmation page per notice, followed by the booking's own confirmation, and a step
     * flow of one step per notice, headed by a step signing the carrier's THIRD_PARTY_BROKER_AGREEMENT education (see
     * addEducation) while it is pending; an offer's or a tender's action on the job carries that step flow too.
     */
    public synchronized void setBookingNotices(String jobUuid, String... notices) {
        bookingNotices.put(jobUuid, notices);
    }

    /**
     * Makes the job (added with {@link #addJob}) take bids between the lowest and highest rate (in cents) besides
     * being booked at its rate: its details' book action then carries the bid action too.
     */
    public synchronized void setBiddable(String jobUuid, long lowestCents, long highestCents) {
        setBidOnly(jobUuid, lowestCents, highestCents);
        biddableJobs.add(jobUuid);
    }

    /**
     * Makes the offer (made with {@link #addOffer}) one the carrier books instead of accepting or declining: its job's
     * details then serve actionType, "bookOfferAction" (booking it outright, see bookOffer) or "dispatchOfferAction"
     * (booking it for a driver picked, see dispatchOffer); null: the decision again.
     */
    public synchronized void setOfferCta(String offerUuid, String actionType) {
        offers.stream().filter(o -> o.uuid.equals(offerUuid)).findFirst().get().cta = actionType;
    }

    /** Assigns the booked job (added with {@link #addJob}) to the driver with the given user name, of its carrier. */
    public synchronized void assignDriver(String jobUuid, String username) {
        jobs.stream().filter(j -> j.uuid.equals(jobUuid)).findFirst().get().driverUuid = accounts.get(username).userUuid;
    }

    /** The user UUID of the driver the job was last offered to (offer-job); null if none. */
    public synchronized String jobOfferedTo(String jobUuid) {
        return jobs.stream().filter(j -> j.uuid.equals(jobUuid)).findFirst().get().offeredTo;
    }

    /** Makes the steps of the job (added with {@link #addJob}) come as on-trip action sheets instead of plain actions. */
    public synchronized void setActionSheets(String jobUuid) {
        sheetJobs.add(jobUuid);
    }

    /** The job's on-trip sheets (see setActionSheets) let the carrier give another time: a picker from yesterday to tomorrow. */
    public synchronized void setTimePicker(String jobUuid) {
        timePickerJobs.add(jobUuid);
    }

    /**
     * The job's details tell (once per app install) that its pickup appointment is pending: a shell appointment page;
     * once its carrier booked it, until the pickup, a banner too, asking support to reschedule.
     */
    public synchronized void setAppointmentPending(String jobUuid) {
        pendingAppointments.add(jobUuid);
    }

    /** The booked job's details tell (once per app install) that its pickup appointment was updated, with a cancel button. */
    public synchronized void setAppointmentUpdated(String jobUuid) {
        updatedAppointments.add(jobUuid);
    }

    /** The job's details list its stops in a waypoint summary card ("Stops") after the job summary. */
    public synchronized void setWaypointSummary(String jobUuid) {
        waypointSummaries.add(jobUuid);
    }

    /**
     * Gives the job (added with {@link #addJob}) a trailer step: "confirmTrailerNumberAction" or
     * "confirmTrailerNumberActionV2" at the pickup (before leaving it, until a number is confirmed), or
     * "completeTrailerDropAction" at the drop-off in place of completing the delivery.
     */
    public synchronized void setTrailerAction(String jobUuid, String type) {
        trailerActions.put(jobUuid, type);
    }

    /** The trailer number confirmed for the job; null if none. */
    public synchronized String trailerNumber(String jobUuid) {
        return trailerNumbers.get(jobUuid);
    }

    /**
     * Bars the carrier of the account with the given user name from booking, or lets it book again: while barred, the
     * details of an open job show why instead of booking it, and booking is refused (PermissionDeniedError).
     */
    public synchronized void setBookingSuspended(String username, boolean suspended) {
        accounts.get(username).bookingSuspended = suspended;
    }

    /** The amount (amountE5) of the bid the account with the given user name holds on the job; null if none. */
    public synchronized Long offerBid(String username, String jobUuid) {
        JsonObject bid = offerBids.get(jobUuid + "/" + accounts.get(username).userUuid);
        return bid == null ? null : object(bid, "amount").get("amountE5").getAsLong();
    }

    /** The carrier's open tender of the job; null if none (or expired). */
    private Offer tender(String carrierUuid, String jobUuid) {
        for (Offer tender : tenders) {
            if (tender.jobUuid.equals(jobUuid) && tender.carrierUuid.equals(carrierUuid)
                    && tender.expiresAtMs > System.currentTimeMillis()) {
                return tender;
            }
        }
        return null;
    }

    /**
     * Holds for the account with the given user name, until the app marks it seen, a dispatch request: a message
     * asking it to take the offer (made with {@link #addOffer}) its dispatcher sends on, with the offer's job as a
     * compact card and the offer's expiry. Returns the message's UUID.
     */
    public synchronized String addDispatchRequest(String username, String offerUuid, String title, String dispatcher,
            String buttonText) {
        Offer offer = offers.stream().filter(o -> o.uuid.equals(offerUuid)).findFirst().get();
        Job job = jobs.stream().filter(j -> j.uuid.equals(offer.jobUuid)).findFirst().get();
        JsonObject card = compactOfferCard(offer, job);
        JsonObject timer = new JsonObject();
        timer.addProperty("expiryTime", offer.expiresAtMs);
        timer.addProperty("timerMaxPeriodInMinutes", offer.minutes);
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("dispatcherString", dispatcher);
        data.add("compactFeedCard", union("compactOfferCard", card));
        data.addProperty("buttonText", buttonText);
        data.add("expiryTimer", timer);
        String uuid = UUID.randomUUID().toString();
        accounts.get(username).appMessages.put(uuid, appMessage(uuid, "dispatchRequestMessageDataV3", data));
        offer.dispatchedTo = accounts.get(username).userUuid;
        offer.dispatchMessageUuid = uuid;
        return uuid;
    }

    /**
     * Holds for the account with the given user name, until the app marks it seen, a message that its bid on the job
     * (added with {@link #addJob}) won: the job as a compact tender card (its route and price) opening its details.
     * Returns the message's UUID.
     */
    public synchronized String addBidWonMessage(String username, String jobUuid, String title, String buttonText) {
        Job job = jobs.stream().filter(j -> j.uuid.equals(jobUuid)).findFirst().get();
        JsonObject legacy = new JsonObject();
        legacy.addProperty("detailsType", "JOB");
        JsonObject product = new JsonObject();
        product.addProperty("productUUID", job.uuid);
        product.add("productMetadata", union("legacyOfferMetadata", legacy));
        JsonObject card = new JsonObject();
        card.addProperty("tenderUUID", job.uuid);
        card.addProperty("titleText", job.origin + " to " + job.destination);
        card.add("price", jobCard(job, null).get("price"));
        card.add("product", product);
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.add("compactFeedCard", union("compactTenderCard", card));
        data.addProperty("buttonText", buttonText);
        String uuid = UUID.randomUUID().toString();
        accounts.get(username).appMessages.put(uuid, appMessage(uuid, "mitaNixMessageData", data));
        return uuid;
    }

    /** An offer of the job as a compact card: its lane, distance and weight, and pay. */
    private static JsonObject compactOfferCard(Offer offer, Job job) {
        JsonObject card = new JsonObject();
        card.addProperty("offerUUID", offer.uuid);
        card.addProperty("offerType", "SINGLE_JOB");
        card.addProperty("numberOfSegmentsText", "1 load");
        card.addProperty("titleText", job.origin + " to " + job.destination);
        card.addProperty("subtitleText", String.format(Locale.US, "%.0f mi, %.0f lb", job.miles(), job.weightPounds));
        card.addProperty("promptText", "Review offer");
        card.add("price", jobCard(job, null).get("price"));
        return card;
    }

    /** Whether the account with the given user name has saved the job. */
    public synchronized boolean isSaved(String username, String jobUuid) {
        return savedProducts.getOrDefault(accounts.get(username).userUuid, java.util.Set.of()).contains(jobUuid);
    }

    /** Saves the job for the account with the given user name, as its save from the app does. */
    public synchronized void save(String username, String jobUuid) {
        savedProducts.computeIfAbsent(accounts.get(username).userUuid, user -> new java.util.LinkedHashSet<>()).add(jobUuid);
    }

    /** The decline reason type sent for the offer; null while it is not declined. */
    public synchronized String declineReason(String offerUuid) {
        return declineReasons.get(offerUuid);
    }

    /** The carrier's open offer of the job; null if none (or expired). */
    private Offer offer(String carrierUuid, String jobUuid) {
        for (Offer offer : offers) {
            if (offer.jobUuid.equals(jobUuid) && offer.carrierUuid.equals(carrierUuid)
                    && offer.expiresAtMs > System.currentTimeMillis()) {
                return offer;
            }
        }
        return null;
    }

    /**
     * What product details add from what the account holds: the header's save (as the account saved it) and share
     * actions, the reloads near the drop-off, an open job's bundles near its pickup (see bundles) and, for a job
     * offered to the account's carrier, the decision on it (a driver) or offering it on to a driver (a dispatcher).
     */
    private void addHeldDetails(Account account, Job job, JsonObject product, String hash, JsonObject res) {
        JsonObject save = saveAction(account, job.uuid);
        save.add("product", product);
        JsonObject share = new JsonObject();
        share.add("product", product);
        share.addProperty("text", "Share");
        share.addProperty("message", job.origin + " to " + job.destination + ", " + price(job));
        share.addProperty("emailSubjectLine", "Job " + job.origin + " to " + job.destination);
        share.add("styledIcon", styledIconState("ARROW_RIGHT_UP").get("styledIcon"));
        JsonArray headerActions = new JsonArray();
        headerActions.add(union("saveProductAction", save));
        headerActions.add(union("shareProductAction", share));
        res.add("headerActions", headerActions);
        List<Job> reloads = reloads(job);
        if (!reloads.isEmpty()) {
            JsonArray compact = new JsonArray();
            for (Job reload : reloads.subList(0, Math.min(3, reloads.size()))) {
                JsonObject card = jobCard(reload, job.to);
                JsonObject row = new JsonObject();
                row.addProperty("jobUUID", reload.uuid);
                row.addProperty("sourceLocationText", reload.origin);
                row.addProperty("destinationLocationText", reload.destination);
                row.add("price", card.get("price"));
                row.addProperty("deadheadDistanceText", card.get("deadheadText").getAsString());
                compact.add(row);
            }
            JsonObject reloadsCard = new JsonObject();
            reloadsCard.addProperty("title", reloads.size() + (reloads.size() == 1 ? " reload" : " reloads") + " near "
                    + job.destination);
            reloadsCard.add("jobs", compact);
            reloadsCard.addProperty("seeAllReloadsText", "See all reloads");
            res.getAsJsonArray("cards").add(union("reloadsCard", reloadsCard));
        }
        List<Job> bundles = bundles(job);
        if (job.bookedBy == null && !bundles.isEmpty()) {
            JsonObject bundleCard = new JsonObject();
            bundleCard.addProperty("title", "Make it a bundle");
            bundleCard.addProperty("description", bundles.size() + (bundles.size() == 1 ? " bundle picks" : " bundles pick")
                    + " up near " + job.origin);
            bundleCard.add("bundles", new JsonArray());
            bundleCard.addProperty("viewAllBundlesText", "View all bundles");
            res.getAsJsonArray("cards").add(union("makeItABundleCard", bundleCard));
        }
        Offer offer = job.bookedBy == null ? offer(account.carrierUuid, job.uuid) : null;
        if (offer != null && "dispatchOfferAction".equals(offer.cta) && !account.userUuid.equals(offer.dispatchedTo)) {
            // The carrier books the offer for one of its drivers (see eligibleDrivers, dispatchOffer).
            JsonObject dispatch = new JsonObject();
            dispatch.addProperty("offerUUID", offer.uuid);
            dispatch.addProperty("dispatchOfferButtonText", "Dispatch offer");
            dispatch.addProperty("offerContentHash", hash);
            dispatch.addProperty("offerType", "SINGLE_JOB");
            dispatch.add("product", product);
            if (trucks.containsKey(account.carrierUuid)) {
                // A carrier with trucks (ELD-integrated) dispatches with a truck picked (see dispatchOffer).
                dispatch.addProperty("isCarrierELDIntegrated", true);
            }
            res.add("action", union("dispatchOfferAction", dispatch));
            res.addProperty("productDetailTitle", "Offered");
        } else if (offer != null && "bookOfferAction".equals(offer.cta) && !account.userUuid.equals(offer.dispatchedTo)) {
            // The carrier books it outright (see bookOffer).
            JsonObject modal = new JsonObject();
            modal.addProperty("title", "Book this offer?");
            modal.addProperty("subtitle", job.origin + " to " + job.destination + ", " + price(job));
            modal.addProperty("primaryButtonText", "Book");
            modal.addProperty("secondaryButtonText", "Cancel");
            JsonArray jobUuids = new JsonArray();
            jobUuids.add(job.uuid);
            JsonObject confirmation = new JsonObject();
            confirmation.add("confirmationModal", modal);
            confirmation.add("jobUUIDs", jobUuids);
            JsonArray confirmations = new JsonArray();
            confirmations.add(confirmation);
            JsonObject book = new JsonObject();
            book.addProperty("offerUUID", offer.uuid);
            book.addProperty("bookOfferButtonText", "Book offer");
            book.add("confirmationModals", confirmations);
            book.addProperty("offerContentHash", hash);
            book.addProperty("offerType", "SINGLE_JOB");
            book.add("product", product);
            if (trucks.containsKey(account.carrierUuid)) {
                // A carrier with trucks (ELD-integrated) books the offer with a truck picked (see bookOffer).
                book.addProperty("isCarrierELDIntegrated", true);
            }
            if (bookingNotices.containsKey(job.uuid)) {
                // The job's notices as a step flow, as its book action carries them (see productDetails).
                book.add("stepFlow", noticeStepFlow(account, job, new JsonArray()));
            }
            res.add("action", union("bookOfferAction", book));
            res.addProperty("productDetailTitle", "Offered");
        } else if (offer != null && !account.userRole.endsWith("DRIVER")) {
            // A dispatcher offers the carrier's offer on to one of its drivers (see eligibleDrivers).
            JsonObject legacy = new JsonObject();
            legacy.addProperty("detailsType", "OFFER");
            legacy.addProperty("offerType", "SINGLE_JOB");
            legacy.addProperty("contentHash", hash);
            JsonObject offerProduct = new JsonObject();
            offerProduct.addProperty("productUUID", offer.uuid);
            offerProduct.add("productMetadata", union("legacyOfferMetadata", legacy));
            JsonObject offerJob = new JsonObject();
            offerJob.addProperty("jobUUID", job.uuid);
            offerJob.addProperty("offerJobButtonText", "Offer to a driver");
            offerJob.addProperty("jobContentHash", hash);
            offerJob.add("product", offerProduct);
            if (bookingNotices.containsKey(job.uuid)) {
                offerJob.add("stepFlow", noticeStepFlow(account, job, new JsonArray()));
            }
            if (trucks.containsKey(account.carrierUuid)) {
                // A carrier with trucks (ELD-integrated) offers it on with a truck picked (see dispatchOffer).
                offerJob.addProperty("isCarrierELDIntegrated", true);
            }
            res.add("action", union("offerJobAction", offerJob));
            res.addProperty("productDetailTitle", "Offered");
        } else if (offer != null && account.userUuid.equals(offer.dispatchedTo)) {
            // The driver its dispatcher asks to take the offer decides on the dispatch (see decideOnOfferDispatch).
            JsonObject timer = new JsonObject();
            timer.addProperty("expiryTime", offer.expiresAtMs);
            timer.addProperty("timerMaxPeriodInMinutes", offer.minutes);
            JsonObject decide = new JsonObject();
            decide.addProperty("offerUUID", offer.uuid);
            decide.addProperty("dispatchRequestTitle", "Your dispatcher offers you " + price(job));
            decide.addProperty("primaryButtonText", "Accept");
            decide.addProperty("secondaryButtonText", "Decline");
            decide.add("dispatchExpiryTime", timer);
            decide.add("declinePage", declinePage());
            decide.addProperty("offerContentHash", hash);
            decide.add("product", product);
            res.add("action", union("decideOnOfferDispatchAction", decide));
            res.addProperty("productDetailTitle", "Offered");
        } else if (offer != null) {
            JsonObject timer = new JsonObject();
            timer.addProperty("expiryTime", offer.expiresAtMs);
            timer.addProperty("timerMaxPeriodInMinutes", offer.minutes);
            JsonObject decide = new JsonObject();
            decide.addProperty("jobUUID", job.uuid);
            decide.addProperty("jobContentHash", hash);
            decide.addProperty("dispatchResponseTitle", "Offered to you: " + price(job));
            decide.addProperty("primaryButtonText", "Accept");
            decide.addProperty("secondaryButtonText", "Decline");
            decide.add("offerExpiryTimer", timer);
            decide.add("jobOfferDeclinePage", declinePage());
            decide.add("product", product);
            res.add("action", union("decideOnOfferAction", decide));
            res.addProperty("productDetailTitle", "Offered");
        }
        long[] range = job.bookedBy == null && !biddableJobs.contains(job.uuid) ? bidOnlyJobs.get(job.uuid) : null;
        if (range != null) {
            JsonObject bid = offerBids.get(job.uuid + "/" + account.userUuid);
            JsonObject offerBidAction = offerBidAction(account, job, range);
            JsonObject bidOnly = new JsonObject();
            bidOnly.add("offerBidAction", offerBidAction);
            bidOnly.add("product", product);
            res.add("action", union("bidOnlyAction", bidOnly));
            res.addProperty("productDetailTitle", bid == null ? "Bids open" : "Bid placed");
        }
        Offer tender = job.bookedBy == null ? tender(account.carrierUuid, job.uuid) : null;
        if (tender != null && account.userUuid.equals(tender.dispatchedTo)) {
            // The driver its dispatcher passed the tender on to decides on it (see decideOnTenderDispatch).
            JsonObject decide = tenderAction(tender, job, "Your dispatcher tenders you " + price(job));
            decide.addProperty("tenderContentHash", hash);
            res.add("action", union("decideOnTenderDispatchAction", decide));
            res.addProperty("productDetailTitle", "Tendered");
        } else if (tender != null) {
            JsonObject modal = new JsonObject();
            modal.addProperty("title", "Book this tender?");
            modal.addProperty("subtitle", job.origin + " to " + job.destination + ", " + price(job));
            modal.addProperty("primaryButtonText", "Book");
            modal.addProperty("secondaryButtonText", "Back");
            JsonObject book = new JsonObject();
            book.add("tenderAction", tenderAction(tender, job, (account.userRole.endsWith("DRIVER") ? "Tendered to you: "
                    : "Tendered to your carrier: ") + price(job)));
            book.addProperty("jobUUID", job.uuid);
            book.addProperty("jobContentHash", hash);
            book.add("confirmationModal", modal);
            if (bookingNotices.containsKey(job.uuid)) {
                book.add("stepFlow", noticeStepFlow(account, job, new JsonArray()));
            }
            if (account.userRole.endsWith("DRIVER")) {
                if (trucks.containsKey(account.carrierUuid)) {
                    // A driver of a carrier with trucks (ELD-integrated) books the tender with a truck picked (see bookJob).
                    book.addProperty("isCarrierELDIntegrated", true);
                }
                res.add("action", union("decideOnJobTenderBookAction", book));
            } else {
                // A dispatcher passes the tender on to one of its drivers (see eligibleDrivers, dispatchOffer).
                JsonObject legacy = new JsonObject();
                legacy.addProperty("detailsType", "OFFER");
                legacy.addProperty("offerType", "SINGLE_JOB");
                JsonObject tenderProduct = new JsonObject();
                tenderProduct.addProperty("productUUID", tender.uuid);
                tenderProduct.add("productMetadata", union("legacyOfferMetadata", legacy));
                book.add("product", tenderProduct);
                modal.addProperty("title", "Pass this tender on?");
                modal.addProperty("primaryButtonText", "Pick a driver");
                res.add("action", union("decideOnJobTenderDispatchAction", book));
            }
            res.addProperty("productDetailTitle", "Tendered");
        }
    }

    /**
     * The step flow of the job's booking notices (see setBookingNotices), headed by the account's pending broker
     * agreement; each notice's page is added to pages too.
     */
    private JsonObject noticeStepFlow(Account account, Job job, JsonArray pages) {
        JsonArray steps = new JsonArray();
        Education broker = account.educations.get("THIRD_PARTY_BROKER_AGREEMENT");
        if (broker != null && broker.pending) {
            // The carrier's broker agreement, while not agreed to, is the step flow's first step.
            JsonObject agreementStep = new JsonObject();
            agreementStep.addProperty("versionUUID", broker.versionUuid);
            JsonObject step = new JsonObject();
            step.add("flowStepType", union("thirdPartyAgreementStepType", agreementStep));
            steps.add(step);
        }
        for (String notice : bookingNotices.get(job.uuid)) {
            JsonObject header = new JsonObject();
            header.addProperty("title", notice);
            header.addProperty("markdownDescription", job.origin + " to " + job.destination);
            JsonArray infoCards = new JsonArray();
            infoCards.add(union("headerWithMarkdownTextCard", header));
            JsonObject page = new JsonObject();
            page.addProperty("title", notice);
            page.addProperty("primaryButtonText", "Next");
            page.add("infoCards", infoCards);
            pages.add(page);
            JsonObject stepModal = new JsonObject();
            stepModal.add("confirmationModal", page);
            JsonObject modalType = new JsonObject();
            modalType.addProperty("type", "unknown");
            stepModal.add("confirmationModalType", modalType);
            JsonObject stepType = new JsonObject();
            stepType.add("confirmationModal", stepModal);
            JsonObject step = new JsonObject();
            step.add("flowStepType", union("confirmationModalStepType", stepType));
            steps.add(step);
        }
        JsonObject stepFlow = new JsonObject();
        stepFlow.add("flowSteps", steps);
        return stepFlow;
    }

    /** A tender's decision: its title, accept and decline, its expiry and the decline page. */
    /**
     * The bid action of a job taking bids between the range's lowest and highest rate (in cents): the modal to place a
     * bid (or change the account's bid) and, once the account bid, the modal to cancel its bid.
     */
    private JsonObject offerBidAction(Account account, Job job, long[] range) {
        JsonObject bid = offerBids.get(job.uuid + "/" + account.userUuid);
        JsonObject counter = new JsonObject();
        counter.add("currentAmount", bid != null ? object(bid, "amount") : currencyAmount(job.priceCents * 1000));
        counter.add("minAmount", currencyAmount(range[0] * 1000));
        counter.add("maxAmount", currencyAmount(range[1] * 1000));
        counter.add("deltaAmount", currencyAmount(5_000_000));
        JsonArray infoCards = new JsonArray();
        infoCards.add(union("priceCounterCard", counter));
        JsonObject placeModal = new JsonObject();
        placeModal.addProperty("title", "Your bid");
        placeModal.addProperty("subtitle", String.format(Locale.US, "Bid from $%,d to $%,d", range[0] / 100, range[1] / 100));
        placeModal.addProperty("primaryButtonText", "Submit bid");
        placeModal.addProperty("secondaryButtonText", "Cancel");
        placeModal.add("infoCards", infoCards);
        JsonObject offerBidAction = new JsonObject();
        offerBidAction.addProperty("offerUUID", job.uuid);
        offerBidAction.addProperty("bidButtonText", bid == null ? "Place a bid" : "Change your bid");
        offerBidAction.addProperty("biddingEnabled", true);
        offerBidAction.add("placeBidModal", placeModal);
        if (bid != null) {
            JsonObject cancelModal = new JsonObject();
            cancelModal.addProperty("title", "Cancel your bid?");
            cancelModal.addProperty("subtitle", String.format(Locale.US, "Your bid: $%,d",
                    object(bid, "amount").get("amountE5").getAsLong() / 100_000));
            cancelModal.addProperty("primaryButtonText", "Cancel bid");
            cancelModal.addProperty("secondaryButtonText", "Keep bid");
            JsonObject cancel = new JsonObject();
            cancel.add("cancelBidModal", cancelModal);
            cancel.addProperty("offerBidUUID", string(bid, "offerBidUUID"));
            offerBidAction.add("cancelBidModal", cancel);
        }
        return offerBidAction;
    }

    private JsonObject tenderAction(Offer tender, Job job, String title) {
        JsonObject timer = new JsonObject();
        timer.addProperty("expiryTime", tender.expiresAtMs);
        timer.addProperty("timerMaxPeriodInMinutes", tender.minutes);
        JsonObject tenderAction = new JsonObject();
        tenderAction.addProperty("tenderUUID", tender.uuid);
        tenderAction.addProperty("dispatchRequestTitle", title);
        tenderAction.addProperty("primaryButtonText", "Accept tender");
        tenderAction.addProperty("secondaryButtonText", "Decline tender");
        tenderAction.add("dispatchExpiryTime", timer);
        tenderAction.add("declinePage", declinePage());
        if (tendersAskingReason.contains(tender.uuid)) {
            // The page the app shows before declining: why (see decideOnTenderDispatch, tenderDeclineReason).
            tenderAction.add("declinePageV2", declinePage());
        }
        return tenderAction;
    }

    /** The page asking why an offer or tender is declined, with the reasons to pick from. */
    private static JsonObject declinePage() {
        JsonArray reasons = new JsonArray();
        String[][] reasonTypes = {{"RATE_TOO_LOW", "Rate too low"}, {"NO_TRUCK_AVAILABLE", "No truck available"},
                {"LANE_NOT_PREFERRED", "Lane not preferred"}};
        for (String[] reasonType : reasonTypes) {
            JsonObject reason = new JsonObject();
            reason.addProperty("reasonText", reasonType[1]);
            reason.addProperty("type", reasonType[0]);
            reasons.add(reason);
        }
        JsonObject declinePage = new JsonObject();
        declinePage.addProperty("titleText", "Why are you declining?");
        declinePage.add("jobOfferDeclineReasons", reasons);
        declinePage.addProperty("sendFeedbackButtonText", "Send feedback");
        return declinePage;
    }

    private static JsonObject union(String type, JsonObject member) {
        JsonObject union = new JsonObject();
        union.addProperty("type", type);
        union.add(type, member);
        return union;
    }

    private static JsonObject styledIconState(String icon) {
        JsonObject styledIcon = new JsonObject();
        styledIcon.addProperty("icon", icon);
        JsonObject state = new JsonObject();
        state.add("styledIcon", styledIcon);
        return state;
    }

    /** The open jobs but this one picking up within RELOAD_RADIUS_MILES of its drop-off, the nearest first. */
    private List<Job> reloads(Job job) {
        List<Job> found = new ArrayList<>();
        for (Job other : jobs) {
            if (other != job && other.bookedBy == null && miles(job.to, other.from) <= RELOAD_RADIUS_MILES) {
                found.add(other);
            }
        }
        found.sort((a, b) -> Double.compare(miles(job.to, a.from), miles(job.to, b.from)));
        return found;
    }

    /** Saves the product (a job) for the account, or unsaves it; an unknown job is a 404. */
    private Answer updateProductSaveState(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(object(req, "product"), "productUUID");
        if (jobs.stream().noneMatch(job -> job.uuid.equals(uuid))) {
            return error(404, "rtapi.not_found", "No job " + uuid);
        }
        java.util.Set<String> saved = savedProducts.computeIfAbsent(session.account.userUuid, user -> new java.util.LinkedHashSet<>());
        if ("SAVED".equals(string(req, "productSaveState"))) {
            saved.add(uuid);
        } else {
            saved.remove(uuid);
        }
        return json(200, new JsonObject());
    }

    /** Keeps the link under a short code and answers the short link, which resolves under the stand-in's own URL. */
    private Answer generateShortlink(String authorization, JsonObject req) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String url = string(req, "urlToShorten");
        if (url == null || url.isEmpty()) {
            return json(400, errorBody("ParamsError", "urlToShorten is required"));
        }
        String code = UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString().substring(0, 8);
        shortlinks.put(code, url);
        JsonObject res = new JsonObject();
        res.addProperty("shortlink", url() + SHORTLINK_PATH.substring(1) + code);
        return json(200, res);
    }

    /** A GET of a short link: redirects to the link kept for its code; an unknown code is a 404. */
    private void resolveShortlink(HttpExchange exchange) throws IOException {
        String url;
        synchronized (this) {
            url = shortlinks.get(exchange.getRequestURI().getPath().substring(SHORTLINK_PATH.length()));
        }
        if (url != null) {
            exchange.getResponseHeaders().set("Location", url);
        }
        exchange.sendResponseHeaders(url != null ? 302 : 404, -1);
        exchange.close();
    }

    /**
     * Accepts (books the job for the account) or declines (with a reason type) the job offered to the account's
     * carrier; either way the offer is gone. No open offer -> 404, a job booked already -> JobBookedError; accepting
     * without payout details once the back end takes them (as bookOffer) -> PaymentProfileNotFoundError.
     */
    private Answer decideOnJobOffer(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(req, "jobUUID");
        Offer offer = offer(session.account.carrierUuid, uuid);
        if (offer == null) {
            return error(404, "rtapi.not_found", "No open offer of job " + uuid);
        }
        String decision = string(req, "decisionType");
        if ("REJECT".equals(decision)) {
            if (string(req, "declineReasonType") == null) {
                return json(400, errorBody("ParamsError", "declineReasonType is required"));
            }
            declineReasons.put(offer.uuid, string(req, "declineReasonType"));
        } else if ("ACCEPT".equals(decision)) {
            for (Job job : jobs) {
                if (job.uuid.equals(uuid)) {
                    if (job.bookedBy != null) {
                        return json(400, errorBody("JobBookedError", "Job " + uuid + " is booked"));
                    }
                    if (!vaultForms.isEmpty() && session.account.paymentProfiles.isEmpty()) {
                        return json(400, errorBody("PaymentProfileNotFoundError", "No payment profile for "
                                + session.account.userUuid));
                    }
                    job.bookedBy = session.account.userUuid;
                }
            }
        } else {
            return json(400, errorBody("ParamsError", "decisionType must be ACCEPT or REJECT"));
        }
        offers.remove(offer);
        return json(200, new JsonObject());
    }

    /**
     * Places the account's bid on a bid-only job (create: offerUUID, the job's; amount within the job's range; a new
     * bid replaces the one held) or cancels the bid it holds, on a job or a dedicated lane (cancel: offerBidUUID). An
     * open job not bid-only, or a bid out of range, is a ParamsError; an unknown job or bid a NotFoundError.
     */
    private Answer offerBid(String path, String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        if (CANCEL_OFFER_BID_PATH.equals(path)) {
            String uuid = string(req, "offerBidUUID");
            boolean held = offerBids.entrySet().removeIf(bid -> bid.getKey().endsWith("/" + session.account.userUuid)
                    && string(bid.getValue(), "offerBidUUID").equals(uuid));
            // A bid on a dedicated lane is withdrawn the same way (see laneDetails' discontinue action).
            held |= laneBids.entrySet().removeIf(bid -> bid.getKey().endsWith("/" + session.account.userUuid)
                    && string(bid.getValue(), "offerBidUUID").equals(uuid));
            return held ? json(200, new JsonObject()) : json(400, errorBody("NotFoundError", "No bid " + uuid));
        }
        String job = string(req, "offerUUID");
        if (jobs.stream().noneMatch(j -> j.uuid.equals(job) && j.bookedBy == null)) {
            return json(400, errorBody("NotFoundError", "No open job " + job));
        }
        long[] range = bidOnlyJobs.get(job);
        JsonObject amount = object(req, "amount");
        long cents = amount.has("amountE5") ? amount.get("amountE5").getAsLong() / 1000 : -1;
        if (range == null || cents < range[0] || cents > range[1]) {
            return json(400, errorBody("ParamsError", range == null ? "Job " + job + " takes no bids"
                    : String.format(Locale.US, "Bid from $%,d to $%,d", range[0] / 100, range[1] / 100)));
        }
        JsonObject bid = new JsonObject();
        bid.addProperty("offerBidUUID", UUID.randomUUID().toString());
        bid.add("amount", amount.deepCopy());
        offerBids.put(job + "/" + session.account.userUuid, bid);
        JsonObject res = new JsonObject();
        res.addProperty("offerBidUUID", string(bid, "offerBidUUID"));
        return json(200, res);
    }

    /**
     * Takes (books the job for the account) or leaves (with a reason type) a job tendered to the account's carrier;
     * either way the tender is gone and its decision kept, but for a driver it was passed on to declining it, which
     * hands it back to the dispatcher. No open tender -> 404, a job booked already -> JobBookedError.
     */
    private Answer decideOnTenderDispatch(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(req, "tenderUUID");
        Offer tender = tenders.stream().filter(t -> t.uuid.equals(uuid) && t.carrierUuid.equals(session.account.carrierUuid)
                && t.expiresAtMs > System.currentTimeMillis()).findFirst().orElse(null);
        if (tender == null) {
            return error(404, "rtapi.not_found", "No open tender " + uuid);
        }
        String decision = string(req, "decisionType");
        if ("ACCEPT".equals(decision)) {
            for (Job job : jobs) {
                if (job.uuid.equals(tender.jobUuid)) {
                    if (job.bookedBy != null) {
                        return json(400, errorBody("JobBookedError", "Job " + job.uuid + " is booked"));
                    }
                    job.bookedBy = session.account.userUuid;
                }
            }
        } else if (!"REJECT".equals(decision)) {
            return json(400, errorBody("ParamsError", "decisionType must be ACCEPT or REJECT"));
        }
        tenderDecisions.put(tender.uuid, decision);
        if ("REJECT".equals(decision) && string(req, "declineReasonType") != null) {
            tenderDeclineReasons.put(tender.uuid, string(req, "declineReasonType"));
        }
        if ("REJECT".equals(decision) && session.account.userUuid.equals(tender.dispatchedTo)) {
            // The driver it was passed on to declines it: it is back with the dispatcher.
            tender.dispatchedTo = null;
        } else {
            tenders.remove(tender);
        }
        return json(200, new JsonObject());
    }

    /**
     * The driver's decision on the offer its dispatcher asks it to take: accepting books the offer's job for the driver
     * (the offer is gone), declining (with a reason type, kept as declineReason) leaves the offer open to its
     * dispatcher; either way the request and its message are gone. No open offer asked of this driver ->
     * OfferExpiredError, a job booked already -> JobBookedError, a decline without a reason -> ParamsError.
     */
    private Answer decideOnOfferDispatch(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Offer offer = openOffer(session.account.carrierUuid, string(req, "offerUUID"));
        if (offer == null || !session.account.userUuid.equals(offer.dispatchedTo)) {
            return json(400, errorBody("OfferExpiredError", "No dispatch request of offer " + string(req, "offerUUID")));
        }
        String decision = string(req, "decisionType");
        if ("REJECT".equals(decision)) {
            if (string(req, "declineReasonType") == null) {
                return json(400, errorBody("ParamsError", "declineReasonType is required"));
            }
            declineReasons.put(offer.uuid, string(req, "declineReasonType"));
        } else if ("ACCEPT".equals(decision)) {
            Job job = jobs.stream().filter(j -> j.uuid.equals(offer.jobUuid)).findFirst().orElse(null);
            if (job == null || job.bookedBy != null) {
                return json(400, errorBody("JobBookedError", "Job " + offer.jobUuid + " is booked"));
            }
            job.bookedBy = session.account.userUuid;
            offers.remove(offer);
        } else {
            return json(400, errorBody("ParamsError", "decisionType must be ACCEPT or REJECT"));
        }
        session.account.appMessages.remove(offer.dispatchMessageUuid);
        offer.dispatchedTo = null;
        offer.dispatchMessageUuid = null;
        return json(200, new JsonObject());
    }

    /**
     * The trucks of the signed-in account's carrier to book with, each a truck summary card: its number, and whether a
     * job booked with it is still under way; for a product (job) with a truck assigned, that truck as the last used
     * one, and the choice to remove it.
     */
    private Answer eligibleTrucks(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        // The carrier's trucks whose number holds the text searched for (any case; none sent: all of them).
        String searched = string(req, "truckNumberSubString") == null ? "" : string(req, "truckNumberSubString").toLowerCase(Locale.US);
        List<String> numbers = new ArrayList<>(trucks.getOrDefault(session.account.carrierUuid, List.of()));
        numbers.removeIf(number -> !number.toLowerCase(Locale.US).contains(searched));
        String asked = string(object(req, "product"), "productUUID");
        String assigned = asked == null ? null : bookedTrucks.get(offerJobs.getOrDefault(asked, asked));
        JsonArray cards = new JsonArray();
        for (String number : numbers) {
            boolean busy = jobs.stream().anyMatch(job -> number.equals(bookedTrucks.get(job.uuid))
                    && job.step < JOB_STEPS.length - 1);
            JsonObject truck = new JsonObject();
            truck.addProperty("truckUUID", UUID.nameUUIDFromBytes(number.getBytes(StandardCharsets.UTF_8)).toString());
            truck.addProperty("truckNumber", number);
            JsonObject left = new JsonObject();
            left.addProperty("title", "Truck");
            left.addProperty("subtitle", number);
            JsonObject right = new JsonObject();
            right.addProperty("title", "Status");
            right.addProperty("subtitle", busy ? "On a job" : "Available");
            JsonObject summary = new JsonObject();
            summary.add("truck", truck);
            summary.add("leftField", left);
            summary.add("rightField", right);
            cards.add(union("truckSummaryCard", summary));
        }
        JsonObject group = new JsonObject();
        group.add("cards", cards);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject res = new JsonObject();
        res.add("groups", groups);
        res.addProperty("headerText", "Assign a truck");
        res.addProperty("subheaderText", numbers.size() + (numbers.size() == 1 ? " truck" : " trucks"));
        res.addProperty("primaryButtonText", "Assign truck");
        res.addProperty("secondaryButtonText", assigned != null ? "Remove truck" : "Skip");
        if (assigned != null && numbers.contains(assigned)) {
            JsonObject last = new JsonObject();
            last.addProperty("truckUUID", UUID.nameUUIDFromBytes(assigned.getBytes(StandardCharsets.UTF_8)).toString());
            last.addProperty("truckNumber", assigned);
            res.add("lastUsedTruck", last);
        }
        return json(200, res);
    }

    /**
     * Assigns one of the carrier's trucks to a booked job of the carrier (the request's product), or takes the job's
     * truck off it (remove-truck). Another carrier's or an unknown job is a 404; a truck the carrier hasn't, or one on
     * another job under way, is a ParamsError.
     */
    private Answer assignTruck(String path, String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String asked = string(object(req, "product"), "productUUID");
        String uuid = offerJobs.getOrDefault(asked, asked);
        Job job = jobs.stream().filter(held -> held.uuid.equals(uuid)).findFirst().orElse(null);
        if (job == null || !carriersJob(session.account, job)) {
            return error(404, "rtapi.not_found", "No booked job " + uuid + " of this carrier");
        }
        if (REMOVE_TRUCK_PATH.equals(path)) {
            bookedTrucks.remove(job.uuid);
            return json(200, new JsonObject());
        }
        String number = string(object(req, "truck"), "truckNumber");
        String problem = truckProblem(session.account, job, number);
        if (problem != null) {
            return json(400, errorBody("ParamsError", problem));
        }
        bookedTrucks.put(job.uuid, number);
        JsonObject modal = new JsonObject();
        modal.addProperty("title", "Truck " + number + " assigned");
        modal.addProperty("subtitle", job.origin + " to " + job.destination);
        modal.addProperty("primaryButtonText", "Done");
        JsonObject res = new JsonObject();
        res.add("confirmationModal", modal);
        return json(200, res);
    }

    /**
     * Why the truck can't take the job: not one of the account's carrier's trucks, or on another job under way; null:
     * it can.
     */
    private String truckProblem(Account account, Job job, String number) {
        if (!trucks.getOrDefault(account.carrierUuid, List.of()).contains(number)) {
            return "No truck " + number + " in your fleet";
        }
        boolean busy = jobs.stream().anyMatch(other -> other != job && number.equals(bookedTrucks.get(other.uuid))
                && other.step < JOB_STEPS.length - 1);
        return busy ? "Truck " + number + " is on another job" : null;
    }

    /** A booked job's truck row (for a carrier with trucks): the truck assigned to it, if any, and who drives it. */
    private static JsonObject trackingCard(Job job, String truckNumber) {
        JsonObject assignment = new JsonObject();
        assignment.addProperty("titleText", "Truck");
        assignment.addProperty("trackingInstruction", truckNumber == null ? "Assign the truck you drive"
                : "Tracked by truck " + truckNumber);
        assignment.addProperty("truckAssignmentButtonText", truckNumber == null ? "Assign truck" : "Change truck");
        assignment.addProperty("truckNumber", truckNumber);
        assignment.addProperty("driverUUID", job.driverUuid != null ? job.driverUuid : job.bookedBy);
        JsonObject card = new JsonObject();
        card.add("truckAssignment", assignment);
        if (truckNumber != null) {
            // With a truck on the job, how its location reaches the shipper.
            JsonObject info = new JsonObject();
            info.addProperty("title", "Location sharing");
            info.addProperty("status", "Tracked by truck " + truckNumber);
            info.addProperty("description", "Keep sharing until " + job.destination);
            info.addProperty("icon", "WIFI");
            card.add("trackingInfo", info);
        }
        return union("trackingCard", card);
    }

    /**
     * The drivers of the signed-in account's carrier to hand a job to: available ones (no job in progress) and the
     * others, each with its upcoming loads.
     */
    private Answer carrierTeamDrivers(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonArray available = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (Account account : accounts.values()) {
            if (!account.carrierUuid.equals(session.account.carrierUuid) || !account.userRole.endsWith("DRIVER")) {
                continue;
            }
            JsonObject bio = new JsonObject();
            bio.addProperty("uuid", account.userUuid);
            bio.addProperty("firstName", account.firstName);
            bio.addProperty("lastName", account.lastName);
            bio.addProperty("carrierUuid", account.carrierUuid);
            bio.addProperty("freightUserRole", account.userRole);
            int upcoming = upcomingJobs(account).size();
            JsonObject info = new JsonObject();
            info.add("driverBioInfo", bio);
            info.addProperty("availabilityType", account.currentJobUuid != null ? "LOADED" : "EMPTY");
            info.addProperty("numUpcomingLoadsText", upcoming + (upcoming == 1 ? " upcoming load" : " upcoming loads"));
            (account.currentJobUuid == null ? available : unavailable).add(info);
        }
        JsonObject res = new JsonObject();
        res.add("availableDrivers", available);
        res.add("unavailableDrivers", unavailable);
        return json(200, res);
    }

    /**
     * Offering a job (open, or booked by the carrier and not yet under way) to a free driver of the signed-in
     * account's carrier: the requirements are one confirmation naming the driver, with the hash sent; offering keeps
     * the driver as the one the job is offered to (see jobOfferedTo). An unknown job, a job under way or a driver not
     * free -> ParamsError, a job booked by another carrier -> JobBookedError; offering while the account's location
     * sharing agreement (TRACKING_DSA, see addEducation) is not agreed to -> DSANotSignedError.
     */
    private Answer offerJob(String path, String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Job job = jobs.stream().filter(j -> j.uuid.equals(string(req, "jobUUID"))).findFirst().orElse(null);
        Account driver = freeDriver(session.account.carrierUuid, string(req, "driverUUID"));
        if (job == null || driver == null || job.step > 0) {
            return json(400, errorBody("ParamsError", "No job " + string(req, "jobUUID") + " to hand to driver "
                    + string(req, "driverUUID")));
        }
        if (job.bookedBy != null && !carriersJob(session.account, job)) {
            JsonObject error = errorBody("JobBookedError", "Job " + job.uuid + " is booked");
            error.addProperty("localizedMessage", "This job has already been booked.");
            return json(400, error);
        }
        JsonObject modal = new JsonObject();
        JsonObject res = new JsonObject();
        if (OFFER_JOB_REQUIREMENTS_PATH.equals(path)) {
            modal.addProperty("title", "Offer to " + fullName(driver) + "?");
            modal.addProperty("subtitle", job.origin + " to " + job.destination + ", " + price(job));
            modal.addProperty("primaryButtonText", "Send offer");
            modal.addProperty("secondaryButtonText", "Cancel");
            res.add("confirmationModal", modal);
            res.addProperty("jobContentHash", string(req, "jobContentHash"));
            return json(200, res);
        }
        Education dsa = session.account.educations.get("TRACKING_DSA");
        if (dsa != null && dsa.authorizationText != null && dsa.pending) {
            return json(400, errorBody("DSANotSignedError", "The location sharing agreement is not signed"));
        }
        job.offeredTo = driver.userUuid;
        modal.addProperty("title", "Job offered");
        modal.addProperty("subtitle", fullName(driver) + " is asked to take " + job.origin + " to " + job.destination);
        modal.addProperty("primaryButtonText", "OK");
        JsonObject postAction = new JsonObject();
        postAction.addProperty("type", "noPostAction");
        postAction.add("noPostAction", new JsonObject());
        res.add("confirmationModal", modal);
        res.add("jobBookedPostAction", postAction);
        return json(200, res);
    }

    /**
     * Keeps the trailer number sent for one of the account's booked jobs (any number given matches); a job not booked
     * by the account or no number -> ParamsError.
     */
    private Answer confirmTrailerNumber(String authorization, JsonObject body) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject req = request(body);
        Job job = bookedJob(session.account, string(req, "jobUUID"));
        String number = string(req, "trailerNumber");
        if (job == null || number == null || number.isEmpty()) {
            return json(400, errorBody("ParamsError", "A booked job and a trailer number are required"));
        }
        trailerNumbers.put(job.uuid, number);
        JsonObject verified = new JsonObject();
        verified.addProperty("message", "Trailer " + number + " confirmed");
        JsonObject res = new JsonObject();
        res.addProperty("trailerNumberVerifyType", "TRAILER_NUMBER_MATCHED");
        res.add("trailerNumberV2VerifyType", union("trailerNumberV2Verified", verified));
        return json(200, res);
    }

    /**
     * The drivers of the carrier an offer (type OFFER_UUID) was made to, who may take its job: each free unless it
     * has a job in progress. Another carrier's or an unknown offer is a 404.
     */
    private Answer eligibleDrivers(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(req, "uuid");
        Offer offer = offers.stream().filter(o -> o.uuid.equals(uuid)).findFirst()
                .orElse(tenders.stream().filter(t -> t.uuid.equals(uuid)).findFirst().orElse(null));
        if (offer == null || !offer.carrierUuid.equals(session.account.carrierUuid)) {
            return error(404, "rtapi.not_found", "No offer " + uuid);
        }
        JsonArray cards = new JsonArray();
        for (Account account : accounts.values()) {
            if (!account.carrierUuid.equals(offer.carrierUuid) || !account.userRole.endsWith("DRIVER")) {
                continue;
            }
            String name = fullName(account);
            int upcoming = upcomingJobs(account).size();
            JsonObject left = new JsonObject();
            left.addProperty("title", "Upcoming");
            left.addProperty("subtitle", upcoming + (upcoming == 1 ? " load" : " loads"));
            JsonObject right = new JsonObject();
            right.addProperty("title", "Status");
            right.addProperty("subtitle", account.currentJobUuid != null ? "Loaded" : "Empty");
            JsonObject summary = new JsonObject();
            summary.addProperty("driverUUID", account.userUuid);
            summary.addProperty("fullNameText", name);
            summary.addProperty("initialText", name.isEmpty() ? "" : name.substring(0, 1));
            summary.add("leftField", left);
            summary.add("rightField", right);
            summary.addProperty("driverStatus", account.currentJobUuid != null ? "LOADED" : "EMPTY");
            summary.addProperty("statusText", account.currentJobUuid != null ? "On a job" : "Available");
            summary.addProperty("isAvailable", account.currentJobUuid == null);
            cards.add(union("driverSummaryCard", summary));
        }
        JsonObject group = new JsonObject();
        group.add("cards", cards);
        group.addProperty("header", cards.size() + (cards.size() == 1 ? " driver" : " drivers"));
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject res = new JsonObject();
        res.add("groups", groups);
        return json(200, res);
    }

    /** The carrier's open offer of that UUID; null if none (or expired). */
    private Offer openOffer(String carrierUuid, String offerUuid) {
        for (Offer offer : offers) {
            if (offer.uuid.equals(offerUuid) && offer.carrierUuid.equals(carrierUuid)
                    && offer.expiresAtMs > System.currentTimeMillis()) {
                return offer;
            }
        }
        return null;
    }

    /** The carrier's open tender of that UUID; null if none (or expired). */
    private Offer openTender(String carrierUuid, String tenderUuid) {
        return tenders.stream().filter(t -> t.uuid.equals(tenderUuid) && t.carrierUuid.equals(carrierUuid)
                && t.expiresAtMs > System.currentTimeMillis()).findFirst().orElse(null);
    }

    /** The driver of that user UUID who drives for the carrier and has no job in progress; null if none. */
    private Account freeDriver(String carrierUuid, String userUuid) {
        for (Account account : accounts.values()) {
            if (account.userUuid.equals(userUuid) && account.carrierUuid.equals(carrierUuid)
                    && account.userRole.endsWith("DRIVER") && account.currentJobUuid == null) {
                return account;
            }
        }
        return null;
    }

    private static String fullName(Account account) {
        return ((account.firstName == null ? "" : account.firstName) + " "
                + (account.lastName == null ? "" : account.lastName)).trim();
    }

    /**
     * What offering the carrier's offer on to the picked driver takes: one confirmation naming the driver and the
     * offer's job (and the truck picked, if any), with the hash sent. An unknown or expired offer, or a driver not free
     * to take it, is a 404; a truck that can't take it (see truckProblem) a ParamsError.
     */
    private Answer dispatchOfferRequirements(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Offer open = openOffer(session.account.carrierUuid, string(req, "offerUUID"));
        Offer offer = open != null ? open : openTender(session.account.carrierUuid, string(req, "offerUUID"));
        Account driver = freeDriver(session.account.carrierUuid, string(req, "driverUUID"));
        Job job = offer == null ? null : jobs.stream().filter(j -> j.uuid.equals(offer.jobUuid)).findFirst().orElse(null);
        if (job == null || driver == null) {
            return error(404, "notFoundError", "No offer " + string(req, "offerUUID") + " for driver "
                    + string(req, "driverUUID"));
        }
        String truck = string(req, "truckNumber");
        String problem = truck == null ? null : truckProblem(session.account, job, truck);
        if (problem != null) {
            return json(400, errorBody("ParamsError", problem));
        }
        JsonObject modal = new JsonObject();
        modal.addProperty("title", "Offer to " + fullName(driver) + "?");
        modal.addProperty("subtitle", job.origin + " to " + job.destination + ", " + price(job)
                + (truck == null ? "" : ", truck " + truck));
        modal.addProperty("primaryButtonText", "Send offer");
        modal.addProperty("secondaryButtonText", "Cancel");
        JsonArray jobUuids = new JsonArray();
        jobUuids.add(job.uuid);
        JsonObject confirmation = new JsonObject();
        confirmation.add("confirmationModal", modal);
        confirmation.add("jobUUIDs", jobUuids);
        JsonArray modals = new JsonArray();
        modals.add(confirmation);
        JsonObject res = new JsonObject();
        res.add("confirmationModals", modals);
        res.addProperty("offerContentHash", string(req, "offerContentHash"));
        return json(200, res);
    }

    /**
     * Offers the carrier's offer on to the picked driver: the offer's job is booked with the driver assigned (it shows
     * in the driver's schedule and booked jobs) and the offer is gone; a tender (by its UUID) passed on waits for the
     * driver's decision instead; the truck picked, if any, is kept with the job (see bookedTruck). An unknown or expired
     * offer is an OfferExpiredError, a job booked already a JobBookedError, a driver not of the carrier or on a job, or a
     * truck that can't take it, a ParamsError;
     * once the back end takes payout details (as bookOffer), a carrier with none posted -> PaymentProfileNotFoundError.
     */
    private Answer dispatchOffer(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        Offer offer = openOffer(session.account.carrierUuid, string(req, "offerUUID"));
        Offer tender = offer == null ? openTender(session.account.carrierUuid, string(req, "offerUUID")) : null;
        if (offer == null && tender == null) {
            return json(400, errorBody("OfferExpiredError", "No open offer " + string(req, "offerUUID")));
        }
        Account driver = freeDriver(session.account.carrierUuid, string(req, "driverUUID"));
        if (driver == null) {
            return json(400, errorBody("ParamsError", "No free driver " + string(req, "driverUUID") + " of this carrier"));
        }
        if (tender != null) {
            // A tender passed on waits for the driver's decision (see decideOnTenderDispatch).
            tender.dispatchedTo = driver.userUuid;
            JsonObject modal = new JsonObject();
            modal.addProperty("title", "Tender sent");
            modal.addProperty("subtitle", fullName(driver) + " decides on it");
            modal.addProperty("primaryButtonText", "OK");
            JsonObject postAction = new JsonObject();
            postAction.addProperty("type", "noPostAction");
            postAction.add("noPostAction", new JsonObject());
            JsonObject res = new JsonObject();
            res.add("confirmationModal", modal);
            res.addProperty("offerType", "SINGLE_JOB");
            res.add("jobBookedPostAction", postAction);
            return json(200, res);
        }
        for (Job job : jobs) {
            if (job.uuid.equals(offer.jobUuid)) {
                if (job.bookedBy != null) {
                    JsonObject error = errorBody("JobBookedError", "Job " + job.uuid + " is booked");
                    error.addProperty("localizedMessage", "This job has already been booked.");
                    return json(400, error);
                }
                if (!vaultForms.isEmpty() && session.account.paymentProfiles.isEmpty()) {
                    return json(400, errorBody("PaymentProfileNotFoundError", "No payment profile for "
                            + session.account.userUuid));
                }
                String truck = string(object(req, "truck"), "truckNumber");
                String problem = truck == null ? null : truckProblem(session.account, job, truck);
                if (problem != null) {
                    return json(400, errorBody("ParamsError", problem));
                }
                if (truck != null) {
                    bookedTrucks.put(job.uuid, truck);
                }
                job.bookedBy = driver.userUuid;
                offers.remove(offer);
                JsonObject modal = new JsonObject();
                modal.addProperty("title", "Offer sent");
                modal.addProperty("subtitle", fullName(driver) + " takes " + job.origin + " to " + job.destination + ", "
                        + price(job));
                modal.addProperty("primaryButtonText", "OK");
                JsonObject postAction = new JsonObject();
                postAction.addProperty("type", "noPostAction");
                postAction.add("noPostAction", new JsonObject());
                JsonObject res = new JsonObject();
                res.add("confirmationModal", modal);
                res.addProperty("offerType", "SINGLE_JOB");
                res.add("jobBookedPostAction", postAction);
                return json(200, res);
            }
        }
        return json(400, errorBody("OfferExpiredError", "No job " + offer.jobUuid));
    }

    /**
     * One page of what waits on the account: the open jobs offered to its carrier (as offer cards, see offerCard, their
     * job cards counting down to the offer's expiry) and those it saved (as the search's job cards), in the order added;
     * nothing waiting: no group at all.
     */
    private Answer pendingOfferFeed(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        if (session.account.failFeeds) {
            return error(500, "internalError", "Pending offers failed");
        }
        java.util.Set<String> saved = savedProducts.getOrDefault(session.account.userUuid, java.util.Set.of());
        List<Job> pending = new ArrayList<>();
        for (Job job : jobs) {
            if (job.bookedBy == null && (saved.contains(job.uuid) || offer(session.account.carrierUuid, job.uuid) != null)) {
                pending.add(job);
            }
        }
        JsonObject page = feedPage(pending, req, null, null);
        if (pending.isEmpty()) {
            page.add("groups", new JsonArray());
        }
        JsonArray cards = pending.isEmpty() ? new JsonArray()
                : page.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("cards");
        for (int i = 0; i < cards.size(); i++) {
            // A job offered to the carrier counts down to the offer's expiry, naming the driver it was passed on to.
            JsonObject jobCard = cards.get(i).getAsJsonObject().getAsJsonObject("jobCard");
            Offer offer = offer(session.account.carrierUuid, jobCard.get("jobUUID").getAsString());
            if (offer != null) {
                JsonObject timer = new JsonObject();
                timer.addProperty("expiryTime", offer.expiresAtMs);
                timer.addProperty("timerMaxPeriodInMinutes", offer.minutes);
                JsonObject status = new JsonObject();
                status.add("offerExpiryTimer", timer);
                accounts.values().stream().filter(a -> a.userUuid.equals(offer.dispatchedTo) && a.firstName != null)
                        .findFirst().ifPresent(driver -> status.addProperty("offeredToName", driver.firstName));
                jobCard.add("header", union("jobOfferStatus", status));
                cards.set(i, union("offerCard", offerCard(session.account, offer, jobCard)));
            }
        }
        return json(200, page);
    }

    /**
     * An offer (see addOffer) as the Pending tab's offer card: its job's card as its one segment, the job's pay, saving
     * the job (as the account saved it or not) and a button viewing the offer.
     */
    private JsonObject offerCard(Account account, Offer offer, JsonObject jobCard) {
        JsonObject segment = new JsonObject();
        segment.add("jobcard", jobCard);
        JsonArray segments = new JsonArray();
        segments.add(union("jobSegment", segment));
        JsonObject type = new JsonObject();
        type.addProperty("type", "SINGLE_JOB");
        type.addProperty("text", "Offered to you");
        JsonObject viewAll = new JsonObject();
        viewAll.addProperty("viewAllActionButtonText", "View offer");
        JsonObject card = new JsonObject();
        card.addProperty("offerUUID", offer.uuid);
        card.addProperty("type", "SINGLE_JOB");
        card.add("segments", segments);
        card.addProperty("numberOfSegmentsText", "1 load");
        card.add("price", jobCard.get("price"));
        card.add("header", union("offerCardType", type));
        card.add("footer", union("viewAllAction", viewAll));
        card.add("saveProductAction", saveAction(account, offer.jobUuid));
        return card;
    }

    /** How many cards one page of the home feed holds. */
    private static final int HOME_FEED_PAGE_SIZE = 10;

    /** The places the back end promotes on Home (see addHotMarket): their coordinates, by name, in the order added. */
    private final Map<String, double[]> hotMarkets = new LinkedHashMap<>();

    /**
     * Has the back end promote the loads near a place on every account's Home: the home feed's first page starts with a
     * header card for it ("Loads near <place>", how many open jobs pick up within 50 miles of it) whose tap searches them.
     */
    public synchronized void addHotMarket(String place, double latitude, double longitude) {
        hotMarkets.put(place, new double[] {latitude, longitude});
    }

    /**
     * One page of the home feed (continuousToken the offset of the next page, none after the last): the open jobs near
     * the account as product cards, nearest first to the drop-off of its booked job added last (where its truck will
     * be), in the order added when it has booked none; no open job: an empty search card. The first page also has the
     * open jobs the account saved, as one carousel under a header, and, once it has booked a job, an info card telling
     * where the list is sorted from.
     */
    private Answer homeFeed(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        if (session.account.failFeeds) {
            return error(500, "internalError", "Home feed failed");
        }
        double[] near = null;
        Job booked = null;
        List<Job> open = new ArrayList<>();
        for (Job job : jobs) {
            if (session.account.userUuid.equals(job.bookedBy)) {
                near = job.to;
                booked = job;
            } else if (job.bookedBy == null) {
                open.add(job);
            }
        }
        double[] center = near;
        if (center != null) {
            open.sort((a, b) -> Double.compare(miles(center, a.from), miles(center, b.from)));
        }
        String token = string(req, "continuousToken");
        int from = token == null ? 0 : Integer.parseInt(token);
        int to = Math.min(open.size(), from + HOME_FEED_PAGE_SIZE);
        JsonArray cards = new JsonArray();
        for (Map.Entry<String, double[]> market : token == null ? hotMarkets.entrySet() : Map.<String, double[]>of().entrySet()) {
            JsonObject around = radiusFilter(market.getKey(), market.getValue());
            long loads = open.stream().filter(job -> within(job.from, around)).count();
            JsonObject equipment = new JsonObject();
            equipment.add("equipmentTypes", new JsonArray());
            JsonObject filter = new JsonObject();
            filter.add("sourceFilter", union("locationRadiusFilter", around));
            filter.add("equipmentFilter", equipment);
            JsonObject search = new JsonObject();
            search.add("filter", filter);
            JsonObject heading = new JsonObject();
            heading.add("title", richText("Loads near " + market.getKey()));
            heading.add("subtitle", richText(loads + (loads == 1 ? " open load" : " open loads") + " within 50 mi"));
            heading.add("trailingContent", union("textButtonTrailingContent", richText("See loads")));
            JsonObject header = new JsonObject();
            header.add("viewModel", heading);
            header.add("action", union("searchAction", search));
            cards.add(union("headerCard", header));
        }
        java.util.Set<String> saved = savedProducts.getOrDefault(session.account.userUuid, java.util.Set.of());
        List<Job> savedOpen = new ArrayList<>();
        for (Job job : open) {
            if (saved.contains(job.uuid)) {
                savedOpen.add(job);
            }
        }
        if (token == null && !savedOpen.isEmpty()) {
            // The open jobs the account saved, side by side under their header.
            JsonObject heading = new JsonObject();
            heading.add("title", richText("Saved loads"));
            heading.add("subtitle", richText(savedOpen.size() + (savedOpen.size() == 1 ? " saved load" : " saved loads")
                    + " still open"));
            JsonObject header = new JsonObject();
            header.add("viewModel", heading);
            cards.add(union("headerCard", header));
            JsonArray productCards = new JsonArray();
            savedOpen.forEach(job -> productCards.add(productCard(session.account, job, center)));
            JsonObject carousel = new JsonObject();
            carousel.add("productCards", productCards);
            cards.add(union("productCarouselCard", carousel));
        }
        if (token == null && booked != null && !open.isEmpty()) {
            // Why the loads come in this order: nearest first to where the booked job ends.
            JsonObject title = new JsonObject();
            title.addProperty("text", "Reloads from " + booked.destination);
            JsonObject subtitle = new JsonObject();
            subtitle.addProperty("text", "Nearest first to the drop-off of your load from " + booked.origin);
            JsonObject info = new JsonObject();
            info.add("title", title);
            info.add("subtitle", subtitle);
            cards.add(union("styledInfoCard", info));
        }
        for (Job job : open.subList(Math.min(from, to), to)) {
            cards.add(union("productCard", productCard(session.account, job, center)));
        }
        if (open.isEmpty()) {
            JsonObject title = new JsonObject();
            title.addProperty("text", "No loads near you");
            JsonObject subtitle = new JsonObject();
            subtitle.addProperty("text", "New loads show here as they are posted.");
            JsonObject empty = new JsonObject();
            empty.add("title", title);
            empty.add("subtitle", subtitle);
            cards.add(union("emptySearchCard", empty));
        }
        JsonObject res = new JsonObject();
        res.add("feedCards", cards);
        res.addProperty("continuousToken", to < open.size() ? String.valueOf(to) : null);
        return json(200, res);
    }

    /**
     * A job as a product card: its pay (with the account's save of it) and its distance, weight and deadhead from
     * center where given, then its pickup and drop-off.
     */
    /** Saving the job (a legacy JOB product), as the account saved it or not: a heart, filled once saved. */
    private JsonObject saveAction(Account account, String jobUuid) {
        JsonObject legacy = new JsonObject();
        legacy.addProperty("detailsType", "JOB");
        JsonObject product = new JsonObject();
        product.addProperty("productUUID", jobUuid);
        product.add("productMetadata", union("legacyOfferMetadata", legacy));
        JsonObject save = new JsonObject();
        save.add("product", product);
        save.add("unselectedState", styledIconState("HEART_OUTLINE"));
        save.add("selectedState", styledIconState("HEART"));
        save.addProperty("productSaveState", savedProducts.getOrDefault(account.userUuid, java.util.Set.of())
                .contains(jobUuid) ? "SAVED" : "UNSAVED");
        return save;
    }

    private JsonObject productCard(Account account, Job job, double[] center) {
        JsonObject legacy = new JsonObject();
        legacy.addProperty("detailsType", "JOB");
        JsonObject product = new JsonObject();
        product.addProperty("productUUID", job.uuid);
        product.add("productMetadata", union("legacyOfferMetadata", legacy));
        JsonObject save = saveAction(account, job.uuid);
        JsonObject title = new JsonObject();
        title.add("richText", richText(price(job)));
        title.add("secondaryRichText", richText(String.format(Locale.US, "%.0f mi, %.0f lb", job.miles(), job.weightPounds)
                + (center == null ? "" : String.format(Locale.US, ", %.0f mi deadhead", miles(center, job.from)))));
        title.add("saveProductAction", save);
        JsonArray sections = new JsonArray();
        sections.add(union("titleInfoProductCardSection", title));
        for (String place : new String[] {job.origin, job.destination}) {
            JsonObject text = new JsonObject();
            text.add("richText", richText(place));
            JsonArray texts = new JsonArray();
            texts.add(text);
            JsonObject waypoint = new JsonObject();
            waypoint.add("waypointTexts", texts);
            sections.add(union("waypointProductCardSection", waypoint));
        }
        JsonObject body = new JsonObject();
        body.add("sections", sections);
        JsonObject card = new JsonObject();
        card.add("product", product);
        card.add("body", union("regularProductCardBody", body));
        return card;
    }

    /**
     * A search for jobs like the offer's job (offerUUID) or the job (jobUUID): pickup within 50 miles of its pickup,
     * drop-off within 50 miles of its drop-off, with the places' names. An unknown offer or job is a 404.
     */
    private Answer similarSearchFilter(String authorization, JsonObject req) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String offerUuid = string(req, "offerUUID");
        String uuid = offers.stream().filter(offer -> offer.uuid.equals(offerUuid)).map(offer -> offer.jobUuid).findFirst()
                .orElse(string(req, "jobUUID"));
        Job job = jobs.stream().filter(j -> j.uuid.equals(uuid)).findFirst().orElse(null);
        if (job == null) {
            return error(404, "rtapi.not_found", "No offer or job " + (offerUuid != null ? offerUuid : uuid));
        }
        JsonObject equipment = new JsonObject();
        equipment.add("equipmentTypes", new JsonArray());
        JsonObject filter = new JsonObject();
        filter.add("sourceFilter", union("locationRadiusFilter", radiusFilter(job.origin, job.from)));
        filter.add("equipmentFilter", equipment);
        filter.add("destinationFilter", union("locationRadiusFilter", radiusFilter(job.destination, job.to)));
        JsonObject text = new JsonObject();
        text.addProperty("pickupLocation", job.origin);
        text.addProperty("dropoffLocation", job.destination);
        JsonObject res = new JsonObject();
        res.add("searchJobFilter", filter);
        res.add("filterText", text);
        return json(200, res);
    }

    /** A filter of the places within 50 miles of the place, as the search menu sends it. */
    private static JsonObject radiusFilter(String place, double[] at) {
        JsonObject radius = new JsonObject();
        radius.addProperty("distance", 50.0);
        radius.addProperty("unit", "MILES");
        JsonObject filter = new JsonObject();
        filter.add("centerLocation", latLng(at[0], at[1]));
        filter.addProperty("context", "TEXT_SEARCH");
        filter.addProperty("locationText", place);
        filter.add("locationRadius", radius);
        return filter;
    }

    /**
     * One page of the open jobs like the request's product (a job): those but it picking up within
     * RELOAD_RADIUS_MILES of its pickup, the nearest first, as the search's job cards with the deadhead from it.
     * An unknown job is a 404.
     */
    private Answer similarProductsFeed(String authorization, JsonObject req) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(object(req, "product"), "productUUID");
        Job job = jobs.stream().filter(j -> j.uuid.equals(uuid)).findFirst().orElse(null);
        if (job == null) {
            return error(404, "rtapi.not_found", "No job " + uuid);
        }
        List<Job> similar = new ArrayList<>();
        for (Job other : jobs) {
            if (other != job && other.bookedBy == null && miles(job.from, other.from) <= RELOAD_RADIUS_MILES) {
                similar.add(other);
            }
        }
        similar.sort((a, b) -> Double.compare(miles(job.from, a.from), miles(job.from, b.from)));
        JsonObject page = feedPage(similar, req, job.from, null);
        JsonObject res = new JsonObject();
        res.add("content", page.getAsJsonArray("groups").get(0).getAsJsonObject().get("cards"));
        res.add("continuousToken", page.get("continuousToken"));
        if (!similar.isEmpty() && page.get("continuousToken").isJsonNull()) {
            // The last page ends offering to save the search these jobs match: picking up near the job's pickup.
            JsonObject near = radiusFilter(job.origin, job.from);
            near.getAsJsonObject("locationRadius").addProperty("distance", RELOAD_RADIUS_MILES);
            JsonObject equipment = new JsonObject();
            equipment.add("equipmentTypes", new JsonArray());
            JsonObject filter = new JsonObject();
            filter.add("sourceFilter", union("locationRadiusFilter", near));
            filter.add("equipmentFilter", equipment);
            res.getAsJsonArray("content").add(searchEndCard(similar, filter));
        }
        return json(200, res);
    }

    /** The open bundles (jobs of a bundle job type, see setJobTraits) other than the job picking up near its pickup. */
    private List<Job> bundles(Job job) {
        List<Job> found = new ArrayList<>();
        for (Job other : jobs) {
            if (other != job && other.bookedBy == null && other.jobType != null && other.jobType.endsWith("_BUNDLE")
                    && miles(job.from, other.from) <= RELOAD_RADIUS_MILES) {
                found.add(other);
            }
        }
        return found;
    }

    /**
     * An open bundle's jobs as an offer content card: its job, headed with a change button while other bundles near its
     * pickup may stand in for it (see alternativeJobs).
     */
    private JsonObject bundleJobsCard(Job job, JsonObject summary) {
        JsonObject jobSummary = summary.deepCopy();
        if (!bundles(job).isEmpty()) {
            JsonObject header = new JsonObject();
            header.addProperty("title", job.origin + " to " + job.destination);
            header.addProperty("headerButtonText", "Change");
            jobSummary.add("jobSummaryHeader", header);
        }
        JsonObject segment = new JsonObject();
        segment.add("jobSummaryCard", jobSummary);
        JsonArray segments = new JsonArray();
        segments.add(union("jobSegment", segment));
        JsonObject card = new JsonObject();
        card.addProperty("header", "Jobs in this bundle");
        card.add("segments", segments);
        return union("offerContentCard", card);
    }

    /**
     * One page of the bundles that may stand in for a bundle's job (jobUUID; see bundles) as a feed card group, each
     * card the offer of its own job, with the deadhead from the job's pickup.
     */
    private Answer alternativeJobs(String authorization, JsonObject req) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(req, "jobUUID");
        for (Job job : jobs) {
            if (job.uuid.equals(uuid)) {
                JsonObject page = feedPage(bundles(job), req, job.from, null);
                JsonObject group = page.getAsJsonArray("groups").get(0).getAsJsonObject();
                for (JsonElement card : group.getAsJsonArray("cards")) {
                    JsonObject jobCard = card.getAsJsonObject().getAsJsonObject("jobCard");
                    jobCard.addProperty("offerUUID", jobCard.get("jobUUID").getAsString());
                }
                JsonObject res = new JsonObject();
                res.addProperty("title", "Instead of " + job.origin + " to " + job.destination);
                res.add("feedCardGroup", group);
                res.add("continuousToken", page.get("continuousToken"));
                return json(200, res);
            }
        }
        return error(404, "rtapi.not_found", "No job " + uuid);
    }

    /** One page of the job's bundles (see bundles) as a feed card group, with the deadhead from its pickup. */
    private Answer relatedBundles(String authorization, JsonObject req) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(req, "jobUUID");
        for (Job job : jobs) {
            if (job.uuid.equals(uuid)) {
                JsonObject page = feedPage(bundles(job), req, job.from, null);
                JsonObject res = new JsonObject();
                res.addProperty("title", "Bundles near " + job.origin);
                res.add("feedCardGroup", page.getAsJsonArray("groups").get(0));
                res.add("continuousToken", page.get("continuousToken"));
                return json(200, res);
            }
        }
        return error(404, "rtapi.not_found", "No job " + uuid);
    }

    /** One page of the reloads of the job (see reloads), as feed card groups with the deadhead from its drop-off. */
    private Answer reloadFeed(String authorization, JsonObject req) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        String uuid = string(req, "jobUUID");
        for (Job job : jobs) {
            if (job.uuid.equals(uuid)) {
                return json(200, feedPage(reloads(job), req, job.to, null));
            }
        }
        return error(404, "rtapi.not_found", "No job " + uuid);
    }

    // ---- Dedicated lanes and the bids on them ----

    /** Dedicated lanes open for bids, in the order added: each a Job of its pickup, drop-off and rate per load. */
    private final List<Job> lanes = new ArrayList<>();
    /**
     * The bids held on lanes, by "lane UUID/user UUID": each its offerBidUUID, rate (a CurrencyAmount), volume (a
     * Capacity) and availablePickupDays as last sent.
     */
    private final Map<String, JsonObject> laneBids = new LinkedHashMap<>();

    /**
     * Opens a dedicated lane for bids, which the lane search finds by its pickup and drop-off; rateCents is what one
     * load on it pays.
     */
    public synchronized void addLane(String uuid, String origin, double originLatitude, double originLongitude,
            String destination, double destinationLatitude, double destinationLongitude, long rateCents) {
        lanes.add(new Job(uuid, origin, new double[] {originLatitude, originLongitude}, destination,
                new double[] {destinationLatitude, destinationLongitude}, rateCents, 0));
    }

    /** The rate per load (amountE5) of the bid the account with the given user name holds on the lane; null if none. */
    public synchronized Long laneBid(String username, String laneUuid) {
        JsonObject bid = laneBids.get(laneUuid + "/" + accounts.get(username).userUuid);
        return bid == null ? null : object(bid, "rate").get("amountE5").getAsLong();
    }

    /** The pickup days (a JSON array of DayOfWeek names) of the bid the account holds on the lane; null if none. */
    public synchronized String laneBidDays(String username, String laneUuid) {
        JsonObject bid = laneBids.get(laneUuid + "/" + accounts.get(username).userUuid);
        return bid == null ? null : bid.get("availablePickupDays").toString();
    }

    private static JsonObject laneProduct(Job lane) {
        JsonObject product = new JsonObject();
        product.addProperty("productUUID", lane.uuid);
        product.add("productMetadata", union("laneOfferMetadata", new JsonObject()));
        return product;
    }

    /**
     * One page (offset, limit) of the lanes the search filter finds (pickup within the source radius, drop-off within
     * the destination radius), sorted as the job search sorts; each card tells whether the account holds a bid on it.
     */
    private Answer searchLaneFeed(String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonObject filter = object(req, "searchFilter");
        JsonObject source = object(object(filter, "sourceFilter"), "locationRadiusFilter");
        List<Job> found = new ArrayList<>();
        for (Job lane : lanes) {
            if (within(lane.from, source) && within(lane.to, object(object(filter, "destinationFilter"), "locationRadiusFilter"))) {
                found.add(lane);
            }
        }
        sort(found, string(req, "sortType"), coordinate(object(source, "centerLocation")));
        int offset = req.has("offset") ? req.get("offset").getAsInt() : 0;
        int to = Math.min(found.size(), offset + (req.has("limit") ? req.get("limit").getAsInt() : 10));
        JsonArray cards = new JsonArray();
        for (Job lane : found.subList(Math.min(offset, to), to)) {
            boolean bid = laneBids.containsKey(lane.uuid + "/" + session.account.userUuid);
            JsonObject status = new JsonObject();
            status.addProperty("text", bid ? "Bid placed" : "Open for bids");
            status.addProperty("status", bid ? "BID_PLACED" : "AVAILABLE");
            JsonObject card = new JsonObject();
            card.add("product", laneProduct(lane));
            card.addProperty("title", lane.origin + " to " + lane.destination);
            card.addProperty("subtitle", price(lane) + " per load");
            card.add("dedicatedLaneStatusText", status);
            cards.add(union("dedicatedIxteRen", card));
        }
        JsonObject header = new JsonObject();
        header.addProperty("markdownSubtitle", found.size() + (found.size() == 1 ? " dedicated lane" : " dedicated lanes")
                + " match your search");
        int bids = bidLanes(session.account).size();
        JsonObject learnMore = new JsonObject();
        learnMore.addProperty("title", "Dedicated lanes");
        learnMore.addProperty("subtitle", "Bid once on a lane's rate per load, loads a week and pickup days; a lane won is"
                + " yours to haul every week. You have " + bids + (bids == 1 ? " bid" : " bids") + " placed.");
        learnMore.addProperty("primaryButtonText", "Got it");
        JsonObject learnMoreAction = new JsonObject();
        learnMoreAction.addProperty("learnMoreText", "How dedicated lanes work");
        learnMoreAction.add("learnMoreModal", learnMore);
        header.add("learnMoreAction", learnMoreAction);
        JsonObject res = new JsonObject();
        res.add("header", header);
        res.add("cards", cards);
        if (to < found.size()) {
            res.addProperty("nextOffset", to);
        }
        res.addProperty("resultCount", found.size());
        return json(200, res);
    }

    /**
     * A lane's details: its summary card (pickup, drop-off, distance and rate per load) and the action to bid on it,
     * or, while the account holds a bid on it, to edit that bid (its rate, loads and pickup days as sent).
     */
    private Answer laneDetails(Account account, Job lane, JsonObject product) {
        JsonObject summary = jobCard(lane, null);
        summary.remove("status");
        summary.remove("infoLines");
        summary.addProperty("title", String.format(Locale.US, "%.0f mi, %s per load", lane.miles(), price(lane)));
        JsonArray waypoints = summary.getAsJsonArray("waypoints");
        String[] tasks = {"Pickup", "Drop-off"};
        for (int i = 0; i < waypoints.size(); i++) {
            waypoints.get(i).getAsJsonObject().addProperty("taskTypeText", tasks[i]);
            waypoints.get(i).getAsJsonObject().addProperty("avgRating", "");
        }
        JsonArray cards = new JsonArray();
        cards.add(union("jobSummaryCard", summary));
        cards.add(mapCard(lane));
        JsonObject bid = laneBids.get(lane.uuid + "/" + account.userUuid);
        if (insightProducts.contains(lane.uuid)) {
            cards.add(laneRoutesCard(lane));
            cards.add(lanePickupDaysCard(lane, bid));
        }
        JsonObject header = new JsonObject();
        header.addProperty("title", bid == null ? "Bid on this lane" : "Edit your bid");
        header.addProperty("markdownDescription", lane.origin + " to " + lane.destination);
        JsonObject loads = new JsonObject();
        loads.addProperty("title", "Loads per week");
        loads.addProperty("min", 1);
        loads.addProperty("max", 10);
        loads.addProperty("defaultValue", bid == null ? 1 : (int) object(bid, "volume").get("amount").getAsDouble());
        loads.addProperty("delta", 1);
        JsonObject priceEntry = new JsonObject();
        priceEntry.addProperty("currencyCode", "USD");
        priceEntry.add("placeholder", currencyAmount(lane.priceCents * 1000));
        JsonObject bidAction = new JsonObject();
        bidAction.add("header", header);
        bidAction.addProperty("bidInputTitle", "Your rate per load");
        bidAction.add("loadsPerWeekInput", loads);
        bidAction.addProperty("availabilityTitle", "Pickup days");
        bidAction.addProperty("secondaryButtonText", "Cancel");
        bidAction.add("bidPriceEntryInput", priceEntry);
        if (bid == null) {
            JsonArray weekdays = new JsonArray();
            for (String day : new String[] {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY"}) {
                weekdays.add(day);
            }
            bidAction.add("carrierLaneProduct", laneProduct(lane));
            bidAction.addProperty("description", "Name your rate per load and the loads you can take each week.");
            bidAction.add("availability", weekdays);
            bidAction.addProperty("primaryButtonText", "Submit bid");
        } else {
            JsonObject bidMetadata = new JsonObject();
            bidMetadata.addProperty("offerBidUUID", string(bid, "offerBidUUID"));
            JsonObject bidProduct = new JsonObject();
            bidProduct.addProperty("productUUID", string(bid, "offerBidUUID"));
            bidProduct.add("productMetadata", union("offerBidMetadata", bidMetadata));
            priceEntry.add("initialAmount", object(bid, "rate"));
            bidAction.add("offerBidProduct", bidProduct);
            // The bid held, which the carrier may withdraw (cancel-offer-bid of its offerBidUUID).
            JsonObject withdrawModal = new JsonObject();
            withdrawModal.addProperty("title", "Withdraw your bid?");
            withdrawModal.addProperty("subtitle", lane.origin + " to " + lane.destination);
            withdrawModal.addProperty("primaryButtonText", "Withdraw");
            withdrawModal.addProperty("secondaryButtonText", "Keep bid");
            JsonObject discontinue = new JsonObject();
            discontinue.addProperty("discontinueText", "Withdraw bid");
            discontinue.add("offerBidProduct", bidProduct);
            discontinue.add("confirmationModal", withdrawModal);
            JsonObject overview = new JsonObject();
            overview.addProperty("title", "Your bid");
            double weekly = object(bid, "volume").get("amount").getAsDouble();
            overview.addProperty("detailsText", String.format(Locale.US, "%.0f %s per week at $%,d per load", weekly,
                    weekly == 1 ? "load" : "loads", object(bid, "rate").get("amountE5").getAsLong() / 100_000));
            overview.add("discontinueAction", discontinue);
            cards.add(union("dedicatedLaneOverviewCard", overview));
            bidAction.addProperty("description", String.format(Locale.US, "Your bid: $%,d per load.",
                    object(bid, "rate").get("amountE5").getAsLong() / 100_000));
            bidAction.add("availability", bid.get("availablePickupDays").deepCopy());
            bidAction.addProperty("primaryButtonText", "Update bid");
        }
        JsonObject laneAction = new JsonObject();
        laneAction.add("action", union(bid == null ? "placeBidAction" : "editBidAction", bidAction));
        laneAction.addProperty("primaryButtonText", bid == null ? "Place bid" : "Edit bid");
        JsonObject res = new JsonObject();
        res.add("product", product);
        res.addProperty("productContentHash", UUID.nameUUIDFromBytes(gson.toJson(summary).getBytes(StandardCharsets.UTF_8)).toString());
        res.add("cards", cards);
        res.addProperty("productDetailTitle", bid == null ? "Dedicated lane" : "Bid placed");
        res.add("action", union("dedicatedLaneAction", laneAction));
        return json(200, res);
    }

    /** The lanes the account holds a bid on, in the order the lanes were added. */
    private List<Job> bidLanes(Account account) {
        List<Job> bid = new ArrayList<>();
        for (Job lane : lanes) {
            if (laneBids.containsKey(lane.uuid + "/" + account.userUuid)) {
                bid.add(lane);
            }
        }
        return bid;
    }

    /** The lanes the account bid on, each with its bid's rate per load and loads a week. */
    private Answer userDedicatedLanesFeed(String authorization) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        JsonArray cards = new JsonArray();
        for (Job lane : bidLanes(session.account)) {
            JsonObject bid = laneBids.get(lane.uuid + "/" + session.account.userUuid);
            JsonObject card = new JsonObject();
            card.addProperty("title", lane.origin + " to " + lane.destination);
            card.addProperty("carrierStatusText", String.format(Locale.US, "Bid placed: $%,d per load, %.0f a week",
                    object(bid, "rate").get("amountE5").getAsLong() / 100_000, object(bid, "volume").get("amount").getAsDouble()));
            card.add("product", laneProduct(lane));
            cards.add(union("carrierLaneStatusCard", card));
        }
        JsonObject res = new JsonObject();
        res.addProperty("title", "Your lanes");
        res.addProperty("subtitle", cards.size() + (cards.size() == 1 ? " lane" : " lanes"));
        res.add("cards", cards);
        return json(200, res);
    }

    /**
     * Places the account's bid on a lane (create: carrierLaneUUID, one bid per lane) or changes the bid it holds
     * (replace: offerBidUUID; a rate left out keeps the one bid): its rate per load, loads per week and pickup days.
     * An unknown lane or bid is a NotFoundError, a second bid on a lane, no rate, loads or days a ParamsError.
     */
    private Answer laneOfferBid(String path, String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        boolean create = CREATE_LANE_OFFER_BID_PATH.equals(path);
        String key = null;
        for (Job lane : lanes) {
            String held = lane.uuid + "/" + session.account.userUuid;
            if (create ? lane.uuid.equals(string(req, "carrierLaneUUID"))
                    : laneBids.containsKey(held) && string(laneBids.get(held), "offerBidUUID").equals(string(req, "offerBidUUID"))) {
                key = held;
            }
        }
        if (key == null) {
            return json(400, errorBody("NotFoundError", create ? "No lane " + string(req, "carrierLaneUUID")
                    : "No bid " + string(req, "offerBidUUID")));
        }
        JsonObject bid = create ? new JsonObject() : laneBids.get(key);
        JsonObject rate = object(req, "rate").has("amountE5") ? object(req, "rate") : object(bid, "rate");
        JsonElement days = req.get("availablePickupDays");
        if (create && laneBids.containsKey(key)) {
            return json(400, errorBody("ParamsError", "A bid on this lane is placed already"));
        }
        if (!rate.has("amountE5") || rate.get("amountE5").getAsLong() <= 0 || !object(req, "volume").has("amount")
                || object(req, "volume").get("amount").getAsDouble() < 1 || days == null || days.getAsJsonArray().size() == 0) {
            return json(400, errorBody("ParamsError", "A rate, loads per week and pickup days are required"));
        }
        if (create) {
            bid.addProperty("offerBidUUID", UUID.randomUUID().toString());
        }
        bid.add("rate", rate.deepCopy());
        bid.add("volume", object(req, "volume").deepCopy());
        bid.add("availablePickupDays", days.deepCopy());
        laneBids.put(key, bid);
        JsonObject res = new JsonObject();
        res.addProperty("offerBidUUID", string(bid, "offerBidUUID"));
        return json(200, res);
    }

    // ---- Trailer pools ----

    /** A trailer pool carriers may join: its education (title, subtitle, points, learn-more link) and agreement text. */
    private static final class TrailerPool {
        final String title;
        final String subtitle;
        final String learnMoreUrl;
        final String agreementText;
        final String[] points;
        /** The user UUIDs of the accounts that agreed to the pool's trailer use agreement. */
        final java.util.Set<String> agreedBy = new java.util.HashSet<>();
        /** The user UUIDs of the accounts that hid the pool's sign-up card from their job search. */
        final java.util.Set<String> signUpHiddenBy = new java.util.HashSet<>();
        /** The user UUIDs of the accounts that shared the agreement they signed with their carrier's owner. */
        final java.util.Set<String> sharedBy = new java.util.HashSet<>();

        TrailerPool(String title, String subtitle, String learnMoreUrl, String agreementText, String[] points) {
            this.title = title;
            this.subtitle = subtitle;
            this.learnMoreUrl = learnMoreUrl;
            this.agreementText = agreementText;
            this.points = points;
        }
    }

    /** Trailer pools by type (a TrailerPoolType name, e.g. POWERLOOP). */
    private final Map<String, TrailerPool> trailerPools = new HashMap<>();

    /**
     * Adds a trailer pool of the given type (e.g. POWERLOOP): its education shows the title, subtitle and points and
     * links to learnMoreUrl; joining it takes agreeing to the agreement text.
     */
    public synchronized void addTrailerPool(String type, String title, String subtitle, String learnMoreUrl,
            String agreementText, String... points) {
        trailerPools.put(type, new TrailerPool(title, subtitle, learnMoreUrl, agreementText, points));
    }

    /** Whether the account with the given user name agreed to the trailer pool's agreement. */
    public synchronized boolean agreedToTrailerPool(String username, String type) {
        return trailerPools.get(type).agreedBy.contains(accounts.get(username).userUuid);
    }

    /**
     * A trailer pool's education (its points, and viewing the agreement until the account agreed, then sharing it), its
     * agreement, agreeing to it (answered with the confirmation), sharing the agreement signed with the carrier's owner
     * (one not signed yet is a ParamsError), or hiding its sign-up card from the account's job search (see
     * trailerPoolSignUpCards). An unknown pool type is a 404.
     */
    private Answer trailerPool(String path, String authorization, JsonObject req) {
        Session session = session(authorization);
        if (session == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        TrailerPool pool = trailerPools.get(string(req, "trailerPoolType"));
        if (pool == null) {
            return error(404, "rtapi.not_found", "No trailer pool " + string(req, "trailerPoolType"));
        }
        boolean agreed = pool.agreedBy.contains(session.account.userUuid);
        JsonObject share = new JsonObject();
        share.addProperty("shareAgreementButtonText", pool.sharedBy.contains(session.account.userUuid)
                ? "Share again with the carrier owner" : "Share with the carrier owner");
        JsonObject res = new JsonObject();
        if (HIDE_TRAILER_POOL_SIGN_UP_CARD_PATH.equals(path)) {
            pool.signUpHiddenBy.add(session.account.userUuid);
        } else if (SHARE_TUA_PATH.equals(path)) {
            if (!agreed) {
                return json(400, errorBody("ParamsError", "Agree to the " + pool.title + " agreement first"));
            }
            pool.sharedBy.add(session.account.userUuid);
        } else if (TRAILER_POOL_EDUCATION_PATH.equals(path)) {
            JsonArray cards = new JsonArray();
            for (String point : pool.points) {
                JsonObject card = new JsonObject();
                card.addProperty("title", point);
                cards.add(card);
            }
            JsonObject learnMore = new JsonObject();
            learnMore.addProperty("text", "Learn more");
            learnMore.addProperty("url", pool.learnMoreUrl);
            JsonObject view = new JsonObject();
            view.addProperty("primaryButtonText", "View agreement");
            JsonObject education = new JsonObject();
            education.addProperty("title", pool.title);
            education.addProperty("subtitle", pool.subtitle);
            education.add("textIconCards", cards);
            education.add("learnMoreButton", learnMore);
            education.add("trailerPoolEducationAction", agreed ? union("shareAgreementAction", share)
                    : union("viewAgreementAction", view));
            education.addProperty("trailerPoolType", string(req, "trailerPoolType"));
            res.add("trailerPoolEducation", education);
        } else if (TRAILER_AGREEMENT_PATH.equals(path)) {
            JsonArray markdown = new JsonArray();
            markdown.add(pool.agreementText);
            JsonObject agreement = new JsonObject();
            agreement.addProperty("title", pool.title + " trailer use agreement");
            agreement.add("markdownText", markdown);
            if (agreed) {
                agreement.add("shareAction", share);
            } else {
                agreement.addProperty("authorizationText", "I have read and agree to the trailer use agreement");
                agreement.addProperty("agreeButtonText", "Agree");
            }
            res.add("trailerAgreement", agreement);
        } else {
            pool.agreedBy.add(session.account.userUuid);
            JsonObject modal = new JsonObject();
            modal.addProperty("title", "Agreement signed");
            modal.addProperty("subtitle", "You can now use " + pool.title + " trailers.");
            modal.addProperty("primaryButtonText", "OK");
            res.add("confirmationModal", modal);
        }
        return json(200, res);
    }

    /** The sign-up cards the job search shows first: one per trailer pool the account has neither joined nor hidden. */
    private JsonArray trailerPoolSignUpCards(Account account) {
        JsonArray cards = new JsonArray();
        for (Map.Entry<String, TrailerPool> pool : trailerPools.entrySet()) {
            if (pool.getValue().agreedBy.contains(account.userUuid)
                    || pool.getValue().signUpHiddenBy.contains(account.userUuid)) {
                continue;
            }
            JsonObject card = new JsonObject();
            card.addProperty("title", pool.getValue().title);
            card.addProperty("subtitle", pool.getValue().subtitle);
            card.addProperty("trailerPoolSignUpButtonText", "Sign up");
            card.addProperty("trailerPoolType", pool.getKey());
            cards.add(union("trailerPoolSignUpCard", card));
        }
        return cards;
    }

    // ---- Fuel stops ----

    /** A fuel stop carriers get a discount at: its name, address, place and diesel price and discount per gallon. */
    private static final class FuelStop {
        final String id;
        final String name;
        final String address;
        final double[] at;
        final long priceCents;
        final long discountCents;

        FuelStop(String id, String name, String address, double[] at, long priceCents, long discountCents) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.at = at;
            this.priceCents = priceCents;
            this.discountCents = discountCents;
        }
    }

    /** Fuel stops, by id, in the order added; while there are any, the Carrier tab offers the fuel finder. */
    private final Map<String, FuelStop> fuelStops = new LinkedHashMap<>();

    /** Adds a fuel stop the fuel finder shows, with its diesel price and the carrier discount per gallon in cents. */
    public synchronized void addFuelStop(String id, String name, String address, double latitude, double longitude,
            long priceCents, long discountCents) {
        fuelStops.put(id, new FuelStop(id, name, address, new double[] {latitude, longitude}, priceCents, discountCents));
    }

    private static String perGallon(long cents) {
        return String.format(Locale.US, "$%d.%02d/gal", cents / 100, cents % 100);
    }

    private static JsonObject buttonViewModel(String text) {
        JsonObject textContent = new JsonObject();
        textContent.add("text", richText(text));
        JsonObject content = new JsonObject();
        content.addProperty("type", "TEXT_CONTENT");
        content.add("textContent", textContent);
        JsonObject button = new JsonObject();
        button.add("content", content);
        return button;
    }

    /** The Carrier tab's row that opens the fuel finder (its button), naming how many stops give a discount. */
    private JsonObject fuelFinderCard() {
        JsonObject button = new JsonObject();
        button.add("viewModel", buttonViewModel("Find fuel"));
        JsonObject listContent = new JsonObject();
        listContent.add("title", richText("Fuel discounts"));
        listContent.add("subtitle", richText(fuelStops.size() + (fuelStops.size() == 1 ? " fuel stop" : " fuel stops")));
        listContent.add("trailingContent", union("buttonContent", button));
        JsonObject card = new JsonObject();
        card.add("listContentViewModel", listContent);
        card.add("primaryAction", union("sylaRoEntryPointAction", new JsonObject()));
        return union("carrierManagementlistContentCard", card);
    }

    /** The Carrier tab's row to the payout settings (see payoutSettings): the payout speed the account is paid by. */
    private static JsonObject payoutSettingsCard(String speed) {
        JsonObject button = new JsonObject();
        button.add("viewModel", buttonViewModel("Manage"));
        JsonObject listContent = new JsonObject();
        listContent.add("title", richText("Payout settings"));
        listContent.add("subtitle", richText(speed));
        listContent.add("trailingContent", union("buttonContent", button));
        JsonObject card = new JsonObject();
        card.add("listContentViewModel", listContent);
        card.add("primaryAction", union("carrierPayoutSettingsAction", new JsonObject()));
        return union("carrierManagementlistContentCard", card);
    }

    /** A GET of an image: a solid square PNG, the same for every name. */
    private void image(HttpExchange exchange) throws IOException {
        java.awt.image.BufferedImage square = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                square.setRGB(x, y, 0x2E7D32);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(square, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** A fuel stop's marker: at the stop, with the pump image, titled with its name and discounted price. */
    private JsonObject fuelStopMarker(FuelStop stop) {
        JsonObject image = new JsonObject();
        image.addProperty("dayImageUrl", url() + IMAGES_PATH.substring(1) + "fuel-stop.png");
        JsonObject illustration = new JsonObject();
        illustration.addProperty("type", "URL_IMAGE");
        illustration.add("urlImage", image);
        JsonObject leading = new JsonObject();
        leading.add("illustration", illustration);
        JsonObject marker = new JsonObject();
        marker.add("leadingContent", leading);
        marker.add("title", richText(stop.name));
        marker.add("subtitle", richText(perGallon(stop.priceCents - stop.discountCents)));
        JsonObject model = new JsonObject();
        model.addProperty("id", stop.id);
        model.add("coordinate", latLng(stop.at[0], stop.at[1]));
        model.add("mapMarkerViewModel", union("fixedMapMarkerViewModel", marker));
        return model;
    }

    /**
     * The fuel stops, the nearest to the location sent first: each a list row (name; discounted price and distance)
     * with its metadata, and a marker of the same id on the map.
     */
    private Answer fuelStops(String authorization, JsonObject req) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        double[] from = coordinate(object(object(req, "locationFilter"), "coordinate"));
        List<FuelStop> found = new ArrayList<>(fuelStops.values());
        if (from != null) {
            found.sort((a, b) -> Double.compare(miles(from, a.at), miles(from, b.at)));
        }
        JsonArray stops = new JsonArray();
        JsonArray markers = new JsonArray();
        for (FuelStop stop : found) {
            String distance = from == null ? "" : String.format(Locale.US, "%.0f mi", miles(from, stop.at));
            JsonObject listContent = new JsonObject();
            listContent.add("title", richText(stop.name));
            listContent.add("subtitle", richText(perGallon(stop.priceCents - stop.discountCents)
                    + (distance.isEmpty() ? "" : ", " + distance)));
            JsonObject metadata = new JsonObject();
            metadata.addProperty("name", stop.name);
            metadata.addProperty("pricePerUnit", perGallon(stop.priceCents));
            metadata.addProperty("discount", perGallon(stop.discountCents));
            metadata.addProperty("distance", distance);
            metadata.addProperty("position", stops.size());
            JsonObject fuelStop = new JsonObject();
            fuelStop.addProperty("identifier", stop.id);
            fuelStop.add("listContentViewModel", listContent);
            fuelStop.add("metadata", metadata);
            stops.add(fuelStop);
            markers.add(fuelStopMarker(stop));
        }
        JsonObject layer = new JsonObject();
        layer.add("mapMarkers", markers);
        JsonArray layers = new JsonArray();
        layers.add(layer);
        JsonObject mapModel = new JsonObject();
        mapModel.add("mapLayers", layers);
        JsonObject res = new JsonObject();
        res.add("fuelStops", stops);
        res.add("mapModel", mapModel);
        res.add("listTitle", richText(found.size() + (found.size() == 1 ? " fuel stop" : " fuel stops")));
        return json(200, res);
    }

    /** A fuel stop's details: its price, discount and address rows and its map with directions; unknown: a 404. */
    private Answer fuelStopDetails(String authorization, JsonObject req) {
        if (session(authorization) == null) {
            return error(401, "rtapi.unauthorized", "Sign in first");
        }
        FuelStop stop = fuelStops.get(string(req, "identifier"));
        if (stop == null) {
            return error(404, "rtapi.not_found", "No fuel stop " + string(req, "identifier"));
        }
        JsonArray cards = new JsonArray();
        String[][] rows = {{"Diesel", perGallon(stop.priceCents)}, {"Your discount", perGallon(stop.discountCents)},
                {"You pay", perGallon(stop.priceCents - stop.discountCents)}, {"Address", stop.address}};
        for (String[] row : rows) {
            JsonObject listContent = new JsonObject();
            listContent.add("title", richText(row[0]));
            listContent.add("subtitle", richText(row[1]));
            JsonObject card = new JsonObject();
            card.add("listContentViewModel", listContent);
            cards.add(union("listContentCard", card));
        }
        JsonObject address = new JsonObject();
        address.addProperty("address1", stop.address);
        JsonObject map = new JsonObject();
        map.add("mapMarkerModel", fuelStopMarker(stop));
        map.add("buttonViewModel", buttonViewModel("Directions"));
        map.add("address", address);
        cards.add(union("sylaRoMapCard", map));
        JsonObject res = new JsonObject();
        res.add("cards", cards);
        res.addProperty("title", stop.name);
        return json(200, res);
    }

    // ---- The Carrier tab's messaging card ----

    /** Messages for a carrier's Carrier tab (each a carousel card as the app reads it), by carrier UUID, then by UUID. */
    private final Map<String, Map<String, JsonObject>> carrierMessages = new HashMap<>();

    /**
     * Holds a message for the Carrier tab of the carrier of the account with the given user name: a card with a title,
     * a subtitle and a button opening the link; every member of the carrier sees it among the carrier's messages in
     * the tab's messaging card, in the order added. Returns its UUID.
     */
    public synchronized String addCarrierMessage(String username, String title, String subtitle, String buttonText,
            String link) {
        JsonObject deeplink = new JsonObject();
        deeplink.addProperty("url", link);
        JsonObject cta = new JsonObject();
        cta.addProperty("text", buttonText);
        cta.add("action", union("openDeeplink", deeplink));
        String uuid = UUID.randomUUID().toString();
        cta.addProperty("trackingID", uuid);
        JsonObject card = new JsonObject();
        card.addProperty("uuid", uuid);
        card.addProperty("title", title);
        card.addProperty("subtitle", subtitle);
        card.add("cta", cta);
        carrierMessages.computeIfAbsent(accounts.get(username).carrierUuid, carrier -> new LinkedHashMap<>())
                .put(uuid, union("card", card));
        return uuid;
    }

    /**
     * The Carrier tab's messaging card: one display message (its UUID made from the carrier's and its cards') whose
     * payload is a carousel of the carrier's message cards, regular size, scrolling itself when it holds more than one.
     */
    private static JsonObject messagingCard(String carrierUuid, Map<String, JsonObject> messages) {
        JsonArray items = new JsonArray();
        messages.values().forEach(items::add);
        String uuid = UUID.nameUUIDFromBytes((carrierUuid + messages.keySet()).getBytes(StandardCharsets.UTF_8)).toString();
        JsonObject carousel = new JsonObject();
        carousel.add("carouselItems", items);
        carousel.addProperty("uuid", uuid);
        carousel.addProperty("template", "REGULAR");
        carousel.addProperty("shouldAutoScroll", items.size() > 1);
        JsonObject message = new JsonObject();
        message.addProperty("uuid", uuid);
        message.add("payload", union("cardCarousel", carousel));
        JsonObject card = new JsonObject();
        card.add("eaterMessage", message);
        return union("freightLanneRaCard", card);
    }

    // ---- The Carrier tab's insurance banner, score guide and benefits row ----

    private static final long DAY_MS = 86_400_000L;
    /** When each carrier's insurance expires (epoch ms), and the page to update it at, by carrier UUID. */
    private final Map<String, Long> insuranceExpiresAtMs = new HashMap<>();
    private final Map<String, String> insuranceLinks = new HashMap<>();
    /** The page telling how carriers are scored (see setScoreGuideLink); null: none. */
    private String scoreGuideLink;
    /** The page of the savings carriers unlock by their loads (see setCarrierBenefitsLink); null: no row. */
    private String carrierBenefitsLink;

    /**
     * Tells that the insurance of the carrier of the account with the given user name expires in the given days (0:
     * today, below 0: expired), to be renewed at the page of the link: while it expires within 30 days or has expired,
     * every member's Carrier tab starts with a banner telling when, whose button opens the link.
     */
    public synchronized void setInsuranceExpiry(String username, int days, String updateLink) {
        String carrier = accounts.get(username).carrierUuid;
        insuranceExpiresAtMs.put(carrier, System.currentTimeMillis() + days * DAY_MS);
        insuranceLinks.put(carrier, updateLink);
    }

    /**
     * Links the Carrier tab to the page telling how carriers are scored: each score card then opens it at its metric,
     * and the tab's button group offers it beside emailing the performance report.
     */
    public synchronized void setScoreGuideLink(String url) {
        scoreGuideLink = url;
    }

    /**
     * Adds to every Carrier tab a row (no button: the row opens the page at the url) to the savings carriers unlock
     * once out of their first loads, telling how many loads the carrier still needs or that it has them.
     */
    public synchronized void setCarrierBenefitsLink(String url) {
        carrierBenefitsLink = url;
    }

    /**
     * The banner telling that the carrier's insurance expires (in N days, tomorrow, today) or has expired, with a
     * button to the page renewing it and a dismiss cross; null while it expires more than 30 days on, or was not told.
     */
    private JsonObject insuranceBanner(String carrierUuid) {
        Long expiresAtMs = insuranceExpiresAtMs.get(carrierUuid);
        if (expiresAtMs == null) {
            return null;
        }
        long days = Math.round((expiresAtMs - System.currentTimeMillis()) / (double) DAY_MS);
        if (days > 30) {
            return null;
        }
        return actionableBanner(days > 1 ? "Insurance expires in " + days + " days" : days == 1 ? "Insurance expires tomorrow"
                : days == 0 ? "Insurance expires today" : "Insurance expired", "Upload your renewed certificate of insurance.",
                days < 0 ? "WARNING" : "INFO", "Update insurance", insuranceLinks.get(carrierUuid));
    }

    /** A banner (headline, message, state) whose button opens the link and whose cross dismisses it. */
    private static JsonObject actionableBanner(String headline, String message, String state, String buttonText, String link) {
        JsonObject button = new JsonObject();
        button.add("title", richText(buttonText));
        JsonObject banner = new JsonObject();
        banner.add("headline", richText(headline));
        banner.add("message", richText(message));
        banner.addProperty("bannerState", state);
        banner.addProperty("artworkType", "ICON");
        banner.add("actionButton", button);
        JsonObject deeplink = new JsonObject();
        deeplink.addProperty("deeplinkURL", link);
        JsonObject card = new JsonObject();
        card.add("banner", banner);
        card.add("primaryAction", union("deeplinkAction", deeplink));
        card.add("dismissAction", union("noop", new JsonObject()));
        return union("actionableBannerCard", card);
    }

    /** A score card opening the score guide at its metric, once a guide is linked (see setScoreGuideLink). */
    private JsonObject withScoreGuide(JsonObject scoreCard) {
        if (scoreGuideLink != null) {
            JsonObject card = scoreCard.getAsJsonObject("scoreCategoryCard");
            JsonObject link = new JsonObject();
            link.addProperty("text", "How " + string(card, "metricTypeName").toLowerCase(Locale.US) + " is scored");
            link.addProperty("url", scoreGuideLink + "#" + string(card, "scoreMetricType").toLowerCase(Locale.US));
            card.add("urlAction", link);
        }
        return scoreCard;
    }

    /** The buttons under the scores: email the performance report and, once a guide is linked, open it. */
    private JsonObject scoreButtons() {
        JsonArray buttons = new JsonArray();
        JsonArray actions = new JsonArray();
        buttons.add(groupButton("Email report"));
        actions.add(union("sendPerformanceReportAction", new JsonObject()));
        if (scoreGuideLink != null) {
            JsonObject link = new JsonObject();
            link.addProperty("deeplinkURL", scoreGuideLink);
            buttons.add(groupButton("How scores work"));
            actions.add(union("cardDeeplinkAction", link));
        }
        JsonObject viewModel = new JsonObject();
        viewModel.add("buttons", buttons);
        JsonObject group = new JsonObject();
        group.add("buttonGroupViewModel", viewModel);
        group.add("actions", actions);
        JsonObject card = new JsonObject();
        card.add("horizontalButtonGroup", group);
        return union("horizontalButtonGroupCard", card);
    }

    private static JsonObject groupButton(String text) {
        JsonObject textButton = new JsonObject();
        textButton.add("text", richText(text));
        JsonObject model = new JsonObject();
        model.add("content", union("text", textButton));
        return model;
    }

    /**
     * The row to the carrier benefits page (its primary action a link, no trailing button): the savings unlock at 3
     * loads, where the carrier's volume score leaves its early lifecycle.
     */
    private JsonObject benefitsCard(int loads) {
        JsonObject listContent = new JsonObject();
        listContent.add("title", richText("Carrier benefits"));
        listContent.add("subtitle", richText(loads < 3 ? "Book " + (3 - loads) + " more " + (loads == 2 ? "load" : "loads")
                + " to unlock fuel and tire savings" : "Fuel and tire savings unlocked by your " + loads + " loads"));
        JsonObject link = new JsonObject();
        link.addProperty("deeplinkURL", carrierBenefitsLink);
        JsonObject card = new JsonObject();
        card.add("listContentViewModel", listContent);
        card.add("primaryAction", union("cardDeeplinkAction", link));
        card.add("metadata", union("carrierBenefitsMetadata", new JsonObject()));
        return union("carrierManagementlistContentCard", card);
    }

    /** The page of the carriers' load terms; null: a job's details link no terms. */
    private String loadTermsLink;

    /** Links the load terms at the url under every job's details (a markdown card); null: none. */
    public synchronized void setLoadTermsLink(String url) {
        loadTermsLink = url;
    }

    // ---- The cancellation policy of a booked job ----

    /** The page of the carriers' cancellation policy (see setCancellationPolicyLink); null: no policy cards. */
    private String cancellationPolicyLink;

    /**
     * Links the cancellation policy at the url: the details of a job the carrier booked and has not delivered then tell
     * what cancelling it now costs (see cancellationPolicyCards); null: they tell nothing.
     */
    public synchronized void setCancellationPolicyLink(String url) {
        cancellationPolicyLink = url;
    }

    /**
     * A booked job's cancellation policy: free until its driver heads to the pickup (CUTOFF_NOT_REACHED), after that a
     * cancellation lowers the carrier's reliability score (WILL_AFFECT_SCORE); the policy's page linked from its text and
     * its button, then a row asking support to cancel it (the page's link as its url).
     */
    private JsonArray cancellationPolicyCards(Job job) {
        boolean started = job.step > 0;
        JsonObject urlAction = new JsonObject();
        urlAction.addProperty("text", "View policy");
        urlAction.addProperty("url", cancellationPolicyLink);
        JsonObject policy = new JsonObject();
        policy.addProperty("title", "Cancellation policy");
        policy.addProperty("cancellationPolicyText", started ? "Cancelling now lowers your reliability score"
                : "Free to cancel until you head to " + job.origin);
        policy.addProperty("cancellationPolicyCardType", started ? "WILL_AFFECT_SCORE" : "CUTOFF_NOT_REACHED");
        policy.addProperty("markdownDescription", (started ? "This load is under way (" + JOB_STEPS[job.step].toLowerCase(Locale.US)
                + ")." : "Once you head to the pickup, cancelling lowers your reliability score.")
                + " [Read the policy](" + cancellationPolicyLink + ")");
        policy.add("urlAction", urlAction);
        JsonObject view = new JsonObject();
        view.addProperty("viewCancellationPolicyText", "View cancellation policy");
        view.addProperty("viewCancellationPolicyUrlText", cancellationPolicyLink);
        JsonObject viewCard = new JsonObject();
        viewCard.add("action", view);
        JsonArray cards = new JsonArray();
        cards.add(union("cancellationPolicyCard", policy));
        cards.add(union("viewCancellationPolicyCard", viewCard));
        return cards;
    }

    // ---- Insights in a job's or lane's details ----

    /** The jobs and lanes whose details carry insights (see setProductInsights), by UUID. */
    private final java.util.Set<String> insightProducts = new java.util.HashSet<>();

    /**
     * Has the details of the job or dedicated lane (by UUID) carry insights, computed from what the stand-in holds:
     * for a job its pay per mile against the open loads' and its reloads; for a lane its route and the pickup days
     * the carriers bidding on it can take.
     */
    public synchronized void setProductInsights(String uuid) {
        insightProducts.add(uuid);
    }

    /** A job's insights: its pay per mile against the average of the open loads, and the reloads near its drop-off. */
    private JsonObject jobInsightsCard(Job job) {
        double sum = 0;
        int open = 0;
        for (Job other : jobs) {
            if (other.bookedBy == null || other == job) {
                sum += other.priceCents / 100.0 / Math.max(other.miles(), 1);
                open++;
            }
        }
        JsonObject rate = new JsonObject();
        rate.addProperty("title", String.format(Locale.US, "$%.2f per mile", job.priceCents / 100.0 / Math.max(job.miles(), 1)));
        rate.addProperty("subtitle", String.format(Locale.US, "Open loads average $%.2f per mile", sum / open));
        int reloads = reloads(job).size();
        JsonObject near = new JsonObject();
        near.addProperty("title", reloads + (reloads == 1 ? " reload" : " reloads") + " near " + job.destination);
        near.addProperty("subtitle", String.format(Locale.US, "Open loads picking up within %.0f mi of the drop-off",
                RELOAD_RADIUS_MILES));
        JsonArray items = new JsonArray();
        items.add(rate);
        items.add(near);
        JsonObject card = new JsonObject();
        card.addProperty("title", "Load insights");
        card.add("textIconCards", items);
        return union("insightsInfoCard", card);
    }

    /** A lane's route: its pickup and drop-off facilities, the pickup telling the distance to the drop-off. */
    private static JsonObject laneRoutesCard(Job lane) {
        JsonArray waypoints = new JsonArray();
        String[][] stops = {{"Pickup", lane.origin, "PICKUP"}, {"Drop-off", lane.destination, "DROPOFF"}};
        for (String[] stop : stops) {
            JsonObject facility = new JsonObject();
            // The place ("Dallas, TX") is all the stand-in knows of the facility's address: the app joins both parts.
            int comma = stop[1].lastIndexOf(", ");
            facility.addProperty("title", stop[0]);
            facility.addProperty("streetAddress", comma < 0 ? stop[1] : stop[1].substring(0, comma));
            facility.addProperty("cityState", comma < 0 ? "" : stop[1].substring(comma + 2));
            facility.addProperty("businessName", stop[0] + " at " + stop[1]);
            facility.addProperty("averageRating", "");
            if (stop == stops[0]) {
                facility.addProperty("distanceToNext", String.format(Locale.US, "%.0f mi", lane.miles()));
            }
            facility.addProperty("waypointType", stop[2]);
            waypoints.add(union("facilitySummary", facility));
        }
        JsonObject route = new JsonObject();
        route.add("routeWaypoints", waypoints);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject card = new JsonObject();
        card.addProperty("title", "Route");
        card.addProperty("description", String.format(Locale.US, "Every load runs %s to %s, **%.0f mi**.", lane.origin,
                lane.destination, lane.miles()));
        card.add("routesInfo", routes);
        return union("routesCard", card);
    }

    /**
     * The pickup days of a lane's bids, Monday to Friday: a tab of all carriers' bids (how many can pick up each day)
     * and, once the account bid, a tab of its own days.
     */
    private JsonObject lanePickupDaysCard(Job lane, JsonObject ownBid) {
        String[] days = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY"};
        int[] counts = new int[days.length];
        int bids = 0;
        for (Map.Entry<String, JsonObject> bid : laneBids.entrySet()) {
            if (bid.getKey().startsWith(lane.uuid + "/")) {
                bids++;
                for (int i = 0; i < days.length; i++) {
                    counts[i] += bid.getValue().getAsJsonArray("availablePickupDays").contains(new JsonPrimitive(days[i])) ? 1 : 0;
                }
            }
        }
        JsonArray tabs = new JsonArray();
        tabs.add(pickupDaysTab("All bids", "Carriers able to pick up", days, counts));
        if (ownBid != null) {
            int[] own = new int[days.length];
            for (int i = 0; i < days.length; i++) {
                own[i] = ownBid.getAsJsonArray("availablePickupDays").contains(new JsonPrimitive(days[i])) ? 1 : 0;
            }
            tabs.add(pickupDaysTab("Your bid", "Your pickup days", days, own));
        }
        JsonObject tabbed = new JsonObject();
        tabbed.add("tabs", tabs);
        JsonObject chart = new JsonObject();
        chart.add("tabbedChart", tabbed);
        JsonObject card = new JsonObject();
        card.addProperty("title", "Pickup days");
        card.addProperty("subtitle", bids + (bids == 1 ? " carrier has" : " carriers have") + " bid on this lane.");
        card.add("chartData", union("loadScheduleDistributionChart", chart));
        return union("chartInfoCard", card);
    }

    private static JsonObject pickupDaysTab(String tabTitle, String chartTitle, String[] days, int[] counts) {
        JsonArray points = new JsonArray();
        for (int i = 0; i < days.length; i++) {
            JsonObject point = new JsonObject();
            point.addProperty("value", counts[i]);
            point.addProperty("yLabel", String.valueOf(counts[i]));
            point.addProperty("xLabel", days[i].substring(0, 1) + days[i].substring(1, 3).toLowerCase(Locale.US));
            points.add(point);
        }
        JsonObject chart = new JsonObject();
        chart.add("barChartDataPoints", points);
        chart.addProperty("title", chartTitle);
        JsonArray charts = new JsonArray();
        charts.add(chart);
        JsonObject tab = new JsonObject();
        tab.addProperty("tabTitle", tabTitle);
        tab.add("barCharts", charts);
        return tab;
    }

    // ---- The experiments the server defines ----

    /** The experiments defined (name, description), in the order added (see addExperimentDefinition). */
    private final Map<String, String> experimentDefinitions = new LinkedHashMap<>();

    /**
     * Defines an experiment every app may be put in: its name and description; its treatment groups are control and
     * treatment (see experimentDefinitions).
     */
    public synchronized void addExperimentDefinition(String name, String description) {
        experimentDefinitions.put(name, description);
    }

    /** The experiments defined, each with its treatment groups: the same for every app, so asked without a session. */
    private Answer experimentDefinitions() {
        JsonArray experiments = new JsonArray();
        for (Map.Entry<String, String> definition : experimentDefinitions.entrySet()) {
            JsonArray groups = new JsonArray();
            for (String group : new String[] {"control", "treatment"}) {
                JsonObject treatmentGroup = new JsonObject();
                treatmentGroup.addProperty("name", group);
                groups.add(treatmentGroup);
            }
            JsonObject experiment = new JsonObject();
            experiment.addProperty("name", definition.getKey());
            experiment.addProperty("description", definition.getValue());
            experiment.add("treatmentGroups", groups);
            experiments.add(experiment);
        }
        JsonObject res = new JsonObject();
        res.add("experiments", experiments);
        return json(200, res);
    }

    /** Starts the stand-in and prints the address to give the app as freight.backend.url. */
    public static void main(String[] args) throws IOException {
        FreightBackend backend = new FreightBackend();
        backend.addAccount(System.getProperty("freight.backend.user", "driver"),
                System.getProperty("freight.backend.password", "driver"), System.getProperty("freight.backend.firstname"),
                System.getProperty("freight.backend.lastname"));
        System.out.println("freight.backend.url=" + backend.start());
    }
}
