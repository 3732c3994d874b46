package app.tracking.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.DisposalBO;

import java.util.ArrayList;

/** A patient's disposals: the centre type, the centre and where it is. */
public class DisposalAdapter extends RecyclerView.Adapter<DisposalAdapter.ViewHolder> {

    private final ArrayList<DisposalBO.Datum> items;
    private final Context context;

    public DisposalAdapter(ArrayList<DisposalBO.Datum> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DisposalBO.Datum item = items.get(position);
        holder.tvTitle.setText(item.centerType == null ? "" : item.centerType.name);
        holder.tvDetail.setText(line(R.string.rec_center, item.center == null ? null : item.center.name)
                + "\n" + line(R.string.rec_district, item.district == null ? null : item.district.name)
                + "\n" + line(R.string.rec_tehsil, item.tehsil == null ? null : item.tehsil.name));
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
