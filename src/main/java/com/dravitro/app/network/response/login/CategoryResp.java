/*
 * Holds the category list parsed from the "cates" key. The field name must stay equal to that key
 * for Gson to fill it.
 */
package com.dravitro.app.network.response.login;

import com.dravitro.app.mvp.news.modle.Category;

import java.util.List;

/**
 * Answer of the category list request: JSON {"cates": [...]}.
 */
public class CategoryResp {
    private List<Category> cates;

    public List<Category> getCates() {
        return cates;
    }

    @Override
    public String toString() {
        return "CategoryResp{" +
                "cates=" + cates +
                '}';
    }
}
