/*
 * Fills a list view with year names taken from YearsData items, one yeardetails_items row per
 * entry. Each getView call inflates a new row, stores a ViewHolder on it as its tag and reads the
 * holder back at once to set the text.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.YearsData;

import java.util.ArrayList;
import java.util.List;

public class YearsCustomAdapter extends BaseAdapter {
	public LayoutInflater inflater;
	private Context context;
	private List<YearsData> mlist;
	private YearsData mLocalBean;
	private ArrayList<YearsData> data_dashbord;


	public YearsCustomAdapter(Context context,List<YearsData> recordDetails) {
		mlist = recordDetails;
		data_dashbord = new ArrayList<>();
		data_dashbord.addAll(mlist);
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return mlist.size();
	}

	public Object getItem(int position) {
		return mlist.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		mLocalBean = mlist.get(position);

		YearsCustomAdapter.ViewHolder holder = new YearsCustomAdapter.ViewHolder();
		// A fresh row is inflated on every call and convertView is never reused; passing null as
		// parent means the layout root gets no layout params from the list.
		convertView = inflater.inflate(R.layout.yeardetails_items, null);
		holder.tv_YearsData_name = convertView.findViewById(R.id.tv_Year_name);
		convertView.setTag(holder);


		YearsCustomAdapter.ViewHolder h = (YearsCustomAdapter.ViewHolder) convertView.getTag();
		Log.d("YearsDataList","...."+ mLocalBean.getYearName());

		// Concatenating with "" turns a null year name into the text "null" rather than throwing.
		h.tv_YearsData_name.setText(""+ mLocalBean.getYearName());
		return convertView;
	}

	public static class ViewHolder {
		TextView tv_YearsData_name;
	}



}
