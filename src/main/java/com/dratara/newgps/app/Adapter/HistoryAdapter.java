/*
 * Lists HistoryModel entries with their address and three toggle icons for home, office and
 * favourite, each drawn selected or unselected from the model's flags. Tapping an icon writes the
 * same record back through DataBaseManager.saveData with just that flag inverted, copying the id,
 * address, coordinates and the other two flags from the model. After each save the owning
 * HistoryFragment's onClick is called. The adapter never changes the model or its own list, so the
 * icons keep their old state until the fragment refreshes them.
 */
package com.dratara.newgps.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratara.newgps.app.DB.DataBaseManager;
import com.dratara.newgps.app.Fragments.HistoryFragment;
import com.dratara.newgps.app.Models.HistoryModel;
import com.dratara.newgps.app.R;

import java.util.ArrayList;

public class HistoryAdapter extends ArrayAdapter<HistoryModel> {

    private String TAG = HistoryAdapter.class.getSimpleName();
    private Context context;
    /**
     * Told after every icon tap, so it must not be null when rows are shown.
     */
    private HistoryFragment historyFragment;

    public HistoryAdapter(Context context, int resource, ArrayList<HistoryModel> historyModels, HistoryFragment historyFragment) {
        super(context, resource, historyModels);
        this.context = context;
        this.historyFragment = historyFragment;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Final so the three click listeners below capture this row's model; each getView call
        // replaces the listeners, so a recycled row never acts on a previous item.
        final HistoryModel historyModel = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.historyfragmentadapterlayout, parent, false);
            viewHolder.textViewHistoryFragmentAdapterLayout = convertView.findViewById(R.id.textViewHistoryFragmentAdapterLayout);
            viewHolder.imageViewHomeFragmentAdapterLayout = convertView.findViewById(R.id.imageViewHomeFragmentAdapterLayout);
            viewHolder.imageViewOfficeFragmentAdapterLayout = convertView.findViewById(R.id.imageViewOfficeFragmentAdapterLayout);
            viewHolder.imageViewFavouriteFragmentAdapterLayout = convertView.findViewById(R.id.imageViewFavouriteFragmentAdapterLayout);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textViewHistoryFragmentAdapterLayout.setText(historyModel.getAddress());

        // Each icon is set in both branches because a recycled row may still show the previous
        // item's state.
        if (historyModel.getHome()) {
            viewHolder.imageViewHomeFragmentAdapterLayout.setImageResource(R.drawable.homeselected);
        } else {
            viewHolder.imageViewHomeFragmentAdapterLayout.setImageResource(R.drawable.homeunselected);
        }
        if (historyModel.getOffice()) {
            viewHolder.imageViewOfficeFragmentAdapterLayout.setImageResource(R.drawable.officeselected);
        } else {
            viewHolder.imageViewOfficeFragmentAdapterLayout.setImageResource(R.drawable.officeunselected);
        }
        if (historyModel.getFavourite()) {
            viewHolder.imageViewFavouriteFragmentAdapterLayout.setImageResource(R.drawable.favouriteselected);
        } else {
            viewHolder.imageViewFavouriteFragmentAdapterLayout.setImageResource(R.drawable.favouriteunselected);
        }

        // Example: for a row with home true, office false and favourite true, tapping home saves
        // home false, office false and favourite true under the same id.
        viewHolder.imageViewHomeFragmentAdapterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyModel.getHome()) {
                    DataBaseManager dataBaseManager = new DataBaseManager(context);
                    // Longitude is passed ahead of latitude here, as in every saveData call in
                    // this adapter; keep that order when editing any of them.
                    dataBaseManager.saveData(historyModel.getId(), historyModel.getAddress(), historyModel.getLng(), historyModel.getLat(), false, historyModel.getOffice(), historyModel.getFavourite());

                } else {
                    DataBaseManager dataBaseManager = new DataBaseManager(context);
                    dataBaseManager.saveData(historyModel.getId(), historyModel.getAddress(), historyModel.getLng(), historyModel.getLat(), true, historyModel.getOffice(), historyModel.getFavourite());

                }
                // Runs after the save in both branches, so the fragment hears of the change only
                // once saveData has returned.
                historyFragment.onClick();
            }
        });
        // Same toggle for the office flag; home and favourite are copied unchanged from the model.
        viewHolder.imageViewOfficeFragmentAdapterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyModel.getOffice()) {
                    DataBaseManager dataBaseManager = new DataBaseManager(context);
                    dataBaseManager.saveData(historyModel.getId(), historyModel.getAddress(), historyModel.getLng(), historyModel.getLat(), historyModel.getHome(), false, historyModel.getFavourite());

                } else {
                    DataBaseManager dataBaseManager = new DataBaseManager(context);
                    dataBaseManager.saveData(historyModel.getId(), historyModel.getAddress(), historyModel.getLng(), historyModel.getLat(), historyModel.getHome(), true, historyModel.getFavourite());

                }
                historyFragment.onClick();
            }
        });
        // Same toggle for the favourite flag; home and office are copied unchanged from the model.
        viewHolder.imageViewFavouriteFragmentAdapterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyModel.getFavourite()) {
                    DataBaseManager dataBaseManager = new DataBaseManager(context);
                    dataBaseManager.saveData(historyModel.getId(), historyModel.getAddress(), historyModel.getLng(), historyModel.getLat(), historyModel.getHome(), historyModel.getOffice(), false);

                } else {
                    DataBaseManager dataBaseManager = new DataBaseManager(context);
                    dataBaseManager.saveData(historyModel.getId(), historyModel.getAddress(), historyModel.getLng(), historyModel.getLat(), historyModel.getHome(), historyModel.getOffice(), true);

                }
                historyFragment.onClick();
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        TextView textViewHistoryFragmentAdapterLayout;
        ImageView imageViewHomeFragmentAdapterLayout, imageViewOfficeFragmentAdapterLayout, imageViewFavouriteFragmentAdapterLayout;

    }

}
