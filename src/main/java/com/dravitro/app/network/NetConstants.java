/*
 * Holds the app's fixed configuration as interface fields, which Java makes public, static and
 * final: the API and H5 hosts, privacy-policy preference keys, ad identifiers and H5 page routes.
 */
package com.dravitro.app.network;

public interface NetConstants {

    String APP_ID = "YOUR_APP_ID";
    String APP_SECRET = "YOUR_APP_SECRET";
    String UNI_APPID = "YOUR_UNI_APPID";

    /**
     * Some H5 routes below begin with a slash and others do not, and one carries a query string,
     * so code that joins them to a host must take each as written.
     */
    String APP_HOST = "http://api.example/api/";
    String APP_HOST_H5 = "http://h5.example/h5/#/";
    //用户隐私
    String APP_XIEYI_USER = "http://h5.example/h5/#/pagesD/xieyi/fuwu";
    /**
     * The two agreement pages are full URLs, unlike the H5_ routes, which are relative paths.
     */
    String APP_XIEYI_PRI = "http://h5.example/h5/#/pagesD/xieyi/yinsi";
    /**
     * 存储用户隐私更新状态
     */
    String PRIVACY_PROLICY_NEW = "privacy_prolicy_new";
    /**
     * 存储用户隐私版本
     */
    String PRIVACY_PROLICY_VERSION = "privacy_prolicy_version";
    /**
     * 用户当前隐私版本
     */
    String privacy_prolicy_version = "";


    // H5页面地址
    String H5_USER_MANUAL = "pagesD/xieyi/usersManual";//用户使用手册
    String H5_QIANBAO = "pagesD/my-childs/my_wallet/index";//钱包
    String H5_AGENT_MANAGE = "pagesD/my-childs/index";//代理商管理
    String H5_LIULIANGTRAFFIC = "pagesD/my-childs/extract_traffic";//提取流量
    String H5_WORK_LOG = "pagesD/zero-delivery-childs/record";//开卡记录
    String H5_PRODUCT_CENTER = "pagesD/popularize/product_center";//产品中心
    String H5_MESSAGE = "pagesD/my-childs/message";//消息中心

    String APP_CSJ_APP_ID = "YOUR_CSJ_APP_ID";
    String APP_CSJ_JLSP = "YOUR_CSJ_JLSP_ID";
    String APP_CSJ_XXL = "YOUR_CSJ_XXL_ID";

    String H5_LIULIANG_UP = "pagesD/my-childs/my_wallet/top_up";//开通流量包
    String H5_SETTING = "/pagesD/my-childs/settingUp";//设置
    String H5_SHOPPING = "pagesD/shop/index";//购物
    /**
     * This route already carries a query string, so any further parameter must be added with &
     * rather than ?.
     */
    String H5_MY_ORDERLIST = "/pagesC/order/allOrder?index=6";//我的订单页面
    String H5_MY_ADDRESS = "/pagesB/my/address";//我的地址
    String H5_PRODUCT_DETAIL = "pagesC/goods/goodsDetails";//商品详情
    String H5_SHOP_ORDER = "/pagesD/shop/order";//商品订单
    String H5_LIULIANGMINGXI = "/pagesD/my-childs/flowParticulars";//流量明细
    String H5_TUIGUANG = "pagesD/popularize/index";//推广
    String H5_DOWN_DETAIL = "pagesD/zero-delivery-childs/particulars";//在线下单-资料详情
    String H5_MY_VIPUPDATE = "/pagesD/my-vip/index";//vip升级页面
}
