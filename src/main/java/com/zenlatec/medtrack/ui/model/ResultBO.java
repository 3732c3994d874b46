/*
 * Holds the JSON reply of a save or submit request as Gson fills it: a message, an optional data
 * object carrying a tracking id, and an errors object with per-field validation messages. Callers
 * read data on success and the lists under errors on failure. Any part missing from the reply
 * stays null, so each field needs a null check before use.
 */
package com.zenlatec.medtrack.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this through reflection, so every mapped field is public and mutable, and no
 * constructor logic has to be kept in step with the JSON.
 */
public class ResultBO {

    /**
     * Null when the reply has no "errors" key; otherwise only the keys present in it are filled.
     */
    @SerializedName("errors")
    public Errors errors;
    @SerializedName("message")
    public String message;
    /**
     * Null when the reply has no "data" key, so read trackingId only after checking it.
     */
    @SerializedName("data")
    public Data data;

    /**
     * Carries only the tracking_id value from the data object; Gson skips any other keys under
     * data.
     */
    public class Data {

        @SerializedName("tracking_id")
        public String trackingId;

    }

/**
 * Each key maps to a list of message strings for one input. Gson matches a whole dotted name such
 * as "buyer.name" as one literal JSON key, not as a path into a nested buyer object. These fields
 * therefore fill only when the server sends flat dotted keys.
 */
public class Errors {

    /**
     * A list stays null unless the reply carries that exact key; an empty JSON array gives an
     * empty list instead.
     */
    @SerializedName("current_password")
    public List<String> currentPassword = null;
    @SerializedName("password")
    public List<String> password = null;

        /**
         * "buyer" holds messages about the buyer object as a whole, while the dotted keys below
         * hold messages for its single fields.
         */
        @SerializedName("buyer")
        public List<String> buyer = null;
        @SerializedName("buyer.name")
        public List<String> buyerName = null;
        @SerializedName("buyer.cnic")
        public List<String> buyerCnic = null;
        @SerializedName("buyer.ntn")
        public List<String> buyerNtn = null;
        @SerializedName("buyer.passport_number")
        public List<String> buyerPassportNumber = null;
        /**
         * Keyed under passport, not buyer, so it fills from a different key than
         * buyerPassportNumber.
         */
        @SerializedName("passport.passport_number")
        public List<String> passportNumber = null;

        @SerializedName("buyer.father_name")
        public List<String> buyerFatherName = null;
        @SerializedName("buyer.contact")
        public List<String> buyerContact = null;
        @SerializedName("buyer.other_contact")
        public List<String> buyerOtherContact = null;
        @SerializedName("buyer.owner_type_id")
        public List<String> buyerOwnerTypeId = null;
        @SerializedName("buyer.district_id")
        public List<String> buyerDistrictId = null;
        @SerializedName("buyer.tax_payer_type_id")
        public List<String> buyerTaxPayerTypeId = null;
        /**
         * Address messages come both for the address object itself and for its city, state and
         * country ids, each under its own flat key.
         */
        @SerializedName("buyer.permanentAddress")
        public List<String> buyerPermanentAddress = null;
        @SerializedName("buyer.permanentAddress.city_id")
        public List<String> buyerPermanentAddressCityId = null;
        @SerializedName("buyer.permanentAddress.state_id")
        public List<String> buyerPermanentAddressStateId = null;
        @SerializedName("buyer.permanentAddress.country_id")
        public List<String> buyerPermanentAddressCountryId = null;
        @SerializedName("buyer.temporaryAddress")
        public List<String> buyerTemporaryAddress = null;
        @SerializedName("buyer.temporaryAddress.city_id")
        public List<String> buyerTemporaryAddressCityId = null;
        @SerializedName("buyer.temporaryAddress.state_id")
        public List<String> buyerTemporaryAddressStateId = null;
        @SerializedName("buyer.temporaryAddress.country_id")
        public List<String> buyerTemporaryAddressCountryId = null;
        /**
         * The purchaser keys mirror the buyer keys one for one, with only the prefix changed.
         */
        @SerializedName("purchaser")
        public List<String> purchaser = null;
        @SerializedName("purchaser.name")
        public List<String> purchaserName = null;
        @SerializedName("purchaser.cnic")
        public List<String> purchaserCnic = null;
        @SerializedName("purchaser.ntn")
        public List<String> purchaserNtn = null;
        @SerializedName("purchaser.passport_number")
        public List<String> purchaserPassportNumber = null;
        @SerializedName("purchaser.father_name")
        public List<String> purchaserFatherName = null;
        @SerializedName("purchaser.contact")
        public List<String> purchaserContact = null;
        @SerializedName("purchaser.other_contact")
        public List<String> purchaserOtherContact = null;
        @SerializedName("purchaser.owner_type_id")
        public List<String> purchaserOwnerTypeId = null;
        @SerializedName("purchaser.district_id")
        public List<String> purchaserDistrictId = null;
        @SerializedName("purchaser.tax_payer_type_id")
        public List<String> purchaserTaxPayerTypeId = null;
        @SerializedName("purchaser.permanentAddress")
        public List<String> purchaserPermanentAddress = null;
        @SerializedName("purchaser.permanentAddress.city_id")
        public List<String> purchaserPermanentAddressCityId = null;
        @SerializedName("purchaser.permanentAddress.state_id")
        public List<String> purchaserPermanentAddressStateId = null;
        @SerializedName("purchaser.permanentAddress.country_id")
        public List<String> purchaserPermanentAddressCountryId = null;
        @SerializedName("purchaser.temporaryAddress")
        public List<String> purchaserTemporaryAddress = null;
        @SerializedName("purchaser.temporaryAddress.city_id")
        public List<String> purchaserTemporaryAddressCityId = null;
        @SerializedName("purchaser.temporaryAddress.state_id")
        public List<String> purchaserTemporaryAddressStateId = null;
        @SerializedName("purchaser.temporaryAddress.country_id")
        public List<String> purchaserTemporaryAddressCountryId = null;
        /**
         * "vehicle" carries messages on the vehicle object as a whole; the dotted keys after it
         * carry messages for single vehicle fields.
         */
        @SerializedName("vehicle")
        public List<String> vehicle = null;
        @SerializedName("vehicle.seats")
        public List<String> vehicleSeats = null;
        @SerializedName("vehicle.chasis")
        public List<String> vehicleChasis = null;
        @SerializedName("vehicle.engine_number")
        public List<String> vehicleEngineNumber = null;
        @SerializedName("vehicle.engine_capacity")
        public List<String> vehicleEngineCapacity = null;
        @SerializedName("vehicle.color")
        public List<String> vehicleColor = null;
        @SerializedName("vehicle.value")
        public List<String> vehicleValue = null;
        @SerializedName("vehicle.purchase_date")
        public List<String> vehiclePurchaseDate = null;
        @SerializedName("vehicle.laden_weight")
        public List<String> vehicleLadenWeight = null;
        @SerializedName("vehicle.unladen_weight")
        public List<String> vehicleUnladenWeight = null;
        @SerializedName("vehicle.vehicle_category_id")
        public List<String> vehicleVehicleCategoryId = null;
        @SerializedName("vehicle.vehicle_body_type_id")
        public List<String> vehicleVehicleBodyTypeId = null;
        @SerializedName("vehicle.commercial_category_id")
        public List<String> vehicleCommercialCategoryId = null;
        /**
         * Representative errors have no object-level key, only these four field keys.
         */
        @SerializedName("representative.cnic")
        public List<String> representativeCnic = null;
        @SerializedName("representative.name")
        public List<String> representativeName = null;
        @SerializedName("representative.contact")
        public List<String> representativeContact = null;
        @SerializedName("representative.father_name")
        public List<String> representativeFatherName = null;
        /**
         * A top-level key with no prefix, outside the buyer, purchaser, vehicle and representative
         * groups.
         */
        @SerializedName("purchase_type_id")
        public List<String> purchaseTypeId = null;

}
}
