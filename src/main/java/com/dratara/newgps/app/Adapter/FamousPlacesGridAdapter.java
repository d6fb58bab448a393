/*
 * Feeds a grid with one cell per PlacesModel, each showing the place's drawable in a circular
 * image and its name above or beside it as the layout sets. The list is kept by reference, so the
 * count and the cells follow whatever the caller's ArrayList holds when the grid next asks.
 * getView inflates a cell only when no recycled view is given, keeps its two widgets in a
 * ViewHolder tag, and rebinds both on every call.
 */
package com.dratara.newgps.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratara.newgps.app.Models.PlacesModel;
import com.dratara.newgps.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FamousPlacesGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<PlacesModel> placesModels;
    private LayoutInflater layoutInflater_;

    public FamousPlacesGridAdapter(Context context, int textViewResourceId, ArrayList<PlacesModel> placesModelsPassed) {
        this.context = context;
        this.placesModels = placesModelsPassed;
        layoutInflater_ = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return placesModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives back the position, not the model, so a caller of getItem receives an Integer and
        // must look the place up in its own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;

        // A null view means there is no cell to reuse; otherwise the holder saved in the tag
        // spares the findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater_.inflate(R.layout.famousplacesgridadapterlayout, null);

            holder.circularImageViewFamousPlacesGridAdapterLayout = view.findViewById(R.id.circularImageViewFamousPlacesGridAdapterLayout);
            holder.textViewFamousPlacesGridAdapterLayout = view.findViewById(R.id.textViewFamousPlacesGridAdapterLayout);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.circularImageViewFamousPlacesGridAdapterLayout.setImageResource(placesModels.get(position).getImageDrawable());
        holder.textViewFamousPlacesGridAdapterLayout.setText(placesModels.get(position).getPlaceName());

        return view;
    }

    class ViewHolder {
        CircleImageView circularImageViewFamousPlacesGridAdapterLayout;
        TextView textViewFamousPlacesGridAdapterLayout;
    }
}
