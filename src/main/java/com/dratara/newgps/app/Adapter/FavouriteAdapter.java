/*
 * Lists HistoryModel entries by their address text only, one row per item in the ArrayList handed
 * to the ArrayAdapter base. getView inflates a row only when no recycled view is given, keeps its
 * TextView in a ViewHolder tag, and sets the address again on each call.
 */
package com.dratara.newgps.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dratara.newgps.app.Models.HistoryModel;
import com.dratara.newgps.app.R;

import java.util.ArrayList;

public class FavouriteAdapter extends ArrayAdapter<HistoryModel> {

    private String TAG = HistoryAdapter.class.getSimpleName();
    private Context context;

    public FavouriteAdapter(Context context, int resource, ArrayList<HistoryModel> historyModels) {
        super(context, resource, historyModels);
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final HistoryModel historyModel = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing parent with attachToRoot false gives the row the list's layout params
            // without adding it to the list here.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.favouritefragmentadapterlayout, parent, false);
            viewHolder.textViewHistoryFragmentAdapterLayout = convertView.findViewById(R.id.textViewHistoryFragmentAdapterLayout);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, recycled or not, so a reused row never keeps an earlier item's
        // address.
        viewHolder.textViewHistoryFragmentAdapterLayout.setText(historyModel.getAddress());


        return convertView;
    }

    private static class ViewHolder {
        TextView textViewHistoryFragmentAdapterLayout;

    }

}
