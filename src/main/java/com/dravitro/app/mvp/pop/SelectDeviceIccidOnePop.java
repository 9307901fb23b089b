/*
 * Shows a bottom popup listing Service entries so the user can pick one and expose its sim list.
 * showSelectDevicePop inflates the layout, binds DeviceIccidTypeListChangeAdapter to the stored
 * list and dims the host window until the pop closes. It also wires tv_add to close the pop and
 * open the card-bind screen through IntentManager with argument 2. A tapped entry becomes the only
 * selected one, and its getSim_list() result is stored in the public simList field.
 */
package com.dravitro.app.mvp.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravitro.app.R;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.mvp.news.modle.IccidObj;
import com.dravitro.app.mvp.news.modle.Service;
import com.dravitro.app.mvp.news.view.adapter.DeviceIccidTypeListChangeAdapter;

import java.util.ArrayList;

public class SelectDeviceIccidOnePop {
    private Context context;
    private ArrayList<Service> list;
    public PopupWindow popWindow;

    public TextView tv_add;
    public TextView tv_ok;
    /**
     * Sim list of the last tapped service; null until an entry is tapped.
     */
    public ArrayList<IccidObj> simList;
    private Window mWindow;
    public DeviceIccidTypeListChangeAdapter mDeviceIccidTypeListChangeAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayout rcy_site_linear;
    private RecyclerView rcy_site;
    public String master_service_type;

    public SelectDeviceIccidOnePop(Context context, String master_service_type, ArrayList<Service> list){
        this.context = context;
        this.master_service_type = master_service_type;
        this.list = list;
    }

    /**
     * Each call inflates fresh views and replaces popWindow, the adapter and the view fields.
     */
    public void showSelectDevicePop(ImageView anchor, Window window) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_type_device_iccid_pop, null);
        popWindow = new PopupWindow(context);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setContentView(view);

        mRecyclerView = view.findViewById(R.id.rcy);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));

        mDeviceIccidTypeListChangeAdapter = new DeviceIccidTypeListChangeAdapter(list);
        mRecyclerView.setAdapter(mDeviceIccidTypeListChangeAdapter);

        mDeviceIccidTypeListChangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The cast requires the adapter's data to be an ArrayList. With two services and
                // position 0, item 0 is selected, item 1 is cleared, and simList takes item 0's
                // sim list.
                ArrayList<Service> list = (ArrayList<Service>) mDeviceIccidTypeListChangeAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position){
                        list.get(position).setSel(true);
                        simList = list.get(position).getSim_list();
                    }
                    else
                        list.get(i).setSel(false);
                }
                // Re-attaching and notifying redraws every row, so only the new selection shows as
                // marked.
                mRecyclerView.setAdapter(mDeviceIccidTypeListChangeAdapter);
                mDeviceIccidTypeListChangeAdapter.notifyDataSetChanged();

            }
        });

        tv_add = view.findViewById(R.id.tv_add);
        tv_ok = view.findViewById(R.id.tv_ok);


        // A background drawable lets touches outside the pop dismiss it
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        // The anchor only supplies the window token; the pop is placed full width at the bottom of
        // the screen.
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        mWindow = window;
        // Host window stays at 70% opacity until the dismiss listener sets it back to 1.
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = 0.7f;
        mWindow.setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing first also runs the dismiss listener, so the host window is back at
                // full opacity before the next screen opens.
                popWindow.dismiss();
                IntentManager.getInstance().goCardBindActivity(context, 2);
            }
        });

    }
}
