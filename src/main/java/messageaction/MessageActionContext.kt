package messageaction

import android.view.ViewGroup
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.rib.core.RibActivity

/**
 * One action of a display message with where it is taken: the activity, the surface's parent view
 * and the message's tracking code.
 */
class MessageActionContext private constructor(
    private val action: Action,
    private val ribActivity: RibActivity,
    private val parentViewGroup: ViewGroup?,
    private val trackingCode: String?,
) {

    fun action(): Action = action

    fun ribActivity(): RibActivity = ribActivity

    /**
     * Set once per surface (activity, parent view, tracking code); each action taken builds a
     * context with [withAction].
     */
    class MessageActionContextBuilder internal constructor() {
        private var action: Action? = null
        private var ribActivity: RibActivity? = null
        private var parentViewGroup: ViewGroup? = null
        private var trackingCode: String? = null

        fun ribActivity(ribActivity: RibActivity) = apply { this.ribActivity = ribActivity }

        fun parentViewGroup(parentViewGroup: ViewGroup) = apply { this.parentViewGroup = parentViewGroup }

        fun trackingCode(trackingCode: String) = apply { this.trackingCode = trackingCode }

        fun withAction(action: Action) = apply { this.action = action }

        fun build(): MessageActionContext =
            MessageActionContext(
                checkNotNull(action) { "action" },
                checkNotNull(ribActivity) { "ribActivity" },
                parentViewGroup,
                trackingCode)
    }

    companion object {
        @JvmStatic
        fun builder(): MessageActionContextBuilder = MessageActionContextBuilder()
    }
}
