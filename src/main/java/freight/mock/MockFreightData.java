/*
 * Holds fixed sample freight cards as static fields. They are built once when the class
 * initializes, partly from helper methods that assemble info fields and job cards. Fields are
 * initialized in textual order, so a field that reads another static, as noJobsCard does with
 * truckPostPrompt, must be declared after it. The helper methods build new lists on each call,
 * while the static cards keep the result of the one call made during initialization.
 */
package freight.mock;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DeleteTruckPostAction;
import com.uber.model.core.generated.freight.ufc.presentation.InfoBoolField;
import com.uber.model.core.generated.freight.ufc.presentation.InfoField;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPrice;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPriceStatus;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCard;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCardActionUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsInlineMessage;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsMessage;
import com.uber.model.core.generated.freight.ufc.presentation.TruckPostMatchingCard;
import com.uber.model.core.generated.freight.ufc.presentation.TruckPostMatchingCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.TruckPostMatchingCardActionUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.TruckPostMatchingStatus;
import com.uber.model.core.generated.freight.ufc.presentation.TruckPostPromptAction;
import com.uber.model.core.generated.freight.ufc.presentation.ViewTruckPostMatchedJobsAction;
import com.uber.model.core.generated.freight.ufo.Money;

import java.util.ArrayList;
import java.util.List;

public class MockFreightData {
  /**
   * Uses the edge-model UUID type, not the basic UUID imported for job cards. It must stay
   * declared before truckPostPrompt, which reads it during static initialization.
   */
  public static final com.uber.model.core.generated.edge.models.data.schemas.basic.UUID driverUUID =
      com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap("mock-driver-uuid");
  /**
   * trailerFields() runs once here, so the card keeps its own list of four boolean fields.
   */
  public static final InfoFieldsCard trailerCard = InfoFieldsCard.builder()
          .name("Trailer")
          .fields(trailerFields())
          .build();

  public static final InfoFieldsCard reeferCard = InfoFieldsCard.builder()
          .name("Reefer")
          .fields(reeferFields())
          .build();

  public static final ReloadPrompt reloadsPrompt = ReloadPrompt.builder()
          .setTitle("Reloads")
          .setSubtitle("Check back later")
          .setDescription("Reloads will be displayed here when available")
          .build();

  /**
   * jobCards() supplies three cards; the footer text is a fixed string and is not derived from
   * that count.
   */
  public static final ReloadsCard3 reloadsCard = ReloadsCard3.builder()
          .setTitle("Reloads")
          .setJobs(jobCards())
          .setFooterText("See all 6 reload options")
          .build();

  /**
   * Pairs the VIEW_TRUCK_POST_MATCHED_JOBS_ACTION union type with the matching
   * viewTruckPostMatchedJobsAction member. The same wrapped truck post UUID appears in
   * deleteTruckPostCard.
   */
  public static final TruckPostMatchingCard matchedTruckPostCard = TruckPostMatchingCard.builder()
    .numOfMatchedJobs("4 matched loads")
    .truckPostFilterText("Houston, TX -> Local, short huals")
    .status(TruckPostMatchingStatus.builder()
            .text("Truck post matched")
            .build())
    .action(TruckPostMatchingCardAction.builder()
            .type(TruckPostMatchingCardActionUnionType.VIEW_TRUCK_POST_MATCHED_JOBS_ACTION)
            .viewTruckPostMatchedJobsAction(ViewTruckPostMatchedJobsAction.builder()
                    .truckPostUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap("123"))
                    .viewTruckPostMatchedJobsButtonText("View Matches")
                    .build())
            .build())
    .build();

  /**
   * Sets no matched-job count and uses the DELETE_TRUCK_POST_ACTION branch. The ConfirmationModal
   * constructor takes five positional arguments, with the second and third left null.
   */
  public static final TruckPostMatchingCard deleteTruckPostCard = TruckPostMatchingCard.builder()
          .truckPostFilterText("Houston, TX -> Local, short hauls")
          .status(TruckPostMatchingStatus.builder()
                  .text("Looking for matches")
                  .build())
          .action(TruckPostMatchingCardAction.builder()
                  .type(TruckPostMatchingCardActionUnionType.DELETE_TRUCK_POST_ACTION)
                  .deleteTruckPostAction(DeleteTruckPostAction.builder()
                          .truckPostUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap("123"))
                          .deleteTruckPostButtonText("Remove Truck Post")
                          .confirmationModal(new ConfirmationModal(
                                  "Are you sure you want to remove this truck post?",
                                  null,
                                  null,
                                  "Remove",
                                  "Back"
                          ))
                          .build())
                  .build())
          .build();
    /**
     * Instant.parse reads an ISO-8601 instant. A malformed string would throw during class
     * initialization and make every static field of this class unusable.
     */
    public static final TruckPostPromptAction truckPostPrompt = TruckPostPromptAction.builder()
      .navBarTitleText("Posting for Apr 20")
      .date(org.threeten.bp.Instant.parse("2019-04-20T00:00:00.000Z"))
      .driverUUID(driverUUID)
      .build();

    /**
     * Nests truckPostPrompt under a TRUCK_POST_PROMPT_ACTION, and that union type must match the
     * member that is set. It relies on truckPostPrompt already being initialized above.
     */
    public static final NoJobsCard noJobsCard = NoJobsCard.builder()
      .noJobsMessage(NoJobsMessage.builder()
        .title("No load matched for the search")
        .subtitle("Please try other dates")
        .build())
      .noJobsInlineMessage(NoJobsInlineMessage.builder()
        .title("No Matching Loads")
        .subtitle("Post Truck")
        .action(NoJobsCardAction.builder()
          .type(NoJobsCardActionUnionType.TRUCK_POST_PROMPT_ACTION)
          .truckPostPromptAction(truckPostPrompt)
          .build())
        .build())
      .build();


  /**
   * Builds four boolean fields from parallel title and description arrays. value is true for every
   * index except 2, so Trailer, Commodity and Weight are true and Packaging type is false.
   */
  public static List<InfoField> trailerFields() {
    List<InfoField> infoFields = new ArrayList<>();

    String[] titles = { "Trailer", "Commodity", "Packaging type", "Weight" };
    String[] descriptions = { "Van", "Dry Food", "40 Pallets", "41, 582 lbs" };

    // The bound is the literal 4, so both arrays need at least four entries; any fifth entry would
    // be skipped.
    for (int i = 0; i < 4; i++) {
      InfoBoolField boolField = InfoBoolField.builder()
              .title(titles[i])
              .subtitle(descriptions[i])
              .value(i != 2)
              .build();

      infoFields.add(
              InfoField.builder()
                      .infoBoolField(boolField)
                      .type(InfoFieldUnionType.INFO_BOOL_FIELD)
                      .build()
      );
    }

    return infoFields;
  }

  /**
   * Builds one text field per title. The loop follows titles.length, so descriptions must be at
   * least as long as titles; both hold five entries.
   */
  public static List<InfoField> reeferFields() {
    List<InfoField> reeferFields = new ArrayList<>();

    String[] titles = {
            "Pre-Cool Temp",
            "Operating Instructions",
            "Minimum Temp.",
            "Maximum Temp.",
            "Trailer Washout."
    };
    String[] descriptions = { "36\u02daF", "Continuous", "36\u02daF", "36\u02daF", "Yes" };

    for (int i = 0; i < titles.length; i++) {
      reeferFields.add(
              textInfoField(titles[i], descriptions[i])
      );
    }

    return reeferFields;
  }

  /**
   * Wraps a title and subtitle in an InfoTextField and tags the union as INFO_TEXT_FIELD, the type
   * that matches the member being set.
   */
  public static InfoField textInfoField(String title, String subtitle) {
    return InfoField.builder()
            .infoTextField(InfoTextField.builder()
                    .title(title)
                    .subtitle(subtitle)
                    .build())
            .type(InfoFieldUnionType.INFO_TEXT_FIELD)
            .build();
  }

  /**
   * All three cards reuse one UUID. Card A has price and stops, B has a price but no stops, and C
   * has a summary but no price or stops. Prices carry a display text plus an empty Money value.
   */
  private static List<JobCard2> jobCards() {
    List<JobCard2> reloads = new ArrayList<>();

    JobCard2 jobCardA = JobCard2.builder()
            .setUuid(UUID.wrap("7526cd5e-e57e-426c-b1a6-1d42c23430a6"))
            .setPrice(JobCardPrice.builder().text("$400").status(JobCardPriceStatus.DEFAULT).value(Money.builder().build()).build())
            .setOrigin("Dallas, TX")
            .setDestination("Roanoke, TX")
            .setStops("3 stops")
            .setEta("5 hours after delivery")
            .setDeadhead("15 mi deadhead")
            .build();

    JobCard2 jobCardB = JobCard2.builder()
            .setUuid(UUID.wrap("7526cd5e-e57e-426c-b1a6-1d42c23430a6"))
            .setPrice(JobCardPrice.builder().text("$1200").status(JobCardPriceStatus.DEFAULT).value(Money.builder().build()).build())
            .setOrigin("Dallas, TX")
            .setDestination("San Francisco, CA")
            .setEta("6 hours after delivery")
            .setDeadhead("10 mi deadhead")
            .build();

    JobCard2 jobCardC = JobCard2.builder()
            .setUuid(UUID.wrap("7526cd5e-e57e-426c-b1a6-1d42c23430a6"))
            .setSummary("1 pick, 2 deliveries")
            .setOrigin("San Antonio, TX")
            .setDestination("Kansas City, MO")
            .setEta("8 hours after delivery")
            .setDeadhead("5 mi deadhead")
            .build();

    // The list order is B, A, C, not the order in which the cards are built, so B is first in
    // reloadsCard.
    reloads.add(jobCardB);
    reloads.add(jobCardA);
    reloads.add(jobCardC);

    return reloads;
  }
}
