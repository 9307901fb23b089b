/*
 * Holds one page of articles as parsed by Gson, along with the ad switch. Field names mirror the
 * JSON keys, which is why open_adv keeps its underscore.
 */
package com.dravitro.app.network.response.login;

import com.dravitro.app.mvp.news.modle.Article;

import java.util.List;

/**
 * One page of articles. open_adv is the string "1" when feed ads are to be added to the list.
 */
public class ArticleListResp {
    private List<Article> articles;
    /**
     * Kept as a string, so callers compare it with "1" rather than testing a number or a boolean.
     */
    private String open_adv;

    public List<Article> getArticles() {
        return articles;
    }

    public String getOpen_adv() {
        return open_adv;
    }

    @Override
    public String toString() {
        return "ArticleListResp{" +
                "articles=" + articles +
                ", open_adv='" + open_adv + '\'' +
                '}';
    }
}
