/*
 * Drives an active carousel. On activation it binds the presenter to the router's view within this
 * interactor's scope and hands it the card carousel payload. It then turns each emitted Action
 * into a message action. Actions are observed on the Android main thread and auto-disposed with
 * this interactor. Each action is wrapped in a MessageActionContext, and the provider is asked for
 * a matching MessageAction, which runs with this interactor as its listener.
 */
package com.uber.display_messaging.surface.carousel

import messageaction.MessageAction
import messageaction.MessageActionContext
import messageaction.MessageActionProvider
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardCarouselPayload
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CarouselInteractor(
    private val presenter: LanneRaCarouselPresenter,
    private val cardCarousel: CardCarouselPayload,
    private val actionObservable: Observable<Action>,
    private val messageActionProvider: MessageActionProvider,
    private val messageActionContextBuilder: MessageActionContext.MessageActionContextBuilder,
    private val lanneRaCarouselParameters: CarouselParameters,
) : Interactor<LanneRaCarouselPresenter, LanneRaCarouselRouter>(presenter),
    MessageAction.MessageActionListener {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.bindWithScope(router.view, this)
        presenter.setCardCarouselPayload(cardCarousel)

        actionObservable
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(this)
            )
            .subscribe { action ->
                val messageActionContext = messageActionContextBuilder.withAction(action).build()
                val messageAction = messageActionProvider.getMessageAction(messageActionContext)
                // The provider may return null, in which case that action is silently dropped.
                messageAction?.perform(this, this)
            }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Only an exact cached value of true clears the adapter; false or null leaves it in place.
        if (lanneRaCarouselParameters.adapterMemoryLeakFix.cachedValue == true) {
            presenter.clearCarouselAdapter()
        }
    }
}
