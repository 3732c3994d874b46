package com.zenlatec.medtrack.interfaces;

import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.ui.model.DisposalBO;
import com.zenlatec.medtrack.ui.model.FamilyBO;
import com.zenlatec.medtrack.ui.model.FlightBO;
import com.zenlatec.medtrack.ui.model.FollowUpBO;
import com.zenlatec.medtrack.ui.model.MedicalTestBO;
import com.zenlatec.medtrack.ui.model.PatientListBO;
import com.zenlatec.medtrack.ui.model.RemarksBO;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.ui.model.UserBO;
import com.zenlatec.medtrack.ui.model.ProfileBO;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The REST calls of the app (Retrofit builds the implementation in ApiClient). The GET calls take the path
 * relative to the base URL, with its query if any (e.g. "tehsils?district=3", "remarks/12").
 */
public interface ApiService {

    /** Dashboard figures ("dashboard"). */
    @GET
    Call<DataBO> getDashboard(@Url String path);

    /** Any id/name list: countries, cities, districts, tehsils, airports, airlines, medical test types... */
    @GET
    Call<DataBO> getData(@Url String path);

    @GET
    Call<FlightBO> getFlights(@Url String path);

    @GET
    Call<PatientListBO> getPatients(@Url String path);

    /** One patient's record ("patients/<id>"). */
    @GET
    Call<ProfileBO> getPatient(@Url String path);

    @GET
    Call<FollowUpBO> getFollowUps(@Url String path);

    @GET
    Call<DisposalBO> getDisposals(@Url String path);

    @GET
    Call<MedicalTestBO> getMedicalResults(@Url String path);

    @GET
    Call<RemarksBO> getRemarks(@Url String path);

    /** A patient's close family or travel history rows. */
    @GET
    Call<FamilyBO> getCloseFamily(@Url String path);

    @POST("add-remark")
    Call<ResultBO> addRemark(@Body RequestBody body);

    @POST("add-travel")
    Call<ResultBO> addTravel(@Body RequestBody body);

    @POST("add-followup")
    Call<ResultBO> addFollowup(@Body RequestBody body);

    @POST("add-disposal")
    Call<ResultBO> addDisposal(@Body RequestBody body);

    @POST("add-family-member")
    Call<ResultBO> addFamilyMember(@Body RequestBody body);

    @POST("medical-test-samples")
    Call<ResultBO> postMedicalTestSample(@Body RequestBody body);

    @POST("medical-test-results")
    Call<ResultBO> postMedicalTestResult(@Body RequestBody body);

    /** The short forms of the record tabs post their fields here. */
    @POST("submit")
    Call<UserBO> submit(@Body RequestBody body);

    @Multipart
    @POST("patients")
    Call<ResultBO> addPatient(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> files);

    /** Edit of a patient: a multipart POST to "v<n>/patients/<id>" carrying _method=PUT. */
    @Multipart
    @POST
    Call<ResultBO> updatePatient(@Url String path, @PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> files);
}
