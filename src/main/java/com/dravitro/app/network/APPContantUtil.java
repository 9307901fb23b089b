/*
 * Maps string status codes to Chinese display labels through plain equals chains, with no shared
 * state.
 */
package com.dravitro.app.network;

public class APPContantUtil {

    public static String getNetWorkState(String cardStatus) {
        // Null, empty and any unlisted code such as "3" or "5" all give an empty label.
        if (cardStatus == null || cardStatus.equals("")) {
            return "";
        } else if (cardStatus.equals("1")) {
            return "待激活";
        } else if (cardStatus.equals("2")) {
            return "已激活";
        } else if (cardStatus.equals("4")) {
            return "停机";
        } else if (cardStatus.equals("6")) {
            return "可测试";
        } else if (cardStatus.equals("7")) {
            return "库存";
        } else if (cardStatus.equals("8")) {
            return "预销户";
        } else {
            return "";
        }
    }

    public static String getRealName(String realNameStatus) {
        // A missing value reads the same as "0", while any other code such as "2" gives an empty
        // label.
        if (realNameStatus == null || realNameStatus.equals("")) {
            return "未实名";
        } else if (realNameStatus.equals("1")) {
            return "已实名";
        } else if (realNameStatus.equals("0")) {
            return "未实名";
        } else {
            return "";
        }
    }

}
