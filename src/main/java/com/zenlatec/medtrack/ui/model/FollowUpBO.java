/*
 * Gson model for a paged list of follow-up entries. Each entry has an id, a date, a mode, who made
 * the contact and remarks, and every field except the id is a plain string. The links and meta
 * objects carry pagination in the same form as the other response models.
 */
package com.zenlatec.medtrack.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowUpBO {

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
         * Kept as the raw JSON string; no date parsing happens here.
         */
        @SerializedName("followup_date")
        public String followupDate;
        @SerializedName("followup_mode")
        public String followupMode;
        @SerializedName("contacted_by")
        public String contactedBy;
        @SerializedName("remarks")
        public String remarks;

    }

    public class Links {

        @SerializedName("first")
        public String first;
        @SerializedName("last")
        public String last;
        /**
         * Typed Object, so it is null or a String depending on what the server sends.
         */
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


}
