/*
 * Immutable value holder for four groups of device properties: static, dynamic, location and
 * identifier. The constructor rejects a null group, so the accessors, equals and hashCode never
 * meet a null field. equals compares against any DeviceProperties through its accessors, and
 * hashCode mixes the same four fields in the same order.
 */
package app.fraud.device;

final class DefaultDeviceProperties extends DeviceProperties {
    private final DeviceDataBuilder staticProperties;
    private final DeviceInfoBuilder dynamicProperties;
    private final LocationProperties locationProperties;
    private final IdentifierProperties identifierProperties;

    /**
     * Each check throws NullPointerException naming its argument, in parameter order, so the first
     * null argument is the one reported.
     */
    DefaultDeviceProperties(DeviceDataBuilder staticProperties, DeviceInfoBuilder dynamicProperties,
            LocationProperties locationProperties, IdentifierProperties identifierProperties) {
        if (staticProperties == null) {
            throw new NullPointerException("Null staticProperties");
        }
        this.staticProperties = staticProperties;
        if (dynamicProperties == null) {
            throw new NullPointerException("Null dynamicProperties");
        }
        this.dynamicProperties = dynamicProperties;
        if (locationProperties == null) {
            throw new NullPointerException("Null locationProperties");
        }
        this.locationProperties = locationProperties;
        if (identifierProperties == null) {
            throw new NullPointerException("Null identifierProperties");
        }
        this.identifierProperties = identifierProperties;
    }

    @Override
    public DeviceDataBuilder staticProperties() {
        return staticProperties;
    }

    @Override
    public DeviceInfoBuilder dynamicProperties() {
        return dynamicProperties;
    }

    @Override
    public LocationProperties locationProperties() {
        return locationProperties;
    }

    @Override
    public IdentifierProperties identifierProperties() {
        return identifierProperties;
    }

    @Override
    public String toString() {
        // Prints all four groups under the name DeviceProperties, matching the abstract type
        // rather than this class.
        return "DeviceProperties{staticProperties=" + staticProperties + ", dynamicProperties=" + dynamicProperties
                + ", locationProperties=" + locationProperties + ", identifierProperties=" + identifierProperties + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DeviceProperties, not only this class, and compares the four groups through
        // the other object's accessors, so equal values match across implementations.
        if (o instanceof DeviceProperties) {
            DeviceProperties that = (DeviceProperties) o;
            return staticProperties.equals(that.staticProperties())
                    && dynamicProperties.equals(that.dynamicProperties())
                    && locationProperties.equals(that.locationProperties())
                    && identifierProperties.equals(that.identifierProperties());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the equals order, multiplies by 1000003 and then XORs
        // in the field's hash, with int overflow wrapping. Objects equal by equals get the same
        // value because the same fields feed both.
        int h = 1;
        h *= 1000003;
        h ^= staticProperties.hashCode();
        h *= 1000003;
        h ^= dynamicProperties.hashCode();
        h *= 1000003;
        h ^= locationProperties.hashCode();
        h *= 1000003;
        h ^= identifierProperties.hashCode();
        return h;
    }
}
