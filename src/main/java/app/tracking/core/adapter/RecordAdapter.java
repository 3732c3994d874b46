package app.tracking.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.passtrack.nitb.gov.pk.R;

import java.util.ArrayList;

/**
 * The rows of a patient's record list (layout item_record): a title and a detail of "label value" lines.
 * Each record adapter says only which title and which lines its rows show.
 */
public abstract class RecordAdapter<T> extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    private final ArrayList<T> items;
    private final Context context;

    protected RecordAdapter(ArrayList<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /** The row's title. */
    protected abstract CharSequence title(T item);

    /** The row's detail, made of {@link #line} calls joined by new lines. */
    protected abstract String detail(T item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = items.get(position);
        holder.tvTitle.setText(title(item));
        holder.tvDetail.setText(detail(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The label, a space and the value (nothing for a missing value). */
    protected String line(int label, Object value) {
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
