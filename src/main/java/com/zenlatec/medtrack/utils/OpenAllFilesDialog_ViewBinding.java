/*
 * Looks up the four dialog views by id and stores them in the dialog's public fields;
 * ButterKnife.bind finds this class by its name.
 */
package com.zenlatec.medtrack.utils;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;

public class OpenAllFilesDialog_ViewBinding implements Unbinder {
  public OpenAllFilesDialog_ViewBinding(OpenAllFilesDialog target, View source) {
    target.viewFiles = Utils.findRequiredView(source, R.id.viewFiles, "field 'viewFiles'");
    target.ctvOpenCamera = Utils.findRequiredView(source, R.id.viewPhoto, "field 'ctvOpenCamera'");
    target.ctvOpenGallery = Utils.findRequiredView(source, R.id.viewGallery, "field 'ctvOpenGallery'");
    target.view_close = Utils.findRequiredView(source, R.id.viewClose, "field 'view_close'");
  }

  /**
   * Clears nothing, so the dialog's view fields keep their references after unbinding.
   */
  public void unbind() {
  }
}
