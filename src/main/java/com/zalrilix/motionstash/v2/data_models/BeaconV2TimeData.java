/*
 * A time reference sample from the second beacon type that pairs an epoch time with a CPU time in
 * milliseconds; the constructor fixes the elapsed nanosecond timestamp at zero.
 */
package com.zalrilix.motionstash.v2.data_models;

public class BeaconV2TimeData extends BaseSensorData {

    private long cpuTimeMillis;

    public BeaconV2TimeData() {
        this(0, 0);
    }

    public BeaconV2TimeData(long epochMillis, long cpuTimeMillis) {
        super(0, epochMillis);
        this.cpuTimeMillis = cpuTimeMillis;
    }

    /**
     * Unlike the other setters, this returns nothing, so it cannot be chained.
     */
    public void setCpuTimeMillis(long cpuTimeMillis) {
        this.cpuTimeMillis = cpuTimeMillis;
    }

    public long getCpuTimeMillis() {
        return cpuTimeMillis;
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.BEACON_V2_TIME;
    }
}
