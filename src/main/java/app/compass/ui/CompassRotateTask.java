/*
 * Runs on the UI thread for each heading that CompassSensorListener reports. It writes the
 * whole-degree heading together with the nearest CompassDirections name into directionText, found
 * by a binary search over ANGLES. It then turns views with 500 ms RotateAnimations from the
 * previous heading, kept in currentAzimuth, to the new one. In Qibla mode the dial turns, and when
 * a location is stored the pointer also turns, offset by the bearing to the Kaaba. In the other
 * mode only the pointer turns. currentAzimuth is state shared between runs, so each animation
 * starts where the previous one ended.
 */
package app.compass.ui;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

import prefs.PrefsUtil;

public final class CompassRotateTask implements Runnable {
    public final float angle;
    public final ActivityCompasses activity;

    public CompassRotateTask(ActivityCompasses activityCompasses, float angle) {
        this.activity = activityCompasses;
        this.angle = angle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityCompasses activityCompasses = this.activity;
        float angle = this.angle;
        TextView directionText = activityCompasses.getBinding().directionText;
        if (directionText != null) {
            // The cast truncates toward zero, so 359.7 becomes 359 for both the label and the
            // search.
            int degrees = (int) angle;
            // binary search for the direction mark nearest to the heading
            int high = 9;
            int low = 0;
            int index = 0;
            while (low < high) {
                index = (low + high) / 2;
                int[] directionAngles = CompassDirections.ANGLES;
                int current = directionAngles[index];
                if (degrees < current) {
                    if (index > 0) {
                        int previousIndex = index - 1;
                        int previous = directionAngles[previousIndex];
                        if (degrees > previous) {
                            if (degrees - previous >= current - degrees) {
                                break;
                            }
                            index = previousIndex;
                            break;
                        }
                    }
                    high = index;
                    continue;
                }
                if (index < 8) {
                    int nextIndex = index + 1;
                    int next = directionAngles[nextIndex];
                    if (degrees < next) {
                        if (degrees - current >= next - degrees) {
                            index = nextIndex;
                        }
                        break;
                    }
                }
                low = index + 1;
            }
            String[] directionNames = CompassDirections.NAMES;
            directionText.setText(degrees + "\u00b0 " + directionNames[index]);
        }
        if (activityCompasses.isQiblaMode) {
            // Angles are negated so the view turns against the heading. RotateAnimation turns
            // clockwise for positive degrees, and the 0.5 RELATIVE_TO_SELF pivots rotate the view
            // about its own centre.
            float fromDegrees = -activityCompasses.currentAzimuth;
            float toDegrees = -angle;
            Animation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            // currentAzimuth now holds the new angle; fromDegrees keeps the old one, so the pointer
            // below turns from the old heading plus the bearing to the new heading plus the bearing.
            activityCompasses.currentAzimuth = angle;
            animation.setDuration(500L);
            animation.setRepeatCount(0);
            // setFillAfter keeps the view at its end rotation, which matches the -currentAzimuth
            // start of the next run.
            animation.setFillAfter(true);
            View compassDial = activityCompasses.getBinding().compassDial;
            if (compassDial != null) {
                compassDial.startAnimation(animation);
            }
            // The pointer is animated only when both stored strings are non-empty. A value that is
            // not a number makes parseDouble throw NumberFormatException before any bearing is
            // computed.
            String longitude = PrefsUtil.getString(activityCompasses, "longitude");
            String latitude = PrefsUtil.getString(activityCompasses, "latitude");
            if (longitude.length() > 0) {
                Double.parseDouble(longitude);
                if (latitude.length() > 0) {
                    Double.parseDouble(latitude);
                    // initial bearing from the stored location to the Kaaba
                    double kaabaLatitude = Math.toRadians(21.422507);
                    double userLatitude = Math.toRadians(Double.parseDouble(latitude));
                    double longitudeDelta = Math.toRadians(39.826209 - Double.parseDouble(longitude));
                    double sinDelta = Math.sin(longitudeDelta);
                    double y = Math.cos(kaabaLatitude) * sinDelta;
                    double cosUser = Math.cos(userLatitude);
                    double x1 = Math.sin(kaabaLatitude) * cosUser;
                    double sinUser = Math.sin(userLatitude);
                    double x2 = Math.cos(kaabaLatitude) * sinUser;
                    // atan2 returns the bearing in the range -180..180 degrees. The next step maps
                    // it to 0..360, so -45 becomes 315.
                    double bearing = Math.toDegrees(Math.atan2(y, x1 - Math.cos(longitudeDelta) * x2));
                    double fullCircle = 360;
                    float qiblaBearing = (float) ((bearing + fullCircle) % fullCircle);
                    // Both ends are shifted by the same bearing. For example, a heading moving
                    // from 5 to 10 with a bearing of 300 animates from 295 to 290.
                    float qiblaFromDegrees = fromDegrees + qiblaBearing;
                    Animation qiblaAnimation = new RotateAnimation(qiblaFromDegrees, toDegrees + qiblaBearing, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    activityCompasses.currentAzimuth = angle;
                    qiblaAnimation.setDuration(500L);
                    qiblaAnimation.setRepeatCount(0);
                    qiblaAnimation.setFillAfter(true);
                    View pointerImage = activityCompasses.getBinding().pointerImage;
                    if (pointerImage != null) {
                        pointerImage.startAnimation(qiblaAnimation);
                    }
                }
            }
        } else {
            // Outside Qibla mode it logs the old and new heading and rotates only the pointer,
            // leaving the dial as it is.
            Log.d("TAG",
                    new StringBuilder("will set rotation from ").append(activityCompasses.currentAzimuth)
                    .append(" to ").append(angle).toString());
            float fromDegrees = -activityCompasses.currentAzimuth;
            Animation animation = new RotateAnimation(fromDegrees, -angle, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            activityCompasses.currentAzimuth = angle;
            animation.setDuration(500L);
            animation.setRepeatCount(0);
            animation.setFillAfter(true);
            View pointerImage = activityCompasses.getBinding().pointerImage;
            if (pointerImage != null) {
                pointerImage.startAnimation(animation);
            }
        }
    }
}
