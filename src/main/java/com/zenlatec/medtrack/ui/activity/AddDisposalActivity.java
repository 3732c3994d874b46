package com.zenlatec.medtrack.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.utils.ErrorHandler;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Disposal of a patient (from the patient's menu, extras "patientID" and "contact"): the medical centre type,
 * a centre of that type, a district and a tehsil of that district are picked from option lists the server
 * gives; the binding checks the form and posts it.
 */
public class AddDisposalActivity extends AppCompatActivity {

  @BindView(R.id.avi)
  public AVLoadingIndicatorView avi;
  @BindView(R.id.etCenterType)
  public EditText etCenterType;
  @BindView(R.id.etCenterName)
  public EditText etCenterName;
  @BindView(R.id.etDistrict)
  public EditText etDistrict;
  @BindView(R.id.etTehsil)
  public EditText etTehsil;

  public Activity activity;
  public Context context;
  public int patientId, centerTypeId, centerId, districtId, tehsilId;
  public ArrayList<DataBO.Datum> centerTypes = new ArrayList<>();
  public ArrayList<DataBO.Datum> centers = new ArrayList<>();
  public ArrayList<DataBO.Datum> districts = new ArrayList<>();
  public ArrayList<DataBO.Datum> tehsils = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_add_disposal);

    ButterKnife.bind(this, getWindow().getDecorView());

    activity = this;
    context = this;

    // Extracting argument from calling Activity
    if (getIntent().getExtras() != null) {
      patientId = getIntent().getIntExtra("patientID", 0);
      String contact = getIntent().getStringExtra("contact");
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(ApiClient.applyLocale(newBase));
  }

  /** An option list answered by the server: kept in the given list, then offered (see showOptionsDialog). */
  public final void onOptionsLoaded(Response<DataBO> response, ArrayList<DataBO.Datum> list, int type) {
    ApiClient.toggleLoader(avi, true, activity);
    if (response.code() == 200 && response.body() != null && response.body().datum != null) {
      list.clear();
      list.addAll(response.body().datum);
      showOptionsDialog(type);
    } else if (response.code() == 401) {
      ErrorHandler.handleUnauthorized(context, response.errorBody());
    } else {
      ApiClient.showInfoDialog(context, response.message(), R.drawable.ic_info_primary);
    }
  }

  /** Offers a list: 0 centre types, 1 centres of the chosen type, 2 districts, 3 tehsils of the chosen district. */
  public final void showOptionsDialog(final int type) {
    final ArrayList<DataBO.Datum> list = type == 0 ? centerTypes : type == 1 ? centers : type == 2 ? districts : tehsils;
    int title = type == 0 ? R.string.dsp_select_center_type : type == 1 ? R.string.dsp_select_center
        : type == 2 ? R.string.select_district : R.string.select_tehsil;
    String[] names = new String[list.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = list.get(i).name;
    }
    new AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(names, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            DataBO.Datum item = list.get(which);
            if (type == 0) {
              centerTypeId = item.id;
              etCenterType.setText(item.name);
              etCenterType.setError(null);
              // a centre of the former type no longer fits
              centerId = 0;
              etCenterName.setText("");
            } else if (type == 1) {
              centerId = item.id;
              etCenterName.setText(item.name);
              etCenterName.setError(null);
            } else if (type == 2) {
              districtId = item.id;
              etDistrict.setText(item.name);
              etDistrict.setError(null);
              // a tehsil of the former district no longer fits
              tehsilId = 0;
              etTehsil.setText("");
            } else {
              tehsilId = item.id;
              etTehsil.setText(item.name);
              etTehsil.setError(null);
            }
            dialog.dismiss();
          }
        })
        .show();
  }
}
