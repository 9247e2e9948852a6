/*
 * Runnable that SkuDetailsListener posts to the UI thread. It sets the listener's price view to
 * the price followed directly by the after_3_day_free_trial string. No separator is added, so any
 * spacing must come from the string resource.
 */
package app.ads;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;

public final class PriceUpdater implements Runnable {
    public final SkuDetailsListener parent;
    public final String price;

    @Override
    public final void run() {
        this.parent.priceView.setText(this.price + this.parent.activity.getString(R.string.after_3_day_free_trial));
    }

    public PriceUpdater(SkuDetailsListener parent, String price) {
        this.parent = parent;
        this.price = price;
    }
}
