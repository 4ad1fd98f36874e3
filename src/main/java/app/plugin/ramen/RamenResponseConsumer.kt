/*
 * Adapts an untyped RxJava Consumer into a handler for Ramen responses. accept casts each item,
 * and handleResponse passes it to the wrapped consumer and then sends its payload through the
 * Ramen client.
 */
package app.plugin.ramen

import com.zalrilix.network.ramen.RamenClient
import ramenresponse.RamenResponse
import realtime.ClientProtocol
import requestsource.RequestSources
import io.reactivex.functions.Consumer

class RamenResponseConsumer<REQ : ClientProtocol, RES>(
    private val ramenClient: RamenClient,
    private val responseConsumer: Consumer<RamenResponse<RES>>?,
    private val plugin: RamenPlugin<REQ, RES>
) : Consumer<Any> {

    override fun accept(t: Any) {
        // Because RES is erased, this cast checks only that the item is a RamenResponse.
        @Suppress("UNCHECKED_CAST")
        handleResponse(t as RamenResponse<RES>)
    }

    fun handleResponse(response: RamenResponse<RES>) {
        // With no wrapped consumer, the response is dropped and nothing is sent.
        responseConsumer?.let {
            it.accept(response)
            ramenClient.send(
                plugin.getMessageSpec().messageType,
                response.payload,
                plugin::class.java.simpleName,
                RequestSources.RamenConsumerSource.RAMEN_CONSUMER.value
            )
        }
    }
}
