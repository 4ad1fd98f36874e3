package any

/** Whether a modal was shown (ATTACHED) or hidden (DETACHED). */
enum class ModalEventType {
    ATTACHED,
    DETACHED,
}
