/*
 * Runs the add-family-member screen. It binds the views, builds a fixed list of ten relation
 * choices with ids 1 to 10, attaches the gender radio listeners and reads the patient id sent by
 * the caller. DropDownAdapter shows those relations in a list and filters them by search text,
 * keeping the full list in allItems and the rows on screen in filteredItems. The click and submit
 * handlers live in AddFamilyActivity_ViewBinding, which reads and writes the public fields
 * declared here.
 */
package com.zenlatec.medtrack.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.listener.FemaleCheckedListener;
import com.zenlatec.medtrack.ui.listener.MaleCheckedListener;
import com.zenlatec.medtrack.ui.listener.RelationItemClickListener;
import com.zenlatec.medtrack.ui.model.DropDownDataBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class AddFamilyActivity extends AppCompatActivity {


  @BindView(R.id.avi)
  public AVLoadingIndicatorView avi;
  @BindView(R.id.rbMale)
  public RadioButton rbMale;
  @BindView(R.id.rbFemale)
  public RadioButton rbFemale;
  @BindView(R.id.etFullName)
  public EditText etFullName;
  @BindView(R.id.etCNIC)
  public EditText etCNIC;
  @BindView(R.id.etRelation)
  public EditText etRelation;
  @BindView(R.id.etContactNo)
  public EditText etContactNo;

  public Activity activity;
  public Context context;
  public int patientId;
  /**
   * gender starts as "Male" and the submit handler sends it unchanged unless it is reassigned.
   * Both radio listeners receive this activity.
   */
  public String gender = "Male";
  /**
   * Filled in onCreate in a fixed order, so positions 0 to 9 hold the ids 1 to 10.
   */
  public ArrayList<DropDownDataBO> relations = new ArrayList<>();
  public DropDownAdapter adapter;
  public Dialog dialog;
  public ListView listView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // setContentView must run before ButterKnife.bind, because the binding looks up each required
    // view in the decor view and fails if a view is not there.
    setContentView(R.layout.fragment_add_family);

    ButterKnife.bind(this, getWindow().getDecorView());

    // context must be set before any DropDownAdapter is created, because the adapter's constructor
    // builds its inflater from this field.
    activity = this;
    context = this;

    relations.add(new DropDownDataBO(1, getString(R.string.father)));
    relations.add(new DropDownDataBO(2, getString(R.string.mother)));
    relations.add(new DropDownDataBO(3, getString(R.string.husband)));
    relations.add(new DropDownDataBO(4, getString(R.string.brother)));
    relations.add(new DropDownDataBO(5, getString(R.string.children)));
    relations.add(new DropDownDataBO(6, getString(R.string.fathern_law)));
    relations.add(new DropDownDataBO(7, getString(R.string.mother_law)));
    relations.add(new DropDownDataBO(8, getString(R.string.other)));
    relations.add(new DropDownDataBO(9, getString(R.string.son)));
    relations.add(new DropDownDataBO(10, getString(R.string.daughter)));

    rbMale.setOnCheckedChangeListener(new MaleCheckedListener(this));
    rbFemale.setOnCheckedChangeListener(new FemaleCheckedListener(this));

    // Extracting argument from calling Activity
    if (getIntent().getExtras() != null) {
      // getIntExtra falls back to 0, so patientId stays 0 both when the extras are missing and
      // when they lack "patientID".
      patientId = getIntent().getIntExtra("patientID", 0);
      String contact = getIntent().getStringExtra("contact");
    }

  }

  public class DropDownAdapter extends BaseAdapter implements Filterable {
    public ArrayList<DropDownDataBO> filteredItems;
    public ArrayList<DropDownDataBO> allItems;
    public LayoutInflater inflater;

    public DropDownAdapter(ArrayList<DropDownDataBO> items) {
      // Both fields start as the same list. Filtering never changes that list; publishResults only
      // points filteredItems at a different one.
      allItems = items;
      filteredItems = items;
      inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
      // The count follows filteredItems, so the ListView positions index the filtered rows, not
      // the full list.
      return filteredItems.size();
    }

    @Override
    public Object getItem(int position) {
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

      final ViewHolder holder;
      View vi = view;

      // A null view means a new row is inflated and its ViewHolder is stored as the row's tag. A
      // recycled row reuses its holder and skips the findViewById lookups.
      if (view == null) {
        holder = new ViewHolder();
        vi = inflater.inflate(R.layout.item_single_option, null);
        holder.parent = vi.findViewById(R.id.mParent);
        holder.nameView = vi.findViewById(R.id.tvNames);
        vi.setTag(holder);
      } else {
        holder = (ViewHolder) view.getTag();
      }

      holder.nameView.setText(filteredItems.get(position).data);
      // A new listener is attached on every bind with the current position. A recycled row
      // therefore reports the row it now shows, counted within filteredItems.
      holder.parent.setOnClickListener(new RelationItemClickListener(this, position));

      return vi;
    }

    @Override
    public Filter getFilter() {
      Filter filter = new Filter() {
        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence cs, FilterResults fResults) {
          // The unchecked cast holds because performFiltering puts either allItems or a new
          // ArrayList of DropDownDataBO into values.
          filteredItems = (ArrayList<DropDownDataBO>) fResults.values;
          notifyDataSetChanged();
        }

        @Override
        public FilterResults performFiltering(CharSequence cs) {
          FilterResults filterResults = new FilterResults();
          ArrayList<DropDownDataBO> filteredList = new ArrayList<>();

          if (allItems == null) {
            // If allItems is null, it is rebuilt from a copy of filteredItems so that filtering
            // always has a source list.
            allItems = new ArrayList<>(filteredItems);
          }

          // Without a constraint the original list is returned, otherwise the matching items
          if (cs == null || cs.length() == 0) {

            // set the Original result to return
            filterResults.count = allItems.size();
            filterResults.values = allItems;
          } else {
            // Matching is a case-insensitive substring test. For example, the search "Fa" becomes
            // "fa" and matches an item whose data is "Father", since "father" contains "fa".
            String constraint = cs.toString().toLowerCase();
            for (int i = 0; i < allItems.size(); i++) {
              String data = allItems.get(i).data;
              if (data.toLowerCase().contains(constraint)) {
                filteredList.add(allItems.get(i));
              }
            }
            // set the Filtered result to return
            filterResults.count = filteredList.size();
            filterResults.values = filteredList;
          }
          return filterResults;
        }
      };
      return filter;
    }

    public class ViewHolder {
      public LinearLayout parent;
      public TextView nameView;
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    // The activity receives the context returned by ApiClient.applyLocale, so its getString calls,
    // including the relation names, resolve through that context.
    super.attachBaseContext(ApiClient.applyLocale(newBase));
  }
}
