/*
 * Converts persisted records back into message models. Any record whose conversion comes back
 * empty is skipped without notice, so the result may be shorter than the input but keeps its
 * order.
 */
package reporter.convert

import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.PersistedMessageModel

object PersistedMessageConverter {

    @JvmStatic
    fun toMessageModels(persistedMessageModels: List<PersistedMessageModel>): List<MessageModel> {
        return persistedMessageModels
                .map {
                    MessageModelFactory2.toMessageModel(it)
                }
                .filter {
                    it.isPresent
                }
                .map {
                    it.get()
                }
    }
}
