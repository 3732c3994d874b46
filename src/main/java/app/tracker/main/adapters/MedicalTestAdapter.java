package app.tracker.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.MedicalTestBO;

import java.util.ArrayList;

/** A patient's test results: the sample's test type, the result, when and where. */
public class MedicalTestAdapter extends RecyclerView.Adapter<MedicalTestAdapter.ViewHolder> {

    private final ArrayList<MedicalTestBO.Datum> items;
    private final Context context;

    public MedicalTestAdapter(ArrayList<MedicalTestBO.Datum> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MedicalTestBO.Datum item = items.get(position);
        holder.tvTitle.setText(item.sample == null || item.sample.testType == null ? "" : item.sample.testType.name);
        holder.tvDetail.setText(line(R.string.rec_result, item.result) + "\n" + line(R.string.rec_date, item.date)
                + "\n" + line(R.string.rec_place, item.place)
                + "\n" + line(R.string.rec_district, item.district == null ? null : item.district.name)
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
