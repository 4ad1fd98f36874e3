package reporter.convert;

import com.uber.reporter.ReporterErrorCode;
import com.uber.reporter.ReporterGsonHolder;
import com.uber.reporter.model.AbstractEvent;

import java.util.Optional;

import logging.Logger;

public class MessageIdentifierExtractor {

    /**
     * Any failure, including a null parse result reaching name(), is logged and yields null.
     */
    public static String extractDataIdentifier(nx.k_2 messageData) {
        try {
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
    /**
     * Returns null when no identifier is found and on any exception, including null input.
     */
    public static String extractMessageId(nx.k_2 data) {
        try {

            // The inner Optional is always present when the outer one is. orElseGet runs only for
            // non-composite data, when no identifier field matched, or when d returns null; then
            // experiment_key is tried.
            Optional<String> optional = monitoringIdentifier(
                data
            ).orElseGet(
                () -> fallbackIdentifier(data)
            );

            return optional.orElse(null);

        } catch (Exception e) {
            Logger.forCode(
                ReporterErrorCode.UR_EXTRACT_MESSAGE_IDENTIFIER_ERROR
            ).error(e, "error");

            return null;
        }
    }

    private static Optional fallbackIdentifier(nx.k_2 data) {
        return experimentIdentifier(
            data
        );
    }

    private static Optional<String> experimentIdentifier(nx.k_2 data) {
        Optional<String> optional = ExperimentKeyExtractor.extractExperimentKey(
            data
        );

        return optional;
    }

    private static Optional<Optional<String>> monitoringIdentifier(nx.k_2 data) {
        return Optional.of(
            data
        ).filter(
            event
                -> isCompositeKey(event)
        ).map(
            nx.k_2::n
        ).flatMap(
            payload -> payloadIdentifier(payload)
        ).map(
            nx.k_2::d
        ).map(
            Optional::of
        );
    }

    private static boolean isCompositeKey(nx.k_2 event) {
        return event instanceof nx.n_2;
    }

    private static Optional<nx.k_2> payloadIdentifier(nx.n_2 payload) {

        nx.k_2 monitorKey = payload.c(
            "monitoring_key"
        );

        nx.k_2 nameKey =
            nameIdentifier(payload);

        // Precedence is monitoring_key, then key when app_run_id is set, then url when
        // finished_reason is set, then name.
        return Optional.ofNullable(
            monitorKey != null ? monitorKey : nameKey
        );
    }

    private static nx.k_2 nameIdentifier(nx.n_2 payload) {

        nx.k_2 runIdentifier =
            appRunIdentifier(payload);

        // A null result here, e.g. app_run_id set but c returning null for key, falls through to
        // name.
        return runIdentifier == null
            ? payload.c("name")
            : runIdentifier;
    }

    private static nx.k_2 appRunIdentifier(nx.n_2 payload) {
        return payload.c("app_run_id") == null
            ? urlIdentifier(payload)
            : payload.c(
                "key"
            );
    }

    private static nx.k_2 urlIdentifier(nx.n_2 payload) {
        return payload.c(
            "finished_reason"
        ) == null
            ? null
            : payload.c("url");
    }
}
