/*
 * Creates a new DefaultFreightFlags on every call; it is the implementation FreightFlags.create()
 * returns.
 */
package freight.flags;

public class FreightFlagsFactory {
    public static FreightFlags create() {
        return new DefaultFreightFlags();
    }
}
