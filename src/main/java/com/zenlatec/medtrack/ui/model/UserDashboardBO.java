package com.zenlatec.medtrack.ui.model;

import d.g.c.z.b_2;

import java.util.List;

public class UserDashboardBO {

    @b_2("links")
    public Links links;
    @b_2("meta")
    public Meta meta;
    @b_2("total")
    public Integer total;
    @b_2("data")
    public List<Datum> data = null;

    public class Links {

        @b_2("first")
        public String first;
        @b_2("last")
        public String last;
        @b_2("prev")
        public Object prev;
        @b_2("next")
        public Object next;

    }

    public class Meta {

        @b_2("current_page")
        public Integer currentPage;
        @b_2("from")
        public Integer from;
        @b_2("last_page")
        public Integer lastPage;
        @b_2("path")
        public String path;
        @b_2("per_page")
        public Integer perPage;
        @b_2("to")
        public Integer to;
        @b_2("total")
        public Integer total;

    }


    public class Datum {

        @b_2("id")
        public Integer id;
        @b_2("type")
        public String type;
        @b_2("arrival_date")
        public String arrivalDate;
        @b_2("arrival_time")
        public String arrivalTime;
        @b_2("flt_no")
        public String fltNo;
        @b_2("departure_date")
        public String departureDate;
        @b_2("airport")
        public Airport airport;
        @b_2("entry_point")
        public EntryPoint entryPoint;
        @b_2("country")
        public Country country;

        public class Airport {

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;

        }

        public class EntryPoint {

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;

        }

        public class Country {

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;

        }

    }

}
