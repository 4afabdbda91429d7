/*
 * Shows one expandable row per RoomsInfo entry, and each row holds a nested list of that entry's
 * individual rooms. onBindViewHolder turns an entry into one RoomDetailsSub per room, pairs each
 * room with an image category id and its matching image record, and hands the result to a new
 * ClassroomAdapter on the row's inner RecyclerView. Rows start collapsed, and the down and up
 * arrows open and close the inner list. Each bind also overwrites the shared
 * GlobalDeclarations.newImag_list, so it holds the images of whichever entry was bound last.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomDetailsSub;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomImagesInfoBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomsInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectCollegeActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;

public class RoomsInfoAdapter extends RecyclerView.Adapter<RoomsInfoAdapter.MyViewHolder> {
    Context mcon;
    List<RoomsInfo> roomslist;
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the row bound most
     * recently.
     */
    ClassroomAdapter mAdapter;

    private ArrayList<RoomsInfo> roomsdata_dashboard;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView accomodation, no_of_rooms;
        public TextView tv_calssroom;
        CardView cardclass;
        ImageView dropdown,uparrow;
        LinearLayout LinLay,ll,LL_Classroom;
        RecyclerView Classroom_recycle;

        public MyViewHolder(View view) {
            super(view);
            accomodation = (TextView) view.findViewById(R.id.accomodation_res);
            tv_calssroom = (TextView) view.findViewById(R.id.classroom_tv);
            dropdown = (ImageView) view.findViewById(R.id.downarrow);
            uparrow = view.findViewById(R.id.uparrow);
            no_of_rooms = (TextView) view.findViewById(R.id.No_of_rooms_res);
            cardclass = (CardView) view.findViewById(R.id.ClassCard);
            Classroom_recycle=view.findViewById(R.id.Classroom_recycle);
            LL_Classroom=view.findViewById(R.id.LL_Classroom);
            LinLay = (LinearLayout) view.findViewById(R.id.LinLay);
            ll = (LinearLayout) view.findViewById(R.id.ll);

        }
    }

    /**
     * The activity serves as the Context for the nested layout managers and adapters built during
     * binding.
     */
    public RoomsInfoAdapter(List<RoomsInfo> roomlist, InspectCollegeActivity inspectedclg) {
        this.roomslist = roomlist;
        this.mcon = inspectedclg;

        roomsdata_dashboard = new ArrayList<RoomsInfo>();
        roomsdata_dashboard.addAll(roomlist);

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rooms_info_item_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RoomsInfo roomsinfo = roomslist.get(position);
        List<RoomDetailsSub> items = new ArrayList<>();

        GlobalDeclarations.newImag_list = roomsinfo.getRoomImagesInfo();
        // Room i takes the i-th comma-separated id, so the id string must hold at least
        // getNoOfRooms entries. For example, accommodation "Lab" with 3 rooms and ids "4,7,9"
        // yields "Lab 1" with id "4", "Lab 2" with "7" and "Lab 3" with "9".
        String[] imgs = roomsinfo.getImgCatId().split(",");
        for (int room = 0; room < roomsinfo.getNoOfRooms(); room++) {
            RoomDetailsSub roomDetail = new RoomDetailsSub();
            roomDetail.roomName = roomsinfo.getAccommodation() + " " + (room+1);
            roomDetail.imgId = imgs[room];
            // Only the first image record whose category id equals the room's id, ignoring case,
            // is attached. When no record matches, setRoomImagesInfo is not called for that room.
            for (RoomImagesInfoBean bean : roomsinfo.getRoomImagesInfo()) {
                if (bean.getImgCategoryId().equalsIgnoreCase(roomDetail.getImgId())) {
                    roomDetail.setRoomImagesInfo(bean);
                    break;
                }
            }
            items.add(roomDetail);
        }
        holder.accomodation.setText(roomsinfo.getAccommodation());
        holder.no_of_rooms.setText(roomsinfo.getNoOfRooms().toString());
        // Every bind resets the row to collapsed, so a rebound row does not keep an earlier
        // expanded state.
        holder.uparrow.setVisibility(View.GONE);
        holder.dropdown.setVisibility(View.VISIBLE);
        holder.LL_Classroom.setVisibility(View.GONE);
        holder.no_of_rooms.setText(roomsinfo.getNoOfRooms().toString());




        // Expanding swaps the down arrow for the up arrow and shows the inner list. The up arrow's
        // handler below reverses all three changes.
        holder.dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.LL_Classroom.setVisibility(View.VISIBLE);
                holder.uparrow.setVisibility(View.VISIBLE);
                holder.dropdown.setVisibility(View.GONE);
            }
        });

        holder.uparrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.LL_Classroom.setVisibility(View.GONE);
                holder.dropdown.setVisibility(View.VISIBLE);
                holder.uparrow.setVisibility(View.GONE);
            }
        });




        // A new nested adapter is built on each bind from the rooms list assembled above, and is
        // sized by the same room count.
        mAdapter = new ClassroomAdapter(mcon, roomsinfo.getNoOfRooms(), items);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(mcon);
        holder.Classroom_recycle.setLayoutManager(new LinearLayoutManager(mcon, LinearLayoutManager.VERTICAL, false));
        holder.Classroom_recycle.setItemAnimator(new DefaultItemAnimator());
        holder.Classroom_recycle.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return roomslist.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView does not reuse
        // a holder created for one position at another position.
        return position;
    }


}
