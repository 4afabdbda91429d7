/*
 * Declares the Retrofit service for the officer and centre-in-charge side of the app. Each method
 * maps one server path, resolved against the base URL of the Retrofit instance that builds the
 * proxy, to a Call whose JSON reply is parsed into the named bean. Nothing is sent until the
 * caller executes or enqueues the returned Call. Most methods carry the same deviceId and token
 * headers, so callers must supply both on each such call. Several endpoints are declared more than
 * once with different response beans, so different screens can parse the same reply into their own
 * shape.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit;

import cgg.gov.in.tsbiecentersinfo.beanmodule.AddOnUsersMainBeanForMapping;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AddUsersBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AddonUsersInfoBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CenterCodeBasedBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CentersBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeAccomadationInfoMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeInfoMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DesignationMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.HallTicketBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.IsLoginExistsBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.JSDistrictsMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MappingDieoClgsMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MappingJSClgsMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.PhotoBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SetMpinBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitAllUploadsBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitRemarksbean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.TotalCentersBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.UpdateCenterInfoBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.UsersMainBeanForJSMapping;
import cgg.gov.in.tsbiecentersinfo.beanmodule.VersionInfoMainBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CSLevelBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.ChangePwd;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.ResendOtp;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.StatusDataBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectMasterRequest;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectsDataBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.ValidateOtp;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.CentersMasterResponse;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.ReportsDataBean_CS;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.YEARSINFO;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Bodies typed as JsonObject are written by the converter registered on the Retrofit builder. If
 * no registered converter handles Gson's JsonObject, Retrofit cannot build requests for these
 * methods.
 */
public interface ApiInterface {

    //addAddOnUsers
    @POST("CentersInfo/addAddOnUser")
    Call<AddUsersBean> adduser(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);


    /**
     * Unlike the two methods below on the same path, this one sends only User_Id, with no deviceId
     * or token headers, and parses the reply into ReportsDataBean_CS.
     */
    @GET("barCodeDetails/statusReport?")
    Call<ReportsDataBean_CS> getBarcodesReportCS(@Query("User_Id") String userId);


    /**
     * Has the same path, query parameters, headers and CSLevelBean result as getCSDashboardData,
     * so the two calls send identical requests and differ only in name.
     */
    @GET("barCodeDetails/statusReport")
    Call<CSLevelBean> getBarcodesReport(@Query("User_Id") String userId, @Query("centreCode") String centreCode, @Header("deviceId") String deviceId, @Header("token") String token);



    /**
     * Retrofit leaves a null centreCode, or a null header value, out of the request instead of
     * sending it as the text null.
     */
    @GET("barCodeDetails/statusReport")
    Call<CSLevelBean> getCSDashboardData(@Query("User_Id") String userId,@Query("centreCode") String centreCode, @Header("deviceId") String deviceId, @Header("token") String token);


    //ChangePwd
    @POST("CentersInfo/changepassword")
    Call<ChangePwd> getChangePwd(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);



    /**
     * getPhoto and getCenterDetails post to the same endpoint without auth headers. Gson keeps
     * only the JSON fields each bean declares, so the same reply fills PhotoBean or
     * CenterCodeBasedBean differently.
     */
    @POST("CentersInfo/getCenterDetails")
    Call<PhotoBean> getPhoto(@Body JsonObject jsonObject);

    @POST("CentersInfo/getCenterDetails")
    Call<CenterCodeBasedBean> getCenterDetails(@Body JsonObject jsonObject);


    //hallticket
    @POST("CentersInfo/getHTInfo")
    Call<HallTicketBean> getHTInfo(@Body JsonObject jsonObject);

    /**
     * viewAddOnUsers is reached by three methods. This one sends only username; the two below also
     * send desigcode and parse into the mapping beans.
     */
    @GET("CentersInfo/viewAddOnUsers")
    Call<AddonUsersInfoBean> viewAddOnUsers(@Query("username") String username, @Header("deviceId") String deviceId, @Header("token") String token);
    //usersMapping
    @GET("CentersInfo/viewAddOnUsers?")
    Call<AddOnUsersMainBeanForMapping> getaddOnusers(@Query("username") String username, @Query("desigcode") String desigCode, @Header("deviceId") String deviceId, @Header("token") String token);
    /**
     * Sends the same request as getaddOnusers, and only the target bean differs.
     */
    @GET("CentersInfo/viewAddOnUsers?")
    Call<UsersMainBeanForJSMapping> getaddOnusersFORJS(@Query("username") String username, @Query("desigcode") String desigCode, @Header("deviceId") String deviceId, @Header("token") String token);
    /**
     * Sends deviceId and token, while getisAddOnUserLoginExists below posts to another path with
     * no headers. Both return IsLoginExistsBean, so callers read either result with one class.
     */
    @POST("CentersInfo/isLoginExists")
    Call<IsLoginExistsBean> getIsLoginExists(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);

    @POST("CentersInfo/isAddOnUserLoginExists")
    Call<IsLoginExistsBean> getisAddOnUserLoginExists(@Body JsonObject jsonObject);


    /**
     * Sends mobileNo, designation and academicYear as query parameters.
     * getCollegesAccomadationInfo takes the same three values and headers on a different path.
     */
    @GET("CollegesInfo/getClgsInfoBasedonAcademicyear?")
    Call<CollegeInfoMainBean> getCollegesInfo(@Query("mobileNo") String mobileNo, @Query("designation") String designation, @Query("academicYear") String academicYear, @Header("deviceId") String deviceId, @Header("token") String token);


    //CentersInfo
    @GET("CentersInfo/getCentersInfo?")
    Call<CentersBean> getCentersInfo(@Query("username") String username, @Header("deviceId") String deviceId, @Header("token") String token);

    //CentersMaster
    @GET("CentreInfo/CentreInfoData?")
    Call<CentersMasterResponse> getCentersData(@Query("collageCode") String collageCode, @Query("roleId") String roleId, @Header("deviceId") String deviceId, @Header("token") String token);



    //UpdateCenterInfo
    @POST("CentersInfo/updateCenterInfo")
    Call<UpdateCenterInfoBean> updateCenterInfo(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);


    /**
     * The argument is sent under the query name appType, whatever the Java parameter is called.
     */
    @GET("VersionInfo/getVersionsInfo")
    Call<VersionInfoMainBean> getVersion(@Query("appType") String buildVersionCode, @Header("deviceId") String deviceId, @Header("token") String token);



    @GET("CollegesInfo/getClgAccomdation?")
    Call<CollegeAccomadationInfoMainBean> getCollegesAccomadationInfo(@Query("mobileNo") String mobileNo, @Query("designation") String designation, @Query("academicYear") String academicYear, @Header("deviceId") String deviceId, @Header("token") String token);


    //mappingDIEOCOLLEGES
    @GET("CollegesMappingInfo/getClgsMappingInfo?")
    Call<MappingDieoClgsMainBean> getCollegesForDieo(@Query("desig_id") String desig_id, @Query("desig_name") String desig_name, @Header("deviceId") String deviceId, @Header("token") String token);

    /**
     * Uses the same path as getCollegesForDieo but adds a dist_code query parameter, and parses
     * the reply into MappingJSClgsMainBean instead of the DIEO bean.
     */
    @GET("CollegesMappingInfo/getClgsMappingInfo?")
    Call<MappingJSClgsMainBean> getCollegesForJS(@Query("desig_id") String desig_id, @Query("desig_name") String desig_name, @Query("dist_code") String dist_code, @Header("deviceId") String deviceId, @Header("token") String token);

    /**
     * Takes no query parameters, so only the two headers go with the request.
     */
    @GET("CollegesInfo/getCurrentPrevAcademicYearInfo")
    Call<YEARSINFO> getYearMaster(@Header("deviceId") String deviceId, @Header("token") String token);

    /**
     * centerCode is the only query value; the server reply is parsed into StatusDataBean.
     */
    @GET("CollegesMappingInfo/getstatusMaster")
    Call<StatusDataBean> getStatusData(@Query("centerCode") String centerCode, @Header("deviceId") String deviceId, @Header("token") String token);



    @GET("CollegesMappingInfo/getDistrictsInfo")
    Call<JSDistrictsMainBean> getAllDistricts(@Header("deviceId") String deviceId, @Header("token") String token);

    /**
     * Sends no parameters and no headers at all.
     */
    @GET("CentersInfo/getAllCentersInfo")
    Call<TotalCentersBean> getAllCentersInfo();

    @GET("CentersInfo/getDesignationsInfo")
    Call<DesignationMainBean> getAllDesignations(@Header("deviceId") String deviceId, @Header("token") String token);

    //validateOTP
    @POST("CentersInfo/validateOTP")
    Call<ValidateOtp> getValidateOTP(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);

    //ResendOTP
    @POST("CentersInfo/resendOTP")
    Call<ResendOtp> getResendOTP(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);

    //SetMPIN
    @POST("CentersInfo/setMPIN")
    Call<SetMpinBean> setMPIN(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);

    //addAddOnUsers
    @POST("CentersInfo/addAddOnUser")
    Call<AddUsersBean> submitAddOnUsers(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);

    //submitPhotos
    @POST("CollegeImagesInfo/uploadClgImages")
    Call<SubmitRemarksbean> submitphotoremarks(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);


    /**
     * submitcollegephotoremarks and submitcollegephotos post to the same uploadImages path with
     * the same body type, headers and response bean, so they are interchangeable at the HTTP
     * level. uploadClgImages above is a separate endpoint.
     */
    @POST("CollegeImages1/uploadImages")
    Call<SubmitRemarksbean> submitcollegephotoremarks(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);


    //submitPhotos
    @POST("CollegeImages1/uploadImages")
    Call<SubmitRemarksbean> submitcollegephotos(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);


    /**
     * Reuses UpdateCenterInfoBean, the bean updateCenterInfo returns, so callers parse both
     * replies with one class.
     */
    @POST("CollegesMappingInfo/sumbitMappedColleges")
    Call<UpdateCenterInfoBean> sendMappedColleges(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);

    //AllUploads
    @POST("CollegeImagesInfo/subtmitClgRemrks")
    Call<SubmitAllUploadsBean> submitAllUploads(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);

    //subjects
    @POST("CentersInfo/getSubjectsMasterData")
    Call<SubjectsDataBean> getSubjectsData(@Body SubjectMasterRequest subjectMasterRequest, @Header("deviceId") String deviceId, @Header("token") String token);

    /**
     * The body is a free-form JsonObject whose keys the caller builds, so nothing here checks its
     * shape before it is posted.
     */
    @POST("Barcode/saveBarcodeInfo")
    Call<SubmitBarcodesBean> saveBarcodeData(@Body JsonObject jsonObject, @Header("deviceId") String deviceId, @Header("token") String token);

}
