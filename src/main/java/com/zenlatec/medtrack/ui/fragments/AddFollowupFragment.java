/*
 * Shows a follow-up form with two panels, remote and intimate, of which only one is visible at a
 * time, and posts a follow-up record to the API. In onViewCreated, checked-change listeners on the
 * two radio buttons are given this fragment, and toggleViews uses isRemoteMode to choose the
 * panel. Each panel's submit path ends in createFollowup, which sends four values and handles the
 * reply inline. The reply handler toggles the loader back, then uses the HTTP status to pick a
 * response.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.ui.model.UserBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.ui.listener.IntimateCheckedListener;
import com.zenlatec.medtrack.ui.listener.RemoteCheckedListener;
import com.zenlatec.medtrack.utils.ErrorHandler;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.helper.PathBuilder;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;

import retrofit2.Call;
import retrofit2.Callback;

public class AddFollowupFragment extends Fragment {

    public Context context;
    public Activity activity;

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

    /**
     * Boxed flag read by toggleViews; true means the remote panel is shown. It starts true.
     */
    public Boolean isRemoteMode = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        activity = getActivity();
        rbRemote.setOnCheckedChangeListener(new RemoteCheckedListener(this));
        rbIntimate.setOnCheckedChangeListener(new IntimateCheckedListener(this));
    }

    /**
     * followupMode is the literal passed by the binding's handlers, "Remote" or "Intimate". The
     * first two arguments come from whichever panel was submitted, so a visit date is sent under
     * the contactedDate key.
     */
    public final void createFollowup(String contactedBy, String contactedDate, String followupMode, String remarks) {
        ApiClient.hideKeyboard(context);
        // Called with false before the request. Both onResponse and onFailure call it with true,
        // so every way the call can end reaches it.
        ApiClient.toggleLoader(avi, false, activity);
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("contactedBy", contactedBy);
        body.put("contactedDate", contactedDate);
        body.put("followupMode", followupMode);
        body.put("remarks", remarks);
        RequestBody requestBody = PathBuilder.toRequestBody(body, MediaType.parse("application/json"));
        ApiClient.getApiService().submit(requestBody).enqueue(new Callback<UserBO>() {
            @Override
            public void onResponse(Call<UserBO> call, retrofit2.Response<UserBO> response) {
                ApiClient.toggleLoader(avi, true, activity);
                Response rawResponse = response.raw();
                // Statuses are read from the raw OkHttp response. 200 is the success branch, and
                // 401 and 422 pass the error body to ErrorHandler. Any other status, such as 500,
                // shows the response's status message in an info dialog.
                int responseCode = rawResponse.code();
                if (responseCode == 200) {
                    UserBO userBO = response.body();
                } else if (responseCode == 401) {
                    ErrorHandler.handleUnauthorized(context, response.errorBody());
                } else if (responseCode == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else {
                    ApiClient.showInfoDialog(context, rawResponse.message(), R.drawable.ic_info_primary);
                }
            }

            @Override
            public void onFailure(Call<UserBO> call, Throwable t) {
                ApiClient.toggleLoader(avi, true, activity);
                ErrorHandler.showFailure(context, t);
            }
        });
    }

    public final void toggleViews(){
        // The incoming panel slides in from the left for remote and from the right for intimate.
        // The other panel is set to GONE so it takes no layout space.
        if (isRemoteMode) {
            viewRemote.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left));
            viewRemote.setVisibility(View.VISIBLE);
            viewIntimate.setVisibility(View.GONE);
        }else{
            viewIntimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right));
            viewRemote.setVisibility(View.GONE);
            viewIntimate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_followup, container, false);
        context = inflater.getContext();
        return rootView;
    }
}
