package cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit;

import java.util.concurrent.TimeUnit;

import cgg.gov.in.tsbiecentersinfo.BuildConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit for the officers' web service: BuildConfig.TSBIE_Officer_URL, or the system property tsbie.officer.url. */
public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        retrofit = forUrl(retrofit, System.getProperty("tsbie.officer.url", BuildConfig.TSBIE_Officer_URL));
        return retrofit;
    }

    /** The given Retrofit if it already serves baseUrl, else a new one for it (Gson replies). */
    public static Retrofit forUrl(Retrofit cached, String baseUrl) {
        if (cached != null && cached.baseUrl().toString().equals(baseUrl)) {
            return cached;
        }
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
}
