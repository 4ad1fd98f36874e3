/*
 * Returns a new DefaultWorkerPluginSwitches on each call; nothing is cached.
 */
package nav.plugin.workers;

public class WorkerPluginSwitchesFactory {

    public static WorkerPluginSwitches create() {
        return new DefaultWorkerPluginSwitches();
    }
}
