/*
 * Binds one card per room in a RecyclerView, showing the room's name and image id, an alternating
 * background shade, and a green tick or red caution icon. The icon comes from the room's
 * availability flag and from the shared SubmittedImgs and SubmittedRemarks sets in
 * GlobalDeclarations. Tapping a card copies that room's name, image id, first photo path and
 * remarks into static fields of GlobalDeclarations. Depending on whether
 * GlobalDeclarations.FROM_ACTIVITY is Uploaded or PHYSICAL, it then opens the retake screen, the
 * photo upload screen or a remarks dialog. No extras are put on the intents, so the tapped room's
 * data travels only through those static fields, which are always written before startActivity is
 * called.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.RetakeImageInToBeInspect;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.UploadRoomPhotosActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;

public class ClassroomAdapter extends RecyclerView.Adapter<ClassroomAdapter.MyViewHolder> {

    UploadRoomPhotosAdapter mAdapter;
    Context mcon;
    List<RoomDetailsSub> roomslist;
    List<RoomImagesInfoBean> roomimgsinfolist;
    int Cardviewsize;
    private ArrayList<RoomsInfo> classroom;
    private ArrayList<RoomsInfo> imageid;
    private ArrayList<RoomsInfo> roomsdata_dashboard;

    /**
     * Cardviewsize, not the list's size, sets how many rows are shown, so it must be at most
     * roomsInfo.size(); a larger value makes roomslist.get(position) in onBindViewHolder throw
     * IndexOutOfBoundsException. The list is kept by reference, so later changes to it show up
     * when rows are rebound.
     */
    public ClassroomAdapter(Context context, int Cardviewsize, List<RoomDetailsSub> roomsInfo) {
        this.mcon = context;
        this.roomslist = roomsInfo;
        this.Cardviewsize = Cardviewsize;
        this.roomsdata_dashboard = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the card the parent's layout
        // params while leaving the attaching to RecyclerView; viewType is ignored, so every row
        // uses the same card layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classroomcard, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RoomDetailsSub ROOMS = roomslist.get(position);

        holder.tv_calssroom.setText(ROOMS.getRoomName());
        // This is written during binding, so it ends up holding the name of the last row bound,
        // which need not be the room the user later taps.
        GlobalDeclarations.ACCOMODATION_IN_INSPC_RES = ROOMS.getRoomName();
        holder.imageid.setText((ROOMS.getImgId()));

        // Odd positions get lightash and even ones darkash, e.g. position 0 is dark, 1 light and 2
        // dark, which gives striped rows.
        if (position % 2 == 1) {
            holder.cardclass.setBackgroundColor(holder.cardclass.getResources().getColor(R.color.lightash));
        } else {
            holder.cardclass.setBackgroundColor(holder.cardclass.getResources().getColor(R.color.darkash));
        }

        // The green tick wins when the flag is true or the image id is already in SubmittedImgs.
        // Only otherwise is the red caution shown, for a false flag or an id in SubmittedRemarks.
        // A null flag with the id in neither set shows neither icon, and this method only ever
        // makes the icons visible.
        if ((ROOMS.getRoomImagesInfo().getIsAvailable() != null && ROOMS.getRoomImagesInfo().getIsAvailable().equalsIgnoreCase("true"))
                || GlobalDeclarations.SubmittedImgs.contains(ROOMS.getImgId())) {
            holder.status_image1.setVisibility(View.VISIBLE);
            holder.status_image1.setColorFilter(mcon.getResources().getColor(R.color.green_color_tick));
        } else if ((ROOMS.getRoomImagesInfo().getIsAvailable() != null && ROOMS.getRoomImagesInfo().getIsAvailable().equalsIgnoreCase("false"))
                || GlobalDeclarations.SubmittedRemarks.contains(ROOMS.getImgId())) {
            holder.status_image2.setVisibility(View.VISIBLE);
            holder.status_image2.setColorFilter(mcon.getResources().getColor(R.color.red_color_caution));
        }

        try {
            holder.cardclass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cleared on every tap so that the branch tests below see an empty string,
                    // rather than the previously tapped room's photo, when this room has no pic1.
                    GlobalDeclarations.PHOTO1_to_be_inspc = "";

                    if (ROOMS.getRoomImagesInfo() != null && ROOMS.getRoomImagesInfo().getImageFilePath() != null && ROOMS.getRoomImagesInfo().getImageFilePath().getPic1() != null) {
                        // REMARKS is refreshed only when pic1 exists, with null remarks stored as
                        // an empty string. Without a pic1 it keeps its earlier value, and the
                        // branches that run in that case read the remarks straight from the room
                        // instead.
                        GlobalDeclarations.PHOTO1_to_be_inspc = (ROOMS.getRoomImagesInfo().getImageFilePath().getPic1());
                        GlobalDeclarations.REMARKS = (ROOMS.getRoomImagesInfo().getRemarks() != null ? ROOMS.getRoomImagesInfo().getRemarks() : "");
                    }

                    // Read back from the holder's views, which carry the same room name and image
                    // id that binding wrote into them.
                    GlobalDeclarations.Room_Name = holder.tv_calssroom.getText().toString();
                    GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES = holder.imageid.getText().toString();

                    // FROM_ACTIVITY picks the flow; any value other than Uploaded or PHYSICAL
                    // makes a tap do nothing beyond setting the globals above.
                    if (GlobalDeclarations.FROM_ACTIVITY.equalsIgnoreCase("Uploaded")) {
                        // In the Uploaded flow, an image id that is already in SubmittedImgs or
                        // SubmittedRemarks makes the tap do nothing more.
                        if (!GlobalDeclarations.SubmittedImgs.contains(holder.imageid.getText().toString()) && !GlobalDeclarations.SubmittedRemarks.contains(holder.imageid.getText().toString())) {
                            // A photo with no remarks goes to the retake screen, and with no photo
                            // the room's remarks decide; a photo plus remarks matches neither
                            // branch, so nothing opens in this flow. Example: pic1 set and remarks
                            // null leaves REMARKS empty, so RetakeImageInToBeInspect opens.
                            if (!GlobalDeclarations.PHOTO1_to_be_inspc.equalsIgnoreCase("") && GlobalDeclarations.REMARKS.equalsIgnoreCase("")) {
                                mcon.startActivity(new Intent(mcon, RetakeImageInToBeInspect.class));
                            } else if (GlobalDeclarations.PHOTO1_to_be_inspc.equalsIgnoreCase("")) {
                                // Null or empty remarks open the upload screen directly. Non-empty
                                // remarks are shown first: e.g. remarks Fan broken appear in a
                                // dialog whose Ok opens UploadRoomPhotosActivity and whose Cancel
                                // leaves the user on the list.
                                if (ROOMS.getRoomImagesInfo().getRemarks() != null) {

                                    if (ROOMS.getRoomImagesInfo().getRemarks().equalsIgnoreCase("")) {
                                        mcon.startActivity(new Intent(mcon, UploadRoomPhotosActivity.class));
                                    } else {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(mcon);
                                        builder.setTitle("Remarks");
                                        // The dialog is not cancelable, so it closes only through
                                        // one of its two buttons.
                                        builder.setCancelable(false);
                                        builder.setMessage("Previously given remarks for this room are " + ROOMS.getRoomImagesInfo().getRemarks() + ". \nDo you want to change remarks or take photo of this room?");
                                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mcon.startActivity(new Intent(mcon, UploadRoomPhotosActivity.class));
                                            }
                                        });
                                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.show();
                                    }
                                } else {
                                    mcon.startActivity(new Intent(mcon, UploadRoomPhotosActivity.class));
                                }
                            }
                        }
                    } else if (GlobalDeclarations.FROM_ACTIVITY.equalsIgnoreCase("PHYSICAL")) {
                        if (!GlobalDeclarations.PHOTO1_to_be_inspc.equalsIgnoreCase("") && GlobalDeclarations.REMARKS.equalsIgnoreCase("")) {
                            mcon.startActivity(new Intent(mcon, RetakeImageInToBeInspect.class));
                        } else if (GlobalDeclarations.PHOTO1_to_be_inspc.equalsIgnoreCase("")) {
                            if (ROOMS.getRoomImagesInfo().getRemarks() != null) {

                                if (ROOMS.getRoomImagesInfo().getRemarks().equalsIgnoreCase("")) {
                                    mcon.startActivity(new Intent(mcon, UploadRoomPhotosActivity.class));
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mcon);
                                    builder.setTitle("Remarks");
                                    builder.setCancelable(false);
                                    builder.setMessage("Previously given remarks for this room are " + ROOMS.getRoomImagesInfo().getRemarks() + ". \nDo you want to change remarks or take photo of this room?");
                                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            mcon.startActivity(new Intent(mcon, UploadRoomPhotosActivity.class));
                                        }
                                    });
                                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                }
                            } else {
                                mcon.startActivity(new Intent(mcon, UploadRoomPhotosActivity.class));
                            }
                        } else if (!GlobalDeclarations.PHOTO1_to_be_inspc.equalsIgnoreCase("")) {
                            // Here the remarks are shown read-only: Ok only dismisses the dialog
                            // and nothing is opened.
                            if (!ROOMS.getRoomImagesInfo().getRemarks().equalsIgnoreCase("")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mcon);
                                builder.setTitle("Remarks");
                                builder.setCancelable(false);
                                builder.setMessage("" + ROOMS.getRoomImagesInfo().getRemarks());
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
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the constructor argument and does not depend on roomslist.
        return Cardviewsize;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as item ids.
        return position;
    }


    @Override
    public int getItemViewType(int position) {

        // Returning the position gives every row its own view type. A recycled card is therefore
        // handed back only to the same position, and onCreateViewHolder inflates a fresh card for
        // each new position.
        return position;
    }

    /**
     * Looks up the card's views once at creation so that every later bind reuses them without
     * searching the layout again.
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
