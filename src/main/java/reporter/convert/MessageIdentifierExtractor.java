/*
 * Pulls an identifying string out of a message's JSON data. extractMessageId checks a JSON
 * object's fields in a fixed order of precedence and, when none applies, falls back to
 * experiment_key. extractDataIdentifier instead parses the data as AbstractEvent.DataIdentifier
 * and returns its name. Both return null after logging with UR_EXTRACT_MESSAGE_IDENTIFIER_ERROR
 * when anything throws.
 */
package reporter.convert;

import com.uber.reporter.ReporterErrorCode;
import com.uber.reporter.ReporterGsonHolder;
import com.uber.reporter.model.AbstractEvent;

import java.util.Optional;

import logging.Logger;

public class MessageIdentifierExtractor {

    public static String extractDataIdentifier(com.google.gson.JsonElement messageData) {
        try {
            // Any failure, such as data that cannot be parsed into DataIdentifier, is caught and
            // logged, and the method returns null.
            return ReporterGsonHolder.getGson().fromJson(
                messageData, AbstractEvent.DataIdentifier.class
            ).name();
        } catch (Exception e) {
            Logger.forCode(
                ReporterErrorCode.UR_EXTRACT_MESSAGE_IDENTIFIER_ERROR
            ).error(e, "error");
        }
        return null;

    }
    public static String extractMessageId(com.google.gson.JsonElement data) {
        try {

            // The outer Optional is empty when the data is not a JSON object or when no known key
            // is present, and only then is experiment_key tried. When a key is found,
            // experiment_key is never consulted.
            Optional<String> optional = monitoringIdentifier(
                data
            ).orElseGet(
                () -> fallbackIdentifier(data)
            );

            // A value that cannot be read as a string throws inside getAsString, and that
            // exception lands in the catch below, giving null.
            return optional.orElse(null);

        } catch (Exception e) {
            Logger.forCode(
                ReporterErrorCode.UR_EXTRACT_MESSAGE_IDENTIFIER_ERROR
            ).error(e, "error");

            return null;
        }
    }

    private static Optional fallbackIdentifier(com.google.gson.JsonElement data) {
        return experimentIdentifier(
            data
        );
    }

    private static Optional<String> experimentIdentifier(com.google.gson.JsonElement data) {
        Optional<String> optional = ExperimentKeyExtractor.extractExperimentKey(
            data
        );

        return optional;
    }

    private static Optional<Optional<String>> monitoringIdentifier(com.google.gson.JsonElement data) {
        // The filter guards getAsJsonObject, which would throw for arrays and primitives.
        // Non-object data goes straight to the experiment_key fallback.
        return Optional.of(
            data
        ).filter(
            event
                -> isCompositeKey(event)
        ).map(
            com.google.gson.JsonElement::getAsJsonObject
        ).flatMap(
            payload -> payloadIdentifier(payload)
        ).map(
            com.google.gson.JsonElement::getAsString
        ).map(
            Optional::of
        );
    }

    private static boolean isCompositeKey(com.google.gson.JsonElement event) {
        return event instanceof com.google.gson.JsonObject;
    }

    private static Optional<com.google.gson.JsonElement> payloadIdentifier(com.google.gson.JsonObject payload) {

        com.google.gson.JsonElement monitorKey = payload.get(
            "monitoring_key"
        );

        com.google.gson.JsonElement nameKey =
            nameIdentifier(payload);

        // Precedence: monitoring_key wins whenever it is present. For example,
        // {"monitoring_key":"m","name":"n"} yields "m".
        return Optional.ofNullable(
            monitorKey != null ? monitorKey : nameKey
        );
    }

    private static com.google.gson.JsonElement nameIdentifier(com.google.gson.JsonObject payload) {

        com.google.gson.JsonElement runIdentifier =
            appRunIdentifier(payload);

        // Without a run or url identifier the name field is used, so {"name":"n"} yields "n".
        return runIdentifier == null
            ? payload.get("name")
            : runIdentifier;
    }

    private static com.google.gson.JsonElement appRunIdentifier(com.google.gson.JsonObject payload) {
        // When app_run_id is present, the key field is used, so
        // {"app_run_id":1,"key":"k","name":"n"} yields "k". If key is missing here, nameIdentifier
        // falls back to name.
        return payload.get("app_run_id") == null
            ? urlIdentifier(payload)
            : payload.get(
                "key"
            );
    }

    private static com.google.gson.JsonElement urlIdentifier(com.google.gson.JsonObject payload) {
        // The url is used only when finished_reason exists, so {"finished_reason":"x","url":"u"}
        // yields "u". Without finished_reason this returns null.
        return payload.get(
            "finished_reason"
        ) == null
            ? null
            : payload.get("url");
    }
}
