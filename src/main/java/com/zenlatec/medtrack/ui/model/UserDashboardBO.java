/*
 * Maps one page of a paginated list reply to plain Gson fields: links and meta describe the page,
 * total holds a count, and data holds the rows of that page.
 */
package com.zenlatec.medtrack.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDashboardBO {

    @SerializedName("links")
    public Links links;
    @SerializedName("meta")
    public Meta meta;
    /**
     * Read from the top-level "total" key, separate from meta.total; Gson fills the two
     * independently and either may be null.
     */
    @SerializedName("total")
    public Integer total;
    @SerializedName("data")
    public List<Datum> data = null;

    public class Links {

        @SerializedName("first")
        public String first;
        @SerializedName("last")
        public String last;
        /**
         * Typed as Object, so Gson stores a JSON string as a String and a JSON null as null;
         * callers must check the type before use.
         */
        @SerializedName("prev")
        public Object prev;
        @SerializedName("next")
        public Object next;

    }

    public class Meta {

        /**
         * Integer rather than int, so a missing key reads as null instead of zero.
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


    /**
     * One row of the list; dates and times stay as the server's strings and are not parsed here.
     */
    public class Datum {

        @SerializedName("id")
        public Integer id;
        @SerializedName("type")
        public String type;
        @SerializedName("arrival_date")
        public String arrivalDate;
        @SerializedName("arrival_time")
        public String arrivalTime;
        @SerializedName("flt_no")
        public String fltNo;
        @SerializedName("departure_date")
        public String departureDate;
        @SerializedName("airport")
        public Airport airport;
        @SerializedName("entry_point")
        public EntryPoint entryPoint;
        @SerializedName("country")
        public Country country;

        public class Airport {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }

        public class EntryPoint {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }

        public class Country {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }

    }

}
