package cgg.gov.in.tsbiecentersinfo.retrofit;

import cgg.gov.in.tsbiecentersinfo.BuildConfig;
import retrofit2.Retrofit;

/** Retrofit for the grievance web service: BuildConfig.SERVER_URL, or the system property tsbie.grievance.url. */
public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        retrofit = cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient.forUrl(retrofit,
                System.getProperty("tsbie.grievance.url", BuildConfig.SERVER_URL));
        return retrofit;
    }
}
