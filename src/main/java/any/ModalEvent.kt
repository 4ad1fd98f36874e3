package any

/**
 * Event that is dispatched by the Modal Event Bus.
 * It contains the Modal event type
 * and information regarding the currently-presenting modal
 */

data class ModalEvent (
    private val eventType: ModalEventType,
    private val modalInfo: ModalInfo
)
