/*
 * Carries the full detail of one travel form, as Gson reads it from a reply with a single data
 * object. Every class, down to the nested question and route types, implements Serializable, so
 * the whole tree can be written with Java serialization, for example into an Intent extra. Nested
 * objects such as city, airport or flight stay null when the reply omits them.
 */
package com.zenlatec.medtrack.ui.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserFormDetailBO implements Serializable {

    @SerializedName("data")
    public Data data;

    /**
     * Inner classes keep a hidden reference to their enclosing instance, and Java serialization
     * writes that reference too, so every enclosing class here must stay Serializable or writing a
     * Data object fails.
     */
    public class Data implements Serializable{

        @SerializedName("tracking_id")
        public String trackingID;
        /**
         * The JSON key is "type" while the field is named differently, so renaming the field keeps
         * the mapping but changing the annotation breaks it.
         */
        @SerializedName("type")
        public String travelType;
        @SerializedName("status")
        public String status;
        @SerializedName("name")
        public String name;
        @SerializedName("dob")
        public String dob;
        @SerializedName("cnic")
        public String cnic;
        @SerializedName("passport")
        public String passport;
        @SerializedName("gender")
        public String gender;
        /**
         * Only the id is read here; no nested nationality object is mapped.
         */
        @SerializedName("nationality_id")
        public Integer nationalityId;
        @SerializedName("father_husband_name")
        public String fatherHusbandName;
        @SerializedName("address")
        public String address;
        @SerializedName("city")
        public City city;
        @SerializedName("tehsil")
        public Tehsil tehsil;
        @SerializedName("district")
        public District district;
        @SerializedName("country")
        public Country country;
        /**
         * Kept as the server's string rather than a boolean, so compare the string value when
         * reading it.
         */
        @SerializedName("is_permanent_address_quarantine")
        public String isPermanentAddressQuarantine;
        @SerializedName("covid_test")
        public String covidTest;
        /**
         * An integer from the reply, not an object; null when the key is absent.
         */
        @SerializedName("accompanied_by")
        public Integer accompaniedBy;
        @SerializedName("id")
        public Integer id;
        @SerializedName("flt_no")
        public String fltNo;
        @SerializedName("flight_type_id")
        public Integer flightTypeId;
        @SerializedName("arrival_date")
        public String arrivalDate;
        @SerializedName("arrival_time")
        public String arrivalTime;
        @SerializedName("departure_date")
        public String departureDate;
        @SerializedName("airline")
        public Airline airline;
        @SerializedName("airport")
        public Airport airport;
        @SerializedName("flight")
        public FlightNo flight;
        @SerializedName("category_type")
        public String categoryType;
        /**
         * Each assessment pairs a question object, with its own id and text, with the answer
         * string given for it.
         */
        @SerializedName("assessments")
        public List<Assessment> assessments = null;
        /**
         * Each route links one departure place to one destination place, both with id, name and
         * category id.
         */
        @SerializedName("routes")
        public List<Route> routes = null;
        @SerializedName("entry_point")
        public EntryPoint entryPoint = null;
        /**
         * Stays null when the reply has no image; otherwise it holds whatever string the server
         * sends.
         */
        @SerializedName("image")
        public String image = null;


        public class Assessment implements Serializable{

            @SerializedName("id")
            public Integer id;
            @SerializedName("question")
            public Question question;
            @SerializedName("answer")
            public String answer;

            public class Question implements Serializable{

                @SerializedName("id")
                public Integer id;
                @SerializedName("question")
                public String question;

            }

        }
        public class EntryPoint implements Serializable{

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
            /**
             * category_id maps to categoryID here, while the Route places use categoryId; match
             * the exact spelling when reading.
             */
            @SerializedName("category_id")
            public Integer categoryID;

        }
        public class Route implements Serializable{

            @SerializedName("id")
            public Integer id;
            @SerializedName("departure")
            public Departure departure;
            @SerializedName("destination")
            public Destination destination;

            public class Destination implements Serializable{

                @SerializedName("id")
                public Integer id;
                @SerializedName("name")
                public String name;
                @SerializedName("category_id")
                public Integer categoryId;

            }

            public class Departure implements Serializable{

                @SerializedName("id")
                public Integer id;
                @SerializedName("name")
                public String name;
                @SerializedName("category_id")
                public Integer categoryId;

            }

        }

        public class FlightNo implements Serializable{

            @SerializedName("id")
            public Integer id;
            /**
             * The JSON key is "number", but the value lands in the field called name.
             */
            @SerializedName("number")
            public String name;

        }
        public class Airport implements Serializable{

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }
        public class Tehsil implements Serializable {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }
        /**
         * Unlike City, District and Tehsil, Country also reads a category_id.
         */
        public class Country implements Serializable {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
            @SerializedName("category_id")
            public Integer categoryID;

        }
        public class District implements Serializable {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }

        public class City implements Serializable {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }
        public class Airline implements Serializable {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;

        }
    }

}
