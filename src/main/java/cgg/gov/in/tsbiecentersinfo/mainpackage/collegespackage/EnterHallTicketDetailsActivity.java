/*
 * A fragment that collects a hall ticket number and a date of birth, sends them with the stored
 * phone number to the hall ticket service, and on success copies the returned student and exam
 * centre fields into static GlobalDeclarations fields before opening DisplayDetailsActivity. The
 * date field cannot be typed into: a click opens a date picker capped at today, and its listener
 * writes the chosen date as day/month/year. The Get Details button checks connectivity first, then
 * validation, and only then makes the call. The progress dialog is shown before the request and
 * hidden in both the response and the failure callbacks.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.HallTicketBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterHallTicketDetailsActivity extends Fragment {

    Button getDetails;
    EditText HallticketNo;
    EditText DOB;
    CustomProgressDialog progressDialog;
    /**
     * Request body built in getDetailsBasedonHallTicket; it is a field so the enqueued call can
     * use it after the try block that fills it.
     */
    JsonObject gsonObject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_enter_details, container, false);
        getDetails = (Button) rootView.findViewById(R.id.btn_get_details);
        HallticketNo = (EditText) rootView.findViewById(R.id.et_hall_tick);
        DOB = (EditText) rootView.findViewById(R.id.et_dob);
        // With focus disabled no keyboard opens, so the click listener below and its date picker
        // are the only way to fill this field.
        DOB.setFocusable(false);
        progressDialog = CustomProgressDialog.getInstance();

        final DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int selectedYear,
                                  int selectedMonth, int selectedDay) {
                // Starts from the current moment and overwrites year, month and day; the month
                // arrives zero-based from the picker (March is 2), which the formatter then prints
                // as 03.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, selectedYear);
                cal.set(Calendar.MONTH, selectedMonth);
                cal.set(Calendar.DAY_OF_MONTH, selectedDay);

                // shown as dd/MM/yyyy
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String strDate = sdf.format(cal.getTime());
                // Splitting "yyyy-MM-dd" on '-' yields year, month and day in that order; 5 March
                // 2001 becomes "2001-03-05" and then "05/03/2001", keeping the zero padding.
                String[] con_split = strDate.split("-");
                String year = con_split[0].trim();
                String month = con_split[1].trim();
                String day = con_split[2].trim();
                strDate = day + "/" + month + "/" + year;
                DOB.setText(strDate);
            }
        };

        DOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // The picker opens on today's date because year, month and day come from a fresh
                // Calendar.
                DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), datePickerListener, year, month, day);
                // Capping at the current time stops a future date from being chosen.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });

        getDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before the fields, so an offline user sees the
                // no-internet alert even if the hall ticket box is empty.
                boolean conn = CheckInternet.isOnline(getActivity());
                if (conn) {
                    if (validateFields()) {
                        getDetailsBasedonHallTicket();
                    }
                } else {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setCancelable(false);
                    builder1.setMessage(getResources().getString(R.string.no_internet));
                    builder1.setPositiveButton(
                            "Ok",
                            (dialog, id) -> dialog.dismiss());
                    AlertDialog alert = builder1.create();
                    alert.show();
                }
            }
        });

        return rootView;
    }

    /**
     * Only the hall ticket number is required; a blank or all-space entry gets an inline error and
     * focus. The date may be left empty and is then sent as an empty string.
     */
    private boolean validateFields() {
        if (HallticketNo.getText().toString().trim().length() == 0) {
            HallticketNo.setError("Enter your Hall Ticket No.");
            HallticketNo.requestFocus();
            return false;
        }
        return true;
    }

    private void getDetailsBasedonHallTicket() {
        progressDialog.showProgress(getActivity());
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            // The hall ticket number is sent as typed, without trimming.
            jsonObject.put("hallticketno", HallticketNo.getText().toString());
            jsonObject.put("dob", DOB.getText().toString());
            jsonObject.put("mobile", GlobalDeclarations.Phone_Number);
            // The org.json object is serialised and re-parsed because getHTInfo takes a Gson
            // JsonObject.
            gsonObject = (JsonObject) new JsonParser().parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<HallTicketBean> call = apiService.getHTInfo(gsonObject);
        call.enqueue(new Callback<HallTicketBean>() {
            @Override
            public void onResponse(Call<HallTicketBean> call, final Response<HallTicketBean> response) {

                try {
                    // Hidden first so the spinner goes away whichever branch follows, including
                    // the exception path.
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // The status is a string compared case-insensitively with "200"; any other
                        // value goes to the message dialog.
                        if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                            try {
                                // The hall ticket number and flag are stored before the name
                                // check, so they are set even when "Data Not Available." is shown.
                                GlobalDeclarations.HallTicketNum = HallticketNo.getText().toString();
                                GlobalDeclarations.Flag = "HallT";
                                // A null name is treated as no record for this hall ticket, so
                                // nothing else is copied and no screen is opened.
                                if(response.body().getName()!=null){
                                    GlobalDeclarations.Stu_Name = response.body().getName();
                                    GlobalDeclarations.Stu_DoB = response.body().getDoB();
                                    GlobalDeclarations.CenterPhoto = response.body().getCenterPhoto();
                                    GlobalDeclarations.Stu_CenterAddress = response.body().getCenterAddress();
                                    GlobalDeclarations.Stu_Gender = response.body().getGender();
                                    GlobalDeclarations.Stu_Status_Code = response.body().getStatusCode();
                                    GlobalDeclarations.Stu_Status_Message = response.body().getStatusMessage();
                                    GlobalDeclarations.Stu_CenterName = response.body().getCenterName();
                                    GlobalDeclarations.Stu_CenterCode = response.body().getCenterCode();
                                    GlobalDeclarations.Stu_Group = response.body().getGroup();
                                    GlobalDeclarations.CenterLatLong = response.body().getCenterLatLong();

                                    Intent intent = new Intent(getActivity(),DisplayDetailsActivity.class);
                                    startActivity(intent);
                                }else{
                                    Toast.makeText(getContext(),"Data Not Available.",Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any status other than 200 shows the server's own message; the empty
                            // Ok handler relies on AlertDialog closing itself on a button press.
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                            builder1.setCancelable(false);
                            builder1.setMessage(response.body().getStatusMessage());
                            builder1.setPositiveButton(
                                    "Ok",
                                    (dialog, id) -> {

                                    });
                            AlertDialog alert = builder1.create();
                            alert.show();
                        }
                    } else {
                        // Retrofit leaves the body null for an unsuccessful HTTP response, which
                        // gets the generic alert.
                        ShowRetroAlert.show(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while handling the response is logged and also falls back to
                    // the generic alert.
                    ShowRetroAlert.show(getActivity());
                }
            }

            @Override
            public void onFailure(Call<HallTicketBean> call, Throwable t) {
                // Network or conversion failures hide the spinner and show the same generic alert.
                progressDialog.hideProgress();
                ShowRetroAlert.show(getActivity());
            }
        });
    }
}
