package app.parameters.logging;

import com.uber.reporter.MessageQueue3;

/**
 * Holds the queue the parameters library reports through; ParametersManager hands it over at
 * start, before which there is none.
 */
public class LogReporter {

    private volatile MessageQueue3 messageQueue;

    public void setMessageQueue(MessageQueue3 messageQueue) {
        this.messageQueue = messageQueue;
    }

}
