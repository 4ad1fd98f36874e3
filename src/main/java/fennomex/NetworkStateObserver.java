/*
 * Forwards each received value, cast to NetworkState, into the component's monitor; stateComponent
 * must be set before the first onNext.
 */
package fennomex;

class NetworkStateObserver extends observer.BaseObserver {
    NetworkStateComponent stateComponent;

    @Override
    public void onNext(Object state) {
        publish((NetworkState) state);
    }

    public void publish(NetworkState networkState) {
        stateComponent.stateMonitor.publish(networkState);
    }
}
