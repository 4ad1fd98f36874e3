package fennomex;

/**
 * Forwards each emitted state to the monitor; stateComponent must be set before any event.
 */
class NetworkStateComponent$1 extends observer.BaseObserver {
    NetworkStateComponent stateComponent;

    @Override
    public void onNext(Object obj) {
        publish((NetworkState) obj);
    }

    public void publish(NetworkState networkState) {
        stateComponent.stateMonitor.publish(networkState);
    }
}
