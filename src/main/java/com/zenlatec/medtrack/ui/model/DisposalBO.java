/*
 * Gson model for a paged list of records. Each record links a center, a center type, a district
 * and a tehsil, and each of these is a nested JSON object holding an id and a name. The top-level
 * "data", "links" and "meta" keys follow the same paged layout as the other response models in
 * this package. A nested object that is missing from the JSON leaves its field null.
 */
package com.zenlatec.medtrack.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisposalBO {

    @SerializedName("data")
    public List<Datum> data = null;
    @SerializedName("links")
    public Links links;
    @SerializedName("meta")
    public Meta meta;

    public class Datum {

        @SerializedName("id")
        public Integer id;
        /**
         * Each reference arrives as an object such as {"id": 4, "name": "..."}, so both the id and
         * the display name come in one response.
         */
        @SerializedName("center")
        public Center center;
        @SerializedName("center_type")
        public CenterType centerType;
        @SerializedName("district")
        public District district;
        @SerializedName("tehsil")
        public Tehsil tehsil;

        /**
         * The four inner classes have the same shape but stay separate types, so each field has
         * its own Java type.
         */
        public class Tehsil {
            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
        }

        public class CenterType {
            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
        }

        public class District {
            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
        }

        public class Center {
            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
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
         * Typed Object: null when the JSON value is null, and a String when it holds a URL.
         */
        @SerializedName("next")
        public Object next;

    }

    public class Meta {

        /**
         * Meta values are boxed Integers, so a missing key leaves null and unboxing it throws.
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
