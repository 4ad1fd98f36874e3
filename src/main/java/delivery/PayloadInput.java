/*
 * A value type that pairs a payload map with its request properties; create returns a
 * PayloadInputImpl, which rejects null for either one.
 */
package delivery;

import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.RequestDtoProperties;

import java.util.List;
import java.util.Map;

// Upload payload grouped by message type, together with its request properties.
public abstract class PayloadInput { 
	
	public abstract Map<MessageType, List<MessageRemote>> getPayload();
	public abstract RequestDtoProperties getProperties();
	
	/**
	 * The map is stored as given, so later changes to it show through getPayload.
	 */
	public static PayloadInput create(Map<MessageType, List<MessageRemote>> payload,
									  RequestDtoProperties properties) {
		return new PayloadInputImpl(payload, properties);
	}
}
