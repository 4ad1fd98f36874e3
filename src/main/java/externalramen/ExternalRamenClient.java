package externalramen;

import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.model.Message;

import io.reactivex.Observable;

/**
 * A Ramen client outside the channel (the failover path): started for a user, it delivers the
 * messages it receives and sends the plug-ins' answers.
 */
public interface ExternalRamenClient extends RamenClient {
  void start(String uuid);

  void stop();

  Observable<Message> getMessageObservable();
}
