package ramensubscriber;

import com.uber.autodispose.ScopeProvider;
import com.zalrilix.network.ramen.model.Message;

import io.reactivex.Observable;

/** Turns the messages of an external Ramen client into messages for the plug-ins, within a scope. */
public interface RamenSubscriber {
  Observable<Message> createStream(Observable<Message> messages, ScopeProvider scope);
}
