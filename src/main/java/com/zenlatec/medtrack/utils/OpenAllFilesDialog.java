/*
 * Shows a bottom sheet with camera, gallery or files, and close options, hands each pick to a
 * FilePickerListener, then dismisses itself. The static ImageSource.isProfileImage flag decides
 * whether gallery or files is offered.
 */
package com.zenlatec.medtrack.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenlatec.medtrack.interfaces.FilePickerListener;

import com.passtrack.nitb.gov.pk.R;

/**
 * Dialog letting the user take a photo, pick from the gallery or browse files.
 */
public class OpenAllFilesDialog extends BottomSheetDialogFragment implements View.OnClickListener {


    @BindView(R.id.viewFiles)
    public View viewFiles;
    @BindView(R.id.viewPhoto)
    public View ctvOpenCamera;
    @BindView(R.id.viewGallery)
    public View ctvOpenGallery;
    @BindView(R.id.viewClose)
    public View view_close;


    /**
     * Static, so every instance shares it and it outlives a recreated fragment; the one-argument
     * constructor replaces it for all dialogs.
     */
    public static FilePickerListener actionListener;

    /**
     * Android recreates fragments through this public no-argument constructor, which leaves the
     * static listener as it was last set.
     */
    public OpenAllFilesDialog() {

    }

    @SuppressLint("ValidFragment")
    public OpenAllFilesDialog(FilePickerListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.open_all_file_dialog, null);

        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent)); // for custom background
        // Binding must follow inflation, so the four view fields are set before the listeners
        // below are attached.
        ButterKnife.bind(this, view);

        ctvOpenCamera.setOnClickListener(this);
        viewFiles.setOnClickListener(this);
        ctvOpenGallery.setOnClickListener(this);
        view_close.setOnClickListener(this);
        // Exactly one of gallery and files is made visible, chosen by the shared static flag.
        if (ImageSource.isProfileImage) {
            ctvOpenGallery.setVisibility(View.VISIBLE);
            viewFiles.setVisibility(View.GONE);
        } else {
            ctvOpenGallery.setVisibility(View.GONE);
            viewFiles.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        // With no listener set, a pick option returns early and the sheet stays open; close, and
        // any pick that reached the listener, falls through to dismiss.
        switch (v.getId()) {
            case R.id.viewPhoto:

                if (actionListener != null) {
                    actionListener.onPhotoClick();
                } else {
                    return;
                }

                break;

            case R.id.viewFiles:

                if (actionListener != null) {
                    actionListener.onFilesClick();
                } else {
                    return;
                }

                break;

            case R.id.viewGallery:

                if (actionListener != null) {
                    actionListener.onGalleryClick();
                } else {
                    return;
                }

                break;

            case R.id.viewClose:

                break;
            default:
                return;
        }
        dismiss();
    }

}
