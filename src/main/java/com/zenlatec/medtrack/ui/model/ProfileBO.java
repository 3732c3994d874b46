/*
 * Gson fills these fields from the server's JSON for one patient, and each @SerializedName gives
 * the JSON key.
 */
package com.zenlatec.medtrack.ui.model;

import com.google.gson.annotations.SerializedName;

/** One patient's record as the server answers "patients/<id>". */
public class ProfileBO {

    @SerializedName("data")
    public Data data;

    /**
     * This is a non-static inner class, so building one by hand needs an enclosing ProfileBO
     * instance.
     */
    public class Data {

        /**
         * The id is an Integer rather than an int, so a missing or null id stays null instead of
         * becoming 0.
         */
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("status")
        public String status;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("email")
        public String email;
        @SerializedName("dob")
        public String dob;
        @SerializedName("present_address")
        public String presentAddress;
        @SerializedName("permanent_address")
        public String permanentAddress;
        @SerializedName("image")
        public String image;

    }
}
