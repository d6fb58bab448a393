/*
 * Lists ResponseModel entries with the title and town from their address info, and an image picked
 * from the title of their usage type. Rows are reused through a ViewHolder tag, and every widget
 * is set again on each getView call so recycled rows show the current item.
 */
package com.dratara.newgps.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratara.newgps.app.Models.ElectricResponseModel.ResponseModel;
import com.dratara.newgps.app.R;

import java.util.ArrayList;

public class NearestPointAdapter extends ArrayAdapter<ResponseModel> {

    private Context context;
    private LayoutInflater layoutInflater_;

    public NearestPointAdapter(Context context, int resource, ArrayList<ResponseModel> responseModels) {
        super(context, resource, responseModels);

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ResponseModel responseModel = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.nearestpointadapterlayout, parent, false);
            viewHolder.textViewName = convertView.findViewById(R.id.textViewName);
            viewHolder.textViewCityName = convertView.findViewById(R.id.textViewCityName);
            viewHolder.circularImageView = convertView.findViewById(R.id.circularImageView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getAddressInfo(), getUsageType() and its title are dereferenced without checks, so each
        // must be non-null for every item in the list.
        viewHolder.textViewName.setText(responseModel.getAddressInfo().getTitle());
        viewHolder.textViewCityName.setText(responseModel.getAddressInfo().getTown());
        // Tests run in order, so a title containing both Public and Private gets the public image;
        // only a title with neither of the first two and with (Unknown) gets the unknown image.
        if (responseModel.getUsageType().getTitle().contains("Public")) {
            viewHolder.circularImageView.setImageResource(R.drawable.publicimage);
        } else if (responseModel.getUsageType().getTitle().contains("Private")) {
            viewHolder.circularImageView.setImageResource(R.drawable.privateimage);
        } else if (responseModel.getUsageType().getTitle().contains("(Unknown)")) {
            viewHolder.circularImageView.setImageResource(R.drawable.unknown);
        } else {
            // Any other title shows as Private, as its marker is red on the map.
            viewHolder.circularImageView.setImageResource(R.drawable.privateimage);
        }


        return convertView;
    }

    private static class ViewHolder {
        TextView textViewName;
        TextView textViewCityName;
        ImageView circularImageView;

    }

}
