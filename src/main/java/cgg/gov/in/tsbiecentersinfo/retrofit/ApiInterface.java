/*
 * Declares a second Retrofit service for the citizen and grievance side, mapping each server path
 * to a Call whose JSON reply is parsed into the named bean. None of its methods send deviceId or
 * token headers, so each request carries only its body or query values. Most bodies are Gson
 * JsonObjects assembled by callers, and a Call does nothing until it is executed or enqueued.
 */
package cgg.gov.in.tsbiecentersinfo.retrofit;

import cgg.gov.in.tsbiecentersinfo.beanmodule.CheckBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CheckStatusPostCommentBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CheckStatusPostFeedbackBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CircleLocatorBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeCodeDBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeDistByCodeBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegesBeanInGrievance;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DistrictBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DynamicGrievanceBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.EmployeeBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.FCMBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.GrievanceComplaintBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.InsertGrievanceBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MandalBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.ResendOtpBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RigisterDetailsBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.VersionChecksBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.ViewGrievanceBean;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Shares its simple name with the officer-side ApiInterface in another package, so code that uses
 * both must refer to one by its full name.
 */
public interface ApiInterface {

    @POST("CentersInfo/citizenLogin")
    Call<RigisterDetailsBean> getRegistration(@Body JsonObject jsonObject);

    /**
     * A GET that passes the mobile number and FCM key as query parameters, so both appear in the
     * request URL.
     */
    @GET("Grievance/updateFCM_KEY")
    Call<FCMBean> storeFCMKey(@Query("MOBILE_NO") String MOBILE_NO, @Query("FCM_KEY") String FCM_KEY);

    @POST("ResendOTP")
    Call<ResendOtpBean> getResendOtp(@Body JsonObject jsonObject);

    @POST("VersionCheck")
    Call<VersionChecksBean> getVersionCheck();

    @POST("getDistricts")
    Call<DistrictBean> getDistrict();

    @POST("getColleges")
    Call<CollegesBeanInGrievance> getColleges(@Body JsonObject jsonObject);

    @POST("getCategoryList")
    Call<DynamicGrievanceBean> getGrievanceData();

    @POST("getSubCategoryList")
    Call<GrievanceComplaintBean> getSubCategoty(@Body JsonObject jsonObject);

    @POST("getMandals")
    Call<MandalBean> getMandals(@Body JsonObject jsonObject);

    @POST("insertGrievance")
    Call<InsertGrievanceBean> getInsertGrievance(@Body JsonObject jsonObject);

    @POST("GetGrievancesByMobileNumber")
    Call<ViewGrievanceBean> getViewGrievance(@Body JsonObject jsonObject);

    @POST("GetDetailsByMobileGrievanceId")
    Call<CheckBean> getGrievanceStatusCitizen(@Body JsonObject jsonObject);

    @POST("InsertFeedbackByGrievanceId")
    Call<CheckStatusPostFeedbackBean> postFeedback(@Body JsonObject jsonObject);

    /**
     * updateGrievance and getReOpenService post to different paths but both parse into
     * CheckStatusPostCommentBean.
     */
    @POST("PostCommentsByGrievanceId")
    Call<CheckStatusPostCommentBean> updateGrievance(@Body JsonObject jsonObject);

    @POST("ReopenGrievance")
    Call<CheckStatusPostCommentBean> getReOpenService(@Body JsonObject jsonObject);

    @POST("GetCollegeDetailsByCode")
    Call<CollegeDistByCodeBean> getCollegeDetailsByCode(@Body JsonObject jsonObject);

    @POST("Grievance/getCircleOffices")
    Call<CircleLocatorBean> getCircleOffices(@Body JsonObject jsonObject);

    @POST("GetOfficerByDistrict")
    Call<EmployeeBean> getEmpDetails(@Body JsonObject jsonObject);

    /**
     * The only GET here with no query parameters; it takes no input.
     */
    @GET("GetCollegeCodes")
    Call<CollegeCodeDBean> getCollegesCodes();

}
