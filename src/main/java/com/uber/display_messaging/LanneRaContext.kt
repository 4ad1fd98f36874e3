/*
 * Concrete subclass of the sealed LanneRaContextBase: it passes eaterMessage up as the base's
 * message and fills in the view, activity, list, order and tracking properties the base declares.
 */
package com.uber.display_messaging

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardItemUnionType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ConsumerMessage
import com.uber.model.core.generated.rtapi.models.eaterorderviews.OrderUuid
import com.uber.rib.core.RibActivity

/**
 * As a data class, equals and copy cover every constructor property, private ones included;
 * messageObservable is never passed up, so the base keeps it null.
 */
data class LanneRaContext(
    private val eaterMessage: ConsumerMessage,
    override val parentViewGroup: ViewGroup,
    override val ribActivity: RibActivity,
    private val listener: LanneRaMarker? = null,
    override val listMeta: ListMeta? = null,
    override val orderUuid: Optional<OrderUuid>,
    private val actionScopeProvider: ScopeProvider? = null,
    private val surfaceType: String? = null,
    override val trackingCode: String? = null,
    private val shouldUsePromotionContent: Boolean? = null,
    private val cardItemUnionType: CardItemUnionType? = null
) : LanneRaContextBase(message = eaterMessage)
