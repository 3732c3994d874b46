package com.zenlatec.medtrack.ui.model;

import d.g.c.z.b_2;

import java.io.Serializable;
import java.util.List;

public class UserFormDetailBO implements Serializable {

    @b_2("data")
    public Data data;

    public class Data implements Serializable{

        @b_2("tracking_id")
        public String trackingID;
        @b_2("type")
        public String travelType;
        @b_2("status")
        public String status;
        @b_2("name")
        public String name;
        @b_2("dob")
        public String dob;
        @b_2("cnic")
        public String cnic;
        @b_2("passport")
        public String passport;
        @b_2("gender")
        public String gender;
        @b_2("nationality_id")
        public Integer nationalityId;
        @b_2("father_husband_name")
        public String fatherHusbandName;
        @b_2("address")
        public String address;
        @b_2("city")
        public City city;
        @b_2("tehsil")
        public Tehsil tehsil;
        @b_2("district")
        public District district;
        @b_2("country")
        public Country country;
        @b_2("is_permanent_address_quarantine")
        public String isPermanentAddressQuarantine;
        @b_2("covid_test")
        public String covidTest;
        @b_2("accompanied_by")
        public Integer accompaniedBy;
        @b_2("id")
        public Integer id;
        @b_2("flt_no")
        public String fltNo;
        @b_2("flight_type_id")
        public Integer flightTypeId;
        @b_2("arrival_date")
        public String arrivalDate;
        @b_2("arrival_time")
        public String arrivalTime;
        @b_2("departure_date")
        public String departureDate;
        @b_2("airline")
        public Airline airline;
        @b_2("airport")
        public Airport airport;
        @b_2("flight")
        public FlightNo flight;
        @b_2("category_type")
        public String categoryType;
        @b_2("assessments")
        public List<Assessment> assessments = null;
        @b_2("routes")
        public List<Route> routes = null;
        @b_2("entry_point")
        public EntryPoint entryPoint = null;
        @b_2("image")
        public String image = null;


        public class Assessment implements Serializable{

            @b_2("id")
            public Integer id;
            @b_2("question")
            public Question question;
            @b_2("answer")
            public String answer;

            public class Question implements Serializable{

                @b_2("id")
                public Integer id;
                @b_2("question")
                public String question;

            }

        }
        public class EntryPoint implements Serializable{

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;
            @b_2("category_id")
            public Integer categoryID;

        }
        public class Route implements Serializable{

            @b_2("id")
            public Integer id;
            @b_2("departure")
            public Departure departure;
            @b_2("destination")
            public Destination destination;

            public class Destination implements Serializable{

                @b_2("id")
                public Integer id;
                @b_2("name")
                public String name;
                @b_2("category_id")
                public Integer categoryId;

            }

            public class Departure implements Serializable{

                @b_2("id")
                public Integer id;
                @b_2("name")
                public String name;
                @b_2("category_id")
                public Integer categoryId;

            }

        }

        public class FlightNo implements Serializable{

            @b_2("id")
            public Integer id;
            @b_2("number")
            public String name;

        }
        public class Airport implements Serializable{

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;

        }
        public class Tehsil implements Serializable {

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;

        }
        public class Country implements Serializable {

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;
            @b_2("category_id")
            public Integer categoryID;

        }
        public class District implements Serializable {

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;

        }

        public class City implements Serializable {

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;

        }
        public class Airline implements Serializable {

            @b_2("id")
            public Integer id;
            @b_2("name")
            public String name;

        }
    }

}
