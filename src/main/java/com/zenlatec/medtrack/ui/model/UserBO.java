package com.zenlatec.medtrack.ui.model;

import com.google.gson.annotations.SerializedName;

/** The signed-in user's record (kept as JSON under "UserInfo"). */
public class UserBO {

    @SerializedName("data")
    public Data data;

    public class Data {

        @SerializedName("contact")
        public String contact;
        @SerializedName("email")
        public String email;
    }
}
