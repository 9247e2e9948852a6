package app.compass.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;

/**
 * The compass screen's style picker. Rows 3 and 5 carry the lock until the user has purchased;
 * each row's click is a CompassItemClickListener, which sets primaryImage and secondaryImage from
 * primaryImages and secondaryImages at the row's position.
 */
public final class CompassAdapter extends RecyclerView.Adapter<CompassAdapter.ViewHolder> {

    /** The screen, asked to offer a rewarded ad for a locked style and to apply the selected style. */
    public interface RewardCallback {
        void showRewardedAd();

        void setupCompassView();
    }

    public final List<CompassModel> items;
    public final Activity context;
    public final String mode = AppClass.InAppPrefs.getProKey();
    public final RewardCallback rewardCallback;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final List<Integer> primaryImages;
    public final List<Integer> secondaryImages;
    public int selectedPosition;
    /** The locked row whose rewarded ad was offered; the screen selects it once the ad is watched. */
    public int requestedPosition = -1;
    public int clickCount;

    public CompassAdapter(Activity context, List<CompassModel> items, RewardCallback rewardCallback,
                          ImageView primaryImage, ImageView secondaryImage,
                          List<Integer> primaryImages, List<Integer> secondaryImages, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.rewardCallback = rewardCallback;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.primaryImages = primaryImages;
        this.secondaryImages = secondaryImages;
        this.selectedPosition = selectedPosition;
    }

    /** Redraws the rows so only the selected one is marked, and has the screen apply its style. */
    public void updateSelection() {
        requestedPosition = -1;
        notifyDataSetChanged();
        rewardCallback.setupCompassView();
    }

    /** Rows 3 and 5 are locked until the user has purchased. */
    public boolean isLocked(int position) {
        return (position == 3 || position == 5) && !AppClass.InAppPrefs.isInAppPurchased(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.compass_style_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompassModel item = items.get(position);
        holder.icon.setImageResource(item.compassImage);
        holder.name.setText(item.compassName);
        holder.itemView.setBackgroundResource(position == selectedPosition ? R.color.compass_row_selected : 0);
        holder.rewardImage.setVisibility(isLocked(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new CompassItemClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final ImageView rewardImage;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.style_icon);
            name = itemView.findViewById(R.id.style_name);
            rewardImage = itemView.findViewById(R.id.reward_image);
        }
    }
}
