/*
 * A value type that pairs an upload response with the payload it answered; create returns a
 * PayloadResultImpl, which rejects null for either one.
 */
package delivery;

import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.UrResponse;

import java.util.List;
import java.util.Map;

// Upload response together with the payload it was sent for.
public abstract class PayloadResult {

	public static PayloadResult create(UrResponse response, Map<MessageType, List<MessageRemote>> payload) {
		return new PayloadResultImpl(response, payload);
	}

	public abstract UrResponse getResponse();
	public abstract Map<MessageType, List<MessageRemote>> getPayload();
}
