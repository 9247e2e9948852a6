package app.compass.ui;

/**
 * The app's direction table, searched by CompassRotateTask: the nine marks 0, 45 … 360 degrees
 * (ascending) and their names at the same index.
 */
public final class CompassDirections {
    public static int[] ANGLES = {0, 45, 90, 135, 180, 225, 270, 315, 360};
    public static String[] NAMES = {"N", "NE", "E", "SE", "S", "SW", "W", "NW", "N"};
}
