/*
 * Shows a news screen with one tab per category and a floating button that lets a logged-in user
 * choose which SIM card or device a master service runs on. The presenter answers through
 * setCategory, setMemberMasterService, setMemberActivityTraffic and setChangeMasterService.
 * setMemberMasterService fills the per-type SIM and device lists and sets flag_bind. The click
 * handler and onHiddenChanged read flag_bind to choose between the bind-card screen and the
 * selection pops. Search text reaches the child list fragments through the child fragment
 * manager's result API under "keyword_data". master_service_type is shared state:
 * setCurrentInformation and the pop confirm handlers write it, and later pops and
 * getChangeMasterService read it.
 */
package com.dravitro.app.mvp.news.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravitro.app.R;
import com.dravitro.app.databinding.FragmentNewsBinding;
import com.dravitro.app.eventbus.SelectCategoryEvent;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.base.BaseFragment;
import com.dravitro.app.mvp.news.modle.Category;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.IccidObj;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.Service;
import com.dravitro.app.mvp.news.modle.ToDayCard;
import com.dravitro.app.mvp.news.modle.Work;
import com.dravitro.app.mvp.news.presenter.NewsPresenter;
import com.dravitro.app.mvp.pop.SelectCardPop;
import com.dravitro.app.mvp.pop.SelectDeviceIccidOnePop;
import com.dravitro.app.mvp.pop.SelectDevicePop;
import com.dravitro.app.mvp.pop.SelectDeviceServiceTwoPop;
import com.dravitro.app.mvp.pop.SelectTypePop;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.ResourcesCompat;
import com.dravitro.app.utils.ToastUtil;
import com.dravitro.app.utils.ui.AutoUtils;
import com.dravitro.app.utils.ui.CircleImageUtil;
import com.dravitro.app.widget.MobileDataDialog;
import com.dravitro.app.widget.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseFragment<MainActivity, NewsPresenter, FragmentNewsBinding> implements INewsView, View.OnClickListener {
    /**
     * Categories from the last setCategory call; entry i matches pager page i and tab i, and the
     * list is cast to ArrayList when handed to the release and category screens.
     */
    List<Category> data = new ArrayList<>();
    /**
     * One cached list fragment per category, sized by setCategory and filled lazily by
     * getFragment.
     */
    Fragment[] fragments;
    /**
     * Both tab sizes are pixel values scaled to the display width, so they are applied with
     * TypedValue.COMPLEX_UNIT_PX.
     */
    int selectedSize = AutoUtils.getDisplayWidthValue(58);
    int normalSize = AutoUtils.getDisplayWidthValue(46);
    private Work mWork;
    /**
     * Written by setCurrentInformation and by each pop's confirm handler, then passed to the next
     * pop and to getChangeMasterService.
     */
    private String master_service_type;
    /**
     * Devices picked in the first device pop, handed on to the second pop.
     */
    ArrayList<IccidObj> simList = new ArrayList<>();
    /**
     * SIM lists for service types "1", "2" and "3", filled by setMemberMasterService and shown by
     * SelectCardPop; they stay empty until that callback delivers a matching record.
     */
    private List<IccidObj> list_yidong = new ArrayList<>();
    private List<IccidObj> list_liantong = new ArrayList<>();
    private List<IccidObj> list_dianxin = new ArrayList<>();
    /**
     * Service entries of the sim_card_type 2 record, shown by the first device pop.
     */
    private ArrayList<Service> mServiceArrayList = new ArrayList<>();
    private ArrayList<IccidObj>flowCardSheBeiList = new ArrayList<>();
    /**
     * Becomes true once setMemberMasterService gets a non-null list, and no shown code sets it
     * back to false. While false, the flow button opens the bind-card screen and traffic updates
     * are ignored.
     */
    private boolean flag_bind = false;
    /**
     * Hold the record last visited by the loop in setMemberMasterService; each iteration
     * overwrites them.
     */
    MemberMaster memberMaster;
    ArrayList<Service> serviceList;
    private MobileDataDialog mobileDataDialog;

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    protected FragmentNewsBinding bindInflater() {
        return FragmentNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreateView() {
        // Categories are requested for every user, but traffic and master-service data only after
        // login; the flow button shows an animated GIF when logged in and a static image
        // otherwise.
        mBinding.ivClassify.setOnClickListener(this);
        mBinding.lltRelease.setOnClickListener(this);
        mBinding.ivFlowBtn.setOnClickListener(this);
        CircleImageUtil.heightToWidth(mBinding.ivSerach);
        CircleImageUtil.heightToWidth(mBinding.ivReleaseAdd);
        mPresenter.getCategory();
        if(LoginManager.getIntance().isLogined()){
            mPresenter.getMemberActivityTraffic();
            mPresenter.getMemberMasterService();
            Glide.with(getMContext()).asGif().load(R.drawable.liuliang).into(mBinding.ivFlowBtn);
        }else{
            mBinding.ivFlowBtn.setImageResource(R.drawable.flow_float_btn_state02);
        }
        // The dialog needs a Context, so it is built only while one is available; the click
        // handler checks for null for that reason.
        if (getContext() != null) {
            mobileDataDialog = new MobileDataDialog(getContext());
        }
        mBinding.ivLiuliangGet.setOnClickListener(v -> {
            if (mobileDataDialog != null) {
                mobileDataDialog.show();
            }
        });
        mBinding.etSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The keyword is sent on every edit, including one that empties the field, so
                // clearing the search also reaches the children.
                String keyWord = "";
                if (s.length() > 0) {
                    keyWord = mBinding.etSerach.getText().toString();
                }
                Logger.e("why", "父 keyWord：" + keyWord);

                // Pass the search keyword on to the child list fragments
                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyWord);
                // With no active listener, the fragment result API keeps only the latest bundle
                // for this key, so rapid typing delivers the last keyword.
                getChildFragmentManager().setFragmentResult("keyword_data", bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(LoginManager.getIntance().isLogined()){
            mPresenter.getMemberActivityTraffic();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isHidden()) {
            Glide.with(getMContext()).asGif().load(R.drawable.bangka).into(mBinding.ivFlowBtn);
            mBinding.tvTypeService.setText("");
            mBinding.tvFlowGet.setText("");
        } else {
            mPresenter.getCategory();
            if(LoginManager.getIntance().isLogined()){
                mPresenter.getMemberActivityTraffic();
                mPresenter.getMemberMasterService();
                if(flag_bind){
                    Glide.with(getMContext()).asGif().load(R.drawable.liuliang).into(mBinding.ivFlowBtn);
                }else{
                    Glide.with(getMContext()).asGif().load(R.drawable.bangka).into(mBinding.ivFlowBtn);
                    mBinding.tvTypeService.setText("");
                    mBinding.tvFlowGet.setText("");
                }
            }else{
                Glide.with(getMContext()).asGif().load(R.drawable.bangka).into(mBinding.ivFlowBtn);
                mBinding.tvTypeService.setText("");
                mBinding.tvFlowGet.setText("");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscription alive for
        // the fragment's whole life, including while it is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectCategoryEvent event) {
        if (mBinding.vpNews.getCurrentItem() != event.getPosition()) {
            mBinding.vpNews.setCurrentItem(event.getPosition(), true);
        }
    }

    @Override
    public void onClick(View v) {
        // Flow button: a logged-out user gets a toast, an unbound user goes to card binding with
        // mode 3, and a bound user gets a pop offering the card path or the device path.
        int id = v.getId();
        if (id == R.id.llt_release) {
            IntentManager.getInstance().goReleaseArticleActivity(getMContext(), (ArrayList<Category>) data);
        } else if (id == R.id.iv_classify) {
            IntentManager.getInstance().goCategorysActivity(getMContext(), (ArrayList<Category>) data);
        }
        else if (id == R.id.iv_flow_btn){
            if(LoginManager.getIntance().isLogined()){
                if(!flag_bind){
                    IntentManager.getInstance().goCardBindActivity(getMContext(),3);
                }else{
                    SelectTypePop selectCardTypePop = new SelectTypePop(getMContext());
                    selectCardTypePop.showCardTypePop(mBinding.ivFlowBtn,getMContext().getWindow());
                    selectCardTypePop.tv_card.setOnClickListener(view -> {
                        selectCardTypePop.popWindow.dismiss();
                        selectCardPop();
                    });
                    selectCardTypePop.tv_device.setOnClickListener(view -> {
                        selectCardTypePop.popWindow.dismiss();
                        selectDeviceServiceIccidPopOne();
                    });
                }
            }else{
                ToastUtil.show("请先登录哦");
            }
        }

    }

    /**
     * Confirm reads the chosen service type and iccid from the pop. An empty iccid keeps the pop
     * open with a toast; otherwise the change is requested with type "1" for a card. The add
     * button opens card binding with mode 1.
     */
    private void selectCardPop(){
        SelectCardPop selectCardPop = new SelectCardPop(getMContext(),list_yidong,list_liantong,list_dianxin);
        selectCardPop.showSelectCardPop(mBinding.ivFlowBtn,getMContext().getWindow());
        selectCardPop.tv_ok.setOnClickListener(view -> {
            // The type is stored before the iccid check, so a failed confirm still changes
            // master_service_type.
            master_service_type = selectCardPop.master_service_type;
            String iccid = selectCardPop.iccid;
            if(StringUtil.isEmpty(iccid)){
                ToastUtil.show("请选择卡号");
            }else{
                selectCardPop.popWindow.dismiss();
                mPresenter.getChangeMasterService("1",master_service_type,iccid);
            }
        });
        selectCardPop.tv_add.setOnClickListener(view -> {
            selectCardPop.popWindow.dismiss();
            IntentManager.getInstance().goCardBindActivity(getMContext(),1);
        });
    }

    /**
     * The device path has two steps: this pop picks one or more devices, and the second pop picks
     * a single iccid among them.
     */
    private void selectDeviceServiceIccidPopOne(){
        // Empties whatever list the field holds, which may be one taken from an earlier pop,
        // before the new pop runs.
        simList.clear();
        SelectDeviceIccidOnePop selectDeviceIccidPop = new SelectDeviceIccidOnePop(getMContext(),master_service_type,mServiceArrayList);
        selectDeviceIccidPop.showSelectDevicePop(mBinding.ivFlowBtn,getMContext().getWindow());
        selectDeviceIccidPop.tv_ok.setOnClickListener(view -> {
            // The field now points at the pop's own list; a null or empty list keeps the pop open
            // with a toast.
            simList = selectDeviceIccidPop.simList;
            if(simList!=null&&simList.size()>0){
                selectDeviceIccidPop.popWindow.dismiss();
                selectDeviceServiceIccidPopTwo(simList);
            }else{
                ToastUtil.show("请选择设备");
            }
        });
    }

    private void selectDeviceServiceIccidPopTwo(ArrayList<IccidObj> simList){
        SelectDeviceServiceTwoPop serviceTwoPop = new SelectDeviceServiceTwoPop(getMContext(),master_service_type,simList);
        serviceTwoPop.showSelectDevicePop(mBinding.ivFlowBtn,getMContext().getWindow());
        // Unlike selectCardPop, the type is taken only after the iccid check passes, so an empty
        // choice leaves master_service_type unchanged. The request uses type "2" for a device.
        serviceTwoPop.tv_ok.setOnClickListener(view -> {
            String iccid = serviceTwoPop.iccid;
            if(StringUtil.isEmpty(iccid)){
                ToastUtil.show("请选择设备");
            }else{
                serviceTwoPop.popWindow.dismiss();
                master_service_type = serviceTwoPop.master_service_type;
                mPresenter.getChangeMasterService("2",master_service_type,iccid);
            }
        });
    }

    private void selectDevicePop(String iccid){
        // Single-step device pop over flowCardSheBeiList; confirm always dismisses and sends the
        // caller's iccid with type "2".
        SelectDevicePop selectDevicePop = new SelectDevicePop(getMContext(),master_service_type,flowCardSheBeiList);
        selectDevicePop.showSelectDevicePop(mBinding.ivFlowBtn,getMContext().getWindow());
        selectDevicePop.tv_ok.setOnClickListener(view -> {
            selectDevicePop.popWindow.dismiss();
            master_service_type = selectDevicePop.master_service_type;
            mPresenter.getChangeMasterService("2",master_service_type,iccid);
        });
    }

    /**
     * Creates each page's fragment at most once. For example, the first request for position 1
     * builds a NewsListFrament whose category_id comes from data.get(1), and later requests return
     * that same instance.
     */
    private Fragment getFragment(int position) {
        if (fragments[position] == null) {
            fragments[position] = new NewsListFrament();
            Bundle bundle = new Bundle();
            bundle.putString("category_id", data.get(position).getId());
            fragments[position].setArguments(bundle);
        }
        return fragments[position];
    }

    @Override
    public void setCategory(List<Category> data) {
        this.data = data;
        fragments = new Fragment[data.size()];
        mBinding.vpNews.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return getFragment(position);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        // Each tab gets a custom TextView, with position 0 created in the selected colour and
        // size. The listener below restyles tabs as the selection changes.
        TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tableNews, mBinding.vpNews, (tab, position) -> {
            TextView tv = new TextView(getMContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(params);
            tv.setTextColor(ResourcesCompat.getColor(position == 0 ? R.color.color_ebff00 : R.color.white));
            tv.setText(data.get(position).getTitle());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, position == 0 ? selectedSize : normalSize);
            tab.setCustomView(tv);

        });
        mediator.attach();
        mBinding.tableNews.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast relies on the mediator having given every tab a TextView as its custom
                // view.
                TextView tv = (TextView) tab.getCustomView();
                tv.setTextColor(ResourcesCompat.getColor(R.color.color_ebff00));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView();
                tv.setTextColor(ResourcesCompat.getColor(R.color.white));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setCurrentInformation(Work data) {
        // A null Work clears nothing and leaves master_service_type as it was. Otherwise the label
        // shows the service text and the free traffic with an "Mb" suffix; for example, 500 is
        // shown as "500Mb".
        mWork = data;
        if(data!=null){
            master_service_type = data.getMaster_service_type();
            mBinding.tvTypeService.setText( StringUtil.getServiceStr(master_service_type));
            mBinding.tvFlowGet.setText(mWork.getGive_traffic_away()+"Mb");
        }

    }

    @Override
    public void setMemberActivityTraffic(ToDayCard data) {
        // Updates arriving before binding is known are dropped, so an unbound user keeps the
        // cleared labels.
        if(flag_bind){
            if(data!=null){
                mBinding.tvTypeService.setText( StringUtil.getServiceStrDelyouliang(data.getMaster_service_name()));
                mBinding.tvFlowGet.setText(data.getWill_get_traffic_today());
            }
        }
    }

    @Override
    public void setChangeMasterService(String sim_card_type) {
        if(sim_card_type.equals("1")){
            ToastUtil.show("切换卡片成功");
            mPresenter.getMemberActivityTraffic();
        }
        if(sim_card_type.equals("2")){
            ToastUtil.show("切换设备成功");
            mPresenter.getMemberActivityTraffic();
        }
    }


    @Override
    public void setBingSimList(List<FlowCard> data,Integer sim_card_type,Integer master_service_type) {
    }

    @Override
    public void setMemberMasterService(List<MemberMaster> data) {
        if(data!=null){
            flag_bind = true;
            Glide.with(getMContext()).asGif().load(R.drawable.liuliang).into(mBinding.ivFlowBtn);
            for(int i=0;i<data.size();i++){
                memberMaster = data.get(i);
                serviceList = memberMaster.getService();
                // Records with a null sim_card_type are skipped; after this check the ==
                // comparisons unbox the Integer.
                if(memberMaster.getSim_card_type()!=null){
                    // Type 1: SIM cards, sorted by carrier service type "1", "2", "3"
                    if(memberMaster.getSim_card_type()==1){
                        for(int m=0;m<serviceList.size();m++){
                            // This local shadows the field, so the loop never changes the selected
                            // master_service_type.
                            String master_service_type = serviceList.get(m).getMaster_service_type();
                            if(master_service_type!=null&&!master_service_type.equals("")){
                                if(master_service_type.equals("1")){
                                    list_yidong = serviceList.get(m).getSim_list();
                                }
                                if(master_service_type.equals("2")){
                                    list_liantong = serviceList.get(m).getSim_list();
                                }
                                if(master_service_type.equals("3")){
                                    list_dianxin = serviceList.get(m).getSim_list();
                                }
                            }
                        }
                    }
                    // Type 2: devices
                    if(memberMaster.getSim_card_type()==2){
                        mServiceArrayList = memberMaster.getService();
                        // An empty service list leaves flowCardSheBeiList holding its previous
                        // value.
                        if(mServiceArrayList!=null&&mServiceArrayList.size()>0){
                            flowCardSheBeiList = mServiceArrayList.get(0).getSim_list();
                        }
                    }
                }
            }
        }

    }


}
