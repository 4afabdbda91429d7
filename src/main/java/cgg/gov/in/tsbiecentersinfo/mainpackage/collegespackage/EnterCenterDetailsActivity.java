/*
 * Fragment where the user enters a center code. It checks connectivity, then checks that the code
 * is not blank, and posts {"centerCode": code} to getCenterDetails. On status "200", the response
 * fields are copied into static GlobalDeclarations fields and DisplayDetailsActivity is started.
 * Other outcomes show the server's message or a generic retry alert.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CenterCodeBasedBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterCenterDetailsActivity extends Fragment {

    Button getDetails;
    EditText et_center_code;

    JsonObject gsonObject;
    CustomProgressDialog progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_enter_center_details, container, false);

        getDetails = (Button) v.findViewById(R.id.btn_get_details);
        et_center_code = (EditText) v.findViewById(R.id.et_center_code);

        progressDialog = CustomProgressDialog.getInstance();


        getDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Connectivity is checked before input, so an offline user sees the no_internet
                // dialog even when the field is empty.
                if (CheckInternet.isOnline(getActivity())) {

                    if (validateFields()) {
                        getDetailsBasedonCenterCode();
                    }

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.no_internet));
                    builder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
            }
        });

        return v;
    }


    /**
     * Trims before checking, so whitespace-only input such as "   " fails. It sets an error on the
     * field and moves focus there.
     */
    private boolean validateFields() {

        boolean result = true;

        if (et_center_code.getText().toString().trim().length() == 0) {
            et_center_code.setError("Enter Center Code");
            et_center_code.requestFocus();
            result = false;
        }
        return result;
    }

    private void getDetailsBasedonCenterCode() {

        progressDialog.showProgress(getActivity());
        ApiInterface Api = ApiClient.getClient().create(ApiInterface.class);

        try {
            JSONObject raj = new JSONObject();
            // The raw text is sent untrimmed. For example, " 123 " passes validation and is sent
            // with its spaces.
            raj.put("centerCode", et_center_code.getText().toString());

            JsonParser jsonParser = new JsonParser();
            // org.json builds the payload, and JsonParser turns it into the Gson JsonObject that
            // the Retrofit method expects.
            gsonObject = (JsonObject) jsonParser.parse(raj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Call<CenterCodeBasedBean> mCall = Api.getCenterDetails(gsonObject);

        mCall.enqueue(new Callback<CenterCodeBasedBean>() {
            @Override
            public void onResponse(Call<CenterCodeBasedBean> call, Response<CenterCodeBasedBean> response) {

                // The whole handler is inside try. Any runtime error, such as a null status code
                // in the body, ends in the generic retry alert.
                try {
                    progressDialog.hideProgress();

                    if (response.body() != null) {
                        if (response.body().getStatusCode().equalsIgnoreCase("200")) {

                            // All center fields are written to the static globals before
                            // DisplayDetailsActivity starts, so they are set when it opens.
                            GlobalDeclarations.Flag = "withCenter";

                            GlobalDeclarations.CenterPhoto = response.body().getCenterPhoto();
                            GlobalDeclarations.Center_CenterAddress = response.body().getCenterAddress();
                            GlobalDeclarations.Center_Status_message = response.body().getStatusMessage();
                            GlobalDeclarations.Center_Status_code = response.body().getStatusCode();
                            GlobalDeclarations.Center_CenterName = response.body().getCenterName();
                            GlobalDeclarations.Center_CenterCode = response.body().getCenterCode();
                            GlobalDeclarations.CenterLatLong = response.body().getCenterLatLong();

                            Intent intent = new Intent(getActivity(), DisplayDetailsActivity.class);
                            startActivity(intent);

                        } else {
                            // For a non-200 code, the server's message is shown. OK only closes
                            // the dialog, leaving the entered code in place.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                            builder.show();
                        }
                    } else {
                        ShowRetroAlert.show(getActivity());

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    ShowRetroAlert.show(getActivity());
                }


            }

            @Override
            public void onFailure(Call<CenterCodeBasedBean> call, Throwable t) {
                // Network or parse failures hide the progress dialog and show the generic retry
                // alert.
                progressDialog.hideProgress();
                ShowRetroAlert.show(getActivity());

            }
        });

    }


    /**
     * distanceTo returns metres, and dividing by 1000 turns the result into kilometres despite the
     * variable name. For example, 2500 m returns 2.5.
     */
    private float calcDistance(Location crntLocation, Location eLocation) {

        double tempDist = crntLocation.distanceTo(eLocation);
        float distanceInMeters = (float) tempDist / 1000;

        return distanceInMeters;
    }


}
