/*
 * Connects app message producers with listeners: accept pushes a GetAppMessageRes into one relay,
 * and getStream exposes that same relay read-only.
 */
package appmessage;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;

import io.reactivex.Observable;

public class AppMessageRelay implements AppMessageStream, AppMessageConsumer {
    private Relay<GetAppMessageRes> relay;

    public AppMessageRelay() {
        // BehaviorRelay keeps the latest message, so a subscriber that arrives after accept still
        // receives it at once.
        this.relay = BehaviorRelay.create();
    }

    @Override
    public Observable<GetAppMessageRes> getStream() {
        return this.relay.hide();
    }

    @Override
    public void accept(GetAppMessageRes getAppMessageRes) {
        this.relay.accept(getAppMessageRes);
    }
}
