/*
 * Holds four private publish streams for events, modal payloads, dismissals and eater messages.
 */
package app.messaging.state

import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.EaterMessage
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ModalPayload
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxrelay2.PublishRelay

internal class MessagingSubjects : MessagingSubjectsContract {
    private val eventSubject = PublishSubject.create<Any>()
    private val modalPayloadSubject = PublishSubject.create<ModalPayload>()
    private val dismissSubject = PublishSubject.create<Any>()
    /**
     * Unlike the subjects above, a PublishRelay has no onError or onComplete, so it can never be
     * terminated.
     */
    private val messageRelay = PublishRelay.create<EaterMessage>()
}
