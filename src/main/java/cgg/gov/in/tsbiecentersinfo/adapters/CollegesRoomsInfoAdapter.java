/*
 * Builds a two-level list. The outer adapter binds one row per RoomsInfoNew and, on each bind,
 * turns the room count and the comma-separated category ids into RoomDetailsSubNew items, pairing
 * each with its image record. The nested RoomsAdapter shows those items as cards. Expanding and
 * collapsing a row only swaps the visibility of the arrows and the room container. Tapping a card
 * stores the room's id, first photo and name in GlobalDeclarations fields and then starts the
 * upload activity, which reads them from there.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomDetailsSubNew;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomImagesInfoBeanNew;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomsInfoNew;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CollegeAccomadationActivityNew;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.UploadRoomPhotosActivityNew;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;

/**
 * The college user's accommodation: one row per accommodation type with its room count, opening
 * into one card per room. A room whose photo is uploaded shows a green tick; tapping a room opens
 * UploadRoomPhotosActivityNew for it.
 */
public class CollegesRoomsInfoAdapter extends RecyclerView.Adapter<CollegesRoomsInfoAdapter.MyViewHolder> {
    /**
     * Used to build the nested layout manager, to resolve colours and to start activities, so it
     * must be an activity context; the constructor takes it from CollegeAccomadationActivityNew.
     */
    Context mcon;
    List<RoomsInfoNew> roomslist;

    /**
     * Caches the views of one accommodation row, including the nested RecyclerView that lists its
     * rooms.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView accomodation, no_of_rooms;
        ImageView dropdown, uparrow;
        RecyclerView Classroom_recycle;
        LinearLayout LL_Classroom;

        public MyViewHolder(View view) {
            super(view);
            accomodation = view.findViewById(R.id.accomodation_res);
            no_of_rooms = view.findViewById(R.id.No_of_rooms_res);
            dropdown = view.findViewById(R.id.downarrow);
            uparrow = view.findViewById(R.id.uparrow);
            Classroom_recycle = view.findViewById(R.id.Classroom_recycle);
            LL_Classroom = view.findViewById(R.id.LL_Classroom);
        }
    }

    public CollegesRoomsInfoAdapter(List<RoomsInfoNew> roomlist, CollegeAccomadationActivityNew activity) {
        this.roomslist = roomlist;
        this.mcon = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rooms_info_item_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final RoomsInfoNew roomsinfo = roomslist.get(position);
        List<RoomDetailsSubNew> items = new ArrayList<>();
        // This shared field is overwritten on every bind, so it holds the image list of the row
        // bound most recently.
        GlobalDeclarations.newImag_list_new = roomsinfo.getRoomImagesInfo();
        // Room i takes the i-th of the comma-separated category ids.
        String[] imgs = roomsinfo.getImgCatId().split(",");
        // The loop stops at the smaller of the room count and the number of ids. With 3 rooms and
        // ids "11,12" only two cards are made, while the header still shows 3.
        for (int room = 0; room < roomsinfo.getNoOfRooms() && room < imgs.length; room++) {
            RoomDetailsSubNew roomDetail = new RoomDetailsSubNew();
            // Names count from 1, so accommodation "Lab" gives "Lab 1", "Lab 2".
            roomDetail.roomName = roomsinfo.getAccommodation() + " " + (room + 1);
            // Trimming lets ids written as "11, 12" still match the image records' category ids.
            roomDetail.imgId = imgs[room].trim();
            if (roomsinfo.getRoomImagesInfo() != null) {
                for (RoomImagesInfoBeanNew bean : roomsinfo.getRoomImagesInfo()) {
                    // The match ignores case, skips records with a null category id and takes the
                    // first match only.
                    if (bean.getImgCategoryId() != null && bean.getImgCategoryId().equalsIgnoreCase(roomDetail.getImgId())) {
                        roomDetail.setRoomImagesInfo(bean);
                        // pic stays null when the record has no file path; the click handler later
                        // turns that null into an empty string.
                        if (bean.getImageFilePath() != null) {
                            roomDetail.setPic(bean.getImageFilePath().getPic1());
                        }
                        break;
                    }
                }
            }
            items.add(roomDetail);
        }
        holder.accomodation.setText(roomsinfo.getAccommodation());
        holder.no_of_rooms.setText(String.valueOf(roomsinfo.getNoOfRooms()));
        // Each bind resets the row to collapsed. Holders are recycled, so without this reset a row
        // that was expanded earlier would keep its open state at a new position.
        holder.uparrow.setVisibility(View.GONE);
        holder.LL_Classroom.setVisibility(View.GONE);
        holder.dropdown.setVisibility(View.VISIBLE);
        holder.dropdown.setOnClickListener(view -> {
            holder.LL_Classroom.setVisibility(View.VISIBLE);
            holder.uparrow.setVisibility(View.VISIBLE);
            holder.dropdown.setVisibility(View.GONE);
        });
        holder.uparrow.setOnClickListener(view -> {
            holder.LL_Classroom.setVisibility(View.GONE);
            holder.dropdown.setVisibility(View.VISIBLE);
            holder.uparrow.setVisibility(View.GONE);
        });
        // A new layout manager and a new RoomsAdapter are set on every bind, so the nested list
        // always shows the items built above for this row.
        holder.Classroom_recycle.setLayoutManager(new LinearLayoutManager(mcon, LinearLayoutManager.VERTICAL, false));
        holder.Classroom_recycle.setItemAnimator(new DefaultItemAnimator());
        holder.Classroom_recycle.setAdapter(new RoomsAdapter(items));
    }

    @Override
    public int getItemCount() {
        return roomslist.size();
    }

    /** The rooms of one accommodation type, as cards. */
    class RoomsAdapter extends RecyclerView.Adapter<RoomsAdapter.RoomHolder> {
        final List<RoomDetailsSubNew> rooms;

        RoomsAdapter(List<RoomDetailsSubNew> rooms) {
            this.rooms = rooms;
        }

        class RoomHolder extends RecyclerView.ViewHolder {
            TextView tv_calssroom, imageid;
            ImageView status_image1, status_image2;
            CardView cardclass;

            RoomHolder(View view) {
                super(view);
                tv_calssroom = view.findViewById(R.id.classroom_tv);
                imageid = view.findViewById(R.id.imageid);
                status_image1 = view.findViewById(R.id.img_status̥1);
                status_image2 = view.findViewById(R.id.img_status̥2);
                cardclass = view.findViewById(R.id.ClassCard);
            }
        }

        @NonNull
        @Override
        public RoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RoomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classroomcard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RoomHolder holder, int position) {
            final RoomDetailsSubNew room = rooms.get(position);
            holder.tv_calssroom.setText(room.getRoomName());
            holder.imageid.setText(room.getImgId());
            // Odd positions use lightash and even ones darkash, so the cards alternate: 0 darkash,
            // 1 lightash, 2 darkash.
            holder.cardclass.setBackgroundColor(mcon.getResources().getColor(position % 2 == 1 ? R.color.lightash : R.color.darkash));
            String available = room.getRoomImagesInfo() == null ? null : room.getRoomImagesInfo().getIsAvailable();
            // A room counts as uploaded when its image record's IsAvailable is "true" in any
            // letter case, or when its id appears in the shared SubmittedImgsNew collection. A
            // room with no matching record can still show the tick through that collection.
            boolean uploaded = "true".equalsIgnoreCase(available) || GlobalDeclarations.SubmittedImgsNew.contains(room.getImgId());
            holder.status_image1.setVisibility(uploaded ? View.VISIBLE : View.GONE);
            holder.status_image1.setColorFilter(mcon.getResources().getColor(R.color.green_color_tick));
            // Only the first status icon is used; the second is hidden on every bind.
            holder.status_image2.setVisibility(View.GONE);
            holder.cardclass.setOnClickListener(v -> {
                // These globals are how the room reaches UploadRoomPhotosActivityNew, so they must
                // be set before startActivity. PHOTO1_to_be_inspc gets an empty string instead of
                // null when there is no photo.
                GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES_New = room.getImgId();
                GlobalDeclarations.PHOTO1_to_be_inspc = room.getPic() == null ? "" : room.getPic();
                GlobalDeclarations.Room_Name = room.getRoomName();
                mcon.startActivity(new Intent(mcon, UploadRoomPhotosActivityNew.class));
            });
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }
    }
}
