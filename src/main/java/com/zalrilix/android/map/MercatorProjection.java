/*
 * Converts between geographic positions and screen pixels for a given camera projection matrix,
 * viewport size, zoom and pixel scale. Forward conversion maps latitude and longitude to Mercator
 * world tile coordinates, then through the view matrix (projection scaled for fractional zoom,
 * then the screen matrix), dividing by w. Reverse conversion inverts that matrix, unprojects the
 * screen point at two depths and intersects the ray with the map plane z = 0. World coordinates
 * are measured in tiles at the floored zoom, and the fractional part of zoom is carried by the
 * view-matrix scale.
 */
package com.zalrilix.android.map;

import android.graphics.Point;
import android.graphics.PointF;
import android.renderscript.Double2;
import android.renderscript.Double4;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;

class MercatorProjection implements Projection {
    private final Matrix4 projectionMatrix;
    /**
     * Width and height are in unscaled units; screen pixels are divided by scale on the way in and
     * multiplied by it on the way out.
     */
    private final double width;
    private final double height;
    private final double zoom;
    private final double scale;
    private final UberLatLngBounds bounds;

    MercatorProjection(Matrix4 projectionMatrix, double width, double height, double zoom, double scale, LatLngBounds bounds) {
        this.projectionMatrix = projectionMatrix;
        this.width = width;
        this.height = height;
        this.zoom = zoom;
        this.scale = scale;
        this.bounds = UberAdapter.from(bounds);
    }

    @Override
    public UberLatLng fromScreenLocation(Point point) {
        // The pixel point is divided by scale and y is flipped against height; screenToWorld flips
        // y again, so the inverse matrix receives point.y / scale.
        return this.worldToLatLng(this.screenToWorld(new Double2((double)point.x / this.scale, this.height - (double)point.y / this.scale), this.zoom));
    }

    @Override
    public Point toScreenLocation(UberLatLng latLng) {
        Double2 screenLocation = this.worldToScreen(this.toWorldCoord(latLng, this.zoom), this.zoom);
        // worldToScreen already returns height minus y, so this flips back before scaling to
        // pixels; Math.round then gives the nearest integer pixel.
        screenLocation.y = this.height - screenLocation.y;
        screenLocation.x *= this.scale;
        screenLocation.y *= this.scale;
        return new Point(Math.round((float)screenLocation.x), Math.round((float)screenLocation.y));
    }

    @Override
    public PointF toScreenLocationF(UberLatLng latLng) {
        // Same steps as toScreenLocation but keeps the fractional pixel position.
        Double2 screenPoint = this.worldToScreen(this.toWorldCoord(latLng, this.zoom), this.zoom);
        screenPoint.y = this.height - screenPoint.y;
        screenPoint.x *= this.scale;
        screenPoint.y *= this.scale;
        return new PointF((float)screenPoint.x, (float)screenPoint.y);
    }

    @Override
    public UberLatLngBounds getLatLngBounds() {
        return this.bounds;
    }

    // Mercator world coordinates, expressed in tiles of the floored zoom level.
    private MercatorProjection.WorldCoord toWorldCoord(UberLatLng latlon, double zoom) {
        int tileSize = 512;
        double zoomFloor = Math.floor(zoom);
        // worldSize is 512 * 2^zoom. Multiplying by borderScale (2^floor(zoom) / worldSize) leaves
        // x as (lon + 180) / 360 * 2^floor(zoom). For example, longitude 0 at zoom 2 gives x = 2,
        // half of 4 tiles, and latitude 0 gives y = 2 as well; the fractional part of zoom cancels
        // out.
        double worldSize = Math.pow(2.0D, zoom) * (double)tileSize;
        double y = (180.0D - Math.log(Math.tan(latlon.latitude() * Math.PI / 360.0D + Math.PI / 4.0D)) * 57.295779513082323D) * worldSize / 360.0D;
        double x = (latlon.longitude() + 180.0D) * worldSize / 360.0D;
        double borderScale = Math.pow(2.0D, zoomFloor) / worldSize;
        x *= borderScale;
        y *= borderScale;
        return new MercatorProjection.WorldCoord(x, y, zoomFloor);
    }

    /**
     * Output component j is m(0,j)*x + m(1,j)*y + m(2,j)*z + m(3,j)*w, so the first index of get
     * chooses which input component a matrix value multiplies.
     */
    private Double4 transform(Matrix4 m, Double4 v) {
        double m00 = m.get(0, 0);
        double m01 = m.get(0, 1);
        double m02 = m.get(0, 2);
        double m03 = m.get(0, 3);
        double m10 = m.get(1, 0);
        double m11 = m.get(1, 1);
        double m12 = m.get(1, 2);
        double m13 = m.get(1, 3);
        double m20 = m.get(2, 0);
        double m21 = m.get(2, 1);
        double m22 = m.get(2, 2);
        double m23 = m.get(2, 3);
        double m30 = m.get(3, 0);
        double m31 = m.get(3, 1);
        double m32 = m.get(3, 2);
        double m33 = m.get(3, 3);
        return new Double4(m00 * v.x + m10 * v.y + m20 * v.z + m30 * v.w, m01 * v.x + m11 * v.y + m21 * v.z + m31 * v.w, m02 * v.x + m12 * v.y + m22 * v.z + m32 * v.w, m03 * v.x + m13 * v.y + m23 * v.z + m33 * v.w);
    }

    private Matrix4 buildViewMatrix(double zoom) {
        int tileSize = 512;
        double zoomFloor = Math.floor(zoom);
        // This is 512 * 2^(zoom - floor(zoom)), the pixel size of one floored-zoom tile at the
        // current zoom. Zoom 2.5 gives about 724.1, and a whole zoom gives exactly 512.
        double scale = (double)tileSize * Math.pow(2.0D, zoom) / Math.pow(2.0D, zoomFloor);
        // Scaling acts on a copy, so the stored projection matrix is never modified.
        Matrix4 matrix = new Matrix4(this.projectionMatrix.getValues());
        matrix.scale(scale, scale, 1.0D);
        Matrix4 m = this.buildScreenMatrix();
        m.multiply(matrix);
        return m;
    }

    // Maps normalized device coordinates to screen coordinates.
    private Matrix4 buildScreenMatrix() {
        Matrix4 m = new Matrix4();
        m.scale(this.width / 2.0D, -this.height / 2.0D, 1.0D);
        m.translate(1.0D, -1.0D, 0.0D);
        return m;
    }

    private Double2 worldToScreen(MercatorProjection.WorldCoord world, double zoom) {
        Matrix4 matrix = this.buildViewMatrix(zoom);
        // World points lie on the map plane (z = 0, w = 1), and the x and y results are divided by
        // w for perspective.
        Double4 res = this.transform(matrix, new Double4(world.x, world.y, 0.0D, 1.0D));
        res.x /= res.w;
        res.y /= res.w;
        double x = res.x;
        double y = this.height - res.y;
        return new Double2(x, y);
    }

    private MercatorProjection.WorldCoord screenToWorld(Double2 screen, double zoom) {
        double zoomFloor = Math.floor(zoom);
        Matrix4 matrix = this.buildViewMatrix(zoom);
        // A singular view matrix throws ArithmeticException, which propagates out of
        // fromScreenLocation.
        if (!matrix.invert()) {
            throw new ArithmeticException();
        } else {
            double x = screen.x;
            double y = this.height - screen.y;
            double depth0 = 0.0D;
            double depth1 = 1.0D;
            // Unprojecting the same screen point at depths 0 and 1 gives two points on the view
            // ray through it.
            Double4 v0 = new Double4(x, y, depth0, 1.0D);
            Double4 v1 = new Double4(x, y, depth1, 1.0D);
            Double4 a = this.transform(matrix, v0);
            Double4 b = this.transform(matrix, v1);
            a = new Double4(a.x / a.w, a.y / a.w, a.z / a.w, a.w);
            b = new Double4(b.x / b.w, b.y / b.w, b.z / b.w, b.w);
            // t is where the ray crosses z = 0. For example, a.z = -0.5 and b.z = 0.5 give t =
            // 0.5, the midpoint; if both z values are equal, t is 0 and the depth-0 point is used.
            double t = a.z == b.z ? 0.0D : (0.0D - a.z) / (b.z - a.z);
            x = this.lerp(t, a.x, b.x);
            y = this.lerp(t, a.y, b.y);
            return new MercatorProjection.WorldCoord(x, y, zoomFloor);
        }
    }

    /**
     * Inverts toWorldCoord using world.zoom, the floored zoom, so 2^zoom tiles span 360 degrees.
     * For example, at zoom 2, x = 2 gives longitude 2 * 360 / 4 - 180 = 0, and y = 2 gives
     * latitude 0.
     */
    private UberLatLng worldToLatLng(MercatorProjection.WorldCoord world) {
        double zoomScale = Math.pow(2.0D, world.zoom);
        double lat = 114.59155902616465D * Math.atan(Math.exp((180.0D - world.y * 360.0D / zoomScale) * 3.141592653589793D / 180.0D)) - 90.0D;
        double lon = this.wrapLongitude(world.x * 360.0D / zoomScale - 180.0D);
        return new UberLatLng(lat, lon);
    }

    private double lerp(double t, double a, double b) {
        return (1.0D - t) * a + t * b;
    }

    /**
     * Adds or subtracts 360 until the value lies in [-180, 180]: 190 becomes -170, -540 becomes
     * -180, and exactly 180 is kept.
     */
    private double wrapLongitude(double longitude) {
        for(; longitude < -180.0D; longitude += 360.0D) {
            ;
        }

        while(longitude > 180.0D) {
            longitude -= 360.0D;
        }

        return longitude;
    }

    private class WorldCoord {
        double x;
        double y;
        /**
         * The floored zoom that x and y are measured in; worldToLatLng needs it to scale them back
         * to degrees.
         */
        double zoom;

        WorldCoord(double x, double y, double zoom) {
            this.x = x;
            this.y = y;
            this.zoom = zoom;
        }
    }
}
