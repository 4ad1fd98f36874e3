/*
 * Forwards each accepted Action through a publish relay to subscribers of observeActions, wrapped
 * as a present Optional.
 */
package com.uber.display_messaging.surface.carousel

import com.google.common.base.Optional
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import io.reactivex.Observable

open class ActionStream : streams.EntityStream<Action>() {

    /**
     * A publish relay keeps no past values, so observers only get actions accepted after they
     * subscribe.
     */
    private val relay = PublishRelay.create<Action>()

    /**
     * Pushes an action to the stream's observers.
     */
    override fun accept(entity: Action) {
        relay.accept(entity)
    }

    /**
     * Observes the action stream.
     */
    open fun observeActions(): Observable<Optional<Action>> {
        return relay.map { Optional.of(it) }.hide()
    }
}
