/*
 * Gson model with the same paged layout and item shape as DataBO. In both the item and its nested
 * test type, the JSON key "number" fills the field called name. Patient counts again arrive as
 * strings, and the links and meta objects describe the pagination.
 */
package com.zenlatec.medtrack.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightBO {

    @SerializedName("data")
    public List<Datum> datum = null;
    @SerializedName("links")
    public Links links;
    @SerializedName("meta")
    public Meta meta;

    public class Datum {

        @SerializedName("id")
        public Integer id;
        /**
         * The value sent under "number" lands in name. A JSON "name" key is ignored, because Gson
         * skips unknown keys.
         */
        @SerializedName("number")
        public String name;
        @SerializedName("category_id")
        public Integer categoryID;
        @SerializedName("test_type")
        public TestType testType;
        /**
         * Counts are strings such as "7" and must be parsed before doing arithmetic.
         */
        @SerializedName("total_patients")
        public String totalPatients;
        @SerializedName("confirmed_patients")
        public String confirmedPatients;
        @SerializedName("suspected_patients")
        public String suspectedPatients;
        @SerializedName("probable_patients")
        public String probablePatients;

        public class TestType {

            @SerializedName("id")
            public Integer id;
            /**
             * Mapped the same way: "number" in the JSON fills name.
             */
            @SerializedName("number")
            public String name;

        }

    }

    public class Links {

        @SerializedName("first")
        public String first;
        @SerializedName("last")
        public String last;
        @SerializedName("prev")
        public Object prev;
        /**
         * Typed Object: null for a JSON null, and a String for a URL.
         */
        @SerializedName("next")
        public Object next;

    }

    public class Meta {

        /**
         * Boxed Integer, so a missing key gives null rather than 0.
         */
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

}
