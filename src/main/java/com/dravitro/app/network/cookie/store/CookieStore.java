package com.dravitro.app.network.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/*
 * Cookie存储器
 */
public interface CookieStore {
  /**
   * Cookies are stored and looked up by HttpUrl. The remove methods report through their boolean
   * result.
   */
  void saveCookie(HttpUrl url, Cookie cookie);//save an cookie to the store
  void saveCookie(HttpUrl url, List<Cookie> cookies);//save cookies to the store

  List<Cookie> loadCookie(HttpUrl url);//get the cookies by the url
  List<Cookie> getCookie(HttpUrl url);//get cookies from  the store

  List<Cookie> getAllCookie();//get all the cookies in the store
  boolean removeCookie(HttpUrl url, Cookie cookie);// remove the cookie in the cookies by the url
  boolean removeCookie(HttpUrl url);// remove the cookies by the url
  boolean removeAllCookie();// remove all cookies in the store
}
