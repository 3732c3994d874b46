package app.medtrack.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.FamilyBO;

import java.util.ArrayList;

/** A patient's travel history: the country visited and the dates. */
public class TravelListAdapter extends RecyclerView.Adapter<TravelListAdapter.ViewHolder> {

    private final ArrayList<FamilyBO.Datum> items;
    private final Context context;

    public TravelListAdapter(ArrayList<FamilyBO.Datum> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FamilyBO.Datum item = items.get(position);
        holder.tvTitle.setText(item.country == null ? "" : item.country.name);
        holder.tvDetail.setText(line(R.string.rec_from, item.dateFrom) + "\n" + line(R.string.rec_to, item.dateTo));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private String line(int label, Object value) {
        return context.getString(label) + " " + (value == null ? "" : value);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle, tvDetail;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDetail = view.findViewById(R.id.tvDetail);
        }
    }
}
