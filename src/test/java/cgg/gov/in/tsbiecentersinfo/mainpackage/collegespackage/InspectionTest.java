/*
 * Robolectric tests that drive the physical-inspection screens end to end against a stub server,
 * checking what each screen shows and what the server ends up storing in its inspection records.
 * Each test signs in through the OTP and MPIN screens and then follows intents: next() takes the
 * intent the current activity started and builds the activity it names. settle() and the dialog,
 * toast and row helpers wait until network replies have been handled on the main looper before
 * anything is asserted. camera() answers a screen's capture request with a generated JPEG. setUp()
 * places the device at a fixed GPS location, and the tests expect that location to appear in the
 * stored records. Some tests edit the stub's records before signing in, so the app loads the
 * changed data.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.adapters.Additional_sectionlist;
import cgg.gov.in.tsbiecentersinfo.adapters.Additional_sectionlist_inspected;
import cgg.gov.in.tsbiecentersinfo.adapters.Restartlist;
import cgg.gov.in.tsbiecentersinfo.adapters.Restartlist_inspected;
import cgg.gov.in.tsbiecentersinfo.adapters.ShiftingList;
import cgg.gov.in.tsbiecentersinfo.adapters.ShiftingList_inspected;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.SetMPIN;
import cgg.gov.in.tsbiecentersinfo.mainpackage.ValidateMPIN;
import cgg.gov.in.tsbiecentersinfo.mainpackage.ValidateOfficerOTPactivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InspectionTest {

    /**
     * The stub the app's API client talks to. Tests read its stored records through
     * data("inspection") and, in a few cases, change them before the app loads them.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets the StubServer returned here, so the lookups in inspection() read the
        // data of the test that is running.
        server = TestSupport.setUp();
        // The tests expect this fix to come back from the server as "17.2403" for building_lat and
        // lat and as "78.4294" for lng. Changing these coordinates means changing those
        // assertions.
        standAt(17.2403, 78.4294);
    }

    // ---- helpers, shared with AccommodationTest ----------------------------------------------------

    /** The device's location fix, as the platform's GPS provider reports it. */
    static void standAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is switched on before the fix is simulated, so code that checks whether
        // GPS is enabled finds it on.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * Signs in as a new user goes on: the password, the OTP the server sent, a new MPIN, the MPIN,
     * and returns the screen the MPIN check routes to.
     */
    static <T extends Activity> T signInThroughMpin(String user, String password, Class<T> home) throws Exception {
        // signIn returns the preferences where the login reply's OTP is stored under
        // OTP_IN_MOBILE_RESPONSE. That OTP is typed back, just as a user would type the OTP sent
        // to their phone.
        SharedPreferences prefs = TestSupport.signIn(user, password);
        ValidateOfficerOTPactivity otp = Robolectric.buildActivity(ValidateOfficerOTPactivity.class).setup().get();
        ((EditText) otp.findViewById(R.id.et_otp)).setText(prefs.getString(GlobalDeclarations.OTP_IN_MOBILE_RESPONSE, ""));
        otp.findViewById(R.id.but_submit_otp).performClick();
        SetMPIN setMpin = next(otp, SetMPIN.class);
        ((EditText) setMpin.findViewById(R.id.et_mpin)).setText("2468");
        ((EditText) setMpin.findViewById(R.id.et_mpin1)).setText("2468");
        setMpin.findViewById(R.id.btn_setMpin).performClick();
        // Setting the MPIN shows a confirmation dialog. The test waits for it and taps OK before
        // it looks for the ValidateMPIN start.
        TestSupport.waitForDialogMessage();
        ok();
        ValidateMPIN mpin = next(setMpin, ValidateMPIN.class);
        ((EditText) mpin.findViewById(R.id.et_mpin)).setText("2468");
        mpin.findViewById(R.id.btn_loginMpin).performClick();
        // The caller says which screen the MPIN check should open for this user, for example
        // OfficerDashboard for the inspector and district logins used below. If another screen
        // opens, the assertion in next() fails.
        return next(mpin, home);
    }

    /** Opens the screen the activity started last, with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // waitForStarted gives back the intent the activity started. Its component is compared by
        // class name, so a wrong route fails here, before any activity is built.
        Intent intent = TestSupport.waitForStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the activity from the same intent carries over the extras the previous screen
        // put in it, such as the college picked. setup() runs the activity through create, start
        // and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until no request is in flight and every reply has been handled on the main thread. */
    static void settle() throws InterruptedException {
        // The cast takes the dispatcher of ApiClient's OkHttp client, because only the dispatcher
        // can report how many calls are still running.
        Dispatcher dispatcher = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        // Both conditions are needed. With no running calls but no idle check, a reply's callback
        // could still be waiting on the paused main looper. With an idle looper but no call check,
        // the wait could end before a reply had arrived.
        TestSupport.waitFor(() -> dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Taps the positive button of the dialog on screen. */
    static void ok() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The screens use either the AppCompat or the framework AlertDialog. Both have getButton
        // but do not share a type, so each is cast separately.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Idling the main looper runs whatever the click posted, such as dismissing the dialog or
        // starting the next activity, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's reply, shown in a dialog, after which OK is tapped. */
    static String reply() throws InterruptedException {
        // waitForDialogMessage waits for the reply's dialog and returns its text. OK is then
        // tapped so the screen can move on, and the text is returned for the caller to compare.
        String message = TestSupport.waitForDialogMessage();
        ok();
        return message;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        // The toast is shown through the main looper, so the looper is idled first. Otherwise the
        // latest toast could be an older one or none at all.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row at a position of a list, once laid out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // A one-element array lets the lambda hand the found view back, because a captured local
        // variable cannot be reassigned.
        View[] row = new View[1];
        TestSupport.waitFor(() -> {
            // Each try measures the list 1080 px wide and up to 5000 px tall, then lays it out.
            // Rows only exist after layout, and the adapter may fill only once an asynchronous
            // reply arrives.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // findViewByPosition returns null until that position has been laid out, for example
            // while the list is still empty. That null keeps waitFor retrying.
            return (row[0] = list.getLayoutManager().findViewByPosition(position)) != null;
        });
        return row[0];
    }

    /** Opens one type of accommodation of a rooms list and returns the card of one of its rooms. */
    static View room(Activity activity, int listId, int type, int nestedId, int room) throws InterruptedException {
        // type is the position of the accommodation row and room is the position in its nested
        // list. For example, (listofrooms, 1, Classroom_recycle, 0) opens the second type and
        // returns the first room's card.
        View typeRow = row(activity.findViewById(listId), type);
        // Tapping the down arrow expands the type row, and only then is its nested list filled and
        // laid out for row() to find.
        typeRow.findViewById(R.id.downarrow).performClick();
        return row(typeRow.findViewById(nestedId), room).findViewById(R.id.ClassCard);
    }

    /**
     * Plays the camera app: takes the capture request the screen made, writes a JPEG to the Uri it
     * gave as EXTRA_OUTPUT and answers RESULT_OK.
     */
    static void camera(Activity activity) throws Exception {
        // This takes the screen's pending start-for-result request off the shadow. It is null when
        // the tap did not ask for the camera, which the assertion reports.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the camera is asked for", request);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The screen reads the photo from the Uri it passed as EXTRA_OUTPUT, so the fake photo is
        // written there rather than returned in the result.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 640x480 bitmap filled with one colour and saved as JPEG at quality 90 gives the screen
        // a real image file to decode and upload.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(140, 170, 110));
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered with the original request intent, so the screen gets back its
        // own request code. The data is null because the photo is already in the output file.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The inspection record of a college for a year, as the server keeps it. */
    private JsonObject inspection(String code, String year) {
        // The first record matching both the college code and the academic year is returned.
        for (JsonElement e : server.data("inspection").getAsJsonArray("inspections")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("college_code").getAsString().equals(code) && record.get("academic_year").getAsString().equals(year)) {
                return record;
            }
        }
        // A missing record fails the test at once, instead of returning null for the caller to
        // stumble over later.
        throw new AssertionError("no inspection of " + code + " for " + year);
    }

    /** From the officer's home to the physical inspection screen, with the colleges of the first year loaded. */
    private static PhysicalInspection_Activity physicalInspection(OfficerDashboard dashboard) throws Exception {
        // The physical-inspection card opens the year screen. settle() then waits for its first
        // year's counts and colleges to load before anyone reads them.
        dashboard.findViewById(R.id.card_physicalinspection).performClick();
        PhysicalInspection_Activity screen = next(dashboard, PhysicalInspection_Activity.class);
        settle();
        return screen;
    }

    private static void pickYear(PhysicalInspection_Activity screen, String year) throws Exception {
        Spinner years = screen.findViewById(R.id.sp_year);
        // Every position whose year name equals the argument gets selected. settle() then waits
        // for the reload that the new selection triggers.
        for (int i = 0; i < years.getCount(); i++) {
            if (year.equals(((YearsData) years.getItemAtPosition(i)).getYearName())) years.setSelection(i);
        }
        settle();
    }

    /** Signs the inspector in and opens a college to be inspected of the first year from the list behind a card. */
    private static InspectCollegeActivity toBeInspected(int card, Class<? extends Activity> list) throws Exception {
        // The inspector login is always used, so the college opened is the first row of that
        // inspector's list for the first year.
        PhysicalInspection_Activity years = physicalInspection(signInThroughMpin("inspector_rr", "Insp@123", OfficerDashboard.class));
        years.findViewById(R.id.card_tobeinspected).performClick();
        CategoryToBeInspected categories = next(years, CategoryToBeInspected.class);
        categories.findViewById(card).performClick();
        Activity colleges = next(categories, list);
        row(colleges.findViewById(R.id.listofcolleges), 0).findViewById(R.id.ll).performClick();
        return next(colleges, InspectCollegeActivity.class);
    }

    /** From the inspection of 30004, the library, whose earlier remarks are confirmed to be changed. */
    private static UploadRoomPhotosActivity library(InspectCollegeActivity college) throws Exception {
        // In 30004, the library is the first room of the second accommodation type. Because it
        // already has remarks, tapping it first shows the remarks question, which is checked and
        // dismissed before the upload screen opens.
        room(college, R.id.listofrooms, 1, R.id.Classroom_recycle, 0).performClick();
        assertEquals("Previously given remarks for this room are Library is being painted. "
                + "\nDo you want to change remarks or take photo of this room?", reply());
        return next(college, UploadRoomPhotosActivity.class);
    }

    // ---- tests --------------------------------------------------------------------------------------

    @Test
    public void inspectorInspectsACollegeOfTheYearPickedAndFindsItAmongTheInspected() throws Exception {
        // The first year loaded shows 3 colleges still to be inspected (count1) and 1 already
        // inspected (count2). For 2024-25 the counts are 1 and 0, and that single college is the
        // one inspected below.
        OfficerDashboard home = signInThroughMpin("inspector_rr", "Insp@123", OfficerDashboard.class);
        PhysicalInspection_Activity years = physicalInspection(home);
        assertEquals("3", text(years, R.id.count1));
        assertEquals("1", text(years, R.id.count2));
        pickYear(years, "2024-25");
        assertEquals("1", text(years, R.id.count1));
        assertEquals("0", text(years, R.id.count2));

        years.findViewById(R.id.card_tobeinspected).performClick();
        CategoryToBeInspected categories = next(years, CategoryToBeInspected.class);
        // For 2024-25 the to-be-inspected category screen shows count3 as 1, and the shifting card
        // then lists exactly one college, 30001.
        assertEquals("1", text(categories, R.id.count3));
        categories.findViewById(R.id.card_shifting).performClick();
        ShiftingList colleges = next(categories, ShiftingList.class);
        row(colleges.findViewById(R.id.listofcolleges), 0).findViewById(R.id.ll).performClick();
        InspectCollegeActivity college = next(colleges, InspectCollegeActivity.class);
        assertEquals("30001", text(college, R.id.clg_code_res));
        assertEquals("2024-25", text(college, R.id.academic_res));

        // the class room: available, photographed
        room(college, R.id.listofrooms, 0, R.id.Classroom_recycle, 0).performClick();
        UploadRoomPhotosActivity classRoom = next(college, UploadRoomPhotosActivity.class);
        // The room's name from the list shows up in the availability question of the upload
        // screen.
        assertEquals("Is Class Room 1 available physically?", text(classRoom, R.id.yes_no_question));
        classRoom.findViewById(R.id.CAM1).performClick();
        camera(classRoom);
        classRoom.findViewById(R.id.upload_Button).performClick();
        // After a successful upload the screen starts InspectCollegeActivity again, so college is
        // replaced by the newly built screen.
        assertEquals("Photo uploaded successfully", reply());
        college = next(classRoom, InspectCollegeActivity.class);

        // the laboratory: not available, with remarks
        room(college, R.id.listofrooms, 1, R.id.Classroom_recycle, 0).performClick();
        UploadRoomPhotosActivity laboratory = next(college, UploadRoomPhotosActivity.class);
        ((Switch) laboratory.findViewById(R.id.switch1)).setChecked(false);
        ((EditText) laboratory.findViewById(R.id.remarks_res)).setText("Laboratory is locked");
        // With the switch off the room is reported as not available, so remarks are sent instead
        // of a photo.
        laboratory.findViewById(R.id.submit_Button).performClick();
        assertEquals("Remarks submitted successfully", reply());
        college = next(laboratory, InspectCollegeActivity.class);
        // After reopening, the class room card shows its status view img_status̥1 and the
        // laboratory card shows img_status̥2, one for each way the room was answered.
        assertEquals(View.VISIBLE, room(college, R.id.listofrooms, 0, R.id.Classroom_recycle, 0).findViewById(R.id.img_status̥1).getVisibility());
        assertEquals(View.VISIBLE, room(college, R.id.listofrooms, 1, R.id.Classroom_recycle, 0).findViewById(R.id.img_status̥2).getVisibility());

        // the building, with where it stands, then the submit
        college.findViewById(R.id.CAM1).performClick();
        // This is the building's own photo; the server stores the fix from setUp as its
        // building_lat.
        camera(college);
        ((EditText) college.findViewById(R.id.remarks_res)).setText("New premises are ready");
        college.findViewById(R.id.submit_Button).performClick();
        assertEquals("Inspection of Govt Junior College Shamshabad submitted successfully", reply());
        home = next(college, OfficerDashboard.class);

        // The stored record now shows the inspection done: is_inspected is "TRUE", the building
        // remarks and latitude are saved, image key "11" holds one class room photo, and key "13"
        // holds the laboratory remarks.
        JsonObject record = inspection("30001", "2024-25");
        assertEquals("TRUE", record.get("is_inspected").getAsString());
        assertEquals("New premises are ready", record.get("remarks").getAsString());
        assertEquals("17.2403", record.get("building_lat").getAsString());
        assertEquals(1, record.getAsJsonObject("images").getAsJsonObject("11").getAsJsonArray("photos").size());
        assertEquals("Laboratory is locked", record.getAsJsonObject("images").getAsJsonObject("13").get("remarks").getAsString());

        // Back on the year screen, 2024-25 has moved from 1 to-be-inspected and 0 inspected to 0
        // and 1.
        years = physicalInspection(home);
        pickYear(years, "2024-25");
        assertEquals("0", text(years, R.id.count1));
        assertEquals("1", text(years, R.id.count2));
        years.findViewById(R.id.card_inspected).performClick();
        CategoryInspected inspectedCategories = next(years, CategoryInspected.class);
        assertEquals("1", text(inspectedCategories, R.id.count3));
        inspectedCategories.findViewById(R.id.card_shifting).performClick();
        ShiftingList_inspected inspected = next(inspectedCategories, ShiftingList_inspected.class);
        View found = row(inspected.findViewById(R.id.listofcolleges), 0);
        assertEquals("30001", ((TextView) found.findViewById(R.id.collegecode_res)).getText().toString());
        // The inspected row shows the district, the inspecting officer and that officer's mobile
        // number.
        assertEquals("Rangareddy, Suresh Reddy(9876500021)", ((TextView) found.findViewById(R.id.mblapp_user_name_res)).getText().toString());
    }

    @Test
    public void anInspectedRoomsPhotoIsReplacedAndAnotherRoomsRemarksChanged() throws Exception {
        // The district login's first year is 2025-26, which is why this test looks up the 20003
        // record for that year without picking a year first.
        OfficerDashboard home = signInThroughMpin("dieo_hyd", "Dieo@123", OfficerDashboard.class);
        PhysicalInspection_Activity years = physicalInspection(home);
        years.findViewById(R.id.card_inspected).performClick();
        CategoryInspected categories = next(years, CategoryInspected.class);
        assertEquals("1", text(categories, R.id.count2));
        categories.findViewById(R.id.card_Additional_section).performClick();
        Additional_sectionlist_inspected colleges = next(categories, Additional_sectionlist_inspected.class);
        row(colleges.findViewById(R.id.listofcolleges), 0).findViewById(R.id.LinLay).performClick();
        InspectedCollegesDetails college = next(colleges, InspectedCollegesDetails.class);
        assertEquals("20003", text(college, R.id.clg_code_res));
        String oldPhoto = inspection("20003", "2025-26").getAsJsonObject("images").getAsJsonObject("11").getAsJsonArray("photos").get(0).getAsString();

        // class room 1 has a photo: replaced
        room(college, R.id.listofinspectedrooms, 0, R.id.Classroom_recycle_inspected, 0).performClick();
        DisplayUploadedImagesAvtivity photo = next(college, DisplayUploadedImagesAvtivity.class);
        photo.findViewById(R.id.retake_button).performClick();
        camera(photo);
        photo.findViewById(R.id.upload_button).performClick();
        assertEquals("Photo uploaded successfully", reply());
        // After this upload the photo screen starts OfficerDashboard. That dashboard is not built;
        // the test goes on with the college screen it already holds.
        assertEquals(OfficerDashboard.class.getName(), TestSupport.waitForStarted(photo).getComponent().getClassName());

        // back (twice) to the college: the laboratory has remarks, which are changed
        room(college, R.id.listofinspectedrooms, 1, R.id.Classroom_recycle_inspected, 0).performClick();
        // The laboratory already has remarks, so tapping it shows the remarks question first, and
        // OK leads to the change screen.
        assertEquals("Previously given remarks for this room are Laboratory is under construction. "
                + "\nDo you want to change remarks or take photo of this room?", reply());
        ChangeRemarksOrUploadNewImage remarks = next(college, ChangeRemarksOrUploadNewImage.class);
        ((Switch) remarks.findViewById(R.id.switch1)).setChecked(false);
        ((EditText) remarks.findViewById(R.id.remarks_res)).setText("Laboratory is ready for use");
        remarks.findViewById(R.id.submit_Button).performClick();
        assertEquals("Remarks submitted successfully", reply());

        JsonObject images = inspection("20003", "2025-26").getAsJsonObject("images");
        String newPhoto = images.getAsJsonObject("11").getAsJsonArray("photos").get(0).getAsString();
        assertNotEquals(oldPhoto, newPhoto);
        // The new photo's latitude is the fix from setUp, so the location is sent again with a
        // retaken photo.
        assertEquals("17.2403", images.getAsJsonObject("11").get("lat").getAsString());
        assertEquals("Laboratory is ready for use", images.getAsJsonObject("13").get("remarks").getAsString());
    }

    @Test
    public void aForwardedInspectionFurtherDownTheListIsShownReadOnly() throws Exception {
        PhysicalInspection_Activity years = physicalInspection(signInThroughMpin("dieo_hyd", "Dieo@123", OfficerDashboard.class));
        pickYear(years, "2024-25");
        years.findViewById(R.id.card_inspected).performClick();
        CategoryInspected categories = next(years, CategoryInspected.class);
        // For 2024-25 this login sees count4 as 2, and the restart card then lists two colleges.
        // The second, 20003, is opened.
        assertEquals("2", text(categories, R.id.count4));
        categories.findViewById(R.id.card_restart).performClick();
        Restartlist_inspected colleges = next(categories, Restartlist_inspected.class);
        row(colleges.findViewById(R.id.listofcolleges), 1).findViewById(R.id.LinLay).performClick();
        InspectedCollegesDetails college = next(colleges, InspectedCollegesDetails.class);
        assertEquals("20003", text(college, R.id.clg_code_res));

        room(college, R.id.listofinspectedrooms, 0, R.id.Classroom_recycle_inspected, 0).performClick();
        // Unlike the editable cases, the dialog gives only the earlier remarks, with no question
        // to change them. No activity starts afterwards, so the inspection stays read-only.
        assertEquals("Previously given remarks for this room are Library is shared with the school", reply());
        assertNull(shadowOf(college).getNextStartedActivity());
    }

    @Test
    public void anInspectedCollegeWithoutRoomsShowsNoneOfTheCollegeOpenedBefore() throws Exception {
        // The record is emptied of rooms before sign-in, so the app loads a college with no rooms.
        inspection("20003", "2024-25").add("rooms", new JsonArray());
        PhysicalInspection_Activity years = physicalInspection(signInThroughMpin("dieo_hyd", "Dieo@123", OfficerDashboard.class));
        pickYear(years, "2024-25");
        years.findViewById(R.id.card_inspected).performClick();
        CategoryInspected categories = next(years, CategoryInspected.class);
        categories.findViewById(R.id.card_restart).performClick();
        Restartlist_inspected colleges = next(categories, Restartlist_inspected.class);
        row(colleges.findViewById(R.id.listofcolleges), 0).findViewById(R.id.LinLay).performClick();
        TestSupport.waitForStarted(colleges);

        row(colleges.findViewById(R.id.listofcolleges), 1).findViewById(R.id.LinLay).performClick();
        InspectedCollegesDetails college = next(colleges, InspectedCollegesDetails.class);
        assertEquals("20003", text(college, R.id.clg_code_res));
        RecyclerView.Adapter<?> rooms = ((RecyclerView) college.findViewById(R.id.listofinspectedrooms)).getAdapter();
        // Both a missing adapter and an empty one count as showing no rooms. What matters is that
        // no rooms left over from the first college appear.
        assertEquals(0, rooms == null ? 0 : rooms.getItemCount());
    }

    @Test
    public void anInspectedRoomWithoutAPhotoOrRemarksHasNoImagesToOpen() throws Exception {
        // Deleting image key "12" before the app loads leaves class room 2 with neither a photo
        // nor remarks.
        inspection("20003", "2025-26").getAsJsonObject("images").remove("12");
        PhysicalInspection_Activity years = physicalInspection(signInThroughMpin("dieo_hyd", "Dieo@123", OfficerDashboard.class));
        years.findViewById(R.id.card_inspected).performClick();
        CategoryInspected categories = next(years, CategoryInspected.class);
        categories.findViewById(R.id.card_Additional_section).performClick();
        Additional_sectionlist_inspected colleges = next(categories, Additional_sectionlist_inspected.class);
        row(colleges.findViewById(R.id.listofcolleges), 0).findViewById(R.id.LinLay).performClick();
        InspectedCollegesDetails college = next(colleges, InspectedCollegesDetails.class);

        // class room 2, after class room 1 with its photo
        room(college, R.id.listofinspectedrooms, 0, R.id.Classroom_recycle_inspected, 1).performClick();
        assertNull(shadowOf(college).getNextStartedActivity());
        // Instead of opening a screen, the card shows a dialog titled "No Images found".
        assertEquals("No Images found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aRoomPhotographedBeforeIsRetakenInTheInspection() throws Exception {
        OfficerDashboard home = signInThroughMpin("inspector_rr", "Insp@123", OfficerDashboard.class);
        PhysicalInspection_Activity years = physicalInspection(home);
        years.findViewById(R.id.card_tobeinspected).performClick();
        CategoryToBeInspected categories = next(years, CategoryToBeInspected.class);
        categories.findViewById(R.id.card_Additional_section).performClick();
        Additional_sectionlist colleges = next(categories, Additional_sectionlist.class);
        row(colleges.findViewById(R.id.listofcolleges), 0).findViewById(R.id.ll).performClick();
        InspectCollegeActivity college = next(colleges, InspectCollegeActivity.class);
        assertEquals("30002", text(college, R.id.clg_code_res));

        room(college, R.id.listofrooms, 0, R.id.Classroom_recycle, 0).performClick();
        // Class room 1 of 30002 already has a photo, so its card opens the retake screen rather
        // than the first-time upload screen.
        RetakeImageInToBeInspect retake = next(college, RetakeImageInToBeInspect.class);
        assertEquals("Image of Class Room 1", text(retake, R.id.tv_heading));
        retake.findViewById(R.id.retake_button).performClick();
        camera(retake);
        retake.findViewById(R.id.upload_button).performClick();
        assertEquals("Photo uploaded successfully", reply());
        // After the retaken photo is uploaded, the screen goes back to InspectCollegeActivity.
        assertEquals(InspectCollegeActivity.class.getName(), TestSupport.waitForStarted(retake).getComponent().getClassName());

        JsonObject image = inspection("30002", "2025-26").getAsJsonObject("images").getAsJsonObject("11");
        // The stored name differs from the seeded "seed-30002-11.png", so the retaken photo
        // replaced the seeded one.
        assertNotEquals("seed-30002-11.png", image.getAsJsonArray("photos").get(0).getAsString());
        assertEquals("78.4294", image.get("lng").getAsString());
    }

    @Test
    public void withoutAPhotoNeitherTheInspectionNorARoomIsSent() throws Exception {
        InspectCollegeActivity college = toBeInspected(R.id.card_restart, Restartlist.class);
        assertEquals("30004", text(college, R.id.clg_code_res));
        ((EditText) college.findViewById(R.id.remarks_res)).setText("Building is fit for restart");
        college.findViewById(R.id.submit_Button).performClick();
        // Remarks alone are refused with a toast while no building photo has been taken.
        assertEquals("Please capture photo", toast());

        UploadRoomPhotosActivity library = library(college);
        library.findViewById(R.id.upload_Button).performClick();
        assertEquals("Please capture photo", toast());

        // settle() gives any request that had been sent time to land, so the unchanged record
        // below shows that nothing was sent.
        settle();
        // The record keeps its seeded state: not inspected, an empty college photo, and the
        // library (image key "14") still marked not available.
        JsonObject record = inspection("30004", "2025-26");
        assertEquals("FALSE", record.get("is_inspected").getAsString());
        assertEquals("", record.get("college_photo").getAsString());
        assertEquals("false", record.getAsJsonObject("images").getAsJsonObject("14").get("is_available").getAsString());
    }

    @Test
    public void aRoomMarkedNotAvailableAndTheInspectionNeedRemarks() throws Exception {
        InspectCollegeActivity college = toBeInspected(R.id.card_restart, Restartlist.class);
        college.findViewById(R.id.CAM1).performClick();
        camera(college);
        college.findViewById(R.id.submit_Button).performClick();
        // A building photo without remarks is refused with a toast.
        assertEquals("Please enter remarks", toast());

        UploadRoomPhotosActivity library = library(college);
        ((Switch) library.findViewById(R.id.switch1)).setChecked(false);
        library.findViewById(R.id.submit_Button).performClick();
        assertEquals("Please enter remarks", toast());

        settle();
        JsonObject record = inspection("30004", "2025-26");
        assertEquals("FALSE", record.get("is_inspected").getAsString());
        // The library's remarks are still the earlier ones, so the blank remarks never reached the
        // server.
        assertEquals("Library is being painted", record.getAsJsonObject("images").getAsJsonObject("14").get("remarks").getAsString());
    }

    @Test
    public void anInspectedRoomNotAvailableTakesAPhotoOnlyOnceOneIsCaptured() throws Exception {
        PhysicalInspection_Activity years = physicalInspection(signInThroughMpin("inspector_rr", "Insp@123", OfficerDashboard.class));
        years.findViewById(R.id.card_inspected).performClick();
        CategoryInspected categories = next(years, CategoryInspected.class);
        categories.findViewById(R.id.card_shifting).performClick();
        ShiftingList_inspected colleges = next(categories, ShiftingList_inspected.class);
        row(colleges.findViewById(R.id.listofcolleges), 0).findViewById(R.id.LinLay).performClick();
        InspectedCollegesDetails college = next(colleges, InspectedCollegesDetails.class);
        assertEquals("30003", text(college, R.id.clg_code_res));
        room(college, R.id.listofinspectedrooms, 1, R.id.Classroom_recycle_inspected, 0).performClick();
        reply();
        ChangeRemarksOrUploadNewImage laboratory = next(college, ChangeRemarksOrUploadNewImage.class);

        laboratory.findViewById(R.id.upload_Button).performClick();
        // With no photo captured, the upload is refused. After settle(), the laboratory (key "13")
        // is still stored as not available.
        assertEquals("Please capture photo", toast());
        settle();
        assertEquals("false", inspection("30003", "2025-26").getAsJsonObject("images").getAsJsonObject("13").get("is_available").getAsString());

        laboratory.findViewById(R.id.CAM1).performClick();
        camera(laboratory);
        laboratory.findViewById(R.id.upload_Button).performClick();
        assertEquals("Photo uploaded successfully", reply());
        JsonObject image = inspection("30003", "2025-26").getAsJsonObject("images").getAsJsonObject("13");
        // Once a photo has been captured and uploaded, the laboratory is stored as available with
        // exactly one photo.
        assertEquals("true", image.get("is_available").getAsString());
        assertEquals(1, image.getAsJsonArray("photos").size());
    }

    @Test
    public void aPhotoTakenOnAnEarlierVisitIsNotSentWithTheRoom() throws Exception {
        PhysicalInspection_Activity years = physicalInspection(signInThroughMpin("inspector_rr", "Insp@123", OfficerDashboard.class));
        years.findViewById(R.id.card_inspected).performClick();
        CategoryInspected categories = next(years, CategoryInspected.class);
        categories.findViewById(R.id.card_shifting).performClick();
        ShiftingList_inspected colleges = next(categories, ShiftingList_inspected.class);
        row(colleges.findViewById(R.id.listofcolleges), 0).findViewById(R.id.LinLay).performClick();
        InspectedCollegesDetails college = next(colleges, InspectedCollegesDetails.class);
        room(college, R.id.listofinspectedrooms, 1, R.id.Classroom_recycle_inspected, 0).performClick();
        reply();
        ChangeRemarksOrUploadNewImage first = next(college, ChangeRemarksOrUploadNewImage.class);
        // A photo is captured with CAM2, and the screen is then left through back without
        // uploading.
        first.findViewById(R.id.CAM2).performClick();
        camera(first);
        first.onBackPressed();

        // Going back starts InspectedCollegesDetails again, so the college screen is rebuilt
        // before the laboratory is reopened.
        college = next(first, InspectedCollegesDetails.class);
        room(college, R.id.listofinspectedrooms, 1, R.id.Classroom_recycle_inspected, 0).performClick();
        reply();
        ChangeRemarksOrUploadNewImage again = next(college, ChangeRemarksOrUploadNewImage.class);
        again.findViewById(R.id.CAM1).performClick();
        camera(again);
        again.findViewById(R.id.upload_Button).performClick();
        assertEquals("Photo uploaded successfully", reply());
        // Only the photo from the second visit is stored. The CAM2 capture from the earlier screen
        // was not sent with it.
        assertEquals(1, inspection("30003", "2025-26").getAsJsonObject("images").getAsJsonObject("13").getAsJsonArray("photos").size());
    }
}
