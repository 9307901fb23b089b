/*
 * Holds the extra-name strings shared by the code that puts Intent extras and the screens that
 * read them.
 */
package com.dravitro.app.manager;

public interface IntentKey {

    String LOGIN_TYPE = "login_type";

    String KEYWORD = "keyword";

    String KEYWORD_DATA = "keyword_data";

    String USERNAME = "username";

    String PHONE_NUM = "phone_num";

    String ARTICLE_ID = "article_id";

    String CATEGORY_ID = "category_id";

    String CATEGORY_DATA = "category_data";

}
