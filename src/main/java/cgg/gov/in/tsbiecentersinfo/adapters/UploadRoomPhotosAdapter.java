/*
 * Lists numbered rooms for photo upload, with one row per room. The row count comes from
 * GlobalDeclarations.NO_OF_ROOMS_IN_INSPC_RES rather than from the room list passed in. Every row
 * shows the same accommodation name from GlobalDeclarations and its own room number.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomsInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.UploadRoomPhotosActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import java.util.ArrayList;
import java.util.List;

public class UploadRoomPhotosAdapter  extends RecyclerView.Adapter<UploadRoomPhotosAdapter.MyViewHolder> {
    private static int REQUEST_CAMERA;
    /**
     * Kept from the constructor, and a copy is also stored, but neither the row count nor binding
     * reads either list.
     */
    List<RoomsInfo> roomslist;
    private ArrayList<RoomsInfo> roomsdata_dashboard;
    Context mcon;

    public UploadRoomPhotosAdapter(List<RoomsInfo> roomlist, UploadRoomPhotosActivity inspectedclg) {
            roomslist = roomlist;
        mcon = inspectedclg;

            roomsdata_dashboard = new ArrayList<>();
            roomsdata_dashboard.addAll(roomlist);
        }



        @Override
        public UploadRoomPhotosAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.upload_photos_item_list, parent, false);
            return new UploadRoomPhotosAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final UploadRoomPhotosAdapter.MyViewHolder holder, final int position) {

            // Every row carries the same accommodation text, read from the shared global at bind
            // time.
            holder.accomodation_name.setText(GlobalDeclarations.ACCOMODATION_IN_INSPC_RES);
            // Rooms are numbered from 1
            holder.room_num.setText(Integer.toString(position + 1));
        }

        @Override
        public int getItemCount() {
            // The count follows the global room number: a value of 3 gives rows numbered 1, 2 and
            // 3, and 0 gives an empty list.
            return GlobalDeclarations.NO_OF_ROOMS_IN_INSPC_RES;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView accomodation_name, room_num;
            LinearLayout ll;

            public MyViewHolder(View view) {
                super(view);

                accomodation_name = (TextView) view.findViewById(R.id.tv_accomodation);
                room_num = (TextView) view.findViewById(R.id.accomodation_number);
                ll = (LinearLayout) view.findViewById(R.id.ll);
            }
        }
    }
