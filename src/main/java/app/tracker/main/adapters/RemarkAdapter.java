package app.tracker.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.RemarksBO;

import java.util.ArrayList;

/** A patient's medical officer remarks: the officer, the hospital and the remarks. */
public class RemarkAdapter extends RecyclerView.Adapter<RemarkAdapter.ViewHolder> {

    private final ArrayList<RemarksBO.Datum> items;
    private final Context context;

    public RemarkAdapter(ArrayList<RemarksBO.Datum> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RemarksBO.Datum item = items.get(position);
        holder.tvTitle.setText(item.medOffrName);
        holder.tvDetail.setText(line(R.string.rec_hospital, item.hospital) + "\n" + line(R.string.rec_remarks, item.remarks));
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
