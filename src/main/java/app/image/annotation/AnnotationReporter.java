/*
 * Sends image-annotation analytics events. Each public method builds an ImageAnnotationMetadata
 * stamped with the consumer name given at construction, optionally adds an action count or an
 * annotation type, and hands it to the tracker under a fixed event identifier that belongs to that
 * method. The methods share only the two final fields, so they can be called in any order.
 */
package app.image.annotation;

import app.norlalia.BitmapEffectType;

import com.uber.model.core.analytics.generated.platform.analytics.image.AnalyticsAnnotationType;
import com.uber.model.core.analytics.generated.platform.analytics.image.ImageAnnotationMetadata;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class AnnotationReporter {
    /**
     * Copied into every event's metadata by newMetadataBuilder, so all events from one instance
     * carry the same consumer name.
     */
    private final String consumerName;
    private final AnalyticsTracker reporter;

    public AnnotationReporter(String consumerName, AnalyticsTracker reporter) {
        this.consumerName = consumerName;
        this.reporter = reporter;
    }

    public void reportAnnotation() {
        // Sends the metadata with only the consumer name set: no action count and no annotation
        // type.
        ImageAnnotationMetadata metadata = newMetadataBuilder().build();
        reporter.trackCustom("c7bc4c91-8f85", metadata);
    }

    public void reportActionCount(int n) {
        // The count is handed to the builder as received; this class does not check it for zero or
        // negative values.
        ImageAnnotationMetadata metadata = newMetadataBuilder().numberOfActions(n).build();
        reporter.trackCustom("aa3d81a0-c070", metadata);
    }

    public void reportOtherActions(int n) {
        ImageAnnotationMetadata metadata = newMetadataBuilder().numberOfActions(n).build();
        reporter.trackCustom("3c3f7e98-6f10", metadata);
    }

    public void reportAnnotationType(BitmapEffectType type, int n) {
        // The effect type goes through toAnnotationType first, so any type other than DRAW or BLUR
        // reaches the builder as a null annotation type.
        ImageAnnotationMetadata metadata = newMetadataBuilder().annotationType(toAnnotationType(type)).numberOfActions(n).build();
        reporter.trackCustom("b5fbc124-cea9", metadata);
    }

    public void reportDoneActions(int n) {
        ImageAnnotationMetadata metadata = newMetadataBuilder().numberOfActions(n).build();
        reporter.trackCustom("37df6dcc-e452", metadata);
    }

    public void reportCancelledActions(int n) {
        ImageAnnotationMetadata metadata = newMetadataBuilder().numberOfActions(n).build();
        reporter.trackCustom("eb736b2f-66a5", metadata);
    }

    public void reportRetriedActions(int n) {
        ImageAnnotationMetadata metadata = newMetadataBuilder().numberOfActions(n).build();
        reporter.trackCustom("97ed0f88-138e", metadata);
    }

    public void reportFailedActions(int n) {
        ImageAnnotationMetadata metadata = newMetadataBuilder().numberOfActions(n).build();
        reporter.trackCustom("c4eb3776-5e08", metadata);
    }

    public void reportDismissal() {
        ImageAnnotationMetadata metadata = newMetadataBuilder().build();
        reporter.trackCustom("e4184dd3-70a3", metadata);
    }

    /**
     * Every report starts from this builder, so no event can leave without the consumer name.
     */
    private ImageAnnotationMetadata.Builder newMetadataBuilder() {
        return ImageAnnotationMetadata.builder().consumerName(consumerName);
    }

    /**
     * Maps DRAW and BLUR to their namesakes and every other effect type to null. A null argument
     * throws NullPointerException, because a Java switch on a null enum throws.
     */
    AnalyticsAnnotationType toAnnotationType(BitmapEffectType type) {
        switch (type) {
            case DRAW:
                return AnalyticsAnnotationType.DRAW;
            case BLUR:
                return AnalyticsAnnotationType.BLUR;
            default:
                return null;
        }
    }
}
