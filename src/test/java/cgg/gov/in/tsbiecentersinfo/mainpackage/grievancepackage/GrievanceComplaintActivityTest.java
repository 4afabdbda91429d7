/*
 * Fills and submits the complaint form as a citizen would and checks what the server stored.
 * Helpers open the form from the menu, choose spinner entries and college-code suggestions, and
 * play the camera, gallery and document picker by answering the form's requests for a result with
 * bytes the test supplies. Filing tests read the new record from the server's grievance data by
 * the id the confirmation names; the refusal test checks that no record with that id exists. The
 * activity's PHOTO_ENCODED_STRING1 is static and so shared by every form instance, which the clear
 * test checks directly.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GrievanceComplaintActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** From the menu: the category grid, a tap on the named category, and the complaint form once it has loaded. */
    static GrievanceComplaintActivity openForm(DashBoardActivity menu, String category) throws Exception {
        menu.findViewById(R.id.iv_grievance).performClick();
        DynamicGrievanceActivity grid = Robolectric.buildActivity(DynamicGrievanceActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        GridView list = grid.findViewById(R.id.list_view);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // Cells are matched by their visible name; when none matches, nothing is clicked and the
        // intent read afterwards is null unless the grid started something else.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View cell = list.getAdapter().getView(i, null, list);
            if (category.equals(((TextView) cell.findViewById(R.id.tv_grievance_name)).getText().toString())) {
                cell.findViewById(R.id.layout).performClick();
                break;
            }
        }
        Intent toForm = shadowOf(grid).getNextStartedActivity();
        GrievanceComplaintActivity form = Robolectric.buildActivity(GrievanceComplaintActivity.class, toForm).setup().get();
        Spinner district = form.findViewById(R.id.sp_district);
        // The district spinner receiving its adapter marks the form as loaded; the helpers that
        // follow use its spinners straight away.
        TestSupport.waitFor(() -> district.getAdapter() != null);
        return form;
    }

    static void select(Spinner spinner, String text) throws Exception {
        // Matches by the text each row view shows, so every row must be a TextView; a row of
        // another type throws ClassCastException.
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView view = (TextView) adapter.getView(i, null, spinner);
            if (text.equals(view.getText().toString())) {
                // The spinner tells its listener once, at the next layout pass (Robolectric's
                // setSelection(int) would tell it a second time at once).
                spinner.setSelection(i, false);
                // Idling lets that pass run before returning; a selection that makes the form
                // fetch more, such as a district for its colleges, still needs its own wait by the
                // caller.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("no " + text + " in the spinner");
    }

    /** Types a college code and picks it from the suggestions. */
    static void pickCollegeCode(GrievanceComplaintActivity form, String code) throws Exception {
        AutoCompleteTextView codes = form.findViewById(R.id.COLLEGE_CODES);
        codes.requestFocus();
        codes.setText(code);
        codes.showDropDown();
        ListAdapter suggestions = codes.getAdapter();
        // Android's Filter works on a worker thread, so the list shown first can still be the
        // unnarrowed one. Fewer than five entries is taken as the sign the filter has run, which
        // assumes the full list holds five or more codes.
        TestSupport.waitFor(() -> codes.isPopupShowing() && suggestions.getCount() < 5);
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (code.equals(suggestions.getItem(i))) {
                codes.setListSelection(i);
                // performCompletion puts the selected suggestion into the field and notifies the
                // view's item-click listener, as a tap on it would; the tests then wait for the
                // college name to appear.
                codes.performCompletion();
                return;
            }
        }
        throw new AssertionError("no suggestion " + code);
    }

    /** Taps the first attachment slot, chooses Take Photo and plays the camera: a JPEG into the given Uri. */
    static void takePhoto(GrievanceComplaintActivity form) throws Exception {
        form.findViewById(R.id.iv_cam_one).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Chooser items are used as 0 for Take Photo, 1 for Choose from Library and 2 for Choose
        // Documents.
        shadowOf(chooser).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The form names the file for the photo; the test writes there what a camera app would.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // Written through the descriptor the content resolver opens: closing the resolver's own
        // stream needs a JDK module opening the build does not grant.
        ParcelFileDescriptor file = form.getContentResolver().openFileDescriptor(output, "w");
        try (OutputStream out = new FileOutputStream(file.getFileDescriptor())) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, as a camera given EXTRA_OUTPUT usually returns, so
        // the form has to read the photo back from the Uri it chose.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    private JsonObject grievance(String id) {
        // Looks the record up in the server's own data, so assertions see what was stored, not
        // what the dialog said; returns null when no record has the id.
        for (JsonElement e : server.data("grievance").getAsJsonArray("grievances")) {
            if (id.equals(e.getAsJsonObject().get("GRIEVANCE_ID").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Job: raise a grievance by college code, with a photo from the camera; the new id is shown. */
    @Test
    public void raisesGrievanceByCollegeCodeWithPhoto() throws Exception {
        DashBoardActivity menu = DashBoardActivityTest.signInToMenu(server, DashBoardActivityTest.NAME, DashBoardActivityTest.MOBILE);
        GrievanceComplaintActivity form = openForm(menu, "Examinations");
        select(form.findViewById(R.id.sp_complaint_type), "Hall ticket not received");
        pickCollegeCode(form, "20003");
        EditText college = form.findViewById(R.id.et_clg);
        // The college name and district arrive some time after the code is picked, not at once, so
        // the test waits for the name before reading either.
        TestSupport.waitFor(() -> college.getText().length() > 0);
        assertEquals("Govt Girls Junior College Nampally", college.getText().toString());
        assertEquals("Hyderabad", ((EditText) form.findViewById(R.id.et_dist)).getText().toString());
        ((EditText) form.findViewById(R.id.et_description)).setText("Hall ticket withheld for unpaid fee.");
        takePhoto(form);
        form.findViewById(R.id.btn_submit).performClick();

        assertEquals("Thank you for submitting your grievance. Your grievance ID is BIEG1006", TestSupport.waitForDialogMessage());
        // The dialog's positive button leads back to the menu; nextScreen is used because the
        // form's queue of started intents may also hold the componentless camera request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(DashBoardActivity.class.getName(), DashBoardActivityTest.nextScreen(form).getComponent().getClassName());
        JsonObject filed = grievance("BIEG1006");
        assertEquals("101", filed.get("SUBCATEGORY_ID").getAsString());
        assertEquals("20003", filed.get("COLLEGE_CODE").getAsString());
        assertEquals("E5002", filed.get("EMPLOYEE_ID").getAsString());
        assertTrue(filed.getAsJsonArray("files").get(0).getAsString().endsWith(".png"));
    }

    /** Job: raise a grievance in another category by district and college, with a PDF and a gallery picture; it is then in the list. */
    @Test
    public void raisesGrievanceByDistrictAndCollegeWithPdf() throws Exception {
        DashBoardActivity menu = DashBoardActivityTest.signInToMenu(server, DashBoardActivityTest.NAME, DashBoardActivityTest.MOBILE);
        GrievanceComplaintActivity form = openForm(menu, "Fees and Scholarships");
        select(form.findViewById(R.id.sp_complaint_type), "Scholarship not paid");
        // Choosing a district loads its colleges into sp_college, whose adapter is awaited before
        // a college is picked.
        select(form.findViewById(R.id.sp_district), "Rangareddy");
        Spinner college = form.findViewById(R.id.sp_college);
        TestSupport.waitFor(() -> college.getAdapter() != null);
        // This route fills COLLEGE_CODES from the chosen college, the reverse of pickCollegeCode
        // in the first test.
        select(college, "Govt Junior College Shamshabad");
        TextView code = form.findViewById(R.id.COLLEGE_CODES);
        TestSupport.waitFor(() -> code.getText().length() > 0);
        assertEquals("20102", code.getText().toString());
        ((EditText) form.findViewById(R.id.et_description)).setText("Scholarship for 2024 not credited.");
        // A minimal PDF made of a header, one catalog object, a trailer and the end marker, in
        // ASCII.
        byte[] pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        // The PDF goes into the first slot and the picture into the second; stored names join the
        // grievance id and the slot number, as the last two assertions show.
        choosePdf(form, pdf);
        choosePicture(form);
        form.findViewById(R.id.btn_submit).performClick();

        assertEquals("Thank you for submitting your grievance. Your grievance ID is BIEG1006", TestSupport.waitForDialogMessage());
        JsonObject filed = grievance("BIEG1006");
        // The list is opened from the same menu through CheckStatusActivityTest's helpers; its
        // category text joins category and subcategory with a dash.
        CheckStatusActivity list = CheckStatusActivityTest.openList(menu);
        assertEquals("Fees and Scholarships - Scholarship not paid",
                CheckStatusActivityTest.text(CheckStatusActivityTest.row(list, "BIEG1006"), R.id.tv_grievance_category));
        assertEquals("302", filed.get("SUBCATEGORY_ID").getAsString());
        assertEquals("20102", filed.get("COLLEGE_CODE").getAsString());
        assertEquals("6", filed.get("DISTRICT_ID").getAsString());
        assertEquals("E6001", filed.get("EMPLOYEE_ID").getAsString());
        assertEquals("BIEG1006_1.pdf", filed.getAsJsonArray("files").get(0).getAsString());
        assertEquals("BIEG1006_2.png", filed.getAsJsonArray("files").get(1).getAsString());
    }

    /** Taps the second attachment slot, chooses Choose from Library and plays the gallery: it returns a picture. */
    static void choosePicture(GrievanceComplaintActivity form) throws Exception {
        form.findViewById(R.id.iv_cam_two).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        Bitmap picture = Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // registerInputStream makes the form's content resolver return these PNG bytes when it
        // opens this Uri; the Uri only has the shape of a media document and points at nothing.
        Uri image = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(form.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** Taps the first attachment slot, chooses Choose Documents and plays the picker: it returns a PDF. */
    static void choosePdf(GrievanceComplaintActivity form, byte[] pdf) throws Exception {
        form.findViewById(R.id.iv_cam_one).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("application/pdf", picker.intent.getType());
        Uri document = Uri.parse("content://com.android.providers.downloads.documents/document/42");
        shadowOf(form.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(pdf));
        // The chosen Uri comes back as the data of the result intent, as from a real picker.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
    }

    /** Job: clear form empties the fields, the choices and the attachments. */
    @Test
    public void clearFormEmptiesFieldsAndAttachments() throws Exception {
        DashBoardActivity menu = DashBoardActivityTest.signInToMenu(server, DashBoardActivityTest.NAME, DashBoardActivityTest.MOBILE);
        GrievanceComplaintActivity form = openForm(menu, "Examinations");
        Spinner type = form.findViewById(R.id.sp_complaint_type);
        select(type, "Error in marks memo");
        pickCollegeCode(form, "20001");
        EditText college = form.findViewById(R.id.et_clg);
        TestSupport.waitFor(() -> college.getText().length() > 0);
        EditText description = form.findViewById(R.id.et_description);
        description.setText("Marks of physics wrongly entered.");
        takePhoto(form);
        ImageView slot = form.findViewById(R.id.iv_cam_one);
        // getCreatedFromResId tells which resource a drawable came from: after the photo, the slot
        // no longer shows the cam placeholder.
        assertNotEquals(R.drawable.cam, shadowOf(slot.getDrawable()).getCreatedFromResId());

        form.findViewById(R.id.btn_clear).performClick();
        TestSupport.waitFor(() -> true);
        // Position 0 is the Select Subcategory prompt, the entry the refusal test sees before a
        // type is chosen.
        assertEquals(0, type.getSelectedItemPosition());
        // The name and mobile fields, filled in from the signed-in citizen, are expected to be
        // empty too.
        for (int id : new int[]{R.id.et_name, R.id.et_mno, R.id.COLLEGE_CODES, R.id.et_description, R.id.et_landmark, R.id.et_clg, R.id.et_dist}) {
            assertEquals("", ((TextView) form.findViewById(id)).getText().toString());
        }
        assertEquals(R.drawable.cam, shadowOf(slot.getDrawable()).getCreatedFromResId());
        // A static field, so clearing is checked on the class rather than on this instance.
        assertNull(GrievanceComplaintActivity.PHOTO_ENCODED_STRING1);
    }

    /** Rule: each required field left empty or wrong is refused with its message, and nothing is filed. */
    @Test
    public void formWithMissingFieldIsRefused() throws Exception {
        DashBoardActivity menu = DashBoardActivityTest.signInToMenu(server, DashBoardActivityTest.NAME, DashBoardActivityTest.MOBILE);
        GrievanceComplaintActivity form = openForm(menu, "Admissions");
        EditText name = form.findViewById(R.id.et_name);
        EditText mobile = form.findViewById(R.id.et_mno);
        Spinner type = form.findViewById(R.id.sp_complaint_type);
        TextView code = form.findViewById(R.id.COLLEGE_CODES);
        EditText description = form.findViewById(R.id.et_description);
        android.view.View submit = form.findViewById(R.id.btn_submit);
        assertEquals(DashBoardActivityTest.NAME, name.getText().toString());
        assertEquals(DashBoardActivityTest.MOBILE, mobile.getText().toString());

        // Each step fixes the field refused in the step before, so the next submit reaches the
        // next check: name, mobile, subcategory, college code, description, then picture.
        name.setText("");
        submit.performClick();
        assertEquals("Please enter valid name", String.valueOf(name.getError()));
        name.setText("Ravi Teja");
        // A ten-digit number beginning with 5 is refused.
        mobile.setText("5000000001");
        submit.performClick();
        assertEquals("Please enter valid mobile number", String.valueOf(mobile.getError()));
        mobile.setText(DashBoardActivityTest.MOBILE);
        submit.performClick();
        // No error message is asserted for a missing subcategory; the check is only that the
        // spinner still shows its prompt.
        assertEquals("Select Subcategory", ((TextView) type.getSelectedView()).getText().toString());
        select(type, "Admission refused");
        submit.performClick();
        assertEquals("Please enter College code", String.valueOf(code.getError()));
        pickCollegeCode(form, "20002");
        submit.performClick();
        assertEquals("Please enter description", String.valueOf(description.getError()));
        description.setText("Admission refused without reason.");
        submit.performClick();
        assertEquals("Please Take Picture", ShadowToast.getTextOfLatestToast());

        TestSupport.waitFor(() -> true);
        // BIEG1006 is the id the filing tests get for a new grievance, so its absence shows that
        // no submit got through.
        assertNull(grievance("BIEG1006"));
    }

    /** Rule: an attachment taken on a form left by the home button does not pass for the next form's. */
    @Test
    public void attachmentOfFormLeftByHomeIsNotCarriedIntoNextForm() throws Exception {
        DashBoardActivity menu = DashBoardActivityTest.signInToMenu(server, DashBoardActivityTest.NAME, DashBoardActivityTest.MOBILE);
        GrievanceComplaintActivity first = openForm(menu, "Certificates");
        takePhoto(first);
        // Leaves the first form through the home view after its photo was taken, without
        // submitting or clearing.
        first.findViewById(R.id.home).performClick();

        GrievanceComplaintActivity form = openForm(menu, "Certificates");
        select(form.findViewById(R.id.sp_complaint_type), "Migration certificate");
        pickCollegeCode(form, "20201");
        ((EditText) form.findViewById(R.id.et_description)).setText("Migration certificate pending.");
        // The second form has every field but a picture. Its refusal shows that the photo taken on
        // the first form did not count for it, even though the activity keeps attachment state in
        // a static field.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Take Picture", ShadowToast.getTextOfLatestToast());
    }
}
