/*
 * Shows a bottom popup listing IccidObj cards so the user can pick one, recording both its iccid
 * and its master_service_type. It inflates the same layout as SelectDeviceIccidOnePop but binds
 * DeviceTypeListChangeAdapter to the given list. The host window is dimmed while the pop is shown.
 * tv_add dismisses the pop and opens the card-bind screen through IntentManager with argument 2.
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
import com.dravitro.app.mvp.news.view.adapter.DeviceTypeListChangeAdapter;

import java.util.ArrayList;

public class SelectDeviceServiceTwoPop {
    private Context context;
    private ArrayList<IccidObj> list;
    public PopupWindow popWindow;

    public TextView tv_add;
    public TextView tv_ok;

    public DeviceTypeListChangeAdapter mDeviceTypeListChangeAdapter;

    private Window mWindow;
    private LinearLayout rcy_site_linear;
    private RecyclerView rcy_site;
    /**
     * Starts as the constructor value; a card tap overwrites it with that card's own type.
     */
    public String master_service_type;
    /**
     * Iccid of the last tapped card; null until a card is tapped.
     */
    public String iccid;
    private RecyclerView mRecyclerView;

    public SelectDeviceServiceTwoPop(Context context, String master_service_type, ArrayList<IccidObj> list){
        this.context = context;
        this.master_service_type = master_service_type;
        this.list = list;
    }

    public void showSelectDevicePop(ImageView anchor, Window window) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_type_device_iccid_pop, null);
        popWindow = new PopupWindow(context);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setContentView(view);

        mRecyclerView = view.findViewById(R.id.rcy);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));

        mDeviceTypeListChangeAdapter = new DeviceTypeListChangeAdapter(list);
        mRecyclerView.setAdapter(mDeviceTypeListChangeAdapter);

        mDeviceTypeListChangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The cast requires the adapter's data to be an ArrayList. With three cards and
                // position 2, items 0 and 1 are cleared and item 2 is selected, supplying both
                // iccid and master_service_type.
                ArrayList<IccidObj> list = (ArrayList<IccidObj>) mDeviceTypeListChangeAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position){
                        list.get(position).setSel(true);
                        iccid =list.get(position).getIccid();
                        // Index i equals position in this branch, so this reads the same tapped
                        // card.
                        master_service_type = list.get(i).getMaster_service_type();
                    }
                    else
                        list.get(i).setSel(false);
                }
                // Re-attaching and notifying redraws all rows so the old selection marker
                // disappears.
                mRecyclerView.setAdapter(mDeviceTypeListChangeAdapter);
                mDeviceTypeListChangeAdapter.notifyDataSetChanged();

            }
        });

        tv_add = view.findViewById(R.id.tv_add);
        tv_ok = view.findViewById(R.id.tv_ok);


        // A background drawable lets touches outside the pop dismiss it
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        // The anchor only supplies the window token; the full-width pop sits at the bottom of the
        // screen.
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        mWindow = window;
        // Host window stays at 70% opacity until the dismiss listener restores it to 1.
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
                // Closing first lets the dismiss listener undo the dimming before navigation.
                popWindow.dismiss();
                IntentManager.getInstance().goCardBindActivity(context, 2);
            }
        });

    }
}
