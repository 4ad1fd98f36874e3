package messageaction

import com.uber.autodispose.ScopeProvider

/**
 * What a display message does when one of its actions is taken (open a link, a deeplink, ...).
 */
interface MessageAction {

    fun perform(scopeProvider: ScopeProvider, messageActionListener: MessageActionListener)

    /** The screen an action runs from (the carousel's interactor). */
    interface MessageActionListener
}
