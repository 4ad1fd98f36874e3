/*
 * Immutable value holding a carrier name, mcc and mnc, created by CarrierInfo.empty and
 * CarrierInfo.create. Any field may be null, and toString, equals and hashCode each handle null
 * fields explicitly, so the all-null empty instance prints, compares and hashes without throwing.
 */
package app.parameters8;

import app.parameters8.CarrierProvider.CarrierInfo;

final class CarrierInfoValue extends CarrierInfo {

    private final String name;
    private final String mcc;
    private final String mnc;

    CarrierInfoValue(String name, String mcc, String mnc) {
        this.name = name;
        this.mcc = mcc;
        this.mnc = mnc;
    }

    @Override
    String getName() {
        return this.name;
    }

    @Override
    String getMcc() {
        return this.mcc;
    }

    @Override
    String getMnc() {
        return this.mnc;
    }

    @Override
    public String toString() {
        // Fields are printed as they are, so nulls appear as the word null; for example name "x",
        // mcc "1", mnc "2" gives CarrierInfo{name=x, mcc=1, mnc=2}.
        return "CarrierInfo{"
                + "name="
                + this.name
                + ", "
                + "mcc="
                + this.mcc
                + ", "
                + "mnc="
                + this.mnc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any CarrierInfo through its getters, not only CarrierInfoValue, and
        // checks each field null-safely, so two empty instances are equal.
        if (o instanceof CarrierInfo) {
            CarrierInfo that = (CarrierInfo) o;
            return (this.name == null
                        ? that.getName() == null : this.name.equals(that.getName()))
                    && (this.mcc == null
                                ? that.getMcc() == null : this.mcc.equals(that.getMcc()))
                    && (this.mnc == null
                                ? that.getMnc() == null : this.mnc.equals(that.getMnc()));
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Multiplies and XORs over name, mcc and mnc in that order, with a null field counting as
        // 0, so equal field values give equal hashes as equals requires; int overflow in the
        // multiplications wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.mcc == null) ? 0 : this.mcc.hashCode();
        h *= 1000003;
        h ^= (this.mnc == null) ? 0 : this.mnc.hashCode();
        return h;
    }
}
