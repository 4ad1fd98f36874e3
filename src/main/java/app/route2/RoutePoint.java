/*
 * A point in projected map coordinates plus its fractional position along a route. The ratio is
 * not part of creation; it is filled in later, once the whole route's length is known.
 */
package app.route2;

class RoutePoint {
    private double mapX;
    private double mapY;
    private double ratioAlongRoute;

    private RoutePoint(double mapX, double mapY) {
        this.mapX = mapX;
        this.mapY = mapY;
    }

    public static RoutePoint create(double mapX, double mapY) {
        return new RoutePoint(mapX, mapY);
    }

    /**
     * Euclidean distance in projected units, not meters; swapping the arguments gives the same
     * result.
     */
    public static double distance(RoutePoint point1, RoutePoint point2) {
        double dx = point2.getMapX() - point1.getMapX();
        double dy = point2.getMapY() - point1.getMapY();
        return Math.sqrt((dx * dx) + (dy * dy));
    }

    public double getMapX() {
        return this.mapX;
    }

    public double getMapY() {
        return this.mapY;
    }

    public double getRatioAlongRoute() {
        return this.ratioAlongRoute;
    }

    public void setRatioAlongRoute(double d) {
        this.ratioAlongRoute = d;
    }

    public String toString() {
        return "RoutePoint{mX=" + this.mapX + ", mY=" + this.mapY + ", mRatioAlongRoute=" + this.ratioAlongRoute + '}';
    }
}
