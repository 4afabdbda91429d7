/*
 * Robolectric tests for a college user's accommodation screens: seeing the college and its room
 * types, photographing single rooms, and uploading the eight college photos, with what the stub
 * server stored checked afterwards. Sign-in, screen hand-over, camera, reply and location helpers
 * come from InspectionTest. setUp fixes the device location, so stored coordinates are known. It
 * also clears the photo screens' static fields, which outlive each test's activities.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectionTest.camera;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectionTest.next;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectionTest.reply;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectionTest.room;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectionTest.row;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectionTest.settle;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectionTest.signInThroughMpin;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectionTest.text;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectionTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccommodationTest {

    /**
     * Every camera button of the college photo screen, in order; the refusal test skips CAM5.
     */
    private static final int[] CAMERAS = {R.id.CAM1, R.id.CAM2, R.id.CAM3, R.id.CAM4, R.id.CAM5, R.id.CAM6, R.id.CAM7, R.id.CAM8};
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
        // Stored photo coordinates come from this position, e.g. latitude 17.385.
        InspectionTest.standAt(17.3850, 78.4867);
        // what a new process starts with: the screens keep these in static fields
        GlobalDeclarations.SubmittedImgsNew = new ArrayList<>();
        UploadCollegePhotosActivityNew.PHOTO_ENCODED_STRING1 = "";
        UploadCollegePhotosActivityNew.PHOTO_ENCODED_STRING2 = "";
        UploadCollegePhotosActivityNew.PHOTO_ENCODED_STRING3 = "";
        UploadCollegePhotosActivityNew.PHOTO_ENCODED_STRING4 = "";
        UploadCollegePhotosActivityNew.PHOTO_ENCODED_STRING5 = "";
        UploadCollegePhotosActivityNew.PHOTO_ENCODED_STRING6 = "";
        UploadCollegePhotosActivityNew.PHOTO_ENCODED_STRING7 = "";
        UploadCollegePhotosActivityNew.PHOTO_ENCODED_STRING8 = "";
    }

    /** The college's accommodation record for the current year, as the server keeps it. */
    private JsonObject accommodation() {
        // The first accommodation entry the stub server holds.
        return server.data("inspection").getAsJsonArray("accommodation").get(0).getAsJsonObject();
    }

    private static CollegeAccomadationActivityNew signIn() throws Exception {
        // Signs in through the MPIN screen and expects the accommodation screen to open.
        CollegeAccomadationActivityNew college = signInThroughMpin("clg_20001", "Clg@1234", CollegeAccomadationActivityNew.class);
        settle();
        return college;
    }

    private static boolean ticked(CollegeAccomadationActivityNew college, int type, int room) throws InterruptedException {
        // A room counts as done when the status image on its row, taken by room-type and room
        // positions, is visible.
        return room(college, R.id.listofrooms, type, R.id.Classroom_recycle, room).findViewById(R.id.img_status̥1).getVisibility() == View.VISIBLE;
    }

    /** Photographs a room from the accommodation screen and returns the screen it comes back to. */
    private static CollegeAccomadationActivityNew photograph(CollegeAccomadationActivityNew college, int type, int room) throws Exception {
        room(college, R.id.listofrooms, type, R.id.Classroom_recycle, room).performClick();
        // A room's row opens the room photo screen.
        UploadRoomPhotosActivityNew upload = next(college, UploadRoomPhotosActivityNew.class);
        upload.findViewById(R.id.CAM1).performClick();
        camera(upload);
        upload.findViewById(R.id.upload_Button).performClick();
        assertEquals("Photo uploaded successfully", reply());
        // After the upload, the app opens a new accommodation screen, which callers must use in
        // place of the old one.
        CollegeAccomadationActivityNew back = next(upload, CollegeAccomadationActivityNew.class);
        settle();
        return back;
    }

    @Test
    public void aCollegeUserSeesItsCollegeAndRooms() throws Exception {
        CollegeAccomadationActivityNew college = signIn();
        assertEquals("Govt Junior College Nampally", text(college, R.id.collegename_res));
        assertEquals("20001", text(college, R.id.clg_code_res));
        assertEquals("Station Road, Nampally, Hyderabad", text(college, R.id.college_address_res));
        RecyclerView types = college.findViewById(R.id.listofrooms);
        // Four room types are listed, with Laboratory second and holding 2 rooms. The first room
        // of the third type is already done in the server data, and the first classroom of the
        // first type is not.
        assertEquals(4, types.getAdapter().getItemCount());
        View laboratory = row(types, 1);
        assertEquals("Laboratory", ((TextView) laboratory.findViewById(R.id.accomodation_res)).getText().toString());
        assertEquals("2", ((TextView) laboratory.findViewById(R.id.No_of_rooms_res)).getText().toString());
        assertTrue(ticked(college, 2, 0));
        assertFalse(ticked(college, 0, 0));
    }

    @Test
    public void photosOfTwoRoomsAreUploadedAndTheRoomsMarked() throws Exception {
        CollegeAccomadationActivityNew college = signIn();
        // Each call returns a new screen, so the variable is replaced after every photograph.
        college = photograph(college, 0, 1);
        college = photograph(college, 1, 0);
        assertTrue(ticked(college, 0, 1));
        assertTrue(ticked(college, 1, 0));
        assertFalse(ticked(college, 0, 0));

        JsonObject images = accommodation().getAsJsonObject("images");
        // Each photographed room gets its own entry under images, with one photo and the fixed
        // latitude, which prints as 17.385.
        assertEquals(1, images.getAsJsonObject("22").getAsJsonArray("photos").size());
        assertEquals("17.385", images.getAsJsonObject("24").get("lat").getAsString());
    }

    @Test
    public void theEightCollegePhotosAreUploadedTogether() throws Exception {
        CollegeAccomadationActivityNew college = signIn();
        college.findViewById(R.id.college_photos_Button).performClick();
        UploadCollegePhotosActivityNew photos = next(college, UploadCollegePhotosActivityNew.class);
        assertEquals("College Code: 20001", text(photos, R.id.clgcode));
        for (int camera : CAMERAS) {
            photos.findViewById(camera).performClick();
            camera(photos);
        }
        photos.findViewById(R.id.upload_Button).performClick();
        assertEquals("College photos uploaded successfully", reply());

        JsonArray kept = accommodation().getAsJsonArray("college_photos");
        assertEquals(8, kept.size());
        // The eighth photo carries the fixed longitude.
        assertEquals("78.4867", kept.get(7).getAsJsonObject().get("lng").getAsString());
    }

    @Test
    public void anUploadWithAPhotoMissingIsRefused() throws Exception {
        CollegeAccomadationActivityNew college = signIn();
        college.findViewById(R.id.college_photos_Button).performClick();
        UploadCollegePhotosActivityNew photos = next(college, UploadCollegePhotosActivityNew.class);
        for (int camera : CAMERAS) {
            if (camera == R.id.CAM5) continue;
            photos.findViewById(camera).performClick();
            camera(photos);
        }
        photos.findViewById(R.id.upload_Button).performClick();
        // A missing fifth photo is refused with a toast before anything is sent.
        assertEquals("Please capture photo5", toast());
        settle();
        // After settling, the server still holds no college photos.
        assertEquals(0, accommodation().getAsJsonArray("college_photos").size());
    }
}
