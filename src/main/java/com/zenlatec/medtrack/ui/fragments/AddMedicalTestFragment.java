/*
 * Shows a medical test form with two panels, sample and result, of which only one is visible at a
 * time, and posts a two-field record to the API. onViewCreated binds the fields, saves the
 * activity and gives this fragment to checked-change listeners on the two radio buttons.
 * toggleViews swaps the panels according to isSampleMode. createSampleTest and createVisit share
 * the same request steps but send the reply to different callbacks, SampleTestCallback and
 * VisitCallback, each built with this fragment.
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

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.handlers.VisitCallback;
import app.ui.handlers.SampleTestCallback;
import app.ui.handlers.ResultCheckListener;
import app.ui.handlers.SampleCheckListener;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.helper.PathBuilder;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class AddMedicalTestFragment extends Fragment {

    public Context context;
    public Activity activity;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;

    @BindView(R.id.rbSample)
    public RadioButton rbSample;

    @BindView(R.id.rbResult)
    public RadioButton rbResult;

    @BindView(R.id.viewSample)
    public View viewSample;

    @BindView(R.id.viewResult)
    public View viewResult;

    @BindView(R.id.etSampleTest)
    public EditText etSampleTest;

    @BindView(R.id.etResultDate)
    public EditText etResultDate;

    @BindView(R.id.etDistrict)
    public EditText etDistrict;

    @BindView(R.id.etPlace)
    public EditText etPlace;

    @BindView(R.id.etMedicalTest)
    public EditText etMedicalTest;

    @BindView(R.id.etCollectionDate)
    public EditText etCollectionDate;

    @BindView(R.id.etResultPlace)
    public EditText etResultPlace;

    @BindView(R.id.etResultDistrict)
    public EditText etResultDistrict;

    @BindView(R.id.etTestResult)
    public EditText etTestResult;

    /**
     * True means the sample panel is shown. toggleViews reads it, and it starts true.
     */
    public Boolean isSampleMode = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        activity = getActivity();
        rbSample.setOnCheckedChangeListener(new SampleCheckListener(this));
        rbResult.setOnCheckedChangeListener(new ResultCheckListener(this));
    }

    /**
     * Sends exactly two keys, sampleTest and resultDate. The keyboard is hidden and the loader is
     * toggled with false before the call is enqueued, and the callback is given this fragment.
     */
    public final void createSampleTest(String sampleTest, String resultDate) {
        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("sampleTest", sampleTest);
        body.put("resultDate", resultDate);
        RequestBody requestBody = PathBuilder.toRequestBody(body, MediaType.parse("application/json"));
        ApiClient.getApiService().submit(requestBody).enqueue(new SampleTestCallback(this));
    }

    /**
     * Builds the same two-key body as createSampleTest, but under contactedBy and contactedDate,
     * and sends the reply to VisitCallback instead.
     */
    public final void createVisit(String contactedBy, String contactedDate) {
        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("contactedBy", contactedBy);
        body.put("contactedDate", contactedDate);
        RequestBody requestBody = PathBuilder.toRequestBody(body, MediaType.parse("application/json"));
        ApiClient.getApiService().submit(requestBody).enqueue(new VisitCallback(this));
    }

    public final void toggleViews(){
        // The panel being shown slides in from the left for sample and from the right for result.
        // The hidden panel is set to GONE so it takes no layout space.
        if (isSampleMode) {
            viewSample.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left));
            viewSample.setVisibility(View.VISIBLE);
            viewResult.setVisibility(View.GONE);
        }else{
            viewResult.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right));
            viewSample.setVisibility(View.GONE);
            viewResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_medical_test, container, false);
        // Saved for hideKeyboard and the slide animations, which both need a Context. It is set
        // here, before onViewCreated runs.
        context = inflater.getContext();
        return rootView;
    }
}
