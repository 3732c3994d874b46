package app.tracking.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.FollowUpBO;

import java.util.ArrayList;

/** A patient's follow-ups: date, mode, who contacted and the remarks. */
public class FollowUpAdapter extends RecyclerView.Adapter<FollowUpAdapter.ViewHolder> {

    private final ArrayList<FollowUpBO.Datum> items;
    private final Context context;

    public FollowUpAdapter(ArrayList<FollowUpBO.Datum> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FollowUpBO.Datum item = items.get(position);
        holder.tvTitle.setText(item.followupDate);
        holder.tvDetail.setText(line(R.string.rec_mode, item.followupMode) + "\n" + line(R.string.rec_contacted_by, item.contactedBy)
                + "\n" + line(R.string.rec_remarks, item.remarks));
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
