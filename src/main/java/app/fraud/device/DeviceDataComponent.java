package app.fraud.device;

import com.uber.rib.core.Worker;

/**
 * The device-data collection component the root's plug-in reads. Its worker does no collection
 * yet: the upsert (DeviceDataUpserter) needs the integrity provider, the reporter queue and the
 * devices client, which are not bound.
 */
public class DeviceDataComponent implements PresenterComponent {

    private final Worker interactor = new Worker() { };

    @Override
    public Worker getInteractor() {
        return interactor;
    }
}
