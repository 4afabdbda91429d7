/*
 * Binds one card per inspected room, labelled with the room name and its row number counted from
 * one, with alternating shades and a green or red status icon taken only from the room's
 * availability flag. Binding also copies the room's photo paths into the static PHOTO1 to PHOTO5
 * fields of GlobalDeclarations. If reading the room's image data throws, the card gets a No Images
 * found dialog instead of a click listener. Tapping a card stores its image id, label and pic1 in
 * GlobalDeclarations. Depending on the room's remarks, its pic1 and photo_status_flag, it then
 * opens ChangeRemarksOrUploadNewImage or DisplayUploadedImagesAvtivity, or shows a message dialog.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomDetailsSub;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomImagesInfoBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomsInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.ChangeRemarksOrUploadNewImage;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.DisplayUploadedImagesAvtivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;

public class ClassroomAdapterInspected extends RecyclerView.Adapter<ClassroomAdapterInspected.MyViewHolder> {

    UploadRoomPhotosAdapter mAdapter;
    Context mcon;
    List<RoomDetailsSub> roomslist;
    List<RoomImagesInfoBean> roomimgsinfolist;
    int Cardviewsize;
    private ArrayList<RoomsInfo> classroom;
    private ArrayList<RoomsInfo> imageid;
    private ArrayList<RoomsInfo> roomsdata_dashboard;

    /**
     * Cardviewsize fixes the row count and must not exceed roomsInfo.size(), or get(position)
     * throws when a later row is bound; the list is held by reference.
     */
    public ClassroomAdapterInspected(Context context, int Cardviewsize, List<RoomDetailsSub> roomsInfo) {
        this.mcon = context;
        this.roomslist = roomsInfo;
        this.Cardviewsize = Cardviewsize;
        this.roomsdata_dashboard = new ArrayList<>();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored, so every row shares the same card layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classroomcard, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final RoomDetailsSub ROOMS = roomslist.get(position);

        // The label shows the row number counted from one after three spaces, e.g. Lab at position
        // 0 reads Lab   1. This full label, number included, is what a tap later stores in
        // Room_Name.
        holder.tv_calssroom.setText(ROOMS.getRoomName() + "   " + (position + 1));
        // Set at bind time, so it keeps the name of the last row bound rather than that of a
        // tapped room.
        GlobalDeclarations.ACCOMODATION_IN_INSPC_RES = ROOMS.getRoomName();
        holder.imageid.setText((ROOMS.getImgId()));

        // Everything up to setting the click listener is inside the try, so an exception while
        // reading the image data skips both the status icons and the listener for this card.
        try {
            if (position % 2 == 1) {
                holder.cardclass.setBackgroundColor(holder.cardclass.getResources().getColor(R.color.lightash));
            } else {
                holder.cardclass.setBackgroundColor(holder.cardclass.getResources().getColor(R.color.darkash));
            }

            // A null getRoomImagesInfo() or getImageFilePath() throws here and jumps to the catch.
            // Each PHOTO field is overwritten only when this room has that picture, so a field can
            // keep a path from an earlier row. Example: row 0 with pic2, then row 1 without,
            // leaves PHOTO2 holding row 0's path.
            if (ROOMS.getRoomImagesInfo().getImageFilePath().getPic1() != null) {
                GlobalDeclarations.PHOTO1 = ROOMS.getRoomImagesInfo().getImageFilePath().getPic1();
            }
            if (ROOMS.getRoomImagesInfo().getImageFilePath().getPic2() != null) {
                GlobalDeclarations.PHOTO2 = (ROOMS.getRoomImagesInfo().getImageFilePath().getPic2());
            }

            if (ROOMS.getRoomImagesInfo().getImageFilePath().getPic3() != null) {
                GlobalDeclarations.PHOTO3 = (ROOMS.getRoomImagesInfo().getImageFilePath().getPic3());
            }

            if (ROOMS.getRoomImagesInfo().getImageFilePath().getPic4() != null) {
                GlobalDeclarations.PHOTO4 = (ROOMS.getRoomImagesInfo().getImageFilePath().getPic4());
            }

            if (ROOMS.getRoomImagesInfo().getImageFilePath().getPic5() != null) {
                GlobalDeclarations.PHOTO5 = (ROOMS.getRoomImagesInfo().getImageFilePath().getPic5());
            }

            // Only the availability flag drives the icons here: true shows the green tick, false
            // the red caution, and null or any other text shows neither.
            if (ROOMS.getRoomImagesInfo().getIsAvailable() != null && ROOMS.getRoomImagesInfo().getIsAvailable().equalsIgnoreCase("true")) {
                holder.status_image1.setVisibility(View.VISIBLE);
                holder.status_image1.setColorFilter(mcon.getResources().getColor(R.color.green_color_tick));
            } else if (ROOMS.getRoomImagesInfo().getIsAvailable() != null && ROOMS.getRoomImagesInfo().getIsAvailable().equalsIgnoreCase("false")) {
                holder.status_image2.setVisibility(View.VISIBLE);
                holder.status_image2.setColorFilter(mcon.getResources().getColor(R.color.red_color_caution));
            }

            holder.cardclass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Cleared and then immediately overwritten with this room's pic1, which may be
                    // null; the check further down treats null and empty alike.
                    GlobalDeclarations.img_pic_1 = "";

                    // This is the text view's value: the room's image id, which the tapped room's
                    // screens read from this static field.
                    GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES = holder.imageid.getText().toString();
                    GlobalDeclarations.Room_Name = holder.tv_calssroom.getText().toString();
                    GlobalDeclarations.img_pic_1 = (ROOMS.getRoomImagesInfo().getImageFilePath().getPic1());
                    // Null remarks count as empty. With non-empty remarks, PENDING offers
                    // changing them through ChangeRemarksOrUploadNewImage, FORWARDED shows them
                    // read-only, and any other flag does nothing.
                    if (ROOMS.getRoomImagesInfo().getRemarks() != null && !ROOMS.getRoomImagesInfo().getRemarks().equalsIgnoreCase("")) {

                        if (GlobalDeclarations.photo_status_flag.equalsIgnoreCase("PENDING")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mcon);
                            builder.setTitle("Remarks");
                            builder.setCancelable(false);
                            builder.setMessage("Previously given remarks for this room are " + ROOMS.getRoomImagesInfo().getRemarks() + ". \nDo you want to change remarks or take photo of this room?");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mcon.startActivity(new Intent(mcon, ChangeRemarksOrUploadNewImage.class));
                                }
                            });
                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else if(GlobalDeclarations.photo_status_flag.equalsIgnoreCase("FORWARDED")){
                            AlertDialog.Builder builder = new AlertDialog.Builder(mcon);
                            builder.setTitle("Remarks");
                            builder.setCancelable(false);
                            builder.setMessage("Previously given remarks for this room are " + ROOMS.getRoomImagesInfo().getRemarks());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }

                    } else {
                        // The tapped room's own pic1 decides.
                        if(GlobalDeclarations.img_pic_1 != null && !GlobalDeclarations.img_pic_1.equalsIgnoreCase("")) {
                            // With no remarks and a non-empty pic1, the uploaded images screen
                            // opens and reads the static fields set above.
                            mcon.startActivity(new Intent(mcon, DisplayUploadedImagesAvtivity.class));
                        } else{
                            // With no remarks and no pic1, the user only gets an acknowledgement
                            // dialog: Ok dismisses it and nothing is opened.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mcon);
                            builder.setTitle("No Images found");
                            builder.setCancelable(false);
                            builder.setMessage(""+ ROOMS.getRoomImagesInfo().getRemarks());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // The catch runs during binding, not on a tap, so this dialog appears as soon as a row
            // with missing image data is bound. For example, a room whose getImageFilePath() is
            // null shows this dialog, and its card is left with no click listener.
            Log.e("err", e.getMessage());
            AlertDialog.Builder builder = new AlertDialog.Builder(mcon);
            builder.setTitle("");
            builder.setCancelable(false);
            builder.setMessage("No Images found");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }

    }

    @Override
    public int getItemCount() {
        // As in ClassroomAdapter, the row count comes from the constructor argument and does not
        // depend on roomslist.
        return Cardviewsize;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so a recycled card is only reused for the position
        // it was first built for.
        return position;
    }

    /**
     * Looks up the card's views once at creation, so each bind writes straight into the stored
     * views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView no_of_rooms, accomodation, year;
        TextView tv_calssroom, imageid;
        ImageView status_image1, status_image2;
        CardView cardclass;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);

            tv_calssroom = view.findViewById(R.id.classroom_tv);
            imageid = view.findViewById(R.id.imageid);
            status_image1 = view.findViewById(R.id.img_status̥1);
            status_image2 = view.findViewById(R.id.img_status̥2);
            cardclass = view.findViewById(R.id.ClassCard);
            ll = view.findViewById(R.id.ll);

        }
    }
}
