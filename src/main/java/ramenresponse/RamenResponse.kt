package ramenresponse

/**
 * One answer of the Ramen channel for a message of type [T], as the plug-ins' consumers receive it.
 */
interface RamenResponse<T> {
    val payload: T
}
