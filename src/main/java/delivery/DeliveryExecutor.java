/*
 * Delivers one DeliveryDto asynchronously, emitting its DeliveryResult through a Single.
 */
package delivery;

import com.uber.reporter.model.internal.DeliveryDto;
import com.uber.reporter.model.internal.DeliveryResult;

import io.reactivex.Single;

public interface DeliveryExecutor {

	Single<DeliveryResult> deliver(DeliveryDto deliveryDto);
}
