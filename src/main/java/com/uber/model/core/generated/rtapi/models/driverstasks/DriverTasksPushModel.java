/*
 * Holds one shared instance that passes DriverTasks.class and the string "push_drivers_tasks" to
 * its ChromeClient superclass.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import adc.ChromeClient;

public final class DriverTasksPushModel extends ChromeClient<DriverTasks> {
    public static final DriverTasksPushModel INSTANCE = new DriverTasksPushModel();

    private DriverTasksPushModel() {
        super(DriverTasks.class, "push_drivers_tasks");
    }
}
