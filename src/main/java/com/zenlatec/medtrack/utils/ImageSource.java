package com.zenlatec.medtrack.utils;

import android.content.Context;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.DropDownDataBO;

import java.util.ArrayList;

/** What the file chooser offers and the fixed option lists of the arrival forms. */
public class ImageSource {

    /**
     * Set before OpenAllFilesDialog opens: true for the profile photo (camera and gallery), false for a
     * document such as the medical test (camera and files).
     */
    public static boolean isProfileImage;

    /** Health status options: 1 Symptomatic, 2 Asymptomatic. */
    public static ArrayList<DropDownDataBO> getHealthStatusOptions(Context context) {
        ArrayList<DropDownDataBO> list = new ArrayList<>();
        list.add(new DropDownDataBO(1, context.getString(R.string.symptomatic)));
        list.add(new DropDownDataBO(2, context.getString(R.string.asymptomatic)));
        return list;
    }

    /** Number of connecting flights: 1 to 4 (the forms read the label as the count). */
    public static ArrayList<DropDownDataBO> getConnectingFlightCounts() {
        ArrayList<DropDownDataBO> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            list.add(new DropDownDataBO(i, String.valueOf(i)));
        }
        return list;
    }
}
