package identifiers;

import com.zalrilix.analytics.core.AnalyticsDataCodec;

/**
 * Brings an event identifier to the form the reporter keys events by: its uuid without
 * surrounding blanks.
 */
public final class IdentifierNormalizer {

    private IdentifierNormalizer() {}

    public static AnalyticsDataCodec normalize(AnalyticsDataCodec identifier) {
        String uuid = identifier.uuid();
        String trimmed = uuid.trim();
        return trimmed.equals(uuid) ? identifier : AnalyticsDataCodec.create(trimmed);
    }
}
