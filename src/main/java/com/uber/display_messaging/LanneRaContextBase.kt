/*
 * Sealed base that holds a ConsumerMessage and an optional message observable. It declares the
 * parent view, activity, list placement, order id and tracking code that every subclass must
 * provide; sealing limits which classes may extend it.
 */
package com.uber.display_messaging

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ConsumerMessage
import com.uber.model.core.generated.rtapi.models.eaterorderviews.OrderUuid
import com.uber.rib.core.RibActivity
import io.reactivex.Observable

sealed class LanneRaContextBase(
        val message: ConsumerMessage,
        private val messageObservable: Observable<ConsumerMessage>? = null) {

    abstract val parentViewGroup: ViewGroup
    abstract val ribActivity: RibActivity
    abstract val listMeta: ListMeta?
    abstract val orderUuid:  Optional<OrderUuid>
    abstract val trackingCode: String?
}
