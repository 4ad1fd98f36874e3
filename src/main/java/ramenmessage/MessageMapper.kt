package ramenmessage

/**
 * Maps a plug-in's request protocol to the message it asks the channel for.
 */
fun interface MessageMapper<T, U> {
    fun map(source: T): U
}
