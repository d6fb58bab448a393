/*
 * Lists PlacesModel entries as rows with the place name and its image, from the list held by the
 * ArrayAdapter base. getView reuses a recycled row when one is given, finding its two widgets once
 * and keeping them in a ViewHolder tag.
 */
package com.dratara.newgps.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratara.newgps.app.Models.PlacesModel;
import com.dratara.newgps.app.R;

import java.util.ArrayList;

public class PlaceAdapter extends ArrayAdapter<PlacesModel> {

    private Context context;
    private LayoutInflater layoutInflater_;

    public PlaceAdapter(Context context, int resource, ArrayList<PlacesModel> placesModels) {
        super(context, resource, placesModels);
        this.context = context;
        layoutInflater_= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final PlacesModel placesModel = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing parent with attachToRoot false gives the row the list's layout params
            // without adding it to the list here.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.placeadapterlayout, parent, false);
            viewHolder.textViewplaceName = convertView.findViewById(R.id.textViewPlaceName);
            viewHolder.imageViewplaceImage = convertView.findViewById(R.id.imageViewPlaceImage);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textViewplaceName.setText(placesModel.getPlaceName());
        // getImageDrawable must return a drawable resource id, as it goes straight to
        // setImageResource on every bind.
        viewHolder.imageViewplaceImage.setImageResource(placesModel.getImageDrawable());

        return convertView;
    }

    private static class ViewHolder {
        TextView textViewplaceName;
        ImageView imageViewplaceImage;
    }

}
