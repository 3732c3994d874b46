/*
 * Binds DashboardAdminActivity's views in ButterKnife's style. The constructor finds each required
 * view in source, checks its type and stores it in the target's public field. It then attaches
 * debounced click listeners to four views: a language toggle, two chart views that only show an
 * info alert, and a logout button that asks for confirmation. These listeners read
 * target.appContext when they are clicked, not when they are attached. That lets binding run
 * before onCreate assigns appContext.
 */
package com.zenlatec.medtrack;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertDialog;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import app.main.ui.LogoutDialogListener;
import com.zenlatec.medtrack.session.SessionManager;

public class DashboardAdminActivity_ViewBinding implements Unbinder {
  @UiThread
  public DashboardAdminActivity_ViewBinding(final DashboardAdminActivity target, View source) {
    // findRequiredView fails the binding when the id is absent from source. castView then checks
    // that the view has the field's type before it is assigned.
    target.tvPatients = Utils.castView(Utils.findRequiredView(source, R.id.tvPatients, "field 'tvPatients'"), R.id.tvPatients, "field 'tvPatients'", TextView.class);
    target.tvSymptomatic = Utils.castView(Utils.findRequiredView(source, R.id.tvSymptomatic, "field 'tvSymptomatic'"), R.id.tvSymptomatic, "field 'tvSymptomatic'", TextView.class);
    target.tvAsymptomatic = Utils.castView(Utils.findRequiredView(source, R.id.tvAsymptomatic, "field 'tvAsymptomatic'"), R.id.tvAsymptomatic, "field 'tvAsymptomatic'", TextView.class);
    target.tvHist = Utils.castView(Utils.findRequiredView(source, R.id.tvHist, "field 'tvHist'"), R.id.tvHist, "field 'tvHist'", TextView.class);
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.barChart = Utils.castView(Utils.findRequiredView(source, R.id.barChart, "field 'barChart'"), R.id.barChart, "field 'barChart'", BarChart.class);
    View languageView;
    // The language view is cast only to check its type. It is not stored in a field and is used
    // just to attach the listener.
    languageView = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'onClickLanguage'");
    Utils.castView(languageView, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    languageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // A stored "ar" switches to "en", and any other value, "en" included, switches to "ar".
        // getLanguage() is dereferenced directly, so it must not return null.
        if (SessionManager.getLanguage().equals("ar")) {
          target.changeLanguage("en");
        } else {
          target.changeLanguage("ar");
        }
      }
    });
    // The two chart views share one behaviour: they show the same implement_later info alert with
    // an empty title.
    Utils.findRequiredView(source, R.id.viewPatients, "method 'onClickPatientsGraph'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        ApiClient.showAlert(target.appContext, "", target.appContext.getString(R.string.implement_later), R.drawable.ic_info_primary);
      }
    });
    Utils.findRequiredView(source, R.id.viewDisposal, "method 'onClickDisposalGraph'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        ApiClient.showAlert(target.appContext, "", target.appContext.getString(R.string.implement_later), R.drawable.ic_info_primary);
      }
    });
    Utils.findRequiredView(source, R.id.ivLogout, "method 'onClickLogout'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Logout needs confirmation. Yes passes the activity to LogoutDialogListener and No only
        // dismisses. Unlike the language dialog, this one uses the Theme_Dialog style.
        AlertDialog.Builder builder = new AlertDialog.Builder(target.appContext, R.style.Theme_Dialog);
        String message = target.getResources().getString(R.string.logout_dialog);

        builder.setMessage(message);
        builder.setPositiveButton(target.getResources().getString(R.string.yes), new LogoutDialogListener(target));
        builder.setNegativeButton(target.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
