/*
 * Builds hard-coded sample data for freight UI components. getAllSamples assembles one ordered
 * list of GridItem binders, with most samples separated by section dividers. The other public
 * static methods return standalone view models, such as job cards, offer cards, offer details and
 * driver card groups, which getAllSamples does not include. The class holds no fields, and each
 * call builds fresh objects, so callers can mix and repeat calls freely. Expiry timers are
 * computed from Instant.now() when a method runs, so their remaining time depends on when the
 * caller builds them. Click callbacks either show a toast through the given Context or open a link
 * through the given WebPageLauncher.
 */
package freight.sample;

import android.content.Context;

import com.uber.freightui.core.base.Padding;
import com.uber.freightui.core.styled.StyledTextIllustrationModel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufc.RatingValue;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicator;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingProgressStatus;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingProgressStatusType;
import com.uber.model.core.generated.freight.ufc.presentation.CompactProductUnitSegment;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneIndicator;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DriverCard;
import com.uber.model.core.generated.freight.ufc.presentation.DriverCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.DriverStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DriverSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.ExpiryTimer;
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCard;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.freight.ufc.presentation.InfoPair;
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPrice;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPriceStatus;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardStatusOrAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardWaypointTask;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferStatus;
import com.uber.model.core.generated.freight.ufc.presentation.JobProgressStatus;
import com.uber.model.core.generated.freight.ufc.presentation.JobProgressStatusType;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypointTask;
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardJobSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardSegmentUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardTypeOrAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardTypeOrActionUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferContentCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsJobSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsSegmentUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductInsightStatus;
import com.uber.model.core.generated.freight.ufc.presentation.ReminderMessage;
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCard;
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCardIllustrationPosition;
import com.uber.model.core.generated.freight.ufc.presentation.ViewAllAction;
import com.uber.model.core.generated.freight.ufjob.JobStatus;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;
import com.uber.model.core.generated.freight.ufjob.WaypointTaskType;
import com.uber.model.core.generated.freight.ufo.Money;
import com.uber.model.core.generated.types.common.ui.PlatformDimension;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui.PlatformSize;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui.SemanticFont;
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle;
import com.uber.model.core.generated.types.common.ui.SemanticTextColor;
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel;
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewmodelTrailingContent;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustrationUnionType;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.RichTextElement;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import com.uber.model.core.generated.types.common.ui_component.TextElement;
import com.uber.model.core.generated.types.common.ui_component.URLImage;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.empty_data_message.EmptyDataMessageBinder;
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder;
import com.zalrilix.freight_ui.facility_review.FacilityReviewBinder;
import com.zalrilix.freight_ui.facility_reviews_summary.FacilityReviewsSummaryItem;
import com.zalrilix.freight_ui.facility_title_with_address.FacilityTitleWithAddressItem;
import com.zalrilix.freight_ui.icon_message_card.IconMessageCardFactory;
import com.zalrilix.freight_ui.legal_card.LegalCardBinder;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerCollapsedTitle;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPermissionsBinder;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerProgressBarBinder;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerTitleSubtitleBinder;
import com.zalrilix.freight_ui.no_reloads_card.NoReloadsCardItem;
import com.zalrilix.freight_ui.row_card.RowCardBinder;
import com.zalrilix.freight_ui.text_action_card.TextActionCardItem;
import com.zalrilix.freight_ui.text_icon_card.TextIconCard2;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.zalrilix.freight_ui.waypoint_details_row.WaypointDetailsRowItem;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.freight.webview.model.WebPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.threeten.bp.temporal.ChronoUnit;
import app.list.DrawableTextItem;
import app.list.HeaderItem;
import app.list.TitleCard2;
import divider.DividerItemBinder;
import divider.DividerType;
import app.fields.InfoFieldBinder;
import com.google.common.collect.ImmutableList;
import org.threeten.bp.Instant;
import ui.grid.GridAdapter.GridItem;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.toast.Toaster;

/**
 * Holds only static factory methods and no state, so nothing has to be called first. Methods that
 * need an Android Context, a WebPageLauncher or an AnalyticsTracker take it as a parameter and
 * capture it in the items they return.
 */
public class FreightCardSamples {
  /**
   * Returns the full sample list in display order: each add appends, so the position of a call
   * here is the position of its item in the result. context reaches the toast callbacks,
   * webPageLauncher reaches the legal card's link handler, and tracker reaches the reviews summary
   * and the no-reloads card. Helper lists from infoFieldSamples and waypointDetailsRows are
   * spliced in flat with addAll rather than nested.
   */
  public static List<GridItem> getAllSamples(
      Context context,
      WebPageLauncher webPageLauncher,
      AnalyticsTracker tracker
  ) {
    // A mutable ArrayList, so callers may append or reorder the returned samples without affecting
    // later calls, because each call builds a new list.
    List<GridItem> allSamples = new ArrayList<>();
    // Two error-state binders share the same title resource and differ only in their message text
    // and final boolean argument. Together they show the component with that flag both off and on.
    allSamples.add(
        new ErrorStateViewBinder(
            R.string.error_state_server_error_title,
            "Server Error Message",
            false
        )
    );
    // Same title resource as the previous item, but with true as the third argument. Only the
    // message string and this flag separate the two error samples.
    allSamples.add(
        new ErrorStateViewBinder(
            R.string.error_state_server_error_title,
            "Network Error Message",
            true
        )
    );

    // The collapsed drawer sample starts the message-drawer group, which ends with
    // permissionsDrawer. Section dividers separate the later members of the group.
    allSamples.add(new MessageDrawerCollapsedTitle("Collapsed Message Drawer Update"));
    // Two progress-bar drawers are built back to back, one with a title string and one with null.
    // Each call reads Instant.now(), so both timers start about 25 minutes out of a 30-minute
    // window.
    allSamples.add(progressBarDrawer("Permissions Update + Load Booked"));
    // The cast to String is kept on the null argument so it is typed exactly as the
    // progressBarDrawer(String) parameter. The null title is passed unchanged into
    // MessageDrawerProgressBarBinder.
    allSamples.add(progressBarDrawer((String)null));
    // Each DividerType.section() call here creates a new DividerItemBinder, unlike the cell
    // divider further down, which is one shared instance.
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(loadBookedDrawer());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(permissionsDrawer());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(emptyDataMessage());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(recommendationMessageCard());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    // Three StyledTextIllustrationModel samples (top picks, similar loads, loads for you) are
    // spread through this part of the list. They use different font styles, background colours and
    // image settings, so they can be compared side by side.
    allSamples.add(topPicksIllustration());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(cancellationProtectionMessageCard());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(similarLoadsIllustration());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(titleText());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(similarLoadHeader());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(loadsForYouIllustration());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(nearYouHeader());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    // The tracker is handed to FacilityReviewsSummaryItem together with a wrapped identifier and
    // PageContextV2.UNKNOWN, so this is the only entry in this part of the list that needs
    // analytics wiring.
    allSamples.add(facilityReviewsSummary(tracker));
    allSamples.add(new DividerItemBinder(DividerType.section()));
    // The two facility review samples are identical except for their final boolean, which is true
    // here and false in facilityReviewWithFlagOff.
    allSamples.add(facilityReview());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(facilityReviewWithFlagOff());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(messageText());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    // The selectable variant follows the plain message text, so the one-argument and two-argument
    // DescriptionText constructors appear next to each other.
    allSamples.add(selectableMessageText());
    allSamples.add(new DividerItemBinder(DividerType.section()));
    // addAll splices in ten items, one TitleCard2 heading and nine InfoFieldBinder rows, instead
    // of adding the list as a single element.
    allSamples.addAll(infoFieldSamples());
    allSamples.add(new DividerItemBinder(DividerType.section()));

    allSamples.add(textIconCard());

    allSamples.add(new DividerItemBinder(DividerType.section()));
    // From here on, the click samples capture context inside their lambdas. Tapping them shows a
    // toast, so the returned list must only be bound while that Context is still valid for showing
    // toasts.
    allSamples.add(clickableTextIconCard(context));

    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(clickableTextActionCard(context));

    allSamples.add(new DividerItemBinder(DividerType.section()));
    allSamples.add(modalTitleWithIcon());

    allSamples.add(new DividerItemBinder(DividerType.section()));
    // The legal card is the only sample that uses webPageLauncher. Each link tapped in its
    // markdown is routed to that launcher.
    allSamples.add(legalCard(context, webPageLauncher));

    allSamples.add(new DividerItemBinder(DividerType.section()));

    // One padded cell divider is reused between the reload rows
    DividerItemBinder dividerItemBinder = new DividerItemBinder(DividerType.cell());
    // Only the first edge argument of Padding.ofEdges is SPACING_2X; the other three are
    // SPACING_0X. Because the same DividerItemBinder object is added three times below, this
    // single setPadding call applies to every place it appears, and changing it later would change
    // all of them at once.
    dividerItemBinder.setPadding(
        Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X)
    );
    // The reloads block shows the filled state: a title, three identical row cards separated by
    // the shared padded divider, and then the "see all" card. The no-reloads variant follows after
    // a section divider.
    allSamples.add(reloadsTitle());
    // Each reloadRowCard call builds a new RowCardBinder with the same text and the same toast
    // callback, so the three rows differ only in identity.
    allSamples.add(reloadRowCard(context));
    allSamples.add(dividerItemBinder);
    allSamples.add(reloadRowCard(context));
    allSamples.add(dividerItemBinder);
    allSamples.add(reloadRowCard(context));
    allSamples.add(dividerItemBinder);
    allSamples.add(reloadOptionsCard(context));
    allSamples.add(new DividerItemBinder(DividerType.section()));
    // reloadsTitle is called again so the empty-state block gets its own heading instance instead
    // of reusing the first TitleCard2.
    allSamples.add(reloadsTitle());
    allSamples.add(noReloadsCard(tracker));

    allSamples.add(new DividerItemBinder(DividerType.section()));
    // With true, waypointDetailsRows returns all five rows: pickup, dropoff, drop-and-hook
    // departed, drop-and-hook pending and final dropoff. With false it would return only the first
    // and last.
    allSamples.addAll(waypointDetailsRows(true));

    // The list ends with a section divider, so the last waypoint row is also followed by one.
    allSamples.add(new DividerItemBinder(DividerType.section()));
    return allSamples;
  }

  /**
   * Not included in getAllSamples; callers add it themselves. It uses a default-built Coordinate
   * and null for the three middle constructor arguments. Its click handler is onFacilityClicked,
   * which does nothing.
   */
  public static FacilityTitleWithAddressItem facilityTitleWithAddress() {
    // The single-element ImmutableList is Guava's immutable list, so the item receives a list that
    // cannot be changed through add or remove.
    return new FacilityTitleWithAddressItem(
        "Facility Name",
        ImmutableList.of("You clicked a Facility business card"),
        Coordinate.builderWithDefaults().build(),
        null,
        null,
        null,
        FreightCardSamples::onFacilityClicked
    );
  }

  /**
   * Empty body: a tap on the facility title sample runs no code. Its signature matches what
   * FacilityTitleWithAddressItem expects, taking a Coordinate and a String, so it can be passed as
   * a method reference.
   */
  private static void onFacilityClicked(Coordinate coordinate, String text) {}

  /**
   * Returns a title followed by numRows InfoFieldBinder rows. With numRows = 9 that is ten items,
   * where the last row reads "Info Field" / "Value 9".
   */
  public static List<GridItem> infoFieldSamples() {
    List<GridItem> infoFields = new ArrayList<>();
    infoFields.add(new TitleCard2("InfoField Title Using Title Text Item"));
    int numRows = 9;
    // The loop counts from 1 through numRows inclusive, so the values are numbered from 1 rather
    // than 0: i = 1 gives "Value 1".
    for (int i = 1; i <= numRows; i++) {
      final String infoFieldTitle = "Info Field";
      final String infoFieldValue = "Value " + i;
      InfoFieldBinder infoFieldBinder = new InfoFieldBinder(infoFieldTitle, infoFieldValue);
      infoFields.add(infoFieldBinder);
    }
    return infoFields;
  }

  /**
   * Uses the two-argument TextIconCard2 constructor, which takes no click callback, unlike
   * clickableTextIconCard and reloadOptionsCard.
   */
  public static TextIconCard2 textIconCard() {
    return new TextIconCard2(
        "Text Icon Card",
        R.drawable.ub_ic_share_android
    );
  }

  /**
   * The lambda captures context and calls logTextIconCardClick on each tap, so every tap shows a
   * fresh toast.
   */
  public static TextIconCard2 clickableTextIconCard(Context context) {
    return new TextIconCard2(
        "This is a Clickable Text Icon Card",
        R.drawable.ub_ic_share_android,
        () -> logTextIconCardClick(context)
    );
  }

  /**
   * Despite the name, nothing is logged: the only effect is a toast through Toaster.show on the
   * captured Context.
   */
  private static void logTextIconCardClick(Context context) {
    Toaster.show(context, "Clicked Text Icon Card");
  }

  /**
   * Same text, icon and callback pattern as clickableTextIconCard, but built as a
   * TextActionCardItem, so the two card types can be compared with matching content.
   */
  public static TextActionCardItem clickableTextActionCard(Context context) {
    return new TextActionCardItem(
        "This is a Clickable Text Action Card",
        R.drawable.ub_ic_share_android,
        () -> logTextActionCardClick(context)
    );
  }

  /**
   * Shows a toast through Toaster.show and has no other side effect.
   */
  private static void logTextActionCardClick(Context context) {
    Toaster.show(context, "Clicked Text Action Card");
  }

  public static TitleCard2 titleText() {
    return new TitleCard2("Title Text");
  }

  /**
   * Uses the one-argument DescriptionText constructor. The selectable variant below passes true as
   * a second argument.
   */
  public static DescriptionText messageText() {
    return new DescriptionText(
        "This is a Message Text Item, that hides automatically if empty"
    );
  }

  /**
   * The extra true argument is the only difference from messageText.
   */
  public static DescriptionText selectableMessageText() {
    return new DescriptionText(
        "This is a selectable Message Text Item, long press me",
        true
    );
  }

  public static DrawableTextItem modalTitleWithIcon() {
    return new DrawableTextItem(
        "Modal Title w/ Optional Icon",
        R.drawable.ub_ic_share_android
    );
  }

  /**
   * UUID is fully qualified here because the imported UUID belongs to a different package, and
   * FacilityReviewsSummaryItem takes the data.schemas.basic type. The rating value and count are
   * plain display strings, not computed values.
   */
  public static FacilityReviewsSummaryItem facilityReviewsSummary(AnalyticsTracker tracker) {
    return new FacilityReviewsSummaryItem("4.8", "(64 ratings)", com.uber.model.core.generated.data.schemas.basic.UUID.wrap("test"), tracker, PageContextV2.UNKNOWN);
  }

  /**
   * Passes RatingValue.FIVE_STAR and true as the last argument; facilityReviewWithFlagOff differs
   * only by passing false.
   */
  public static FacilityReviewBinder facilityReview() {
    return new FacilityReviewBinder(
        "This is a facility review item with header.",
        "- Pickup by A.B on Aug 9, 2018",
        RatingValue.FIVE_STAR, true
    );
  }

  /**
   * Same header, subtitle and rating as facilityReview; only the final boolean is false.
   */
  public static FacilityReviewBinder facilityReviewWithFlagOff() {
    return new FacilityReviewBinder(
        "This is a facility review item with header.",
        "- Pickup by A.B on Aug 9, 2018",
        RatingValue.FIVE_STAR, false
    );
  }

  /**
   * Wraps a fixed markdown string in a MarkdownCard. The LegalCardBinder is given a callback that
   * receives each tapped link's URL as a String and opens it through webPageLauncher.
   */
  public static LegalCardBinder legalCard(Context context, WebPageLauncher webPageLauncher) {
    final String markdown =
            "BY\u00A0BOOKING\u00A0THIS\u00A0LOAD,\u00A0CARRIER\u00A0AGREES\u00A0TO\u00A0PERFORM"
                    + "\u00A0TRANSPORTATION\u00A0SERVICES\u00A0AT\u00A0THE\u00A0PRICE\u00A0ABOVE\u00A0AND"
                    + "\u00A0SUBJECT\u00A0TO\u00A0CARRIER\u2019S\u00A0BROKER-CARRIER"
                    + "\u00A0AGREEMENT\u00A0WITH\u00A0ACME\u00A0HAULING\u00A0AND"
                    + "\u00A0ACME\u00A0HAULING\u2019S\u00A0[TERMS\u00A0AND\u00A0CONDITIONS]"
                    + "(https://legal.acme.example/terms-and-conditions)\u00A0AND"
                    + "\u00A0[PRIVACY\u00A0POLICY](https://legal.acme.example/privacy-policy).";
    // Only markdownText is set on the builder; no other MarkdownCard field is filled in.
    MarkdownCard viewModel = MarkdownCard.builder()
        .markdownText(markdown)
        .build();
    // The lambda captures webPageLauncher, so the launcher must stay usable for as long as the
    // card can be tapped.
    return new LegalCardBinder(viewModel, url -> {
      // WebPage.create gets an empty string as its first argument and the tapped URL as its
      // second, and the result is opened right away.
      webPageLauncher.open(WebPage.create("", url));
    });
  }

  /**
   * Not part of getAllSamples. It returns a heading plus one DescriptionText whose text contains
   * markdown emphasis markers, for callers showing facility notes.
   */
  public static List<GridItem> facilityNotes() {
    List<GridItem> facilityNoteSample = new ArrayList<>();
    facilityNoteSample.add(
        new TitleCard2("Facility Notes")
    );

    facilityNoteSample.add(
        new DescriptionText(
            "**bold** + *italics*"
        )
    );
    return facilityNoteSample;
  }

  /**
   * Builds a three-stop JobCard whose header is a bidding progress status. bidPlaced only changes
   * the expiry times and bidding values built below. The card's indicator slot is given the
   * dedicated-lane indicator.
   */
  public static JobCard biddingJobCard(boolean bidPlaced) {
    // The two info lines are the same in every JobCard factory in this class: an equipment/weight
    // line and a total-distance line.
    List<String> infoLines = new ArrayList<>();
    infoLines.add("Reefer*48.5k lbs");
    infoLines.add("206 mi total");

    // All three waypoints use the same wrapped waypoint and facility identifiers and the same
    // coordinate. Only location, appointment text, status, business name and task type differ:
    // pickup at the source, dropoff at the middle and final stops.
    JobCardWaypoint sourceWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("Houston, TX")
        .appointmentText("Dec 18, 15:30")
        .status(WaypointStatus.DEPARTED)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Source Facility")
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .tasks(
         Arrays.asList(
             JobCardWaypointTask.builder()
                 .type(WaypointTaskType.TRAILER_PICKUP)
                 .build()
         )
        )
        .build();

    JobCardWaypoint middleWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("San Antionio, TX")
        .appointmentText("Dec 19, 15:30")
        .status(WaypointStatus.DEPARTED)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Middle Facility")
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_DROPOFF)
                    .build()
            )
        )
        .build();

    // In the final waypoint, tasks is set before coordinate, unlike the first two. Builder call
    // order does not change the result, because each setter fills a separate field.
    JobCardWaypoint finalWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("Dallas, TX")
        .appointmentText("Dec 20, 18:00 CST")
        .status(WaypointStatus.ARRIVAL_PENDING)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Destination Facility")
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_DROPOFF)
                    .build()
            )
        )
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .build();

    // The timer window is 15 minutes. Expiry is Instant.now() plus 8 minutes when bidPlaced is
    // true and 10 minutes otherwise, so a card built at time T shows 8 of 15 or 10 of 15 minutes
    // left, and the value keeps falling after construction.
    final JobCardStatusOrAction header = JobCardStatusOrAction.createBiddingProgressStatus(
        BiddingProgressStatus.builder()
        .expiryTimer(
            ExpiryTimer.builder()
                .timerMaxPeriodInMinutes(15)
                .expiryTime(
                    Instant.now().plus(bidPlaced ? 8L : 10L, ChronoUnit.MINUTES)
                )
                .build()
        )
        .type(BiddingProgressStatusType.TENDER_ACTIVE)
        .build()
    );

    Indicator biddingIndicator =
        Indicator.createBiddingIndicator(
            BiddingIndicator.builder()
                .status(bidPlaced ? BiddingIndicatorStatus.PLACED : BiddingIndicatorStatus.AVAILABLE)
                .biddingText(bidPlaced ? "$500 bid placed" : "Bidding Available")
                .build()
        );

    // The dedicated-lane indicator uses EXCLUSIVE_TENDER with the text "Load on file". It is the
    // value passed to the JobCard's indicator below.
    Indicator dedicatedLaneIndicator = Indicator.createDedicatedLaneIndicator(
        DedicatedLaneIndicator.builder()
            .status(DedicatedLaneIndicatorStatus.EXCLUSIVE_TENDER)
            .text("Load on file")
            .build()
    );

    // The waypoints are passed as a fixed-size Arrays.asList in source, middle, final order. The
    // price has display text "$400" and a Money value with currency "USD" and cents set to null.
    // Status is AVAILABLE regardless of bidPlaced.
    JobCard jobCard = JobCard.builder()
        .jobUUID(UUID.wrap("UUID"))
        .waypoints(
            Arrays.asList(
                sourceWaypoint,
                middleWaypoint,
                finalWaypoint
            )
        )
        .header(
            header
        )
        .status(JobStatus.AVAILABLE)
        .infoLines(infoLines)
        .price(
            JobCardPrice.builder()
                .text("$400")
                .value(
                    Money.builder().currencyCode("USD").cents(null)
                        .build()
                ).status(
                    JobCardPriceStatus.DEFAULT
                ).build()
        )
        .deadheadText("100 mi")
        .indicator(
            dedicatedLaneIndicator
        )
        .build();
    return jobCard;
  }

  /**
   * Same waypoints, info lines and price as biddingJobCard, but the header is a job offer status
   * and no indicator is set. offered changes the timer and the offered-to name.
   */
  public static JobCard offeredJobCard(boolean offered) {
    List<String> infoLines = new ArrayList<>();
    infoLines.add("Reefer*48.5k lbs");
    infoLines.add("206 mi total");

    JobCardWaypoint sourceWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("Houston, TX")
        .appointmentText("Dec 18, 15:30")
        .status(WaypointStatus.DEPARTED)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Source Facility")
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_PICKUP)
                    .build()
            )
        )
        .build();

    JobCardWaypoint middleWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("San Antionio, TX")
        .appointmentText("Dec 19, 15:30")
        .status(WaypointStatus.DEPARTED)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Middle Facility")
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_DROPOFF)
                    .build()
            )
        )
        .build();

    JobCardWaypoint finalWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("Dallas, TX")
        .appointmentText("Dec 20, 18:00 CST")
        .status(WaypointStatus.ARRIVAL_PENDING)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Destination Facility")
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_DROPOFF)
                    .build()
            )
        )
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .build();

    // The window is 60 minutes, but the expiry offset is in seconds: 31 seconds when offered and
    // 21 otherwise. A card built now therefore has well under one minute of its sixty-minute
    // window left. offeredToName is null when offered is false.
    final JobCardStatusOrAction header = JobCardStatusOrAction.createJobOfferStatus(
        JobOfferStatus.builder()
            .offerExpiryTimer(
                ExpiryTimer.builder()
                    .timerMaxPeriodInMinutes(60)
                    .expiryTime(
                        Instant.now().plus(offered ? 31L : 21L, ChronoUnit.SECONDS)
                    )
                    .build()
            )
            .offeredToName(offered ? "Sam" : null)
            .build()
    );

    // Unlike biddingJobCard, this builder never calls indicator, so the card carries no indicator.
    JobCard jobCard = JobCard.builder()
        .jobUUID(UUID.wrap("UUID"))
        .waypoints(
            Arrays.asList(
                sourceWaypoint,
                middleWaypoint,
                finalWaypoint
            )
        )
        .header(
            header
        )
        .status(JobStatus.AVAILABLE)
        .infoLines(infoLines)
        .price(
            JobCardPrice.builder()
                .text("$400")
                .value(
                    Money.builder().currencyCode("USD").cents(null)
                        .build()
                ).status(
                    JobCardPriceStatus.DEFAULT
                ).build()
        )
        .deadheadText("100 mi")
        .build();
    return jobCard;
  }


  /**
   * Three-stop JobCard with a DOCUMENT_PENDING progress header. arrivalPending switches the first
   * two waypoints between ARRIVAL_PENDING and DEPARTED; the final waypoint is ARRIVAL_PENDING in
   * both cases.
   */
  public static JobCard documentPendingJobCard(boolean arrivalPending) {
    List<String> infoLines = new ArrayList<>();
    infoLines.add("Reefer*48.5k lbs");
    infoLines.add("206 mi total");

    // The source waypoint's reminder has a CLOCK icon. The middle waypoint's reminder sets only
    // the markdown text, so the two reminders differ only in the icon.
    JobCardWaypoint sourceWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("Houston, TX")
        .appointmentText("Dec 18, 15:30")
        .status(arrivalPending ? WaypointStatus.ARRIVAL_PENDING : WaypointStatus.DEPARTED)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Source Facility")
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_PICKUP)
                    .build()
            )
        )
        .reminderMessage(
            ReminderMessage.builder()
                .icon(PlatformIcon.CLOCK)
                .reminderMarkdownText(
                    "Use trailer for 48 hours"
                ).build()
        )
        .build();

    // Takes its status from the same arrivalPending flag as the source waypoint, so the two always
    // move together: true gives ARRIVAL_PENDING for both.
    JobCardWaypoint middleWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("San Antionio, TX")
        .appointmentText("Dec 19, 15:30")
        .status(arrivalPending ? WaypointStatus.ARRIVAL_PENDING : WaypointStatus.DEPARTED)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Middle Facility")
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_DROPOFF)
                    .build()
            )
        )
        .reminderMessage(
            ReminderMessage.builder()
                .reminderMarkdownText(
                    "Use trailer for 48 hours"
                ).build()
        )
        .build();

    JobCardWaypoint finalWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("Dallas, TX")
        .appointmentText("Dec 20, 18:00 CST")
        .status(WaypointStatus.ARRIVAL_PENDING)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Destination Facility")
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_DROPOFF)
                    .build()
            )
        )
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .build();

    // A job progress status that carries text and a type and no timer, so this header, unlike the
    // bidding and offer headers, is not affected by when the card is built.
    final JobCardStatusOrAction header = JobCardStatusOrAction.createJobProgressStatus(
        JobProgressStatus.builder()
            .text("Docs needed")
            .type(JobProgressStatusType.DOCUMENT_PENDING)
            .build()
    );

    JobCard jobCard = JobCard.builder()
        .jobUUID(UUID.wrap("UUID"))
        .waypoints(
            Arrays.asList(
                sourceWaypoint,
                middleWaypoint,
                finalWaypoint
            )
        )
        .header(
            header
        )
        .status(JobStatus.AVAILABLE)
        .infoLines(infoLines)
        .price(
            JobCardPrice.builder()
                .text("$400")
                .value(
                    Money.builder().currencyCode("USD").cents(null)
                     .build()
                ).status(
                    JobCardPriceStatus.DEFAULT
                ).build()
        )
        .deadheadText("100 mi")
        .build();
    return jobCard;
  }

  /**
   * Takes no parameters. The waypoints match documentPendingJobCard(false), with DEPARTED source
   * and middle stops, clock and plain reminders, and a pending final stop. Only the header
   * differs: a product insight status.
   */
  public static JobCard productInsightJobCard() {
    List<String> infoLines = new ArrayList<>();
    infoLines.add("Reefer*48.5k lbs");
    infoLines.add("206 mi total");

    JobCardWaypoint sourceWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("Houston, TX")
        .appointmentText("Dec 18, 15:30")
        .status(WaypointStatus.DEPARTED)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Source Facility")
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_PICKUP)
                    .build()
            )
        )
        .reminderMessage(
            ReminderMessage.builder()
                .icon(PlatformIcon.CLOCK)
                .reminderMarkdownText(
                    "Use trailer for 48 hours"
                ).build()
        )
        .build();

    JobCardWaypoint middleWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("San Antionio, TX")
        .appointmentText("Dec 19, 15:30")
        .status(WaypointStatus.DEPARTED)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Middle Facility")
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_DROPOFF)
                    .build()
            )
        )
        .reminderMessage(
            ReminderMessage.builder()
                .reminderMarkdownText(
                    "Use trailer for 48 hours"
                ).build()
        )
        .build();

    JobCardWaypoint finalWaypoint = JobCardWaypoint.builder()
        .waypointUUID(UUID.wrap("WAYPOINT_UUID"))
        .locationText("Dallas, TX")
        .appointmentText("Dec 20, 18:00 CST")
        .status(WaypointStatus.ARRIVAL_PENDING)
        .facilityUUID(UUID.wrap("FACILITY_UUID"))
        .businessName("Destination Facility")
        .tasks(
            Arrays.asList(
                JobCardWaypointTask.builder()
                    .type(WaypointTaskType.TRAILER_DROPOFF)
                    .build()
            )
        )
        .coordinate(
            Coordinate.builder()
                .latitude(29.4241)
                .longitude(-98.4936)
                .build()
        )
        .build();

    // The icon is a StyledIcon from the edge.models package, built with builderWithDefaults, so
    // only the icon field is set explicitly, to LOCATION_MARKER.
    final JobCardStatusOrAction header = JobCardStatusOrAction.createProductInsightStatus(
        ProductInsightStatus.builder()
            .text("Near your Dallas delivery")
            .icon(
                StyledIcon.builderWithDefaults()
                .icon(PlatformIcon.LOCATION_MARKER)
                .build()
            )
            .build()
    );

    JobCard jobCard = JobCard.builder()
        .jobUUID(UUID.wrap("UUID"))
        .waypoints(
            Arrays.asList(
                sourceWaypoint,
                middleWaypoint,
                finalWaypoint
            )
        )
        .header(
            header
        )
        .status(JobStatus.AVAILABLE)
        .infoLines(infoLines)
        .price(
            JobCardPrice.builder()
                .text("$400")
                .value(
                    Money.builder().currencyCode("USD").cents(null)
                        .build()
                ).status(
                    JobCardPriceStatus.DEFAULT
                ).build()
        )
        .deadheadText("100 mi")
        .build();
    return jobCard;
  }

  /**
   * Two plain strings, a title and a body, with no callbacks or tracker.
   */
  public static EmptyDataMessageBinder emptyDataMessage() {
    return new EmptyDataMessageBinder(
        "No loads match your search",
        "It looks like you've already booked for this day. Try adjusting your search criteria or finding another day to post your truck."
    );
  }

  /**
   * Each call returns a new RowCardBinder whose tap shows a toast through the captured context.
   * getAllSamples calls it three times in a row. The false argument sits between the route text
   * and the deadhead line.
   */
  public static RowCardBinder reloadRowCard(Context context) {
    return new RowCardBinder(
        "$125",
        "3 stops",
        "West Sacramento, CA -> Santa Fe Springs, CA",
        false,
        "5 mi deadhead | 10 hours after delivery",
        () -> logReloadsRowClick(context)
    );
  }

  /**
   * Shows a toast and nothing more; the method exists only so the lambda in reloadRowCard has
   * something to call.
   */
  private static void logReloadsRowClick(Context context) {
    Toaster.show(context, "Clicked on Reloads View");
  }

  public static TitleCard2 reloadsTitle() {
    return new TitleCard2("Reloads");
  }

  /**
   * Uses the chevron drawable instead of the share icon and adds a click callback. getAllSamples
   * places it after the last reload row as the block's footer.
   */
  public static TextIconCard2 reloadOptionsCard(Context context) {
    return new TextIconCard2(
        "See all 5 reload options",
        R.drawable.ic_chevron_right_grey,
        () -> logReloadsIconCardClick(context)
    );
  }

  /**
   * Only shows a toast through the captured Context.
   */
  private static void logReloadsIconCardClick(Context context) {
    Toaster.show(context, "Clicked Reloads Text Icon Card");
  }

  /**
   * Not included in getAllSamples. Apart from its text it is built like clickableTextActionCard,
   * including the share icon.
   */
  public static TextActionCardItem shareLoadCard(Context context) {
    return new TextActionCardItem(
        "Share this load",
        R.drawable.ub_ic_share_android,
        () -> logShareLoadClick(context)
    );
  }

  /**
   * Only shows a toast through the captured Context.
   */
  private static void logShareLoadClick(Context context) {
    Toaster.show(context, "Clicked share this load card");
  }

  /**
   * UUID is fully qualified because NoReloadsCardItem takes the data.schemas.basic UUID, which
   * differs from the imported one. The tracker is passed through together with that wrapped job
   * identifier.
   */
  public static NoReloadsCardItem noReloadsCard(AnalyticsTracker tracker) {
    return new NoReloadsCardItem(
            "Check back later",
            "Reloads will be displayed here when available",
            tracker,
            com.uber.model.core.generated.data.schemas.basic.UUID.wrap("fake job uuid")
    );
  }

  /**
   * Builds all five waypoint rows up front, then returns only some of them depending on departed.
   * True gives five rows (pickup, dropoff, two drop-and-hook rows, final dropoff). False gives two
   * (pickup, final dropoff). The objects that are not added are simply dropped.
   */
  public static List<GridItem> waypointDetailsRows(boolean departed) {
   List<GridItem> waypointSamples  = new ArrayList<>();

    // The pickup is the only row whose status follows departed: DEPARTED when true,
    // ARRIVAL_PENDING when false. Its second constructor argument is 0, the three middle rows pass
    // 1, and the final dropoff passes 2.
    final WaypointDetailsRowItem loadedPickup = new WaypointDetailsRowItem(
        JobSummaryWaypoint.builder()
            .taskTypeText("Pickup")
            .tasks(
                Arrays.asList(
                    JobSummaryWaypointTask.builder()
                        .type(WaypointTaskType.TRAILER_PICKUP)
                        .build()
                )
            )
            .status(departed ? WaypointStatus.DEPARTED : WaypointStatus.ARRIVAL_PENDING)
            .waypointUUID(UUID.wrap("fake uuid"))
            .appointmentText("Dec 27, 14:30")
            .locationText("Dallas, TX")
            .avgRating("4.8")
            .businessName("Summit Beverages - DAL")
            .distanceToNextText("520 mi")
            .build(),
        0
    );

    // Fixed DEPARTED status. It only reaches the result when departed is true, so it always sits
    // after a departed pickup.
    final WaypointDetailsRowItem loadedDropoff = new WaypointDetailsRowItem(
        JobSummaryWaypoint.builder()
            .taskTypeText("Dropoff")
            .tasks(
                Arrays.asList(
                    JobSummaryWaypointTask.builder()
                        .type(WaypointTaskType.TRAILER_DROPOFF)
                        .build()
                )
            )
            .status(WaypointStatus.DEPARTED)
            .waypointUUID(UUID.wrap("fake uuid"))
            .appointmentText("Dec 27, 14:30")
            .locationText("Dallas, TX")
            .avgRating("4.8")
            .businessName("Summit Beverages - DAL")
            .distanceToNextText("520 mi")
            .build(),
        1
    );

    // Has two tasks, a dropoff then a pickup, plus a one-item taskTypeSubheaders list. It differs
    // from the next row only in status: DEPARTED here, ARRIVAL_PENDING there.
    final WaypointDetailsRowItem loadedDropAndHookDeparted = new WaypointDetailsRowItem(
        JobSummaryWaypoint.builder()
            .taskTypeText("Drop and hook")
            .tasks(
                Arrays.asList(
                    JobSummaryWaypointTask.builder()
                        .type(WaypointTaskType.TRAILER_DROPOFF)
                        .build(),
                    JobSummaryWaypointTask.builder()
                        .type(WaypointTaskType.TRAILER_PICKUP)
                        .build()
                )
            )
            .status(WaypointStatus.DEPARTED)
            .waypointUUID(UUID.wrap("fake uuid"))
            .appointmentText("Dec 27, 14:30")
            .locationText("Dallas, TX")
            .avgRating("4.8")
            .businessName("Summit Beverages - DAL")
            .distanceToNextText("520 mi")
            .taskTypeSubheaders(
                Arrays.asList(
                    "Loaded -> Empty"
                )
            )
            .build(),
        1
    );

    // Same tasks and subheader as the departed drop-and-hook row, but ARRIVAL_PENDING. Both rows
    // are added so each status can be compared.
    final WaypointDetailsRowItem loadedDropAndHookPending= new WaypointDetailsRowItem(
        JobSummaryWaypoint.builder()
            .taskTypeText("Drop and hook")
            .tasks(
                Arrays.asList(
                    JobSummaryWaypointTask.builder()
                        .type(WaypointTaskType.TRAILER_DROPOFF)
                        .build(),
                    JobSummaryWaypointTask.builder()
                        .type(WaypointTaskType.TRAILER_PICKUP)
                        .build()
                )
            )
            .status(WaypointStatus.ARRIVAL_PENDING)
            .waypointUUID(UUID.wrap("fake uuid"))
            .appointmentText("Dec 27, 14:30")
            .locationText("Dallas, TX")
            .avgRating("4.8")
            .businessName("Summit Beverages - DAL")
            .distanceToNextText("520 mi")
            .taskTypeSubheaders(
                Arrays.asList(
                    "Loaded -> Empty"
                )
            )
            .build(),
        1
    );

    // The last row omits distanceToNextText, which all earlier rows set, and is always
    // ARRIVAL_PENDING. It is added in both branches, so the result always ends with it.
    final WaypointDetailsRowItem loadedFinalDropoff  = new WaypointDetailsRowItem(
        JobSummaryWaypoint.builder()
            .taskTypeText("Dropoff")
            .tasks(
                Arrays.asList(
                    JobSummaryWaypointTask.builder()
                        .type(WaypointTaskType.TRAILER_DROPOFF)
                        .build()
                )
            )
            .status(WaypointStatus.ARRIVAL_PENDING)
            .waypointUUID(UUID.wrap("fake uuid"))
            .appointmentText("Dec 27, 14:30")
            .locationText("Dallas, TX")
            .avgRating("4.8")
            .businessName("Summit Beverages - DAL")
            .build(),
        2
    );
    // The pickup always comes first and the final dropoff always last; the if block only adds or
    // omits the three middle rows.
    waypointSamples.add(loadedPickup);
    if (departed) {
      waypointSamples.add(loadedDropoff);
      waypointSamples.add(loadedDropAndHookDeparted);
      waypointSamples.add(loadedDropAndHookPending);
    }
    waypointSamples.add(loadedFinalDropoff);
    return waypointSamples;
  }

  /**
   * Unwraps each row from waypointDetailsRows back into its JobSummaryWaypoint, keeping the same
   * order and count: two waypoints for false, five for true. Each call rebuilds the rows, so the
   * returned waypoints are new objects every time.
   */
  public static List<JobSummaryWaypoint> jobSummaryWaypoints(boolean departed) {
    final List<JobSummaryWaypoint> waypoints = new ArrayList<>();
    for (GridItem gridItem : waypointDetailsRows(departed)) {
      // The cast is safe only because waypointDetailsRows adds nothing but WaypointDetailsRowItem.
      // Adding any other GridItem there would make this line throw ClassCastException.
      final WaypointDetailsRowItem waypointDetailsRowItem = (WaypointDetailsRowItem) gridItem;
      waypoints.add(waypointDetailsRowItem.getWaypoint());
    }
    return waypoints;
  }

  /**
   * Built from a drawable resource and a message string. cancellationProtectionMessageCard uses
   * another IconMessageCardFactory constructor that takes an illustration model as well.
   */
  public static IconMessageCardFactory recommendationMessageCard() {
    return new IconMessageCardFactory(
        R.drawable.recommendation_icon,
        "Loads suggested for you based on your load and browsing history"
    );
  }

  /**
   * Passes a PlatformIllustration whose URLImage comes straight from builderWithDefaults with no
   * fields set, tagged as URL_IMAGE, followed by the message and a drawable resource. Its union
   * type matches the urlImage field it fills.
   */
  private static IconMessageCardFactory cancellationProtectionMessageCard() {
    return new IconMessageCardFactory(
        PlatformIllustration.builderWithDefaults()
            .urlImage(
                URLImage.builderWithDefaults().build()
            )
            .type(
                PlatformIllustrationUnionType.URL_IMAGE
            )
            .build(),
        "Includes cancellation protection for worry-free booking",
        R.drawable.check_shield_icon
    );
  }

  // MessageDrawerPermissionSamples
  public static MessageDrawerTitleSubtitleBinder loadBookedDrawer() {
    // The first member of the message-drawer samples: a title/subtitle binder with two fixed
    // strings.
    return new MessageDrawerTitleSubtitleBinder(
        "Load Booked",
        "By Jordan"
    );
  }

  /**
   * Takes two booleans, false then true, and no strings.
   */
  public static MessageDrawerPermissionsBinder permissionsDrawer() {
    return new MessageDrawerPermissionsBinder(
        false,
        true
    );
  }

  /**
   * The timer allows 30 minutes and expires 25 minutes after the call, so a drawer built at time T
   * has 25 of 30 minutes left and keeps counting down. title is passed through as given, including
   * null. The plurals resource is handed over unchanged to MessageDrawerProgressBarBinder.
   */
  public static MessageDrawerProgressBarBinder progressBarDrawer(String title) {
    return new MessageDrawerProgressBarBinder(
        title,
        R.plurals.offer_job_time_to_decline,
        ExpiryTimer.builder().expiryTime(Instant.now().plus(25L, ChronoUnit.MINUTES)).timerMaxPeriodInMinutes(30).build()
    );
  }

  /**
   * Builds a StyledInfoCard with an extra-small heading title, a small paragraph subtitle in
   * tertiary colour, a URL image illustration and a secondary background. No illustrationPosition
   * is set, unlike loadsForYouIllustration.
   */
  private static StyledTextIllustrationModel similarLoadsIllustration() {
    // The illustration's URLImage and the card itself both use BACKGROUND_SECONDARY, so the image
    // background matches the card.
    return new StyledTextIllustrationModel(
        StyledInfoCard.builderWithDefaults()
            .title(
                StyledText.builderWithDefaults()
                    .text("3 loads similar to your search")
                    .font(
                        SemanticFont.builderWithDefaults()
                            .style(SemanticFontStyle.HEADING_X_SMALL)
                            .build()
                    )
                    .color(SemanticTextColor.CONTENT_PRIMARY)
                    .build()
            )
            .subtitle(
                StyledText.builderWithDefaults()
                    .text("Pickup radius expanded to 200mi, any appointment time, any weight")
                    .font(
                        SemanticFont.builderWithDefaults()
                            .style(SemanticFontStyle.PARAGRAPH_SMALL)
                            .build()
                    )
                    .color(SemanticTextColor.CONTENT_TERTIARY)
                    .build()
            )
            .illustration(
                PlatformIllustration.builderWithDefaults()
                    .urlImage(
                        URLImage.builderWithDefaults()
                            .dayImageUrl("https://cdn.acme.example/static/mobile-content/freight/upsell/widen_nudge@3x.png")
                            .backgroundColor(SemanticBackgroundColor.BACKGROUND_SECONDARY)
                            .build())
                    .type(
                        PlatformIllustrationUnionType.URL_IMAGE
                    )
                    .build()
            )
            .backgroundColor(
                SemanticBackgroundColor.BACKGROUND_SECONDARY
            )
            .build()
    );
  }

  /**
   * The only illustration sample that sizes the image and sets illustrationPosition
   * (TRAILING_FILL). Its title and subtitle both use CONTENT_PRIMARY, and the card background is
   * the light accent colour.
   */
  private static StyledTextIllustrationModel loadsForYouIllustration() {
    // The image dimensions are point values, 104.0 high and 144.0 wide, built with
    // PlatformDimension.createPointValue. The image background is TRANSPARENT, so the light-accent
    // card colour shows behind it.
    return new StyledTextIllustrationModel(
        StyledInfoCard.builderWithDefaults()
            .title(
                StyledText.builderWithDefaults()
                    .text("Loads for you")
                    .font(
                        SemanticFont.builderWithDefaults()
                            .style(SemanticFontStyle.HEADING_SMALL)
                            .build()
                    )
                    .color(SemanticTextColor.CONTENT_PRIMARY)
                    .build()
            )
            .subtitle(
                StyledText.builderWithDefaults()
                    .text("Based on your recent activities")
                    .font(
                        SemanticFont.builderWithDefaults()
                            .style(SemanticFontStyle.PARAGRAPH_DEFAULT)
                            .build()
                    )
                    .color(SemanticTextColor.CONTENT_PRIMARY)
                    .build()
            )
            .illustration(
                PlatformIllustration.builderWithDefaults()
                    .urlImage(
                        URLImage.builderWithDefaults()
                            .dayImageUrl("https://cdn.acme.example/static/mobile-content/freight/headers/rec_page_header.png")
                            .backgroundColor(SemanticBackgroundColor.TRANSPARENT)
                            .dimensions(
                                PlatformSize.builderWithDefaults()
                                .height(
                                   PlatformDimension.createPointValue(
                                       104.0
                                   )
                                )
                                .width(
                                   PlatformDimension.createPointValue(
                                       144.0))
                                    .build()
                            )
                            .build()
                    )
                    .type(
                        PlatformIllustrationUnionType.URL_IMAGE
                    )
                    .build()
            )
            .backgroundColor(
                SemanticBackgroundColor.BACKGROUND_LIGHT_ACCENT
            )
            .illustrationPosition(
                StyledInfoCardIllustrationPosition.TRAILING_FILL
            )
            .build()
    );
  }

  /**
   * Same structure as similarLoadsIllustration, with a small heading instead of extra-small and a
   * different image URL. No size or position is set.
   */
  private static StyledTextIllustrationModel topPicksIllustration() {
    return new StyledTextIllustrationModel(
        StyledInfoCard.builderWithDefaults()
            .title(
                StyledText.builderWithDefaults()
                    .text("Top picks for you")
                    .font(
                        SemanticFont.builderWithDefaults()
                            .style(SemanticFontStyle.HEADING_SMALL)
                            .build()
                    )
                    .color(SemanticTextColor.CONTENT_PRIMARY)
                    .build()
            )
            .subtitle(
                StyledText.builderWithDefaults()
                    .text("Based on past and upcoming bookings")
                    .font(
                        SemanticFont.builderWithDefaults()
                            .style(SemanticFontStyle.PARAGRAPH_SMALL)
                            .build()
                    )
                    .color(SemanticTextColor.CONTENT_TERTIARY)
                    .build()
            )
            .illustration(
                PlatformIllustration.builderWithDefaults()
                    .urlImage(
                        URLImage.builderWithDefaults()
                            .dayImageUrl("https://cdn.acme.example/static/mobile-content/freight/upsell/blue.png")
                            .backgroundColor(SemanticBackgroundColor.BACKGROUND_SECONDARY)
                            .build()
                    )
                    .type(PlatformIllustrationUnionType.URL_IMAGE)
                    .build()
            )
            .backgroundColor(
                SemanticBackgroundColor.BACKGROUND_SECONDARY
            )
            .build()
    );
  }

  /**
   * Title and subtitle only, with no illustration and no background colour. It shows the
   * StyledInfoCard without an image.
   */
  private static StyledTextIllustrationModel similarLoadHeader() {
    return new StyledTextIllustrationModel(
        StyledInfoCard.builderWithDefaults()
            .title(
                StyledText.builderWithDefaults()
                    .text("Similar to your Houston, TX -> Austin, TX load")
                    .font(
                        SemanticFont.builderWithDefaults()
                            .style(SemanticFontStyle.HEADING_DEFAULT)
                            .build()
                    )
                    .color(SemanticTextColor.CONTENT_PRIMARY)
                    .build()
            )
            .subtitle(
                StyledText.builderWithDefaults()
                    .text("2 loads picking up around Jan 28")
                    .font(
                        SemanticFont.builderWithDefaults()
                            .style(SemanticFontStyle.PARAGRAPH_SMALL)
                            .build()
                    )
                    .color(SemanticTextColor.CONTENT_TERTIARY)
                    .build()
            )
            .build()
    );
  }

  /**
   * A HeaderItem whose title and "See all" trailing button are each a RichText with one text
   * element. Title uses LABEL_LARGE and the button LABEL_SMALL. The HeaderItem constructor's
   * second argument is null.
   */
  private static HeaderItem nearYouHeader() {
    // Each RichText takes a fixed-size Arrays.asList of RichTextElement, so the title and the
    // button each hold exactly one styled text run.
    HeaderItem headerItem = new HeaderItem(
        HeaderCard.builderWithDefaults()
            .viewModel(
                ListHeadingViewModel.builderWithDefaults()
                    .title(
                        RichText.builderWithDefaults()
                          .richTextElements(
                              Arrays.asList(
                                RichTextElement.createText(
                                  TextElement.builderWithDefaults()
                                      .text(
                                          StyledText.builderWithDefaults()
                                              .text("Near You")
                                              .font(
                                                  SemanticFont.builderWithDefaults()
                                                      .style(SemanticFontStyle.LABEL_LARGE)
                                                      .build()
                                              )
                                              .build()
                                      )
                                      .build()
                                )
                              )
                          )
                            .build()
                    )
                    .trailingContent(
                        ListHeadingViewmodelTrailingContent.createTextButtonTrailingContent(
                            RichText.builderWithDefaults()
                                .richTextElements(
                                    Arrays.asList(
                                        RichTextElement.createText(
                                            TextElement.builderWithDefaults()
                                              .text(
                                                  StyledText.builderWithDefaults()
                                                      .text("See all")
                                                      .font(
                                                          SemanticFont.builderWithDefaults()
                                                              .style(SemanticFontStyle.LABEL_SMALL)
                                                              .build()
                                                      )
                                                      .build()
                                            )
                                            .build()
                                        )
                                    )
                                )
                                .build()
                        )
                    )
                    .build()
            )
            .build(),
        null
    );
    // Padding is set after construction, so it overrides whatever the HeaderItem constructor sets
    // up, and it applies to this instance only.
    headerItem.setPadding(Padding.singlePadding());
    return headerItem;
  }

  // OfferCardSamples

  public static OfferCard roundtripOfferCard() {
    // A two-segment roundtrip offer: segments come from roundtripSegments and the header is an
    // OfferCardTypeOrAction of type OFFER_CARD_TYPE. The price has display text "$480", with Money
    // built from currency "123" and cents 0. deadheadStartLocation reuses the coordinate that
    // appears in every offer waypoint.
    return OfferCard.builder()
        .offerUUID(
            UUID.wrap("1234")
        )
      .segments(roundtripSegments())
      .infoLines(
          Arrays.asList(
              "Van/Reefer . 35.0k lbs",
              "26 mi total"
          )
      )
      .numberOfSegmentsText(
          "2 loads"
      )
      .price(
          JobCardPrice.builder()
              .status(JobCardPriceStatus.DEFAULT)
              .text("$480")
              .value(
                  Money.builderWithDefaults()
                      .currencyCode("123")
                      .cents(0)
                      .build()
              ).build()
      )
      .header(
          OfferCardTypeOrAction.builder()
            .offerCardType(
                OfferCardType.builder()
                    .text("Roundtrip bundle")
                    .type(OfferType.REPEATED)
                    .build()
            )
            .type(
                OfferCardTypeOrActionUnionType.OFFER_CARD_TYPE
            ).build()
      )
      .deadheadStartLocation(
          Coordinate.builderWithDefaults()
              .latitude(72.00)
              .longitude(-135.89)
              .build()
      )
      .build();
  }

  /**
   * Same header, price, info lines and deadhead start as roundtripOfferCard, but with one segment
   * from singleJobSegment and a footer. The header sets its union type explicitly next to
   * offerCardType, while the footer comes from the createViewAllAction factory.
   */
  public static OfferCard roundtripOfferCardWithFooter() {
    return OfferCard.builder()
        .offerUUID(
            UUID.wrap("1234")
        )
        .segments(
            Arrays.asList(
                singleJobSegment()
            )
        )
        .infoLines(
            Arrays.asList(
                "Van/Reefer . 35.0k lbs",
                "26 mi total"
            )
        )
        .numberOfSegmentsText(
            "2 loads"
        )
        .price(
            JobCardPrice.builder()
                .status(JobCardPriceStatus.DEFAULT)
                .text("$480")
                .value(
                    Money.builderWithDefaults()
                        .currencyCode("123")
                        .cents(0)
                        .build()
                ).build()
        )
        .header(
            OfferCardTypeOrAction.builder()
                .offerCardType(
                    OfferCardType.builder()
                        .text("Roundtrip bundle")
                        .type(OfferType.REPEATED)
                        .build()
                )
                .type(
                    OfferCardTypeOrActionUnionType.OFFER_CARD_TYPE
                ).build()
        )
        .deadheadStartLocation(
            Coordinate.builderWithDefaults()
                .latitude(72.00)
                .longitude(-135.89)
                .build()
        )
        .footer(
            OfferCardTypeOrAction.createViewAllAction(
                ViewAllAction.builder().viewAllActionButtonText("View all 3").build()
            )
        )
        .build();
  }

  /**
   * Builds a two-stop JobCard, a trailer pickup followed by a purchase-order dropoff, and wraps it
   * as a JOB_SEGMENT. The segment's second argument is null, so it carries no pair of text to the
   * next load.
   */
  private static OfferCardSegment singleJobSegment() {
    // builderWithDefaults leaves every field not set here at its default, so this card has no
    // header, price or info lines of its own.
    JobCard jobCard = JobCard.builderWithDefaults()
        .status(JobStatus.AVAILABLE)
        .deadheadText("5 mi")
        .jobUUID(UUID.wrap("1234"))
        .waypoints(
            Arrays.asList(
                JobCardWaypoint.builder()
                    .waypointUUID(UUID.wrap("1234"))
                    .locationText("Grand Prarie, TX")
                    .appointmentText("Jan 28, 16:00 CST")
                    .tasks(
                        Arrays.asList(
                            JobCardWaypointTask.builderWithDefaults().type(WaypointTaskType.TRAILER_PICKUP).build()
                        )
                    )
                    .status(WaypointStatus.ARRIVAL_PENDING)
                    .facilityUUID(UUID.wrap("123"))
                    .businessName("abc")
                    .coordinate(
                        Coordinate.builderWithDefaults().latitude(72.00).longitude(-135.89).build()
                    )
                    .build(),
                JobCardWaypoint.builder()
                    .waypointUUID(UUID.wrap("1234"))
                    .locationText("Dallas, TX")
                    .appointmentText("Jan 28, 20:00 CST")
                    .tasks(
                        Arrays.asList(
                            JobCardWaypointTask.builderWithDefaults().type(WaypointTaskType.PURCHASE_ORDER_DROPOFF).build()
                        )
                    )
                    .status(WaypointStatus.ARRIVAL_PENDING)
                    .facilityUUID(UUID.wrap("123"))
                    .businessName("abc")
                    .coordinate(
                        Coordinate.builderWithDefaults().latitude(72.00).longitude(-135.89).build()
                    )
                    .build()
            )
        )
        .build();
    // The union type JOB_SEGMENT is set together with jobSegment; the two must name the same
    // variant, or the segment would say one case while holding data for another.
    return OfferCardSegment.builder().jobSegment(new OfferCardJobSegment(jobCard, null)).type(OfferCardSegmentUnionType.JOB_SEGMENT).build();
  }

  /**
   * Builds a one-day offer made of two compact product-unit segments instead of job segments. Each
   * segment lists its start and end stops in two parallel two-element lists for location and
   * appointment text. The first deadhead pair reads "7 mi"/"deadhead" and the second "3
   * mi"/"between loads".
   */
  public static OfferCard oneDayOfferCard() {
    // The second segment reverses the first segment's route, so the locationText lists mirror each
    // other. Each Product comes from builderWithDefaults with nothing set.
    return OfferCard.builder()
        .offerUUID(
            UUID.wrap("1234")
        )
        .segments(
            Arrays.asList(
                OfferCardSegment.builder()
                    .compactProductUnitSegment(
                        CompactProductUnitSegment.builder()
                            .product(
                                Product.builderWithDefaults()
                                    .build()
                            )
                            .locationText(Arrays.asList("Houston, TX", "Grand Prarie, TX"))
                            .appointmentText(Arrays.asList("Nov 8 • 08:00 CST", "Nov 8 • 10:00 CST"))
                            .deadheadPair(
                                InfoPair.builder().first("7 mi").second("deadhead").build()
                            )
                            .icon(PlatformIcon.FREIGHT)
                            .build()
                    )
                  .type(OfferCardSegmentUnionType.COMPACT_PRODUCT_UNIT_SEGMENT)
                  .build(),
                OfferCardSegment.builder()
                    .compactProductUnitSegment(
                        CompactProductUnitSegment.builder()
                            .product(
                                Product.builderWithDefaults()
                                    .build()
                            )

                            .locationText(Arrays.asList("Grand Prairie, TX", "Houston, TX"))
                            .appointmentText(Arrays.asList("Nov 8 • 15:00 CST", "Nov 8 • 16:00 CST"))
                            .deadheadPair(InfoPair.builder().first("3 mi").second("between loads").build())
                            .icon(PlatformIcon.FREIGHT)
                            .build()
                    )
                  .type(OfferCardSegmentUnionType.COMPACT_PRODUCT_UNIT_SEGMENT)
                  .build()
            )
        )
        .infoLines(
            Arrays.asList(
                "Van/Reefer . 35.0k lbs",
                "$2.1/mi • 260 mi total"
            )
        )
        .price(
            JobCardPrice.builder()
                .status(JobCardPriceStatus.DEFAULT)
                .text("$880")
                .value(
                    Money.builderWithDefaults()
                        .currencyCode("123")
                        .cents(0)
                        .build()
                ).build()
        )
        .header(
            OfferCardTypeOrAction.builder()
                .offerCardType(
                    OfferCardType.builder()
                        .text("1 day local trip")
                        .type(OfferType.ONE_DAY)
                        .build()
                )
                .type(
                    OfferCardTypeOrActionUnionType.OFFER_CARD_TYPE
                ).build()
        )
        .deadheadStartLocation(
            Coordinate.builderWithDefaults()
                .latitude(72.00)
                .longitude(-135.89)
                .build()
        )
        .build();
  }

  /**
   * Returns exactly two job segments in order. The first pairs jobCardOne with a "2 mi"/"between
   * loads" InfoPair, and the second pairs jobCardTwo with null, so only the gap after the first
   * load is described.
   */
  public static List<OfferCardSegment> roundtripSegments() {
    List<OfferCardSegment> segmentList = new ArrayList<>();
    // jobCardOne is the outbound leg: pickup at 10:30 and purchase-order dropoff at 13:30, with a
    // "5 mi" deadhead. jobCardTwo below sets no deadheadText.
    JobCard jobCardOne = JobCard.builderWithDefaults()
        .status(JobStatus.AVAILABLE)
        .deadheadText("5 mi")
        .jobUUID(UUID.wrap("1234"))
        .waypoints(
            Arrays.asList(
                JobCardWaypoint.builder()
                    .waypointUUID(UUID.wrap("1234"))
                    .locationText("Dallas, TX")
                    .appointmentText("Jan 28, 10:30 CST")
                    .tasks(
                        Arrays.asList(
                            JobCardWaypointTask.builderWithDefaults().type(WaypointTaskType.TRAILER_PICKUP).build()
                        )
                    )
                    .status(WaypointStatus.ARRIVAL_PENDING)
                    .facilityUUID(UUID.wrap("123"))
                    .businessName("abc")
                    .coordinate(
                        Coordinate.builderWithDefaults().latitude(72.00).longitude(-135.89).build()
                    )
                    .build(),
                JobCardWaypoint.builder()
                    .waypointUUID(UUID.wrap("1234"))
                    .locationText("Grand Prarie, TX")
                    .appointmentText("Jan 28, 13:30 CST")
                    .tasks(
                        Arrays.asList(
                            JobCardWaypointTask.builderWithDefaults().type(WaypointTaskType.PURCHASE_ORDER_DROPOFF).build()
                        )
                    )
                    .status(WaypointStatus.ARRIVAL_PENDING)
                  .facilityUUID(UUID.wrap("123"))
                  .businessName("abc")
                  .coordinate(
                      Coordinate.builderWithDefaults().latitude(72.00).longitude(-135.89).build()
                  )
                  .build()
            )
        )
        .build();
    // The InfoPair here fills the space between segment one and segment two; the last segment
    // passes null because no load follows it.
    OfferCardSegment firstSegment = OfferCardSegment.builder()
        .jobSegment(
            new OfferCardJobSegment(
                jobCardOne,
                InfoPair.builder().first("2 mi").second("between loads").build()
            )
        )
        .type(OfferCardSegmentUnionType.JOB_SEGMENT)
        .build();
    // The return leg starts where jobCardOne ended, and its stops mirror the first leg. It is
    // built from the same waypoint template with later appointment times.
    JobCard jobCardTwo = JobCard.builderWithDefaults()
        .status(JobStatus.AVAILABLE)
        .jobUUID(UUID.wrap("1234"))
        .waypoints(
            Arrays.asList(
                JobCardWaypoint.builder()
                    .waypointUUID(UUID.wrap("1234"))
                    .locationText("Grand Prarie, TX")
                    .appointmentText("Jan 28, 16:00 CST")
                    .tasks(
                        Arrays.asList(
                            JobCardWaypointTask.builderWithDefaults().type(WaypointTaskType.TRAILER_PICKUP).build()
                        )
                    )
                    .status(WaypointStatus.ARRIVAL_PENDING)
                    .facilityUUID(UUID.wrap("123"))
                    .businessName("abc")
                    .coordinate(
                        Coordinate.builderWithDefaults().latitude(72.00).longitude(-135.89).build()
                    )
                    .build(),
                JobCardWaypoint.builder()
                    .waypointUUID(UUID.wrap("1234"))
                    .locationText("Dallas, TX")
                    .appointmentText("Jan 28, 20:00 CST")
                    .tasks(
                        Arrays.asList(
                            JobCardWaypointTask.builderWithDefaults().type(WaypointTaskType.PURCHASE_ORDER_DROPOFF).build()
                        )
                    )
                    .status(WaypointStatus.ARRIVAL_PENDING)
                    .facilityUUID(UUID.wrap("123"))
                    .businessName("abc")
                    .coordinate(
                        Coordinate.builderWithDefaults().latitude(72.00).longitude(-135.89).build()
                    )
                    .build()
            )
        )
        .build();
    // The list order, first then second, is the order in which the offer card shows the segments.
    OfferCardSegment secondSegment = OfferCardSegment.builder().jobSegment(new OfferCardJobSegment(jobCardTwo, null)).type(OfferCardSegmentUnionType.JOB_SEGMENT).build();
    segmentList.add(firstSegment);
    segmentList.add(secondSegment);
    return segmentList;
  }

  // OfferDetailsCard

  public static OfferContentCard offerContentCard() {
    // Two offer-detail job segments, each holding a JobSummaryCard filled from
    // jobSummaryWaypoints(false): a pending pickup and a final dropoff, two waypoints per card.
    // Only the first sets deadheadText and infoToNext; the second, as the last load, has neither.
    List<OfferDetailsSegment> segmentList = new ArrayList<>();
    // jobSummaryWaypoints(false) is called once for each segment, so the two cards get separate
    // but identical waypoint lists, not a shared one.
    OfferDetailsSegment firstSegment = OfferDetailsSegment.builder()
        .jobSegment(
          OfferDetailsJobSegment.builder()
              .jobSummaryCard(
                  JobSummaryCard.builder()
                      .waypoints(
                          jobSummaryWaypoints(false)
                      )
                      .deadheadText("1520 mi")
                      .title("Load 1")
                      .build()
              )
            .infoToNext(
                InfoPair.builder().first("3 mi").second("between loads").build()
            )
              .build()
        )
        .type(
          OfferDetailsSegmentUnionType.JOB_SEGMENT
        )
        .build();
    OfferDetailsSegment secondSegment = OfferDetailsSegment.builder()
        .jobSegment(
          OfferDetailsJobSegment.builder()
              .jobSummaryCard(
                  JobSummaryCard.builder()
                      .waypoints(
                          jobSummaryWaypoints(false)
                      )
                      .title("Load 2")
                      .build()
              )
              .build()
        )
        .type(
            OfferDetailsSegmentUnionType.JOB_SEGMENT
        )
        .build();
    segmentList.add(firstSegment);
    segmentList.add(secondSegment);
    // The segment list is handed over after both adds, so the card receives both segments in order
    // under the "Schedule" header.
    return OfferContentCard.builder()
        .header("Schedule")
        .segments(segmentList)
        .build();
  }

  /**
   * The price is a JobCardPrice with display text only, no value or status. The other fields are
   * plain strings.
   */
  public static OfferSummaryCard offerSummaryCard() {
    return OfferSummaryCard.builder()
        .price(
            JobCardPrice.builder()
                .text("$800").build()
        )
        .numberOfSegmentsText("2 loads")
        .message("A return load is included to get you back to where you started from.")
        .buttonText("Learn more")
        .build();
  }

  // DriverCardSamples
  public static List<DriverCardGroup> driverCardGroups(String searchTerm) {
    // Builds two groups headed by searchTerm plus " Available" and " UnAvailable". The first holds
    // drivers 1–3 and the second drivers 4–6. A null searchTerm produces "null Available", because
    // Java string concatenation turns null into "null".
    List<DriverCardGroup> allSamples = new ArrayList<>();
    // driverCards(1, 3) produces drivers 1, 2 and 3 with statuses EMPTY, LOADED and OFFLINE, from
    // indices 1 % 3 = 1, 2 % 3 = 2 and 3 % 3 = 0.
    allSamples.add(
        DriverCardGroup.builder()
            .header(searchTerm + " Available")
            .cards(driverCards(1, 3))
            .build()
    );
    // driverCards(4, 3) continues the numbering with drivers 4, 5 and 6, whose statuses repeat
    // EMPTY, LOADED, OFFLINE, since 4 % 3 = 1, 5 % 3 = 2 and 6 % 3 = 0.
    allSamples.add(
        DriverCardGroup.builder()
            .header(searchTerm + " UnAvailable")
            .cards(driverCards(4, 3))
            .build()
    );
    return allSamples;
  }

  /**
   * Creates numOfCards cards numbered from startWithDriverIndex. Statuses cycle through the
   * three-element list by i % 3, so a status depends only on the driver number. numOfCards of zero
   * or less returns an empty list.
   */
  public static List<DriverCard> driverCards(int startWithDriverIndex, int numOfCards) {
    // The order of this list sets the cycle: index 0 is OFFLINE, 1 is EMPTY and 2 is LOADED.
    // Reordering it changes which status each numbered driver gets.
    List<DriverStatus> status = ImmutableList.of(DriverStatus.OFFLINE, DriverStatus.EMPTY, DriverStatus.LOADED);
    List<DriverCard> driverCards = new ArrayList<>();
    // The bound is start plus count, exclusive, so (4, 3) visits 4, 5 and 6. A very large start
    // plus count could overflow int and make the loop run no times.
    for (int i = startWithDriverIndex; i < startWithDriverIndex + numOfCards; i++) {
      // The display name follows the loop index, so group two's names continue from 4 and do not
      // restart at 1.
      String driverName = "Test Driver " + i;
      driverCards.add(
          DriverCard.builder()
              .driverSummaryCard(
                  driverSummaryCard(
                      driverName,
                      "TD",
                      status.get(i % status.size())
                  )
              )
              .build()
      );
    }
    return driverCards;

  }

  /**
   * Every card gets the same wrapped driver identifier and the same location and deadhead fields.
   * Only the name, initials and status come from the caller, and statusText is set to an empty
   * string.
   */
  public static DriverSummaryCard driverSummaryCard(String driverName, String initials, DriverStatus driverStatus) {
    return DriverSummaryCard.builder()
        .driverStatus(driverStatus)
        .fullNameText(driverName)
        .initialText(initials)
        .driverUUID(UUID.wrap("123456"))
        .leftField(
            InfoTextField.builder().title("Current Location").subtitle("San Jose").build()
        )
        .rightField(InfoTextField.builder().title("Deadhead").subtitle("30 mi").build())
        .statusText("")
        .build();
  }
}
