/*
 * Wraps a consumer message, its parent view group and the hosting RIB activity into a
 * display-messaging context that a message surface is rendered from.
 */
package app.messaging

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.display_messaging.LanneRaContext
import com.uber.display_messaging.ListMeta
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ConsumerMessage
import com.uber.rib.core.RibActivity

object MessageSurfaceFactory {

    /**
     * Each call returns a new context with its own ListMeta instance, with the order UUID left
     * absent.
     */
    fun createMessageSurface(
        eaterMessage: ConsumerMessage,
        viewGroup: ViewGroup,
        ribActivity: RibActivity,
    ): LanneRaContext {
        // ListMeta is built from zeros and nulls, and no order is attached.
        return LanneRaContext(
            eaterMessage = eaterMessage,
            parentViewGroup = viewGroup,
            ribActivity = ribActivity,
            listMeta = ListMeta(0, 0, null, null, null),
            orderUuid = Optional.absent(),
        )
    }
}
