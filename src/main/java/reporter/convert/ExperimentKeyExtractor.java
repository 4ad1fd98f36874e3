/*
 * Reads the experiment_key string field of a JSON event through NameExtractor, returning the
 * Optional that NameExtractor produces.
 */
package reporter.convert;

import java.util.Optional;

import reporter.meta.NameExtractor;

public class ExperimentKeyExtractor {

    static Optional<String> extractExperimentKey(com.google.gson.JsonElement event) {

        return NameExtractor.getStringField(
            "experiment_key", event
        );
    }
}
