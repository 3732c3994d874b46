/*
 * Fills a ProfileFragment's ten view fields, namely the loading indicator, the profile image and
 * eight text views, from the profile layout's root view. Each field is looked up by its id and
 * cast to its declared type with ButterKnife's Utils. A missing id or a view of the wrong type
 * makes the lookup fail with the quoted field name.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Every field is assigned in this one constructor, so the fragment's views are all available
     * once it returns, and none of them is available before. The order of the assignments does not
     * matter, because each lookup stands alone.
     */
    public ProfileFragment_ViewBinding(ProfileFragment profileFragment, View view) {
        profileFragment.avi = Utils.castView(Utils.findRequiredView(view, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        profileFragment.ivProfile = Utils.castView(Utils.findRequiredView(view, R.id.ivProfile, "field 'ivProfile'"), R.id.ivProfile, "field 'ivProfile'", ImageView.class);
        profileFragment.tvPatientName = Utils.castView(Utils.findRequiredView(view, R.id.tvPatientName, "field 'tvPatientName'"), R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
        profileFragment.tvStatus = Utils.castView(Utils.findRequiredView(view, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'", TextView.class);
        profileFragment.tvPhone = Utils.castView(Utils.findRequiredView(view, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'", TextView.class);
        profileFragment.tvEmail = Utils.castView(Utils.findRequiredView(view, R.id.tvEmail, "field 'tvEmail'"), R.id.tvEmail, "field 'tvEmail'", TextView.class);
        profileFragment.tvDOB = Utils.castView(Utils.findRequiredView(view, R.id.tvDOB, "field 'tvDOB'"), R.id.tvDOB, "field 'tvDOB'", TextView.class);
        profileFragment.tvPresentAddress = Utils.castView(Utils.findRequiredView(view, R.id.tvPresentAddress, "field 'tvPresentAddress'"), R.id.tvPresentAddress, "field 'tvPresentAddress'", TextView.class);
        profileFragment.tvPermanentAddress = Utils.castView(Utils.findRequiredView(view, R.id.tvPermanentAddress, "field 'tvPermanentAddress'"), R.id.tvPermanentAddress, "field 'tvPermanentAddress'", TextView.class);
        profileFragment.tvPatientID = Utils.castView(Utils.findRequiredView(view, R.id.tvPatientID, "field 'tvPatientID'"), R.id.tvPatientID, "field 'tvPatientID'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
