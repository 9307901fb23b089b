/*
 * Supplies the two pages of the card pager, each a RecyclerView of FlowCard rows built from the
 * list at the same index in cards. Page views are inflated once and cached in views. Each time a
 * page is instantiated while the user is logged in, a new CardListAdapter is created and stored in
 * cardListAdapters so setData can refresh it later. The add-card row leads to binding or to login,
 * depending on the login state at click time.
 */
package com.dravitro.app.mvp.news.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.dravitro.app.R;
import com.dravitro.app.databinding.ItemVpCardBinding;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.utils.ui.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter {
    String[] titles = {"我的流量卡","我的Wifi设备"}; 
    List<View> views = new ArrayList<>();
    /**
     * The list adapter of each page, by position, so setData refreshes the page it names.
     */
    CardListAdapter[] cardListAdapters = new CardListAdapter[2];
    private ArrayList<List<FlowCard>> cards = new ArrayList<>();

    public CardPagerAdapter(ArrayList<List<FlowCard>> cards) {
        this.cards = cards;
    }

    /**
     * Always stores the new lists, but the page refreshes only if its adapter already exists;
     * otherwise the lists are read the next time the page is instantiated. position must be 0 or
     * 1, the size of cardListAdapters.
     */
    public void setData(ArrayList<List<FlowCard>> list, Integer position) {
        this.cards = list;
        CardListAdapter cardListAdapter = cardListAdapters[position];
        if (cardListAdapter != null) {
            cardListAdapter.setData(list.get(position));
            cardListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A layout is inflated only while fewer than two are cached; later calls reuse the cached
        // view read by position, and destroyItem leaves it in the cache.
        if (views.size() < titles.length) {
            View view1 = LayoutInflater.from(container.getContext()).inflate(R.layout.item_vp_card, container, false);
            AutoUtils.auto(view1);
            views.add(view1);
        }
        View view = views.get(position);
        ItemVpCardBinding binding = ItemVpCardBinding.bind(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        binding.recyCardList.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyCardList.setHasFixedSize(true);
        binding.recyCardList.setNestedScrollingEnabled(false);
        if (LoginManager.getIntance().isLogined()){
            // The hint reflects the data at instantiation: a null or empty list asks the user to
            // bind a card or device, otherwise it offers to add more.
            CardListAdapter cardListAdapter = cardListAdapters[position] = new CardListAdapter(cards.get(position));
            binding.recyCardList.setAdapter(cardListAdapter);
            binding.ivAdd.setVisibility(View.VISIBLE);

            if (cardListAdapter.getData() == null || cardListAdapter.getData().size() <= 0) {
                binding.tvAddText.setText("请先绑定卡片/设备，方便领取流量");
            } else {
                binding.tvAddText.setText("继续添加");
            }
        } else {
            binding.ivAdd.setVisibility(View.GONE);
            binding.tvAddText.setText("请先登录");
        }
        binding.lltAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 opens binding with type 1 and page 1 with type 2; a user who is not
                // logged in goes to login instead.
                if (LoginManager.getIntance().isLogined()){
                    if (position == 0) {
                        IntentManager.getInstance().goCardBindActivity(view.getContext(),1);
                    } else if (position == 1) {
                        IntentManager.getInstance().goCardBindActivity(view.getContext(),2);
                    }

                } else {
                    IntentManager.getInstance().goLoginActivity(view.getContext(),1);
                }

            }

        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
