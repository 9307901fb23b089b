/*
 * Turns timestamps into display strings. Three formatters print an epoch-millisecond value as date
 * text in the fixed GMT+8 zone, whatever the device zone is. convertTimeToFormat instead gives a
 * relative-age label for a timestamp given in seconds.
 */
package com.dravitro.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

  public static String dateFormat(long date) {
    // A new SimpleDateFormat is made on every call, because instances are not thread-safe and must
    // not be shared.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    return dateFormat.format(new Date(date));
  }
  public static String dateFormatYYYYMMdd(long date) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    return dateFormat.format(new Date(date));
  }
  public static String dateFormatMMdd(long date) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    return dateFormat.format(new Date(date));
  }



  public static String convertTimeToFormat(long timeStamp) {
    // The current time is in seconds here, so timeStamp must be in seconds too, unlike the
    // millisecond inputs above.
    long curTime = System.currentTimeMillis() / 1000;
    long time = curTime - timeStamp;
    // Division truncates, with 30-day months and 360-day years: 7,199 s gives 1 hour and 400 days
    // gives 1 year. A future timestamp makes time negative and falls through to the final else.
    if (time < 60 && time >= 0) {
      return "刚刚";
    } else if (time >= 60 && time < 3600) {
      return time / 60 + "分钟前";
    } else if (time >= 3600 && time < 3600 * 24) {
      return time / 3600 + "小时前";
    } else if (time >= 3600 * 24 && time < 3600 * 24 * 30) {
      return time / 3600 / 24 + "天前";
    } else if (time >= 3600 * 24 * 30 && time < 3600 * 24 * 30 * 12) {
      return time / 3600 / 24 / 30 + "个月前";
    } else if (time >= 3600 * 24 * 30 * 12) {
      return time / 3600 / 24 / 30 / 12 + "年前";
    } else {
      return "刚刚";
    }
  }


}
