package app.survey.answers;

import util.ListUtils;

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.SurveySchemaType;
import com.uber.model.core.generated.freight.ufc.presentation.ChoiceQuestion;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyAnswerData;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyQuestionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that turn a survey question and the user's raw answer into the values sent back
 * as SurveyAnswerData.
 */
public class SurveyAnswerUtils {

    /**
     * Helper method that returns an instance of SurveyAnswerData for a question
     *
     * @param questionUuid Unique identifier of the question being answered
     * @param schemaType   type of schema - rating, scale, text, etc
     * @param labels       Labels associated with the response - applicable to choice questions
     */
    public static SurveyAnswerData buildAnswerData(UUID questionUuid, SurveySchemaType schemaType,
            List<String> labels) {
        return SurveyAnswerData.builder()
                .questionUUID(questionUuid)
                .answerStrings(labels)
                .schema(schemaType)
                .build();
    }

    /**
     * Helper method that returns the SurveySchemaType type for a given question type
     *
     * @param questionType the SurveyQuestionType for which the schema type will be returned
     **/
    @SuppressWarnings("ConstantConditions")
    public static SurveySchemaType schemaTypeOf(SurveyQuestionType questionType) {
        // The checks run in a fixed order, so a question type reporting more than one kind maps to
        // the first match: five-star, then text, then multiple choice, then binary.
        if (questionType.isFiveStarRatingQuestion()) {
            return SurveySchemaType.FIVE_STAR;
        } else if (questionType.isTextQuestion()) {
            return SurveySchemaType.COMMENT;
        } else if (questionType.isMultipleChoiceQuestion()) {
            return SurveySchemaType.TAG;
        }
        // TODO: Add logic to inspect whether binary sub-type is actually boolean-only
        // or thumbs_up_down
        else if (questionType.isBinaryRatingQuestion()) {
            return SurveySchemaType.BOOLEAN;
        }

        // Any other question type maps to UNKNOWN instead of failing.
        return SurveySchemaType.UNKNOWN;
    }

    /**
     * Helper method that returns the question UUID for a given question type level and user
     * response
     *
     * @param questionType      the SurveyQuestionType for which the UUID will be returned
     * @param normalizedRawRate user rating for the question
     **/
    @SuppressWarnings("ConstantConditions")
    public static UUID questionUuidFor(SurveyQuestionType questionType, float normalizedRawRate) {
        // For multiple choice, the rating picks a sub-question: a rating of 3.7 truncates to 3 and
        // selects choiceQuestions index 2.
        if (questionType.fiveStarRatingQuestion() != null) {
            return questionType.fiveStarRatingQuestion()
                    .questionUUID();
        }
        // TODO: We're currently leaving the division of each response to indexes out of this
        // method, but we need to inspect whether we want that to be the case
        else if (questionType.multipleChoiceQuestion() != null && questionType.multipleChoiceQuestion()
                .choiceQuestions() != null) {
            int index = truncateToInt(normalizedRawRate);
            return questionType.multipleChoiceQuestion()
                    .choiceQuestions()
                    .get(index - 1) // Ratings in UI begin with first index
                    .questionUUID();
        } else if (questionType.textQuestion() != null) {
            return questionType.textQuestion()
                    .questionUUID();
        }

        // Fallback when none of the three checked kinds is set. Binary questions are not checked
        // here, so they always land on this value.
        return UUID.wrap("");
    }

    /**
     * Helper method that returns the the list of choice labels (tags) for a given
     * multiple-choice question card
     *
     * @param choiceQuestions A list of ChoiceQuestion Models as defined in SurveyQuestionType
     * @param ratingIndex     The index of the choice question, normally derived from the raw float
     **/
    public static List<String> choiceLabelsAt(List<ChoiceQuestion> choiceQuestions,
            int ratingIndex) {
        // Ratings in UI begin with first index, so we adjust
        return choiceQuestions != null && choiceQuestions.size() >= ratingIndex ?
                choiceQuestions.get(ratingIndex - 1)
                        .labels() : null;

    }

    /**
     * Helper method that returns the filtered list of choice labels (tags) for a given
     * multiple-choice question card and user response
     *
     * @param raw             original label list
     * @param excludingLabels descriptors that will be excluded from the new list
     **/
    public static List<String> excludeLabels(List<String> raw, List<String> excludingLabels) {
        // When either list is empty according to ListUtils.isEmpty, raw itself is returned,
        // not a copy. Otherwise a new list is built and raw is left unchanged.
        if (ListUtils.isEmpty(excludingLabels) || ListUtils.isEmpty(raw)) {
            return raw;
        }

        List<String> newList = new ArrayList<>();
        // Keeps raw's order and any duplicates. Each label is matched with
        // excludingLabels.contains.
        for (String label : raw) {
            if (!excludingLabels.contains(label)) {
                newList.add(label);
            }
        }

        return newList;
    }

    /**
     * The cast truncates toward zero, so 2.9 becomes 2 and -0.5 becomes 0.
     */
    public static int truncateToInt(float rawRating) {
        return (int) rawRating;
    }
}
