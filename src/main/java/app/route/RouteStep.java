/*
 * Mutable route step whose nextStep links steps into a singly linked chain. The four coordinate
 * getters divide the stored integers by the scale factor, and toString writes both converted and
 * raw values on one newline-terminated line.
 */
package app.route;

import com.uber.xplorer.model.Modality;

/**
 * Step of a route. Coordinates are stored as integers scaled by 600000.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class RouteStep {
    public short id;
    public short direction;
    public boolean crossStreet;
    public byte roadClass;
    public String name;
    public int startTime;
    public int endTime;
    public int routeTravelTime;
    public RouteIcon icon;
    public Modality modality;
    public int rawStartLatitude;
    public int rawStartLongitude;
    public int rawEndLatitude;
    public int rawEndLongitude;
    public short length;
    public RouteStep nextStep;

    public RouteStep() {
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // mainedge is always written as true. Start pairs are written longitude first and end
        // pairs latitude first, for both converted and raw values.
        str.append("id=").append(id)
                .append(";direction=").append(direction)
                .append(";mainedge=").append(true)
                .append(";class=").append(roadClass)
                .append(";name=").append(name)
                .append(";crossStreet=").append(crossStreet)
                .append(";dtm=").append(startTime)
                .append(";dtd=").append(endTime)
                .append(";routeTraveTime=").append(routeTravelTime)
                .append(";manuever=").append(icon != null ? icon.toString() : "null")
                .append(";coordinates=").append(getStartLongitude()).append("/").append(getStartLatitude())
                .append("->").append(getEndLatitude()).append("/").append(getEndLongitude())
                .append(";raw=").append(rawStartLongitude).append("/").append(rawStartLatitude)
                .append("->").append(rawEndLatitude).append("/").append(rawEndLongitude)
                .append(";length=").append(length)
                .append("\n");

        return str.toString();
    }

    public double getEndLongitude() {
        // A raw value of 3000000 gives 5.0; int range limits the result to about ±3579.14.
        return ((double) rawEndLongitude / 600000.0);
    }

    public double getEndLatitude() {
        return ((double) rawEndLatitude / 600000.0);
    }

    public double getStartLatitude() {
        return ((double) rawStartLatitude / 600000.0);
    }

    public double getStartLongitude() {
        return ((double) rawStartLongitude / 600000.0);
    }

    @Override
    public void finalize() {
        // Passes the next step to Releaser.release, which does nothing with it.
        Releaser.release(nextStep);
    }
}
