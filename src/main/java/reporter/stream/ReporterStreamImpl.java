/*
 * Feeds ReporterDto values from accept into a relay made by RelayStreamFactory and exposes that
 * relay to subscribers through stream. A relay has no terminal events, so the stream neither
 * completes nor errors. What late subscribers see depends on the kind of relay the factory
 * creates.
 */
package reporter.stream;

import app.reporter.events.RelayStreamFactory;

import com.uber.reporter.model.internal.ReporterDto;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.Relay;

public class ReporterStreamImpl implements ReporterStream {

    private final Relay<ReporterDto> relay;

    public ReporterStreamImpl(
        RelayStreamFactory relayStreamFactory
    ) {
        this.relay = relayStreamFactory.createRelay();
    }

    public void accept(ReporterDto reporterDto) {
        this.relay.accept(
            reporterDto
        );
    }

    @Override
    public Observable<ReporterDto> stream() {
        // hide stops subscribers from casting the Observable back to the Relay and pushing values
        // into it, so accept remains the only entry point.
        return this.relay.hide();
    }
}
