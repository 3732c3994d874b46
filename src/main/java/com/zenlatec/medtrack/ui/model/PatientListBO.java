/*
 * Gson model for a paged list of patients. Each patient carries an id, name, gender, status, cnic,
 * passport, flt_no, nationality id, present address, contact, and nested present tehsil and
 * district objects. Links and Meta are declared before Datum here; member order has no effect on
 * how Gson matches keys.
 */
package com.zenlatec.medtrack.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatientListBO {

    @SerializedName("data")
    public List<Datum> data = null;
    @SerializedName("links")
    public Links links;
    @SerializedName("meta")
    public Meta meta;

    public class Links {

        @SerializedName("first")
        public String first;
        @SerializedName("last")
        public String last;
        @SerializedName("prev")
        public Object prev;
        @SerializedName("next")
        public Object next;

    }

    public class Meta {

        @SerializedName("current_page")
        public Integer currentPage;
        @SerializedName("from")
        public Integer from;
        @SerializedName("last_page")
        public Integer lastPage;
        @SerializedName("path")
        public String path;
        @SerializedName("per_page")
        public Integer perPage;
        @SerializedName("to")
        public Integer to;
        @SerializedName("total")
        public Integer total;

    }


    public class Datum {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("gender")
        public String gender;
        @SerializedName("status")
        public String status;
        @SerializedName("cnic")
        public String cnic;
        /**
         * Typed Object, so Gson gives null for a JSON null, a String for a string and a Double for
         * a number.
         */
        @SerializedName("passport")
        public Object passport;

        /**
         * The JSON key "flt_no" fills fltNo.
         */
        @SerializedName("flt_no")
        public String fltNo;

        /**
         * Only an id arrives here. Unlike district and tehsil, there is no nested name object.
         */
        @SerializedName("nationality_id")
        public Integer nationalityId;

        @SerializedName("present_address")
        public String presentAddress;
        @SerializedName("contact")
        public String contact;

        /**
         * The tehsil and district come as nested id-and-name objects, so a missing one leaves its
         * field null.
         */
        @SerializedName("present_tehsil")
        public PresentTehsil presentTehsil;
        @SerializedName("present_district")
        public PresentDistrict presentDistrict;

        public class PresentTehsil {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }

        public class PresentDistrict {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }

    }
}
