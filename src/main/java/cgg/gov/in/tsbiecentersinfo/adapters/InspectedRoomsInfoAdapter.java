/*
 * Lists the room types recorded for an inspected college, each row showing the accommodation name
 * and room count, with a collapsible section holding a nested RecyclerView. For every bound row
 * the adapter builds one RoomDetailsSub per room, pairing it with an image category id and the
 * matching image record, and hands that list to ClassroomAdapterInspected. Binding also writes the
 * row's accommodation and image list into GlobalDeclarations, so those globals reflect whichever
 * row was bound last.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.util.Log;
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.InspectedCollegesDetails;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;

public class InspectedRoomsInfoAdapter extends RecyclerView.Adapter<InspectedRoomsInfoAdapter.MyViewHolder> {

    private ArrayList<RoomsInfo> roomsdata_dashboard;
    Context mcon;
    List<RoomsInfo> roomslist;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView accomodation, no_of_rooms;
        ImageView dropdown, uparrow;
        LinearLayout ll,LL_Classroom;
        CardView cardclass;
        TextView tv_calssroom;
        RecyclerView Classroom_recycle;

        public MyViewHolder(View view) {
            super(view);
            accomodation = (TextView) view.findViewById(R.id.accomodation_res);
            dropdown = (ImageView) view.findViewById(R.id.downarrow);
            uparrow = (ImageView) view.findViewById(R.id.uparrow);
            cardclass = (CardView) view.findViewById(R.id.ClassCard);
            Classroom_recycle = (RecyclerView) view.findViewById(R.id.Classroom_recycle_inspected);
            LL_Classroom = (LinearLayout) view.findViewById(R.id.LL_Classroom);
            ll=(LinearLayout)view.findViewById(R.id.ll);
            no_of_rooms = (TextView) view.findViewById(R.id.No_of_rooms_res);
        }
    }
    /**
     * One field shared by all rows, and each bind replaces it with the nested adapter of the row
     * just bound.
     */
    ClassroomAdapterInspected mAdapter;

    public InspectedRoomsInfoAdapter(List<RoomsInfo> roomlist, InspectedCollegesDetails roomslists) {
        this.roomslist = roomlist;
        this.mcon = roomslists;
        roomsdata_dashboard = new ArrayList<RoomsInfo>();
        roomsdata_dashboard.addAll(roomlist);
    }

    @Override
    public InspectedRoomsInfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inspected_rooms_info_item_list, parent, false);


        return new InspectedRoomsInfoAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RoomsInfo roomsInfos = roomslist.get(position);

        // Written on every bind, so after scrolling these globals hold the last bound row's
        // values, not necessarily those of the visible or tapped row.
        GlobalDeclarations.ACCOMODATION_IN_INSPC_RES = roomsInfos.getAccommodation();




        List<RoomDetailsSub> roomdtsublst = new ArrayList<>();
        GlobalDeclarations.new_inspc_Imag_list = roomsInfos.getRoomImagesInfo();
        // The comma-separated image category ids are assigned to rooms by position: with "4,9" and
        // two rooms, room 0 gets "4" and room 1 gets "9".
        String[] val = roomsInfos.getImgCatId().split(",");
            for (int j = 0; j < roomsInfos.getNoOfRooms(); j++) {

            RoomDetailsSub roomdetailBean = new RoomDetailsSub();
            roomdetailBean.roomName = roomsInfos.getAccommodation()+"";
            roomdetailBean.imgId = val[j];

            // Scans the row's image records for the first whose category id equals the room's id,
            // ignoring case. If none matches, setRoomImagesInfo is not called for that room.
            for (RoomImagesInfoBean roomImagesInfoBean : roomsInfos.getRoomImagesInfo()){
                if(roomImagesInfoBean.getImgCategoryId().equalsIgnoreCase(roomdetailBean.getImgId())){
                    roomdetailBean.setRoomImagesInfo(roomImagesInfoBean);
                    break;
                }
            }
            roomdtsublst.add(roomdetailBean);


            }




holder.accomodation.setText(roomsInfos.getAccommodation());
        // Each bind starts collapsed. The down arrow and the up arrow swap places as the rooms
        // section opens and closes.
        holder.uparrow.setVisibility(View.GONE);
        holder.dropdown.setVisibility(View.VISIBLE);
        holder.LL_Classroom.setVisibility(View.GONE);

        // The same room count bounds the loop that builds the per-room list above.
        holder.no_of_rooms.setText(roomsInfos.getNoOfRooms().toString());


        // The two arrows only toggle this holder's views. The expanded state is not stored in the
        // data, so a rebind collapses the row again.
        holder.dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.LL_Classroom.setVisibility(View.VISIBLE);
                holder.uparrow.setVisibility(View.VISIBLE);
                holder.dropdown.setVisibility(View.GONE);

            }
        });

        holder.uparrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.LL_Classroom.setVisibility(View.GONE);
                holder.dropdown.setVisibility(View.VISIBLE);
                holder.uparrow.setVisibility(View.GONE);
            }
        });






//<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Rooms Details>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
        try {
            // The nested adapter receives the room count and the per-room list built above. A
            // fresh adapter and a vertical LinearLayoutManager are set on every bind, replacing
            // those from the previous bind.
            mAdapter = new ClassroomAdapterInspected(mcon, roomsInfos.getNoOfRooms(),roomdtsublst);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mcon);
            holder.Classroom_recycle.setLayoutManager(new LinearLayoutManager(mcon, RecyclerView.VERTICAL, false));
            holder.Classroom_recycle.setItemAnimator(new DefaultItemAnimator());
            holder.Classroom_recycle.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception while wiring the nested list is logged under the tag "error" with its
            // message, and the bind still returns normally.
            Log.e("error",e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return roomslist.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own type. RecyclerView
        // reuses a holder only for the same type, so a holder is never rebound to another
        // position.
        return position;
    }


}
