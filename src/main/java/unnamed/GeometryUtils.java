package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

public class GeometryUtils {

    public static float distance(float x0, float y0, float x1, float y1) {
        float deltaX = x1 - x0;
        float deltaY = y1 - y0;
        return (float) Math.sqrt((deltaX * deltaX) + (deltaY * deltaY));
    }

    public static float distanceBetween(PointF p1, PointF p2) {
        return distance(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * Length of the vector (x, y).
     */
    public static float hypot(float x, float y) {
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /**
     * Half point between 2 points.
     */
    public static PointF midpointOf(float x0, float y0, float x1, float y1) {
        float x = x0 + ((x1 - x0) / 2);
        float y = y0 + ((y1 - y0) / 2);
        return new PointF(x, y);
    }

    /**
     * Half point between 2 points.
     */
    public static PointF midpoint(PointF p1, PointF p2) {
        return midpointOf(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * Returns angle in degrees between -180 and 180.
     */
    public static float angleDegrees(float x0, float y0, float x1, float y1) {
        float deltaY = y1 - y0;
        float deltaX = x1 - x0;
        return (float) ((float) Math.atan2(deltaY, deltaX) * 180 / Math.PI);
    }

    /**
     * Returns angle in degrees between -180 and 180.
     */
    public static float angleBetween(PointF p1, PointF p2) {
        return angleDegrees(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * True if C is on the line through A and B.
     */
    public static boolean isCollinear(PointF c, PointF a, PointF b) {
        return crossProduct(a, b, c) == 0;
    }

    /**
     * True if C on left of vector AB
     */
    public static boolean isLeftOf(PointF c, PointF a, PointF b) {
        return crossProduct(a, b, c) > 0;
    }

    /**
     * True if C on left of vector AB, or on the line.
     */
    public static boolean isLeftOrOn(PointF c, PointF a, PointF b) {
        return crossProduct(a, b, c) >= 0;
    }

    /**
     * True if C on right of vector AB
     */
    public static boolean isRightOf(PointF c, PointF a, PointF b) {
        return crossProduct(a, b, c) < 0;
    }

    /**
     * True if C on right of vector AB, or on the line.
     */
    public static boolean isRightOrOn(PointF c, PointF a, PointF b) {
        return crossProduct(a, b, c) <= 0;
    }

    /**
     * z component of the cross product AB x AC
     */
    public static float crossProduct(PointF a, PointF b, PointF c) {
        return ((b.x - a.x) * (c.y - a.y)) - ((c.x - a.x) * (b.y - a.y));
    }

    /**
     * Calculate length of the provided vector.
     */
    public static float vectorLength(PointF vector) {
        return hypot(vector.x, vector.y);
    }

    public static PointF copyPoint(PointF point) {
        return new PointF(point.x, point.y);
    }

    /**
     * Offset the provided point by provided distance in direction of the provided angle.
     */
    public static PointF offsetPoint(PointF p, float angle, float distance) {
        float dx;
        float dy;
        double newAngle = (angle) / 180 * Math.PI;
        dx = (float) (distance * Math.cos(newAngle));
        dy = (float) (distance * Math.sin(newAngle));
        return new PointF(p.x + dx, p.y + dy);
    }

    /**
     * Distance from {@code p} to the line through {@code pointA} and {@code pointB}.
     */
    public static float distanceFromPointToLine(PointF p, PointF pointA, PointF pointB) {
        float deltaY = pointA.y - pointB.y;
        float deltaX = pointA.x - pointB.x;

        if (Math.abs(deltaX) > 0.00000001) {
            float k = deltaY / deltaX;
            float b = pointA.y - pointA.x * k;

            return (float) (Math.abs((k * p.x) - p.y + b) / Math.sqrt(k * k + 1));
        } else {
            return Math.abs(p.x - pointA.x);
        }
    }

    /**
     * Returns a point representing the two lines intersection. Return null if no intersection
     * is found or it can't be uniquely defined (if lines coincide).
     */
    public static PointF lineIntersection(PointF a1, PointF b1, PointF a2, PointF b2) {
        PointF intersection = new PointF();

        float d = (b1.y - a1.y) * (a2.x - b2.x) - (b2.y - a2.y) * (a1.x - b1.x);

        if (Math.abs(d) > 0.00000001) {
            float da = (b1.y - a1.y) * a1.x + (a1.x - b1.x) * a1.y;
            float db = (b2.y - a2.y) * a2.x + (a2.x - b2.x) * a2.y;

            intersection.x = ((a2.x - b2.x) * da - (a1.x - b1.x) * db) / d;
            intersection.y = ((b1.y - a1.y) * db - (b2.y - a2.y) * da) / d;

            return intersection;
        } else {
            return null;
        }
    }

    public static String pointToString(PointF point) {
        return StringDecoder.decode("", "") + point.x
                + StringDecoder.decode("", "") + point.y
                + StringDecoder.decode("", "");
    }

    public static String rectToString(RectF rectF) {
        return StringDecoder.decode("", "") + rectF.left
                + StringDecoder.decode("", "") + rectF.top
                + StringDecoder.decode("", "") + rectF.right
                + StringDecoder.decode("", "") + rectF.bottom
                + StringDecoder.decode("", "");
    }
}
