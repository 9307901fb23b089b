/*
 * Wraps the fragment_wode layout, a RelativeLayout root, in an object whose thirty-four public
 * final fields point at its required child views. Instances come only through bind, either
 * directly with an inflated root or via inflate, which builds the layout first. bind looks the
 * children up one by one, in the order the fields are declared, and constructs the binding only
 * when all are present. On the first null it stops and throws a NullPointerException carrying that
 * view's resource name. The app-specific view classes are obtained through the same generic lookup
 * as the framework widgets.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravitro.app.R;
import com.dravitro.app.widget.DynamicHeightViewPager;
import com.dravitro.app.widget.MenuItemView;
import com.dravitro.app.widget.WodeScrollView;

public final class FragmentWodeBinding implements ViewBinding {
  /**
   * The RelativeLayout root: private, reached through getRoot, and the view under which every
   * lookup in bind searches.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCustomer;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ConstraintLayout cltTop;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView ivHeadimg;

  /**
   * First of five image fields, 01 to 05, each looked up by its own id. They are separate fields
   * rather than an array, so code that needs them by index must map the number to a field itself.
   */
  @NonNull
  public final ImageView ivOrderBtn01;

  @NonNull
  public final ImageView ivOrderBtn02;

  @NonNull
  public final ImageView ivOrderBtn03;

  @NonNull
  public final ImageView ivOrderBtn04;

  @NonNull
  public final ImageView ivOrderBtn05;

  @NonNull
  public final LinearLayout lltBtnsContainer;

  /**
   * First of seven MenuItemView fields, a class from the app's widget package; the binding only
   * stores the reference found by id.
   */
  @NonNull
  public final MenuItemView mivAddrss;

  @NonNull
  public final MenuItemView mivLogout;

  @NonNull
  public final MenuItemView mivManager;

  @NonNull
  public final MenuItemView mivPromotionCenter;

  @NonNull
  public final MenuItemView mivUserManual;

  @NonNull
  public final MenuItemView mivUserVipcard;

  @NonNull
  public final MenuItemView mivWallet;

  /**
   * A ClassicsHeader found among the root's descendants. Unlike the list binding, the
   * SmartRefreshLayout here (refreshTop) is a child, not the root.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * Looked up by id like any other child, since the root is a RelativeLayout rather than the
   * refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshTop;

  @NonNull
  public final WodeScrollView scrollview;

  @NonNull
  public final TabLayout tlCard;

  @NonNull
  public final TabLayout tlFlow;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvOrderNum01;

  @NonNull
  public final TextView tvOrderNum02;

  @NonNull
  public final TextView tvOrderNum03;

  @NonNull
  public final TextView tvOrderNum04;

  @NonNull
  public final TextView tvOrderNum05;

  @NonNull
  public final TextView tvShebei;

  @NonNull
  public final TextView tvUsername;

  /**
   * vpCard and vpFlow use different pager classes: the app's DynamicHeightViewPager here and a
   * plain androidx ViewPager below.
   */
  @NonNull
  public final DynamicHeightViewPager vpCard;

  @NonNull
  public final ViewPager vpFlow;

  /**
   * Private, so the only way in is bind, which passes the thirty-five views in declaration order.
   * Adding a view means changing the field, this parameter list, the assignments and the call in
   * bind together.
   */
  private FragmentWodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnCustomer,
      @NonNull ImageButton btnMessage, @NonNull ImageButton btnSetting,
      @NonNull ConstraintLayout cltTop, @NonNull ImageView imgLevel, @NonNull ImageView ivHeadimg,
      @NonNull ImageView ivOrderBtn01, @NonNull ImageView ivOrderBtn02,
      @NonNull ImageView ivOrderBtn03, @NonNull ImageView ivOrderBtn04,
      @NonNull ImageView ivOrderBtn05, @NonNull LinearLayout lltBtnsContainer,
      @NonNull MenuItemView mivAddrss, @NonNull MenuItemView mivLogout,
      @NonNull MenuItemView mivManager, @NonNull MenuItemView mivPromotionCenter,
      @NonNull MenuItemView mivUserManual, @NonNull MenuItemView mivUserVipcard,
      @NonNull MenuItemView mivWallet, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshTop, @NonNull WodeScrollView scrollview,
      @NonNull TabLayout tlCard, @NonNull TabLayout tlFlow, @NonNull TextView tvBalance,
      @NonNull TextView tvOrderNum01, @NonNull TextView tvOrderNum02,
      @NonNull TextView tvOrderNum03, @NonNull TextView tvOrderNum04,
      @NonNull TextView tvOrderNum05, @NonNull TextView tvShebei, @NonNull TextView tvUsername,
      @NonNull DynamicHeightViewPager vpCard, @NonNull ViewPager vpFlow) {
    this.rootView = rootView;
    this.btnCustomer = btnCustomer;
    this.btnMessage = btnMessage;
    this.btnSetting = btnSetting;
    this.cltTop = cltTop;
    this.imgLevel = imgLevel;
    this.ivHeadimg = ivHeadimg;
    this.ivOrderBtn01 = ivOrderBtn01;
    this.ivOrderBtn02 = ivOrderBtn02;
    this.ivOrderBtn03 = ivOrderBtn03;
    this.ivOrderBtn04 = ivOrderBtn04;
    this.ivOrderBtn05 = ivOrderBtn05;
    this.lltBtnsContainer = lltBtnsContainer;
    this.mivAddrss = mivAddrss;
    this.mivLogout = mivLogout;
    this.mivManager = mivManager;
    this.mivPromotionCenter = mivPromotionCenter;
    this.mivUserManual = mivUserManual;
    this.mivUserVipcard = mivUserVipcard;
    this.mivWallet = mivWallet;
    this.refreshHeader = refreshHeader;
    this.refreshTop = refreshTop;
    this.scrollview = scrollview;
    this.tlCard = tlCard;
    this.tlFlow = tlFlow;
    this.tvBalance = tvBalance;
    this.tvOrderNum01 = tvOrderNum01;
    this.tvOrderNum02 = tvOrderNum02;
    this.tvOrderNum03 = tvOrderNum03;
    this.tvOrderNum04 = tvOrderNum04;
    this.tvOrderNum05 = tvOrderNum05;
    this.tvShebei = tvShebei;
    this.tvUsername = tvUsername;
    this.vpCard = vpCard;
    this.vpFlow = vpFlow;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the root itself, while parent, when given, still
    // supplies LayoutParams. The root is added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
    // break leaves the block, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_customer;
      // Each lookup searches only the root's descendants and returns null when the id is absent.
      // The result is cast to the declared type at the assignment, so a view of another class
      // under this id raises ClassCastException rather than a null.
      ImageButton btnCustomer = ViewBindings.findChildViewById(rootView, id);
      // Every check below works the same way: a null breaks out of the labeled block, skips the
      // remaining lookups and goes straight to the error path.
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.clt_top;
      ConstraintLayout cltTop = ViewBindings.findChildViewById(rootView, id);
      if (cltTop == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      ImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_order_btn01;
      ImageView ivOrderBtn01 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBtn01 == null) {
        break missingId;
      }

      id = R.id.iv_order_btn02;
      ImageView ivOrderBtn02 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBtn02 == null) {
        break missingId;
      }

      id = R.id.iv_order_btn03;
      ImageView ivOrderBtn03 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBtn03 == null) {
        break missingId;
      }

      id = R.id.iv_order_btn04;
      ImageView ivOrderBtn04 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBtn04 == null) {
        break missingId;
      }

      id = R.id.iv_order_btn05;
      ImageView ivOrderBtn05 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBtn05 == null) {
        break missingId;
      }

      id = R.id.llt_btns_container;
      LinearLayout lltBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltBtnsContainer == null) {
        break missingId;
      }

      id = R.id.miv_addrss;
      MenuItemView mivAddrss = ViewBindings.findChildViewById(rootView, id);
      if (mivAddrss == null) {
        break missingId;
      }

      id = R.id.miv_logout;
      MenuItemView mivLogout = ViewBindings.findChildViewById(rootView, id);
      if (mivLogout == null) {
        break missingId;
      }

      id = R.id.miv_manager;
      MenuItemView mivManager = ViewBindings.findChildViewById(rootView, id);
      if (mivManager == null) {
        break missingId;
      }

      id = R.id.miv_promotion_center;
      MenuItemView mivPromotionCenter = ViewBindings.findChildViewById(rootView, id);
      if (mivPromotionCenter == null) {
        break missingId;
      }

      id = R.id.miv_user_manual;
      MenuItemView mivUserManual = ViewBindings.findChildViewById(rootView, id);
      if (mivUserManual == null) {
        break missingId;
      }

      id = R.id.miv_user_vipcard;
      MenuItemView mivUserVipcard = ViewBindings.findChildViewById(rootView, id);
      if (mivUserVipcard == null) {
        break missingId;
      }

      id = R.id.miv_wallet;
      MenuItemView mivWallet = ViewBindings.findChildViewById(rootView, id);
      if (mivWallet == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      // Resolved only within this root, so the same id used in another layout's binding does not
      // clash.
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_top;
      SmartRefreshLayout refreshTop = ViewBindings.findChildViewById(rootView, id);
      if (refreshTop == null) {
        break missingId;
      }

      id = R.id.scrollview;
      WodeScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tl_card;
      TabLayout tlCard = ViewBindings.findChildViewById(rootView, id);
      if (tlCard == null) {
        break missingId;
      }

      id = R.id.tl_flow;
      TabLayout tlFlow = ViewBindings.findChildViewById(rootView, id);
      if (tlFlow == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_order_num01;
      TextView tvOrderNum01 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum01 == null) {
        break missingId;
      }

      id = R.id.tv_order_num02;
      TextView tvOrderNum02 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum02 == null) {
        break missingId;
      }

      id = R.id.tv_order_num03;
      TextView tvOrderNum03 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum03 == null) {
        break missingId;
      }

      id = R.id.tv_order_num04;
      TextView tvOrderNum04 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum04 == null) {
        break missingId;
      }

      id = R.id.tv_order_num05;
      TextView tvOrderNum05 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum05 == null) {
        break missingId;
      }

      id = R.id.tv_shebei;
      TextView tvShebei = ViewBindings.findChildViewById(rootView, id);
      if (tvShebei == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vp_card;
      // The custom pager class goes through the same generic lookup as the framework pager below,
      // so it needs no special handling.
      DynamicHeightViewPager vpCard = ViewBindings.findChildViewById(rootView, id);
      if (vpCard == null) {
        break missingId;
      }

      id = R.id.vp_flow;
      ViewPager vpFlow = ViewBindings.findChildViewById(rootView, id);
      if (vpFlow == null) {
        break missingId;
      }

      // Runs only after all thirty-four lookups returned non-null views. The root cast requires
      // the layout's top element to be a RelativeLayout; otherwise ClassCastException is thrown
      // here even though every child was found.
      return new FragmentWodeBinding((RelativeLayout) rootView, btnCustomer, btnMessage, btnSetting,
          cltTop, imgLevel, ivHeadimg, ivOrderBtn01, ivOrderBtn02, ivOrderBtn03, ivOrderBtn04,
          ivOrderBtn05, lltBtnsContainer, mivAddrss, mivLogout, mivManager, mivPromotionCenter,
          mivUserManual, mivUserVipcard, mivWallet, refreshHeader, refreshTop, scrollview, tlCard,
          tlFlow, tvBalance, tvOrderNum01, tvOrderNum02, tvOrderNum03, tvOrderNum04, tvOrderNum05,
          tvShebei, tvUsername, vpCard, vpFlow);
    }
    // Turns the numeric id into a resource name, such as "com.dravitro.app:id/vp_flow", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so a layout missing several views reports only the earliest
    // in lookup order. For example, with both btn_message and vp_flow absent, only btn_message is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
