/*
 * Binds patient list entries to item_patient rows and, on a row tap, starts PatientInfoActivity
 * with that patient's fields as intent extras. The status label gets a red or green background for
 * the two known status strings and none for any other. Null flight number, address or contact
 * print as empty text after their labels.
 */
package app.tracker.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.activity.PatientInfoActivity;
import com.zenlatec.medtrack.ui.model.PatientListBO;

import java.util.ArrayList;
import java.util.Objects;

/** The rows of the patient list; a tap opens that patient's menu (PatientInfoActivity). */
public class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in; the adapter only reads it.
     */
    private final ArrayList<PatientListBO.Datum> items;
    private final Context context;

    public PatientAdapter(ArrayList<PatientListBO.Datum> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_patient, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PatientListBO.Datum item = items.get(position);
        holder.tvName.setText(item.name);
        holder.tvStatus.setText(item.status);
        // Exact, case-sensitive match: "symptomatic" in lower case falls through to the last
        // branch.
        if ("Symptomatic".equals(item.status)) {
            holder.tvStatus.setBackgroundResource(R.drawable.round_corner_red);
        } else if ("Asymptomatic".equals(item.status)) {
            holder.tvStatus.setBackgroundResource(R.drawable.round_corner_green);
        } else {
            // Clearing is needed because rows are recycled; without it a reused row would keep the
            // red or green of the patient it showed before.
            holder.tvStatus.setBackground(null);
        }
        // Objects.toString turns a null value into "", so the row reads the label and a space
        // instead of "null".
        holder.tvFltNo.setText(context.getString(R.string.flt_no) + " " + Objects.toString(item.fltNo, ""));
        holder.tvAddress.setText(context.getString(R.string.present_address_) + " " + Objects.toString(item.presentAddress, ""));
        holder.tvContact.setText(context.getString(R.string.rec_contact) + " " + Objects.toString(item.contact, ""));
        // The lambda captures this position's item, and each bind replaces the listener, so a
        // recycled row opens the patient it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PatientInfoActivity.class);
            intent.putExtra("patientName", item.name);
            intent.putExtra("address", item.presentAddress);
            // A null id is sent as 0, so the extra is never null; an item with no id opens the
            // menu with patientID 0.
            intent.putExtra("patientID", item.id == null ? 0 : item.id);
            intent.putExtra("fltNo", item.fltNo);
            intent.putExtra("status", item.status);
            intent.putExtra("contact", item.contact);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the five text views once per inflated row, so each bind reuses them instead of
     * searching the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvStatus, tvFltNo, tvAddress, tvContact;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvFltNo = view.findViewById(R.id.tvFltNo);
            tvAddress = view.findViewById(R.id.tvAddress);
            tvContact = view.findViewById(R.id.tvContact);
        }
    }
}
