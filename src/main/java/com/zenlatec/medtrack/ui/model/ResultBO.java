package com.zenlatec.medtrack.ui.model;

import d.g.c.z.b_2;

import java.util.List;

public class ResultBO {

    @b_2("errors")
    public Errors errors;
    @b_2("message")
    public String message;
    @b_2("data")
    public Data data;

    public class Data {

        @b_2("tracking_id")
        public String trackingId;

    }

public class Errors {

    @b_2("current_password")
    public List<String> currentPassword = null;
    @b_2("password")
    public List<String> password = null;

        @b_2("buyer")
        public List<String> buyer = null;
        @b_2("buyer.name")
        public List<String> buyerName = null;
        @b_2("buyer.cnic")
        public List<String> buyerCnic = null;
        @b_2("buyer.ntn")
        public List<String> buyerNtn = null;
        @b_2("buyer.passport_number")
        public List<String> buyerPassportNumber = null;
        @b_2("passport.passport_number")
        public List<String> passportNumber = null;

        @b_2("buyer.father_name")
        public List<String> buyerFatherName = null;
        @b_2("buyer.contact")
        public List<String> buyerContact = null;
        @b_2("buyer.other_contact")
        public List<String> buyerOtherContact = null;
        @b_2("buyer.owner_type_id")
        public List<String> buyerOwnerTypeId = null;
        @b_2("buyer.district_id")
        public List<String> buyerDistrictId = null;
        @b_2("buyer.tax_payer_type_id")
        public List<String> buyerTaxPayerTypeId = null;
        @b_2("buyer.permanentAddress")
        public List<String> buyerPermanentAddress = null;
        @b_2("buyer.permanentAddress.city_id")
        public List<String> buyerPermanentAddressCityId = null;
        @b_2("buyer.permanentAddress.state_id")
        public List<String> buyerPermanentAddressStateId = null;
        @b_2("buyer.permanentAddress.country_id")
        public List<String> buyerPermanentAddressCountryId = null;
        @b_2("buyer.temporaryAddress")
        public List<String> buyerTemporaryAddress = null;
        @b_2("buyer.temporaryAddress.city_id")
        public List<String> buyerTemporaryAddressCityId = null;
        @b_2("buyer.temporaryAddress.state_id")
        public List<String> buyerTemporaryAddressStateId = null;
        @b_2("buyer.temporaryAddress.country_id")
        public List<String> buyerTemporaryAddressCountryId = null;
        @b_2("purchaser")
        public List<String> purchaser = null;
        @b_2("purchaser.name")
        public List<String> purchaserName = null;
        @b_2("purchaser.cnic")
        public List<String> purchaserCnic = null;
        @b_2("purchaser.ntn")
        public List<String> purchaserNtn = null;
        @b_2("purchaser.passport_number")
        public List<String> purchaserPassportNumber = null;
        @b_2("purchaser.father_name")
        public List<String> purchaserFatherName = null;
        @b_2("purchaser.contact")
        public List<String> purchaserContact = null;
        @b_2("purchaser.other_contact")
        public List<String> purchaserOtherContact = null;
        @b_2("purchaser.owner_type_id")
        public List<String> purchaserOwnerTypeId = null;
        @b_2("purchaser.district_id")
        public List<String> purchaserDistrictId = null;
        @b_2("purchaser.tax_payer_type_id")
        public List<String> purchaserTaxPayerTypeId = null;
        @b_2("purchaser.permanentAddress")
        public List<String> purchaserPermanentAddress = null;
        @b_2("purchaser.permanentAddress.city_id")
        public List<String> purchaserPermanentAddressCityId = null;
        @b_2("purchaser.permanentAddress.state_id")
        public List<String> purchaserPermanentAddressStateId = null;
        @b_2("purchaser.permanentAddress.country_id")
        public List<String> purchaserPermanentAddressCountryId = null;
        @b_2("purchaser.temporaryAddress")
        public List<String> purchaserTemporaryAddress = null;
        @b_2("purchaser.temporaryAddress.city_id")
        public List<String> purchaserTemporaryAddressCityId = null;
        @b_2("purchaser.temporaryAddress.state_id")
        public List<String> purchaserTemporaryAddressStateId = null;
        @b_2("purchaser.temporaryAddress.country_id")
        public List<String> purchaserTemporaryAddressCountryId = null;
        @b_2("vehicle")
        public List<String> vehicle = null;
        @b_2("vehicle.seats")
        public List<String> vehicleSeats = null;
        @b_2("vehicle.chasis")
        public List<String> vehicleChasis = null;
        @b_2("vehicle.engine_number")
        public List<String> vehicleEngineNumber = null;
        @b_2("vehicle.engine_capacity")
        public List<String> vehicleEngineCapacity = null;
        @b_2("vehicle.color")
        public List<String> vehicleColor = null;
        @b_2("vehicle.value")
        public List<String> vehicleValue = null;
        @b_2("vehicle.purchase_date")
        public List<String> vehiclePurchaseDate = null;
        @b_2("vehicle.laden_weight")
        public List<String> vehicleLadenWeight = null;
        @b_2("vehicle.unladen_weight")
        public List<String> vehicleUnladenWeight = null;
        @b_2("vehicle.vehicle_category_id")
        public List<String> vehicleVehicleCategoryId = null;
        @b_2("vehicle.vehicle_body_type_id")
        public List<String> vehicleVehicleBodyTypeId = null;
        @b_2("vehicle.commercial_category_id")
        public List<String> vehicleCommercialCategoryId = null;
        @b_2("representative.cnic")
        public List<String> representativeCnic = null;
        @b_2("representative.name")
        public List<String> representativeName = null;
        @b_2("representative.contact")
        public List<String> representativeContact = null;
        @b_2("representative.father_name")
        public List<String> representativeFatherName = null;
        @b_2("purchase_type_id")
        public List<String> purchaseTypeId = null;

}
}
