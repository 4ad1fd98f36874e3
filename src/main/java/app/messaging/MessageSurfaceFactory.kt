package app.messaging

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.display_messaging.LanneRaContext
import com.uber.display_messaging.ListMeta
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.EaterMessage
import com.uber.rib.core.RibActivity

object MessageSurfaceFactory {

    fun createMessageSurface(
        eaterMessage: EaterMessage,
        viewGroup: ViewGroup,
        ribActivity: RibActivity,
    ): LanneRaContext {
        // ListMeta is built from zeros and nulls, and no fixed messaging or resumable state is
        // attached.
        return LanneRaContext(
            displayMessage = eaterMessage,
            activityParent = viewGroup,
            activity = ribActivity,
            listMeta = ListMeta(0, 0, null, null, null),
            fixedMessaging = Optional.absent(),
            resumableStateProvider = null,
        )
    }
}
