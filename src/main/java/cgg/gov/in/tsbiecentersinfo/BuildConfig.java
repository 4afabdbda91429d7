package cgg.gov.in.tsbiecentersinfo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cgg.gov.in.tsbiecentersinfo";
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_URL = "https://grievance.example/BIGRSAPI/BIGRS/";
  public static final String TSBIE_STUDENT_ADMISSION_URL = "https://admissions.example/bieFirstYearAdmission.do";
  public static final String TSBIE_Officer_URL = "https://mobile.example/webservice/";
  public static final String TSBIE_PHOTO_URL = "https://mobile.example/";
  public static final String AES = "YOUR_AES_KEY";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "4.3";
}
