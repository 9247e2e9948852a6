/*
 * Sets a text view's label as the rating bar changes. A rating of exactly five shows the rate_us
 * string, and any other rating shows the feedback string.
 */
package app.mainactivity.listeners;

import android.content.Context;
import android.widget.RatingBar;
import android.widget.TextView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public final TextView ratingText;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        TextView textView;
        StringBuilder stringBuilder;
        Context context;
        int i;
        // The check reads the bar's current rating rather than the rating argument and compares
        // the float exactly, so 5.0 matches while 4.5 falls to feedback. fromUser is ignored, so
        // changes made in code also update the text.
        if (ratingBar.getRating() == 5) {
            textView = ratingText;
            stringBuilder = new StringBuilder("");
            context = this.activity;
            i = R.string.rate_us;
        } else {
            textView = ratingText;
            stringBuilder = new StringBuilder("");
            context = this.activity;
            i = R.string.feedback;
        }
        // The chosen string resource is resolved through the activity, so it follows the app's
        // current locale.
        stringBuilder.append(context.getString(i));
        textView.setText(stringBuilder.toString());
    }

    public RatingChangeListener(TextView textView, MainActivity mainActivity) {
        this.ratingText = textView;
        this.activity = mainActivity;
    }
}
