/*
 * Runs the follow-up form, which switches between a Remote panel and an Intimate panel, each with
 * its own person, date and remarks fields. isRemote picks the panel that toggleViews shows, and
 * dateField tells onDateSet which date field receives the picked date. submitFollowup builds a
 * JSON request from the given person and date plus the remarks of the panel chosen by flag. It
 * posts the request and reports the result in a dialog.
 */
package com.zenlatec.medtrack.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.helper.PathBuilder;
import com.zenlatec.medtrack.ui.listener.IntimateCheckedListener;
import com.zenlatec.medtrack.ui.listener.RemoteCheckedListener;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFollowupActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

  @BindView(R.id.avi)
  public AVLoadingIndicatorView avi;
  @BindView(R.id.rbRemote)
  public RadioButton rbRemote;
  @BindView(R.id.rbIntimate)
  public RadioButton rbIntimate;
  @BindView(R.id.viewRemote)
  public View viewRemote;
  @BindView(R.id.viewIntimate)
  public View viewIntimate;
  @BindView(R.id.etContactedBy)
  public EditText etContactedBy;
  @BindView(R.id.etContactedDate)
  public EditText etContactedDate;
  @BindView(R.id.etVisitedBy)
  public EditText etVisitedBy;
  @BindView(R.id.etVisitDate)
  public EditText etVisitDate;
  @BindView(R.id.etRemoteRemarks)
  public EditText etRemoteRemarks;
  @BindView(R.id.etIntimateRemarks)
  public EditText etIntimateRemarks;

  public Activity activity;
  public Context context;
  /**
   * dateField 0 means the contacted date and any other value means the visit date. isRemote is a
   * Boolean wrapper and is unboxed in toggleViews.
   */
  public int patientId, dateField;
  public Boolean isRemote = true;
  /**
   * Starts as ApiClient.getCurrentDate() and is overwritten with each picked date in yyyy-MM-dd
   * form.
   */
  public String currentDate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_add_followup);

    ButterKnife.bind(this, getWindow().getDecorView());

    activity = this;
    context = this;
    currentDate = ApiClient.getCurrentDate();

    rbRemote.setOnCheckedChangeListener(new RemoteCheckedListener(AddFollowupActivity.this));
    rbIntimate.setOnCheckedChangeListener(new IntimateCheckedListener(AddFollowupActivity.this));

    // Extracting argument from calling Activity
    if (getIntent().getExtras() != null) {
      // getIntExtra falls back to 0, so patientId stays 0 when "patientID" is absent.
      patientId = getIntent().getIntExtra("patientID", 0);
      String contact = getIntent().getStringExtra("contact");
    }

  }

  @Override
  public void attachBaseContext(Context newBase) {
    // The activity receives the context returned by ApiClient.applyLocale, so its resources
    // resolve through that context.
    super.attachBaseContext(ApiClient.applyLocale(newBase));
  }

  /**
   * A flag of 1 sends followup_mode "Remote" with the text of etRemoteRemarks. Any other value
   * sends "Intimate" with etIntimateRemarks. followupDate is sent exactly as the caller passes it.
   */
  public final void submitFollowup(String contactPerson, String followupDate, int flag) {
    ApiClient.hideKeyboard(context);

    // Request parameters sent as a JSON body
    ArrayMap<String, String> map = PathBuilder.newRequestMap(avi, false, activity);
    map.put("patient_id", String.valueOf(patientId));
    map.put("contacted_by", contactPerson);
    map.put("followup_date", followupDate);
    if (flag == 1) {
      map.put("followup_mode", "Remote");
      map.put("remarks", etRemoteRemarks.getText().toString());
    }
    else {
      map.put("followup_mode", "Intimate");
      map.put("remarks", etIntimateRemarks.getText().toString());
    }

    // Create a JSON request body
    RequestBody jsonBody = PathBuilder.toRequestBody(map, MediaType.parse("application/json"));

    // Create call instance for posting follow-up data
    Call<ResultBO> followupCall = ApiClient.getApiService().addFollowup(jsonBody);

    // Initiate the call and execute tasks on the resulted data
    followupCall.enqueue(new Callback<ResultBO>() {
      @Override
      public void onResponse(Call<ResultBO> call, Response<ResultBO> response) {
        // toggleLoader is called with true at the start of both callbacks, matching the false
        // passed when the request map was built, so the loader is handled before any dialog
        // appears.
        ApiClient.toggleLoader(avi, true, activity);
        okhttp3.Response raw = response.raw();
        int code = raw.code();

        // Codes 200 and 201 count as success and show the message from the body. 401 and 422 pass
        // the error body to ErrorHandler, and any other code shows the raw HTTP status message.
        if (code == 200 || code == 201) {

          ResultBO resultBO = response.body();
          ApiClient.showResultDialog(activity, context, resultBO.message, R.drawable.ic_tick);
        } else if (code == 401) {
          ErrorHandler.handleUnauthorized(context, response.errorBody());
        } else if (code == 422) {
          ErrorHandler.showValidationErrors(context, response.errorBody());
        } else ApiClient.showInfoDialog(context, raw.message(), R.drawable.ic_info_primary);
      }

      @Override
      public void onFailure(Call<ResultBO> call, Throwable t) {
        ApiClient.toggleLoader(avi, true, activity);
        // onFailure covers calls that got no HTTP response at all, such as network errors, and
        // passes the throwable to ErrorHandler.
        ErrorHandler.showFailure(context, t);
      }
    }); //perform the call
  }

  /* Activity method called after a date is set from dialog */
  @Override
  public void onDateSet(DatePickerDialog dialog, int year, int month, int dayOfMonth) {

    // month is zero-based, hence month + 1. For example, month 2 and day 5 pad to "03" and "05",
    // giving year-03-05.
    String pickedDate = year + "-" + (month + 1 < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth));
    String date = String.valueOf(dayOfMonth);
    String paddedMonth = String.valueOf(month + 1);

    if (dayOfMonth < 10)
      date = "0" + dayOfMonth;

    if ((month + 1) < 10)
      paddedMonth = "0" + paddedMonth;

    // currentDate keeps the yyyy-MM-dd form, while the field shows the same date after formatDate
    // turns it into dd-MM-yyyy, for example 05-03-year.
    currentDate = year + "-" + paddedMonth + "-" + date;

    pickedDate = ApiClient.formatDate(pickedDate, "yyyy-MM-dd", "dd-MM-yyyy");

    // dateField decides which field gets the date: 0 fills etContactedDate, and any other value
    // fills etVisitDate.
    if (dateField == 0) {
      etContactedDate.setText(pickedDate);
    }
    else {
      etVisitDate.setText(pickedDate);
    }
  }

  public final void toggleViews() {
    // Only the panel being shown is animated: Remote slides in from the left and Intimate from the
    // right. The other panel is set to GONE, so it takes up no space.
    if (isRemote) {
      Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left);
      viewRemote.startAnimation(animation);
      viewRemote.setVisibility(View.VISIBLE);
      viewIntimate.setVisibility(View.GONE);
    }

    else {
      Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right);
      viewIntimate.startAnimation(animation);
      viewRemote.setVisibility(View.GONE);
      viewIntimate.setVisibility(View.VISIBLE);
    }
  }
}
