/*
 * Decides what a tap on a compass list item does. An unlocked position is selected at once: the
 * adapter's two images are taken from primaryImages and secondaryImages at that position,
 * selectedPosition and clickCount are set, updateSelection runs, and users who have not purchased,
 * outside "pro" mode, then get launchWithInterstitial. A locked position is selected the same way
 * for purchased users and for modes other than "pro" and "reward", but without the interstitial.
 * The holder is used only for its rewardImage, and position is fixed when the listener is built.
 */
package app.compass.ui;

import android.content.Intent;
import android.view.View;

import app.interstitial.InterstitialHelper;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;

public final class CompassItemClickListener implements View.OnClickListener {
    public final CompassAdapter adapter;
    public final CompassAdapter.ViewHolder holder;
    public final int position;

    /**
     * Position is captured when the listener is created, so onClick acts on that index even if the
     * list changes before the tap.
     */
    public CompassItemClickListener(CompassAdapter compassAdapter, int position, CompassAdapter.ViewHolder viewHolder) {
        this.adapter = compassAdapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompassAdapter compassAdapter = this.adapter;
        int position = this.position;
        CompassAdapter.ViewHolder viewHolder = this.holder;
        // locked items are positions 3 and 5, or the last two when there are at most three items
        if (compassAdapter.items.size() > 3) {
            if (position == 3 || position == 5) {
                // Purchased users skip the lock and fall through to select the item. In "pro" mode
                // a locked item opens InappActivity. In "reward" mode it sets the reward image and
                // requests a rewarded ad, after which the screen selects it. Both return without
                // selecting, and any other mode selects it.
                if (!AppClass.InAppPrefs.isInAppPurchased(compassAdapter.context)) {
                    if (compassAdapter.mode.equals("pro")) {
                        compassAdapter.context.startActivity(new Intent(compassAdapter.context, InappActivity.class));
                        return;
                    } else {
                        if (compassAdapter.mode.equals("reward")) {
                            viewHolder.rewardImage.setImageResource(R.drawable.reward);
                            // Only this branch records requestedPosition before asking for the
                            // reward; the small-list branch below leaves it unchanged.
                            compassAdapter.requestedPosition = position;
                            compassAdapter.rewardCallback.showRewardedAd();
                            return;
                        }
                    }
                }
                // Reached for a locked item when the user has purchased or the mode is neither
                // "pro" nor "reward"; unlike unlocked items, no interstitial follows.
                compassAdapter.primaryImage.setImageResource(compassAdapter.primaryImages.get(position).intValue());
                compassAdapter.secondaryImage.setImageResource(compassAdapter.secondaryImages.get(position).intValue());
                compassAdapter.selectedPosition = position;
                // clickCount counts selections, not taps: taps that open InappActivity or request
                // a reward return before this increment.
                compassAdapter.clickCount++;
                compassAdapter.updateSelection();
            } else {
                compassAdapter.primaryImage.setImageResource(compassAdapter.primaryImages.get(position).intValue());
                compassAdapter.secondaryImage.setImageResource(compassAdapter.secondaryImages.get(position).intValue());
                compassAdapter.selectedPosition = position;
                compassAdapter.clickCount++;
                compassAdapter.updateSelection();
                // The interstitial starts only after the selection has been applied, and "reward"
                // mode still gets it; only purchase or "pro" mode skip it.
                if (!AppClass.InAppPrefs.isInAppPurchased(compassAdapter.context) && !compassAdapter.mode.equals("pro")) {
                    InterstitialHelper.InterstitialLauncher.launchWithInterstitial(compassAdapter.context, null);
                }
            }
        } else if (position == compassAdapter.items.size() - 2 || position == compassAdapter.items.size() - 1) {
            if (!AppClass.InAppPrefs.isInAppPurchased(compassAdapter.context)) {
                if (compassAdapter.mode.equals("pro")) {
                    compassAdapter.context.startActivity(new Intent(compassAdapter.context, InappActivity.class));
                    return;
                } else {
                    if (compassAdapter.mode.equals("reward")) {
                        viewHolder.rewardImage.setImageResource(R.drawable.reward);
                        compassAdapter.rewardCallback.showRewardedAd();
                        return;
                    }
                }
            }
            // Locked item in a small list for a purchased user or another mode; selected with no
            // interstitial.
            compassAdapter.primaryImage.setImageResource(compassAdapter.primaryImages.get(position).intValue());
            compassAdapter.secondaryImage.setImageResource(compassAdapter.secondaryImages.get(position).intValue());
            compassAdapter.selectedPosition = position;
            compassAdapter.clickCount++;
            compassAdapter.updateSelection();
        } else {
            // Unlocked item in a small list, for example position 0 of three items, handled like
            // an unlocked item in a longer list.
            compassAdapter.primaryImage.setImageResource(compassAdapter.primaryImages.get(position).intValue());
            compassAdapter.secondaryImage.setImageResource(compassAdapter.secondaryImages.get(position).intValue());
            compassAdapter.selectedPosition = position;
            compassAdapter.clickCount++;
            compassAdapter.updateSelection();
            if (!AppClass.InAppPrefs.isInAppPurchased(compassAdapter.context) && !compassAdapter.mode.equals("pro")) {
                InterstitialHelper.InterstitialLauncher.launchWithInterstitial(compassAdapter.context, null);
            }
        }
    }
}
