/*
 * Wraps an untyped article list. Its getter and setter are private, so other classes in the
 * package can reach the list only through the package-private field, and toString prints the list.
 */
package com.dravitro.app.network.response.news;

import java.util.List;

public class NewHomeResp {
    List articles;


    private List getArticles() {
        return articles;
    }

    private void setArticles(List articles) {
        this.articles = articles;
    }

    @Override
    public String toString() {
        return "NewHomeResp{" +
                "articles=" + articles +
                '}';
    }
}
