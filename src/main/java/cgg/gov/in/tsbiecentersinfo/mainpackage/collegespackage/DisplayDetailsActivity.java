/*
 * Shows either an exam centre's details or a student's hall-ticket details with their centre, all
 * read from static fields of GlobalDeclarations, plus the device's distance to that centre. In
 * onCreate, GlobalDeclarations.Flag picks the mode. "withCenter" hides the student rows and loads
 * the centre photo with Glide; any other value fills the student rows and loads the photo with
 * Picasso. The distance is computed in the LocationCallback assigned to the inherited
 * mLocationCallback, from the centre's "lat,lng" string. While the activity is started, a
 * broadcast receiver calls the inherited callPermissions whenever location providers change.
 * Tapping the map icon opens directions to the centre, and tapping the photo opens it in a zoom
 * dialog.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.CitizenDashboard;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.LocActivity;
import cgg.gov.in.tsbiecentersinfo.utils.ZoomableImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class DisplayDetailsActivity extends LocActivity {
    ImageView Home, LocationMap, photo;
    TextView name_res, father_name_res, DOB_res, gender_res;
    TextView CenterCode_res, CenterName_res, CenterAddress_res, Distance_res, hall_tik_heading;
    LinearLayout ll_name, ll_fmname, ll_dob, ll_gender;

    /**
     * Counts location fixes that carried a non-null location. Nothing in this class resets it, so
     * the distance shown comes from the first fix for the activity's lifetime.
     */
    private int cnt = 0;
    /**
     * Centre photo URL after "\/" escapes are turned into "/".
     */
    String PHOTO_URL = "";
    /**
     * Lets a GPS on/off switch made while this screen is visible re-run the permission and
     * location setup; exceptions, such as a null action, are printed and ignored.
     */
    private BroadcastReceiver mGpsSwitchStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                    callPermissions();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        LocationMap = findViewById(R.id.Location_icon);
        Home = findViewById(R.id.home);
        name_res = findViewById(R.id.name_res);
        father_name_res = findViewById(R.id.father_name_res);
        DOB_res = findViewById(R.id.DOB_res);
        gender_res = findViewById(R.id.gender_res);
        CenterCode_res = findViewById(R.id.CenterCode_res);
        CenterName_res = findViewById(R.id.CenterName_res);
        CenterAddress_res = findViewById(R.id.CenterAddress_res);
        Distance_res = findViewById(R.id.Distance_res);

        ll_name = findViewById(R.id.nameLayout);
        ll_fmname = findViewById(R.id.fathernameLayout);
        ll_dob = findViewById(R.id.DOBLayout);
        ll_gender = findViewById(R.id.GenderLayout);
        hall_tik_heading = findViewById(R.id.hall_tik_heading);

        photo = findViewById(R.id.photo);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogClass cdd = new CustomDialogClass(DisplayDetailsActivity.this);
                cdd.show();
            }
        });

        // Assigned to the inherited field rather than a local, so the location handling of
        // LocActivity uses this callback.
        mLocationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(final LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // The onCreate check below also treats "0.0,0.0" as no location, but this one does
                // not. With that value, a fix makes the icon visible and measures the distance to
                // latitude 0, longitude 0.
                if (TextUtils.isEmpty(GlobalDeclarations.CenterLatLong) || GlobalDeclarations.CenterLatLong.equalsIgnoreCase("null")) {
                    LocationMap.setVisibility(View.GONE);
                } else {
                    LocationMap.setVisibility(View.VISIBLE);
                    mCurrentLocation = locationResult.getLastLocation();
                    if (mCurrentLocation != null) {
                        cnt = cnt + 1;
                        // distance is only computed for the first location fix
                        if (cnt == 1) {
                            LocationMap.setVisibility(View.VISIBLE);
                            Double cur_lat = mCurrentLocation.getLatitude();
                            Double cur_lng = mCurrentLocation.getLongitude();
                            Location loc1 = new Location("Cur_Location");
                            loc1.setLatitude(cur_lat);
                            loc1.setLongitude(cur_lng);
                            Double Des_lat = 0.0, Des_lng = 0.0;
                            // Requires the "lat,lng" form. For example, "17.4,78.5" gives
                            // f[0]="17.4" and f[1]="78.5"; a value without a comma throws here
                            // inside the callback.
                            String f[] = GlobalDeclarations.CenterLatLong.split(",");
                            Des_lat = Double.valueOf(f[0]);
                            Des_lng = Double.valueOf(f[1]);
                            Location loc2 = new Location("Des_Location");
                            loc2.setLatitude(Des_lat);
                            loc2.setLongitude(Des_lng);
                            float distanceInKms = calcDistance(loc1, loc2);
                            // Locale.US forces a "." decimal separator so Float.valueOf can parse
                            // the text back. For example, 12345.6 m gives 12.3456 km, then
                            // "12.35", then "12.35 KMs". A value like 12.30 prints as "12.3 KMs"
                            // because the float drops the trailing zero.
                            String distance = String.format(Locale.US, "%.2f", distanceInKms);
                            float distance1 = Float.valueOf(distance);
                            Distance_res.setText(distance1 + " KMs");
                        }
                    }
                }
            }
        };
        // Compared case-insensitively; any other value, including "", takes the student branch.
        if (GlobalDeclarations.Flag.equalsIgnoreCase("withCenter")) {
            ll_name.setVisibility(View.GONE);
            ll_fmname.setVisibility(View.GONE);
            ll_dob.setVisibility(View.GONE);
            ll_gender.setVisibility(View.GONE);
            // In this mode the centre code row is not filled; the code appears only as a prefix of
            // the name.
            CenterName_res.setText(GlobalDeclarations.Center_CenterCode + " - " + GlobalDeclarations.Center_CenterName);
            CenterAddress_res.setText(GlobalDeclarations.Center_CenterAddress);
            // Only the empty and "null" cases get "-"; otherwise the distance field waits for the
            // first location fix.
            if (TextUtils.isEmpty(GlobalDeclarations.CenterLatLong) || GlobalDeclarations.CenterLatLong.equalsIgnoreCase("null")) {
                Distance_res.setText("-");
            }
            hall_tik_heading.setVisibility(View.GONE);
            PHOTO_URL = GlobalDeclarations.CenterPhoto;
            // Turns JSON-style escaped slashes into plain ones, for example "a\/b.jpg" into
            // "a/b.jpg", so the loader receives a usable path.
            if (PHOTO_URL.contains("\\/")) {
                PHOTO_URL = PHOTO_URL.replace("\\/", "/");
            }
            try {
                // A failed load shows no_image. An exception thrown while setting up the request
                // is rethrown unchecked instead of being printed like the others in this class.
                Glide.with(DisplayDetailsActivity.this)
                        .load(PHOTO_URL)
                        .error(R.drawable.no_image)
                        .into(photo);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            ll_name.setVisibility(View.VISIBLE);
            hall_tik_heading.setText("Hall Ticket No: " + GlobalDeclarations.HallTicketNum);
            ll_fmname.setVisibility(View.VISIBLE);
            ll_dob.setVisibility(View.VISIBLE);
            ll_gender.setVisibility(View.VISIBLE);
            name_res.setText(GlobalDeclarations.Stu_Name);
            // No father's name is read from the globals, so this row shows "-".
            father_name_res.setText("-");
            DOB_res.setText(GlobalDeclarations.Stu_DoB);
            // "F" in either case means Female; any other value, including "", is shown as Male.
            if (GlobalDeclarations.Stu_Gender.equalsIgnoreCase("F")) {
                gender_res.setText("Female");
            } else {
                gender_res.setText("Male");
            }
            CenterCode_res.setText(GlobalDeclarations.Stu_CenterCode);
            CenterName_res.setText(GlobalDeclarations.Stu_CenterCode + " - " + GlobalDeclarations.Stu_CenterName);
            CenterAddress_res.setText(GlobalDeclarations.Stu_CenterAddress);
            if (TextUtils.isEmpty(GlobalDeclarations.CenterLatLong) || GlobalDeclarations.CenterLatLong.equalsIgnoreCase("null")) {
                Distance_res.setText("-");
            }
            PHOTO_URL = GlobalDeclarations.CenterPhoto;
            if (PHOTO_URL.contains("\\/")) {
                PHOTO_URL = PHOTO_URL.replace("\\/", "/");
            }
            // MemoryPolicy.NO_CACHE skips the memory-cache lookup, so the photo is fetched again
            // each time this screen opens.
            Picasso.get()
                    .load(PHOTO_URL)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .error(R.drawable.no_image)
                    .into(photo);
        }

        // Goes to the citizen dashboard and finishes this screen, so back will not return here.
        Home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(DisplayDetailsActivity.this,
                        CitizenDashboard.class);
                startActivity(i);
                finish();
            }
        });

        // Here null, "", "null" or "0.0,0.0" means no location. The location callback treats "" and
        // "null" as none, and it also toggles this icon.
        if (TextUtils.isEmpty(GlobalDeclarations.CenterLatLong) || GlobalDeclarations.CenterLatLong.equalsIgnoreCase("null") || GlobalDeclarations.CenterLatLong.equalsIgnoreCase("0.0,0.0")) {
            LocationMap.setVisibility(View.GONE);
        } else {
            LocationMap.setVisibility(View.VISIBLE);
            // Split once here and captured by the click listener, which assumes at least two
            // parts.
            final String[] latLng = GlobalDeclarations.CenterLatLong.split(",");
            LocationMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckInternet.isOnline(DisplayDetailsActivity.this)) {
                        Uri.Builder builder = new Uri.Builder();
                        // Builds a Google Maps directions URL with api=1 and the centre as
                        // destination. The empty path segment puts a trailing slash after "dir"
                        // before the query, and the builder percent-encodes the comma in the
                        // destination.
                        builder.scheme("https")
                                .authority("www.google.com")
                                .appendPath("maps")
                                .appendPath("dir")
                                .appendPath("")
                                .appendQueryParameter("api", "1")
                                .appendQueryParameter("destination", latLng[0] + "," + latLng[1]);
                        String url = builder.build().toString();
                        // ACTION_VIEW lets the system pick the Maps app or a browser to open the
                        // directions link.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DisplayDetailsActivity.this);
                        builder.setCancelable(false);
                        builder.setMessage(getResources().getString(R.string.no_internet));
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                }
            });
        }

    }

    /**
     * Location.distanceTo returns metres along the WGS84 ellipsoid, so dividing by 1000 gives
     * kilometres; for example, 2500 m becomes 2.5.
     */
    private float calcDistance(Location loc1, Location loc2) {
        return loc1.distanceTo(loc2) / 1000;
    }

    /**
     * Full-screen viewer for the photo currently shown, using a transparent window with no title
     * and a ZoomableImageView.
     */
    private class CustomDialogClass extends Dialog implements
            View.OnClickListener {
        public Activity c;
        public ImageView Close;

        public CustomDialogClass(Activity a) {
            super(a);
            this.c = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must be requested before setContentView; Android rejects window features requested
            // after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.image_dialog);
            this.Close = (ImageView) findViewById(R.id.closeImage);
            getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            // Reads the bitmap from the ImageView's drawable rather than reloading the URL, so it
            // shows whatever Glide or Picasso last placed there.
            if (photo != null && photo.getDrawable() instanceof BitmapDrawable) {
                // Only a BitmapDrawable is shown; otherwise the dialog opens without an image.
                BitmapDrawable drawable = (BitmapDrawable) photo
                        .getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                ZoomableImageView imageView = findViewById(R.id.display_image_Bitmap);
                imageView.setImageBitmap(bitmap);
            }
            Close.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the close image is registered with this listener, so any click it receives ends
            // in dismissal.
            switch (v.getId()) {
                case R.id.closeImage:
                    dismiss();
                    break;
            }
            dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so provider-change broadcasts are handled only
        // while the activity is started.
        registerReceiver(mGpsSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering a receiver that was never registered throws, so this relies on the onStart
        // registration having run first.
        unregisterReceiver(mGpsSwitchStateReceiver);
    }
}
