package adc;

import ramenmessage.MessageSpec;

/**
 * A push model: the type of the actions pushed under one message-type key. Generated models bind
 * one action class to its key as a shared instance.
 */
public abstract class ChromeClient<T> implements MessageSpec<T> {
    private final Class<T> payloadType;
    private final String messageType;

    protected ChromeClient(Class<T> payloadType, String messageType) {
        this.payloadType = payloadType;
        this.messageType = messageType;
    }

    /** The class a message's payload is read into. */
    public Class<T> getPayloadType() {
        return payloadType;
    }

    @Override
    public String getMessageType() {
        return messageType;
    }
}
