/*
 * Shows a bottom popup where the user switches between three card groups and picks one card from
 * the chosen group. The constructor only stores the three lists. showSelectCardPop inflates the
 * layout, binds one shared adapter to the RecyclerView, starts on group "1" and dims the host
 * window until the pop closes. Tapping a group row sets master_service_type and calls setImgBg,
 * which recolours the rows and swaps the adapter's data to that group's list. Tapping a card marks
 * it as the only selected one and copies its iccid into the public iccid field.
 */
package com.dravitro.app.mvp.pop;

import android.content.Context;
import android.graphics.Color;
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
import com.dravitro.app.mvp.news.modle.IccidObj;
import com.dravitro.app.mvp.news.view.adapter.CardTypeListChangeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCardPop {
    private Context context;
    public PopupWindow popWindow;

    public LinearLayout linear_yidong;
    public LinearLayout linear_liantong;
    public LinearLayout linear_dianxin;

    public TextView tv_yidong;
    public TextView tv_liantong;
    public TextView tv_dianxin;
    public TextView tv_add;
    public TextView tv_ok;

    /**
     * Current group code, "1", "2" or "3", as set by the row clicks; it is reset to "1" on every
     * show.
     */
    public String master_service_type;

    private Window mWindow;
    private LinearLayout rcy_site_linear;
    private RecyclerView rcy_site;
    private List<IccidObj> list_yidong = new ArrayList<>();
    private List<IccidObj> list_liantong = new ArrayList<>();
    private List<IccidObj> list_dianxin = new ArrayList<>();
    public CardTypeListChangeAdapter mCardTypeListChangeAdapter;
    public RecyclerView mRecyclerView;
    /**
     * Iccid of the last tapped card; null until a card is tapped, and switching groups does not
     * clear it.
     */
    public String iccid;

    /**
     * Stores the three lists as given. No views exist until showSelectCardPop runs, so setImgBg
     * must not be called before that.
     */
    public SelectCardPop(Context context, List<IccidObj> list_yidong, List<IccidObj> list_liantong, List<IccidObj> list_dianxin){
        this.context = context;
        this.list_yidong = list_yidong;
        this.list_liantong = list_liantong;
        this.list_dianxin = list_dianxin;
    }

    /**
     * Each call inflates fresh views and replaces popWindow, the adapter and every view field with
     * new instances.
     */
    public void showSelectCardPop(ImageView anchor, Window window) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_type_card_pop, null);
        popWindow = new PopupWindow(context);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setContentView(view);

        linear_yidong = view.findViewById(R.id.linear_yidong);
        linear_liantong = view.findViewById(R.id.linear_liantong);
        linear_dianxin = view.findViewById(R.id.linear_dianxin);

        tv_liantong = view.findViewById(R.id.tv_liantong);
        tv_dianxin = view.findViewById(R.id.tv_dianxin);
        tv_yidong = view.findViewById(R.id.tv_yidong);
        mRecyclerView = view.findViewById(R.id.rcy);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));

        // The adapter starts on list_yidong to match group "1" chosen below, and it must exist
        // before that setImgBg call because setImgBg swaps its data.
        mCardTypeListChangeAdapter = new CardTypeListChangeAdapter(list_yidong);
        mRecyclerView.setAdapter(mCardTypeListChangeAdapter);
        mCardTypeListChangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires the adapter's current data to be an ArrayList. The loop keeps
                // exactly one card selected: with three cards and position 1, items 0 and 2 get
                // setSel(false), and item 1 gets setSel(true) and supplies iccid.
                ArrayList<IccidObj> list = (ArrayList<IccidObj>) mCardTypeListChangeAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position)
                    {
                        list.get(position).setSel(true);
                        iccid = list.get(position).getIccid();
                    }
                    else
                        list.get(i).setSel(false);
                }
                // Re-attaching the adapter and notifying redraws every row, so the marker on the
                // previously selected card is cleared.
                mRecyclerView.setAdapter(mCardTypeListChangeAdapter);
                mCardTypeListChangeAdapter.notifyDataSetChanged();

            }
        });

        // Every show starts on group "1", whatever was chosen in an earlier show.
        master_service_type = "1";

        setImgBg(master_service_type);

        tv_add = view.findViewById(R.id.tv_add);
        tv_ok = view.findViewById(R.id.tv_ok);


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
        // Focusable, so the pop receives key input and the back key can close it.
        popWindow.setFocusable(true);
        // The anchor only supplies the window token; Gravity.BOTTOM with zero offsets puts the
        // full-width pop at the bottom of the screen.
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        mWindow = window;
        // Dims the host window to 70% opacity while the pop is shown; the dismiss listener
        // restores full opacity however the pop closes.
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

    }


    /**
     * Resets all three rows to grey, then highlights the row for type and loads that group's list
     * into the adapter. For example, "2" turns linear_liantong white with black text and shows
     * list_liantong. A null, empty or unmatched code leaves every row grey and the list unchanged.
     */
    public void setImgBg(String type)
    {

        linear_dianxin.setBackgroundColor(Color.parseColor("#66D9D9D9"));
        linear_liantong.setBackgroundColor(Color.parseColor("#66D9D9D9"));
        linear_yidong.setBackgroundColor(Color.parseColor("#66D9D9D9"));

        tv_dianxin.setTextColor(Color.parseColor("#8A8A8E"));
        tv_yidong.setTextColor(Color.parseColor("#8A8A8E"));
        tv_liantong.setTextColor(Color.parseColor("#8A8A8E"));

        if(type == null || type.equals(""))
            return;

        if(type.equals("1")){
            linear_yidong.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tv_yidong.setTextColor(Color.parseColor("#000000"));

            mCardTypeListChangeAdapter.setData(list_yidong);
            mCardTypeListChangeAdapter.notifyDataSetChanged();

        }

        if(type.equals("2")) {
            linear_liantong.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tv_liantong.setTextColor(Color.parseColor("#000000"));

            mCardTypeListChangeAdapter.setNewData(list_liantong);
            mCardTypeListChangeAdapter.notifyDataSetChanged();
        }

        if(type.equals("3")) {
            linear_dianxin.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tv_dianxin.setTextColor(Color.parseColor("#000000"));

            mCardTypeListChangeAdapter.setData(list_dianxin);
            mCardTypeListChangeAdapter.notifyDataSetChanged();
        }

    }
}
