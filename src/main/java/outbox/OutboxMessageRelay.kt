/*
 * Connects producers and consumers of outbox messages: accept pushes each message into a relay.
 * outboxMessages exposes that relay through hide(), so subscribers cannot cast it back and push
 * into it.
 */
package outbox

import app.reporter.events.RelayStreamFactory
import com.uber.reporter.model.internal.OutboxMessageDto
import io.reactivex.Observable

class OutboxMessageRelay(reporterRxSerializerUtil: RelayStreamFactory) :
    OutboxMessageConsumer, OutboxMessageSource {

    private val relay = reporterRxSerializerUtil.createRelay<OutboxMessageDto>()

    override fun outboxMessages(): Observable<OutboxMessageDto> = relay.hide()

    override fun accept(messageDto: OutboxMessageDto) {
        relay.accept(messageDto)
    }

}
