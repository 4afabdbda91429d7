/*
 * Holds app-wide state and string keys as static fields of one class that has no methods. Most
 * String fields hold their own name as their value, so any code can use them as stable lookup
 * keys. Many of them are not final, so any caller can reassign them. Each List field is a shared,
 * mutable container: whatever one caller adds stays visible to every later reader until something
 * clears or replaces it, and nothing here synchronizes that access. Fields with no initializer
 * start as null for object types and as zero or false for primitives, until some caller assigns
 * them.
 */
package cgg.gov.in.tsbiecentersinfo.utils;

import android.content.SharedPreferences;

import cgg.gov.in.tsbiecentersinfo.beanmodule.AddOnUsersBeanForMapping;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CenterInfo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeInfo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MappingDieoClgsBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MappingJSClgsBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomImagesInfoBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomImagesInfoBeanNew;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomsInfo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.UsersListBeanForJSMapping;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.ReportsDataListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.DateList_;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.ReportsDataBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.ApprovedList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.PendingList;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is never instantiated here; every member is static, so the whole class acts as one
 * shared store whose values last as long as the class stays loaded.
 */
public class GlobalDeclarations {


    /**
     * The key value equals the field name. Because the field is not final, reassigning it changes
     * the key for every later reader and writer, which would then miss values stored under the old
     * key.
     */
    public static String FROM_ACTIVITY="FROM_ACTIVITY";
    public static final String RELEASE = "release";
    public static String BUILDING_PHOTO="BUILDING_PHOTO";
    public static String BUILDING_PHOTO_New="BUILDING_PHOTO_New";
    public static String Phone_Number="Phone_Number";
    public static String citizen_Name="citizen_Name";
    /**
     * Primitive boolean, so it reads false both from its initializer and by default; it cannot be
     * null.
     */
    public static boolean uploadserviceflag=false;
    public static String ENTERED_USERNAME="ENTERED_USERNAME";
    public static String USER_MOBILE_LOGIN="USER_MOBILE_LOGIN";

    public static String Updated_CenterCode="Updated_CenterCode";
    /**
     * Updatedon, UpdatedBy and resetpwdflag have no initializer and stay null until assigned, so
     * readers must handle null before calling String methods on them.
     */
    public static String Updatedon;
    public static String UpdatedBy;
    public static String resetpwdflag;
    public static String CitizenLoginOTP="CitizenLoginOTP";
    public static String IP_ADDRESS="IP_ADDRESS";
    public static String ServiceType="ServiceType";
    public static String GRV_ID="GRV_ID";
    public static String PDFBase64String1="PDFBase64String1";
    public static String PDFBase64String2="PDFBase64String2";
    public static String PDFBase64String3="PDFBase64String3";
    public static String FABDISPLAY="FABDISPLAY";
    public static String setDESIGNATION_ID="setDESIGNATION_ID";
    public static String setDESIGNATION="setDESIGNATION";
    public static String CenterCode="CenterCode";
    public static String CenterName="CenterName";
    public static String CenterAddress="CenterAddress";
    /**
     * Unlike most collections here, this one is declared as ArrayList rather than List, so callers
     * get ArrayList-specific methods without a cast.
     */
    public static ArrayList<String> setMappedClgsList = new ArrayList<>();
    public static String OfficerName="OfficerName";
    public static String Desg="Desg";
    /**
     * These counters are boxed Integer values set to 0. Reassigning one to null would make any
     * arithmetic or comparison that unboxes it throw a NullPointerException.
     */
    public static Integer LIST1SIZE=0;
    public static Integer LIST2SIZE=0;
    public static Integer InspectedLISTSIZE=0;
    public static Integer ToBeInspectedLISTSIZE=0;
    /**
     * Each collection from here on is created once, when the class loads, and is shared. Callers
     * that rebuild a list should clear it or assign a fresh list first, or entries from an earlier
     * load will remain.
     */
    public static List<CenterInfo> Updated = new ArrayList<CenterInfo>();
    public static List<MappingDieoClgsBean> Mapping_clgs_list = new ArrayList<MappingDieoClgsBean>();
    public static List<CenterInfo> ToBeUpdated = new ArrayList<CenterInfo>();
    public static List<CollegeInfo> Inspected = new ArrayList<CollegeInfo>();
    public static List<AddOnUsersBeanForMapping> newUsersList = new ArrayList<AddOnUsersBeanForMapping>();

    public static List<CollegeInfo> ToBeInspected = new ArrayList<CollegeInfo>();

    public static List<CollegeInfo> Affiliation = new ArrayList<CollegeInfo>();
    public static List<CollegeInfo> Affiliation_inspected = new ArrayList<CollegeInfo>();

    public static List<CollegeInfo> Restart_inspected = new ArrayList<CollegeInfo>();

    public static List<CollegeInfo> Shifting_inspected = new ArrayList<CollegeInfo>();

    public static List<CollegeInfo> Additional_Section_inspected = new ArrayList<CollegeInfo>();

    public static List<CollegeInfo> Restart = new ArrayList<CollegeInfo>();

    public static List<CollegeInfo> Shifting = new ArrayList<CollegeInfo>();

    public static List<CollegeInfo> Additional_Section = new ArrayList<CollegeInfo>();

    /**
     * Room and image lists start empty rather than null, so callers can iterate them without a
     * null check.
     */
    public static List<RoomsInfo> ROOM_INFO_LIST = new ArrayList<RoomsInfo>();

    public static List<RoomImagesInfoBean> newImag_list = new ArrayList<RoomImagesInfoBean>();

    public static List<RoomImagesInfoBean> new_inspc_Imag_list = new ArrayList<RoomImagesInfoBean>();
    public static String Stu_Name="Stu_Name";
    public static String Stu_DoB="Stu_DoB";
    public static String CenterPhoto="CenterPhoto";
    public static String Stu_CenterAddress="Stu_CenterAddress";
    public static String Stu_Gender="Stu_Gender";
    public static String Stu_Status_Code="Stu_Status_Code";
    public static String Stu_Status_Message="Stu_Status_Message";
    public static String Stu_CenterName="Stu_CenterName";
    public static String Stu_CenterCode="Stu_CenterCode";
    public static String Stu_Group="Stu_Group";
    public static String Center_CenterAddress="Center_CenterAddress";
    public static String Center_Status_message="Center_Status_message";
    public static String Center_Status_code="Center_Status_code";
    public static String Center_CenterName="Center_CenterName";
    public static String Center_CenterCode="Center_CenterCode";
    public static String Flag="";
    public static String HallTicketNum="HallTicketNum";
    public static String citizenLogin_Name="citizenLogin_Name";
    public static String remarks="remarks";
    public static String CenterLatLong="CenterLatLong";
    public static String EnlargePic="EnlargePic";
    public static String UserMPIN="";

    public static String DistName="DistName";
    public static String DistId="DistId";
    public static String Name="Name";
    public static String RoleId="RoleId";
    public static String LastLoginDeviceId="LastLoginDeviceId";
    public static String MPIN="MPIN";
    public static String TokenId="TokenId";

    public static String MPIN_IN_MOBILE_RESPONSE="MPIN_IN_MOBILE_RESPONSE";

    public static String OTP_IN_MOBILE_RESPONSE="OTP_IN_MOBILE_RESPONSE";

    public static String MOBILE_NUMBER_IN_MOBILE_RESPONSE="";

    public static String CLG_NAME_IN_INSPC_RES="CLG_NAME_IN_INSPC_RES";
    public static String CLG_ID_IN_INSPC_RES="CLG_ID_IN_INSPC_RES";
    public static String RENEWAL_FLAG_IN_INSPC_RES="RENEWAL_FLAG_IN_INSPC_RES";
    public static String RENEWAL_FLAG_ID_IN_INSPC_RES="RENEWAL_FLAG_ID_IN_INSPC_RES";

    public static String CLG_ADDRESS_IN_INSPC_RES="CLG_ADDRESS_IN_INSPC_RES";
    public static String CLG_CODE_IN_INSPC_RES="CLG_CODE_IN_INSPC_RES";
    public static String CLG_PINCODE_IN_INSPC_RES="CLG_PINCODE_IN_INSPC_RES";
    public static String ACADEMIC_YEAR_IN_INSPC_RES="ACADEMIC_YEAR_IN_INSPC_RES";
    public static String ACCOMODATION_IN_INSPC_RES="ACCOMODATION_IN_INSPC_RES";
    /**
     * Integer counter starting at 0 and not final, so it is shared mutable state like the list
     * fields.
     */
    public static Integer NO_OF_ROOMS_IN_INSPC_RES=0;

 public static String Rennuwalflag="Rennuwalflag";
    public static String renwalflagtype="renwalflagtype";
    public static String IMAGE_CAT_ID_IN_INSPC_RES="IMAGE_CAT_ID_IN_INSPC_RES";
    public static String IMAGE_CAT_ID_IN_INSPC_RES_New="";
    /**
     * A list form alongside the single-valued IMAGE_CAT_ID_IN_INSPC_RES key above; the two are
     * separate fields, and neither is kept in step with the other here.
     */
    public static List<String> IMAGE_CAT_ID_IN_INSPC_RES_LIST=new ArrayList<>();
    /**
     * FORM_ID_IN_INSPC_RES and FORM_ID are independent Integer fields, both starting at 0;
     * assigning one does not update the other.
     */
    public static Integer FORM_ID_IN_INSPC_RES=0;
    public static Integer FORM_ID=0;

    /**
     * SubmittedImgs and SubmittedRemarks are parallel, separate lists; nothing here ties their
     * sizes or orders together.
     */
    public static List<String> SubmittedImgs=new ArrayList<>();

    public static List<String> SubmittedRemarks=new ArrayList<>();
    public static String mobilenumner="mobilenumner";
    public static String PHOTO1="PHOTO1";
    public static String photo_status_flag="photo_status_flag";
    public static String PHOTO2="PHOTO2";
    public static String PHOTO3="PHOTO3";
    public static String PHOTO4="PHOTO4";
    public static String PHOTO5="PHOTO5";
    public static String mpin_gen="mpin_gen";
    public static String name_for_mapping="name_for_mapping";
    public static String mobile_num_mapping="mobile_num_mapping";
    public static String Desgn_ID="Desgn_ID";
    public static String LoginUserName="LoginUserName";
    public static String OTPValidateFlag="OTPValidateFlag";

    public static String img_pic_1="img_pic_1";

    public static String mobile_num_mapping_JS="mobile_num_mapping_JS";
    public static String name_for_mapping_JS="name_for_mapping_JS";
    public static String SET_DIST_ID="SET_DIST_ID";
    public static String SET_DIST_NAME="SET_DIST_NAME";
    public static List<MappingJSClgsBean> Mapping_clgs_listForJS=new ArrayList<MappingJSClgsBean>();
    public static String Room_Name="Room_Name";
    /**
     * ischeckedflag and count_map are primitives, defaulting to false and 0, and are shared by
     * every reader.
     */
    public static boolean ischeckedflag=false;
    public static int count_map=0;
    public static String PHOTO1_to_be_inspc="PHOTO1_to_be_inspc";
    public static String REMARKS="REMARKS";

    public static  String PC = "PC";
    public static  String PCName="PCName";
    /**
     * MallFlag, BlankFlag and ABSFlag are boxed Boolean fields with no initializer, so they start
     * as null. An if test that unboxes them before any assignment throws a NullPointerException.
     * MallCount, AbsCount and BlankCount are primitive ints and start at 0.
     */
    public static  Boolean MallFlag;
    public static  int MallCount;
    public static  int AbsCount;
    public static  int BlankCount;
    public static  Boolean BlankFlag;
    public static String Stream="Stream";
    public static String Fromclass;
    /**
     * TempPcBean and pCBean, declared below, are separate DateList_ references that both start as
     * null; setting one leaves the other unchanged.
     */
    public static DateList_ TempPcBean;
    public static  Boolean ABSFlag;
    public static  String Landmark;
    public static String Latlong;
    public static  String Pincode;
    public static String SelDate;
    public static String CurrentDate;
    /**
     * Master data lists start empty rather than null, so code that reads them before any download
     * gets size 0 instead of an exception.
     */
    public static List<CenterInfoEntity> DownloadMastersData = new ArrayList<>();
    public static List<SubjectList> DownloadSubjectsMastersData = new ArrayList<>();
    public static List<Absentiesstatus> DownloadStatusMastersData = new ArrayList<>();
    public static String ValidateCitizen;
    /**
     * These status flags start as "N", the same value as the No field below. For example,
     * absenties_flag.equals(No) is true until some caller sets the flag to Yes.
     */
    public static String absenties_flag="N";
    public static String mallpractices_flag="N";
    public static String blankbarcodes_flag="N";
    public static String notoffering_flag="N";
    public static List<CenterInfoEntity> HallticketsList= new ArrayList<>();

    /**
     * A second DateList_ holder, null until assigned, distinct from TempPcBean above.
     */
    public static DateList_ pCBean ;
    /**
     * Per-category Absentee lists used as shared buffers; each starts empty and keeps its contents
     * across readers until cleared.
     */
    public static List<Absentee> AbsData=new ArrayList<>();;
    public static List<Absentee> MalData=new ArrayList<>();;
    public static List<Absentee> NotofferedData=new ArrayList<>();;
    public static List<Absentee> BlankData= new ArrayList<>();;
    public static List<Absentee> ABSExpandable=new ArrayList<>();
    public static String StatusFlag="StatusFlag";
    /**
     * PendingList and TempPendingList are two distinct list objects, so changes to one do not show
     * in the other unless a caller copies entries across.
     */
    public static List<PendingList> PendingList=new ArrayList<>();
    public static List<PendingList> TempPendingList=new ArrayList<>();
    public static String reportflag="reportflag";
    public static String CenterID="CenterID";
    /**
     * Created eagerly, so it is non-null from class load; the bean's own fields depend on its
     * constructor, which is defined elsewhere.
     */
    public static ReportsDataBean reportsResponse=new ReportsDataBean();
    public static List<ApprovedList> ApprovedList=new ArrayList<>();

    /**
     * Unlike the Absentee lists above, these four have no initializer and stay null until
     * assigned, so calling size() or iterating them first throws a NullPointerException.
     */
    public static List<Absentee> absentiesList ;
    public static List<Absentee> mallpracticesList ;
    public static List<Absentee> blankbarcodeList ;
    public static List<Absentee> notofferedList;

    /**
     * The single-letter values "N" and "Y" are the values the status flags above compare against;
     * the comparison is case-sensitive.
     */
    public static String No="N";
    public static String Yes="Y";
    public static String subject="subject";
    /**
     * Here the key's value, "date", differs from the field name, so code that builds the key from
     * the field name instead of reading this field will not match it.
     */
    public static String selectedExamDateBean="date";
    public static String selectedExamSessionBean="selectedExamSessionBean";
    public static String scannedBarcode="scannedBarcode";
    public static String fromMPIN="fromMPIN";
    public static String fromBlankBarcodeActivity="fromBlankBarcodeActivity";
    public static String fromBlankBarcodeAdapter="fromBlankBarcodeAdapter";
    public static String selecteddate="selecteddate";
    public static String selecteddatereports="selecteddatereports";
    public static String dateposition="dateposition";
    public static String CSexamsession="CSexamsession";
    public static String stream="stream";
    public static String pcval="pcval";
    public static String scannedcsBarcode="scannedcsBarcode";
    /**
     * The four report lists start empty and are separate objects from the AbsData, MalData,
     * NotofferedData and BlankData buffers above.
     */
    public static List<Absentee> getNotofferedListReports=new ArrayList<>();
    public static List<Absentee> getBlankListReports=new ArrayList<>();
    public static List<Absentee> getMalListReports=new ArrayList<>();
    public static List<Absentee> getAbsenteeListReports=new ArrayList<>();
    /**
     * Declared as ArrayList, matching a type that is handed around as a concrete ArrayList.
     */
    public static ArrayList<ReportsDataListEntity> overallApprovedList=new ArrayList<>();
    public static ArrayList<ReportsDataListEntity> overallPendingList=new ArrayList<>();
    public static String openScannerFrom="openScannerFrom";
    public static String selectedBlankBarcode="selectedBlankBarcode";
    /**
     * Primitive boolean with no initializer, so it reads false until set.
     */
    public static boolean EnabledTag;
    public static String title="";
    public static String DateStr="";
    public static String UsageType="";
    public static String Blankbarcode="";
    public static List<AddedListEntity> OMRNotPrintedDataList =new ArrayList<>();
    public static String isAvailable;
    public static String usermanual_path="usermanual_path";

    /**
     * A final response-code string. Comparisons against it must be string comparisons, for example
     * "201".equals(code), not numeric ones.
     */
    public  static final String FAILURE_CODE = "201";
    /**
     * Column or field keys for report data. Matching is case-sensitive, so "id" and "STATUSNAME"
     * must match their source exactly.
     */
    public  static final String ID_REPORT = "id";
    public  static final String STATUS_REPORT = "STATUSNAME";
    public static String AccodamicYear="";

    /**
     * These final keys cannot be reassigned, unlike the mutable keys declared earlier.
     */
    public static final String FRAGMENT_ID="FRAGMENT_ID";
    public static final String SELECTED_DATE="SELECTED_DATE";
    public static final String SELECTED_SUBJECT="SELECTED_SUBJECT";
    public static final String SCANNED_HALLTICKET="SCANNED_HALLTICKET";
    public static final String SCANNED_BLANKBARCODE_LIST="SCANNED_BLANKBARCODE_LIST";
    public static String AddName;
    public static String AddMobNum;
    public static String AddName_new;
    public static String AddDsgn_new;
    public static String AddMobNum_new;
    public static String IsUpdated;
    /**
     * centerList_based_on_mob and newUsersList_FOR_JS have no initializer and are null until
     * assigned.
     */
    public static List<CenterInfo> centerList_based_on_mob;
    public static List<UsersListBeanForJSMapping> newUsersList_FOR_JS;

    /**
     * Starts empty and is shared like the other master lists.
     */
    public static List<CenterInfoEntity> InactiveBarcodesList=new ArrayList<>();
    public static String ExamDatevalue="";

    // Candidate status labels and codes
    public static final String ADDED_LIST ="ADDED_LIST";
    /**
     * Each display label pairs with a short code: ADDED with ADDED_CODE "N", SUBCHANGED with
     * SUB_CHANGE_CODE "SC", DAMAGED with DAMAGED_CODE "D", OMR with OMR_CODE "O", and OTHER with
     * OTHER_CODE "OTH". ADDED_CODE shares the value "N" with No above, so a lone "N" string cannot
     * show which meaning was intended.
     */
    public static final String ADDED_LIST_CS ="ADDED_LIST_CS";
    public static final String ADDED ="Added candidate";
    public static final String ADDED_SUB_CHANGE_CODE="NS";
    public static final String SUBCHANGED="Subject Change";
    public static final String SUB_CHANGE_CODE="SC";
    public static final String ADDED_CODE="N";

    public static final String DAMAGED="Damaged";
    public static final String DAMAGED_CODE="D";

    public static final String OMR="OMR Not Printed";
    public static final String OMR_CODE="O";

    public static final String OTHER_CODE="OTH";
    public static final String OTHER="OTHER THAN ABOVE";

    /**
     * A final marker string, kept separate from the label and code pairs above.
     */
    public static final String NA="NA";

    /**
     * Both are IANA time zone IDs, and Asia/Calcutta is an alias of Asia/Kolkata, so
     * java.util.TimeZone resolves both to the same offset.
     */
    public static final String TIMEZONE_CODE = "Asia/Kolkata";
    public static final String TIMEZONE_CODE_CAL = "Asia/Calcutta";

    /**
     * The final name string for a preferences file. The preferences and editor fields below start
     * as null and must be assigned, for example from a Context, before any read or write through
     * them.
     */
    public static final String PREFS_NAME = "TSBIE";
    public static SharedPreferences preferences ;
    /**
     * Holds the editor as shared state. Edits made through it take effect only after a caller
     * invokes apply() or commit().
     */
    public static SharedPreferences.Editor editor;

    /**
     * A parallel set of image collections to newImag_list and SubmittedImgs above, held in
     * separate list objects.
     */
    public static List<RoomImagesInfoBeanNew> newImag_list_new = new ArrayList<RoomImagesInfoBeanNew>();
    public static List<String> SubmittedImgsNew=new ArrayList<>();

    /**
     * Held as a final String, so any numeric use requires parsing, for example
     * Integer.parseInt(SESSION).
     */
    public static final String SESSION = "600";


}
