/*
 * Binds a list of CompassModel rows to compass_item views and opens ActivityCompasses when a row
 * is tapped. onCreateViewHolder inflates a row, and the ViewHolder caches its image and name views
 * once. onBindViewHolder fills those views from items at the position and attaches the click
 * listener. The constructor keeps the list it is given, so getItemCount follows that same list.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.compass.ui.CompassModel;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

/**
 * Carousel of the compass types. Each row shows its model's name and image; a tap opens
 * ActivityCompasses with the row's position as the "compass_type" extra.
 */
public final class CompassAdapter extends RecyclerView.Adapter<CompassAdapter.ViewHolder> {
    public final Activity context;
    public final ArrayList<CompassModel> items;

    public CompassAdapter(Activity context, ArrayList<CompassModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.compass_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompassModel item = items.get(position);
        holder.name.setText(item.compassName);
        holder.image.setImageResource(item.compassImage);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ActivityCompasses.class);
            // The position is read when the tap happens rather than captured at bind time, so the
            // extra follows the row's current place; it is RecyclerView.NO_POSITION (-1) if the
            // row was removed before the tap.
            intent.putExtra("compass_type", holder.getAdapterPosition());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.compass_image);
            name = view.findViewById(R.id.compass_name);
        }
    }
}
