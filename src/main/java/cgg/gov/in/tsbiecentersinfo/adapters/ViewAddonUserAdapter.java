/*
 * Lists users in a RecyclerView, each row showing a name and mobile number with a button that
 * posts a resend-OTP request for that user through the Retrofit adduser call and shows the
 * server's reply in a dialog. The constructor keeps the caller's list as the displayed list and
 * copies it into a second list that filter searches, so filtering can always start again from the
 * full set. onCreateViewHolder loads the officer name, designation, token and district from the
 * "TSBIE" shared preferences into fields that every row's click handler reads later.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AddUsersBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.UserInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAddonUserAdapter extends RecyclerView.Adapter<ViewAddonUserAdapter.MyViewHolder> {

    /**
     * Displayed rows; filter clears and refills this same list object, so the list the caller
     * passed in changes with it.
     */
    List<UserInfo> usersList;
    CustomProgressDialog progressDialog;
    String tokenId,DESIG_ID;
    /**
     * Request body built by the most recent click; all rows share this one field.
     */
    JsonObject gsonObject;
    /**
     * Snapshot taken once in the constructor and used as the source for filter; entries added to
     * the caller's list afterwards are not in it.
     */
    private ArrayList<UserInfo> usersdata_dashbord;
    private String OFFICER_NAME;
    Context mcon;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    String DEVICE_ID;
    private String DIST_ID;

    /**
     * Holds the views of one row so onBindViewHolder can set them without another lookup.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Name, Mobile;
        public Button reset;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);

            Name = view.findViewById(R.id.username_res);
            Mobile = view.findViewById(R.id.usermno_res);
            reset = view.findViewById(R.id.Button);
            ll = view.findViewById(R.id.ll);
        }
    }


    public ViewAddonUserAdapter(List<UserInfo> questionsList, Context activity,String Device_id) {
        this.usersList = questionsList;
        this.mcon = activity;
        this.usersdata_dashbord = new ArrayList<>();
        usersdata_dashbord.addAll(usersList);
        // The progress dialog comes from getInstance rather than being created per adapter; it is
        // shown on a click and hidden in both Retrofit callbacks.
        progressDialog = CustomProgressDialog.getInstance();
        this.DEVICE_ID =Device_id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_user_list_item, parent, false);

        // Preferences are read again each time a holder is created, and a missing key becomes an
        // empty string, so the request then sends empty values rather than failing.
        sharedPreferences = mcon.getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        OFFICER_NAME = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
        DESIG_ID = sharedPreferences.getString(GlobalDeclarations.Desgn_ID, "");
        tokenId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        DIST_ID= sharedPreferences.getString(GlobalDeclarations.DistId,"");
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Declared final so the click listener below sends this row's user, not whatever row the
        // holder is bound to later.
        final UserInfo users = usersList.get(position);

        holder.Name.setText((users.getName()));
        holder.Mobile.setText(users.getMobileno());

        // Resends the OTP to this user
        holder.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog goes up before the request, and each callback path hides it
                // again before showing any dialog.
                progressDialog.showProgress(mcon);
                ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);

                try {
                    // Request fields: the user's name and mobile number, the stored district and
                    // officer name as creator, designation code, and resendOtp sent as the string
                    // "true".
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("name", users.getName());
                    jsonObject1.put("mobileNo", users.getMobileno());
                    jsonObject1.put("districtId", DIST_ID);
                    jsonObject1.put("createdBy",OFFICER_NAME);
                    jsonObject1.put("resendOtp", "true");
                    jsonObject1.put("desigCode", DESIG_ID);

                    // adduser takes a Gson JsonObject, so the org.json object is turned into text
                    // and parsed again with Gson.
                    JsonParser jsonParser = new JsonParser();
                    gsonObject = (JsonObject) jsonParser.parse(jsonObject1.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The device id and token are passed to adduser as separate arguments next to the
                // JSON body.
                Call<AddUsersBean> call = ai.adduser(gsonObject, DEVICE_ID, tokenId);

                call.enqueue(new Callback<AddUsersBean>() {
                    @Override
                    public void onResponse(Call<AddUsersBean> call, final Response<AddUsersBean> response) {
                        try {
                            progressDialog.hideProgress();
                            if (response.body() != null) {
                                // The status code comes as text and is compared with "200"
                                // ignoring case; any other code still shows the server's own
                                // status message.
                                if (response.body().getStatusCode().equalsIgnoreCase("200")) {

                                    AlertDialog.Builder builder2 = new AlertDialog.Builder(mcon);
                                    builder2.setCancelable(false);
                                    builder2.setMessage(response.body().getStatusMessage());
                                    builder2.setPositiveButton("Ok",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    builder2.show();
                                } else {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mcon);
                                    builder1.setCancelable(false);
                                    builder1.setMessage(response.body().getStatusMessage());
                                    builder1.setPositiveButton("Ok",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            });
                                    builder1.show();
                                }
                            } else {
                                // A null body, for example when the HTTP status is not a success,
                                // shows the generic server_error text.
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(mcon);
                                builder1.setCancelable(false);
                                builder1.setMessage(R.string.server_error);
                                builder1.setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                            }
                                        });
                                builder1.show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onFailure(Call<AddUsersBean> call, Throwable t) {
                        progressDialog.hideProgress();

                        AlertDialog.Builder builder1 = new AlertDialog.Builder(mcon);
                        builder1.setCancelable(false);
                        builder1.setMessage(R.string.server_error);
                        builder1.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        builder1.show();

                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        return usersList.size();
    }



    /**
     * Matches case-insensitively against the full snapshot; for example "98" keeps a user whose
     * mobile number is "9876543210" even though the name has no "98".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        usersList.clear();
        // An empty query puts back every user from the snapshot.
        if (charText.length() == 0) {
            usersList.addAll(usersdata_dashbord);
        } else {
            for (UserInfo location : usersdata_dashbord) {
                if (location.getName().toLowerCase(Locale.getDefault()).contains(charText) || location.getMobileno().toLowerCase(Locale.getDefault()).contains(charText) ) {
                    usersList.add(location);
                }
            }
        }
        // Redraws the whole list because it was rebuilt in place.
        notifyDataSetChanged();
    }
}
