/*
 * Fetches the add-on user list for the stored login user name and shows it in a RecyclerView, or
 * shows a not-found message instead. onCreateView reads the user name and token from the "TSBIE"
 * preferences and the device ANDROID_ID. If online, it calls getUsersInfo, whose asynchronous
 * callback fills the list. Search text goes to the adapter's filter once an adapter exists.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.ViewAddonUserAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AddonUsersInfoBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.UserInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAddOnUserList extends Fragment implements SearchView.OnQueryTextListener{
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private String OFFICER_NAME,TokentId;
    String Device_id;
    CustomProgressDialog progressDialog;
    Call<AddonUsersInfoBean> call;
    TextView data_not_found;
    RecyclerView recyclerView;
    SearchView search_et;
    JsonObject gsonObject;
    ViewAddonUserAdapter mAdapter;
    /**
     * Replaced on each "200" response; the adapter is built on this list.
     */
    List<UserInfo> usersList;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.view_add_on_user_list, container, false);
        data_not_found=(TextView)view.findViewById(R.id.data_not_found);
        sharedPreferences = getActivity().getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        OFFICER_NAME = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        progressDialog=CustomProgressDialog.getInstance();
        recyclerView=(RecyclerView)view.findViewById(R.id.listofusers);

        // If reading ANDROID_ID fails, the error is logged and Device_id stays null, and that null
        // is passed to the request as it is.
        try {
            Device_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When offline, only a dialog appears, and no retry is scheduled.
        if (CheckInternet.isOnline(getActivity())) {
            try {
                getUsersInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setCancelable(false);
            alertDialog.setMessage(getResources().getString(R.string.no_internet));
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();

        }

        return view;
    }

    public void getUsersInfo()
    {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The login user name, device id and token are passed as separate arguments of
        // viewAddOnUsers.
        call=apiService.viewAddOnUsers(OFFICER_NAME, Device_id,TokentId);
        call.enqueue(new Callback<AddonUsersInfoBean>() {
            @Override
            public void onResponse(Call<AddonUsersInfoBean> call, final Response<AddonUsersInfoBean> response) {
                try{
                    if (response.body() != null) {
                        // A "200" status shows the list and a "201" status hides it and shows
                        // data_not_found; any other status leaves the views unchanged.
                        if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                            recyclerView.setVisibility(View.VISIBLE);
                            data_not_found.setVisibility(View.GONE);
                            usersList = response.body().getUserInfo();
                            try {
                                // An empty "200" list leaves the RecyclerView visible with no
                                // adapter, so nothing is drawn and data_not_found stays hidden.
                                if (usersList.size() > 0) {
                                    mAdapter = new ViewAddonUserAdapter(usersList, getActivity(), Device_id);
                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                    // Each successful response installs a new adapter and a
                                    // vertical, non-reversed WrapContentLinearLayoutManager,
                                    // replacing any earlier ones.
                                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else if(response.body().getStatusCode().equalsIgnoreCase("201")){
                            recyclerView.setVisibility(View.GONE);
                            data_not_found.setVisibility(View.VISIBLE);

                        }
                    }else{
                        ShowRetroAlert.show(getActivity());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ShowRetroAlert.show(getActivity());
                }

            }

            @Override
            public void onFailure(Call<AddonUsersInfoBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(getActivity());
            }
        });
    }

    private void setupSearchView() {
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener( ((SearchView.OnQueryTextListener) getActivity()));
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    /**
     * Filters through the adapter and redraws; mAdapter only exists after a "200" response with at
     * least one user.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        mAdapter.filter(newText);
        mAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Returning false lets the SearchView carry out its default submit action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
