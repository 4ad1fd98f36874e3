/*
 * Decodes a packed int into icon fields and renders them as text for debugging. The constructor
 * splits the bits. toString names the known type codes, then appends exit, geometry in binary and
 * any non-zero subtype.
 */
package app.navigation;

public class NavIcon {

    public NavIcon(int path) {
        // -1 and -2 are kept whole; other values keep only their low four bits
        if (path == -1 || path == -2) {
            type = path;
        } else {
            type = path & 0xf;
        }
        // Bits 4-19 hold geometry, bits 20-23 exit and bits 24-26 subtype. For example, 0x01200013
        // gives type 3, geometry 1, exit 2 and subtype 1. The shifts are signed, so -1 gives
        // geometry 0xffff, exit 15 and subtype 7.
        geometry = (path >> 4) & 0xffff;
        exit = (path >> 20) & 0xf;
        subtype = (path >> 24) & 0x7;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("icon [");
        switch (type) {
            case 0:
                builder.append("0=straight");
                break;

            case 1:
                // For type 1, the low geometry bit chooses between the two labels.
                if ((geometry & 1) == 1) {
                    builder.append("1=normal star");
                } else {
                    builder.append("1=exit");
                }
                break;

            case 2:
                builder.append("2=round counterclock");
                break;

            case 3:
                builder.append("3=round clock");
                break;

            case 4:
                builder.append("4=lane guidance");
                break;

            case 14:
                builder.append("14=right uturn");
                break;

            case 15:
                builder.append("15=left uturn");
                break;

            default:
                builder.append(type + "=?");
                break;
        }
        builder.append(",exit=" + exit);
        builder.append(",geometry=" + Integer.toBinaryString(geometry));
        if (subtype != 0) {
            builder.append(",subtype=" + subtype);
        }
        builder.append("]");
        return builder.toString();
    }

    private final int type;
    private final int geometry;
    private final int exit;
    private int subtype;
}
