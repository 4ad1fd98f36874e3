package snackbar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The messages a screen's snackbar shows, oldest first. Screens add a message after an action
 * succeeds; the screen's UI reads [messages] to show them.
 */
class MessageStore {

    private val messages = MutableStateFlow<List<String>>(emptyList())

    fun addMessage(message: String) {
        messages.update { it + message }
    }

    fun messages(): StateFlow<List<String>> = messages
}
