package prompts;

import com.uber.model.core.generated.freight.ufc.presentation.FeedbackRatingValue;

/**
 * The rating value of a star count, as the feedback questions key their answers.
 */
public final class RatingValues {

    private RatingValues() {
    }

    /** 1 to 5 stars give ONE_STAR to FIVE_STAR; any other count (no rating yet) gives UNKNOWN. */
    public static FeedbackRatingValue fromStars(int stars) {
        switch (stars) {
            case 1:
                return FeedbackRatingValue.ONE_STAR;
            case 2:
                return FeedbackRatingValue.TWO_STAR;
            case 3:
                return FeedbackRatingValue.THREE_STAR;
            case 4:
                return FeedbackRatingValue.FOUR_STAR;
            case 5:
                return FeedbackRatingValue.FIVE_STAR;
            default:
                return FeedbackRatingValue.UNKNOWN;
        }
    }
}
