/*
 * Shows each MainDataModel in a RecyclerView as an icon, a name and a description, and passes row
 * clicks on to the DashboardActivity. Each MyViewHolder registers itself as its row's click
 * listener once, when created, so clicks keep working for any item later bound to that holder.
 * onBindViewHolder only swaps the image and the two texts.
 */
package com.dratara.newgps.app.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratara.newgps.app.DashboardActivity;
import com.dratara.newgps.app.Models.MainDataModel;
import com.dratara.newgps.app.R;

import java.util.List;

public class MainDataAdapter extends RecyclerView.Adapter<MainDataAdapter.MyViewHolder> {

    private String TAG = MainDataAdapter.class.getSimpleName();
    private Context context;
    private List<MainDataModel> mainDataModels;
    private DashboardActivity dashboardActivityContext;

    public MainDataAdapter(Context context, List<MainDataModel> mainDataModels, DashboardActivity dashboardActivityContext) {
        this.context = context;
        this.mainDataModels = mainDataModels;
        this.dashboardActivityContext = dashboardActivityContext;
    }

    /**
     * Non-static so the holder can reach the adapter's TAG and dashboardActivityContext.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageViewMainDataAdapter;
        TextView textViewMainDataAdapter, textViewDescpMainDataAdapter;

        public MyViewHolder(View view) {
            super(view);
            imageViewMainDataAdapter = view.findViewById(R.id.imageViewMainDataAdapter);
            textViewMainDataAdapter = view.findViewById(R.id.textViewMainDataAdapter);
            textViewDescpMainDataAdapter = view.findViewById(R.id.textViewDescpMainDataAdapter);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            Log.d(TAG,"MainDataAdapter Cliced");
            // The position is read when the click happens, so it follows the holder to whatever
            // item it is bound to at that moment.
            dashboardActivityContext.onMainDataAdapterListenerReceived(v, getPosition());
        }
    }

    @Override
    public MainDataAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.maindataadapterlayout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MainDataAdapter.MyViewHolder holder, int position) {
        final MainDataModel mainDataModel = mainDataModels.get(position);

        holder.imageViewMainDataAdapter.setImageResource(mainDataModel.getImageDrawable());
        // Concatenation turns the value into a String, so it is shown as text rather than read as
        // a resource id, and a null value shows as the word null.
        holder.textViewMainDataAdapter.setText(mainDataModel.getName() + "");
        holder.textViewDescpMainDataAdapter.setText(mainDataModel.getDescp() + "");

    }

    @Override
    public int getItemCount() {
        return mainDataModels.size();
    }

}
