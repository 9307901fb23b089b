/*
 * Shows a bottom popup with three group rows, each marked by an image that setImgBg switches
 * between a selected and an unselected icon. The constructor's master_service_type decides which
 * row is marked first, and row taps replace it with "1", "2" or "3". When the given list is null
 * or empty, the three rows are made invisible. tv_add dismisses the pop and opens the card-bind
 * screen through IntentManager with argument 2, and the host window is dimmed while the pop is
 * shown.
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

import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.app.R;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.mvp.news.modle.IccidObj;

import java.util.ArrayList;

public class SelectDevicePop {
    private Context context;
    /**
     * Only checked for null or emptiness in showSelectDevicePop; its items are not shown by this
     * class.
     */
    private ArrayList<IccidObj> list;
    public PopupWindow popWindow;

    public LinearLayout linear_yidong;
    public LinearLayout linear_liantong;
    public LinearLayout linear_dianxin;
    public ImageView img_yidong;
    public ImageView img_liantong;
    public ImageView img_dianxin;

    public TextView tv_add;
    public TextView tv_ok;


    private Window mWindow;
    private LinearLayout rcy_site_linear;
    private RecyclerView rcy_site;
    /**
     * Selected group code; it starts from the constructor value and is replaced by each row tap.
     */
    public String master_service_type;

    /**
     * Stores the arguments only; the image views that setImgBg needs are found in
     * showSelectDevicePop.
     */
    public SelectDevicePop(Context context, String master_service_type, ArrayList<IccidObj> list){
        this.context = context;
        this.master_service_type = master_service_type;
        this.list = list;
    }

    public void showSelectDevicePop(ImageView anchor, Window window) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_type_device_pop, null);
        popWindow = new PopupWindow(context);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setContentView(view);

        linear_yidong = view.findViewById(R.id.linear_yidong);
        linear_liantong = view.findViewById(R.id.linear_liantong);
        linear_dianxin = view.findViewById(R.id.linear_dianxin);
        img_yidong = view.findViewById(R.id.img_yidong);
        img_liantong = view.findViewById(R.id.img_liantong);
        img_dianxin = view.findViewById(R.id.img_dianxin);

        tv_add = view.findViewById(R.id.tv_add);
        tv_ok = view.findViewById(R.id.tv_ok);

        // Marks the row for the caller-supplied code before any tap; a null or unmatched code
        // leaves all three rows unmarked.
        setImgBg(master_service_type);
        // INVISIBLE keeps the rows' space in the layout, unlike GONE, so the pop keeps its height
        // when there is no list.
        if(list == null || list.size() <=0){
            linear_dianxin.setVisibility(View.INVISIBLE);
            linear_liantong.setVisibility(View.INVISIBLE);
            linear_yidong.setVisibility(View.INVISIBLE);
        }

        linear_yidong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                master_service_type = "1";
                setImgBg(master_service_type);
            }
        });

        linear_liantong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                master_service_type = "2";
                setImgBg(master_service_type);
            }
        });

        linear_dianxin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                master_service_type = "3";
                setImgBg(master_service_type);
            }
        });


        // A background drawable lets touches outside the pop dismiss it
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        // The anchor only supplies the window token; Gravity.BOTTOM with zero offsets places the
        // pop at the bottom of the screen.
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        mWindow = window;
        // Dims the host window to 70% opacity; the dismiss listener restores full opacity.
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
                // Dismiss runs first so the dimming is undone before the card-bind screen opens.
                popWindow.dismiss();
                IntentManager.getInstance().goCardBindActivity(context,2);
            }
        });

    }


    /**
     * Sets every image to icon_card_type_no, then puts icon_card_type_sel on the one matching
     * type; for example, "3" marks img_dianxin only. A null, empty or unmatched code leaves all
     * three unselected.
     */
    public void setImgBg(String type)
    {
        img_dianxin.setBackgroundResource(R.mipmap.icon_card_type_no);
        img_yidong.setBackgroundResource(R.mipmap.icon_card_type_no);
        img_liantong.setBackgroundResource(R.mipmap.icon_card_type_no);

        if(type == null || type.equals(""))
            return;
        if(type.equals("1"))
            img_yidong.setBackgroundResource(R.mipmap.icon_card_type_sel);
        if(type.equals("2"))
            img_liantong.setBackgroundResource(R.mipmap.icon_card_type_sel);
        if(type.equals("3"))
            img_dianxin.setBackgroundResource(R.mipmap.icon_card_type_sel);

    }
}
