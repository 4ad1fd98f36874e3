package messageaction

/**
 * Finds the action that handles a message action context; null when none does.
 */
fun interface MessageActionProvider {

    fun getMessageAction(messageActionContext: MessageActionContext): MessageAction?
}
