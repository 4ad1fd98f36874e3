package ramenmessage

/**
 * Describes one kind of message pushed over the Ramen channel: the type name it is registered
 * under.
 */
interface MessageSpec<T> {
    val messageType: String
}
