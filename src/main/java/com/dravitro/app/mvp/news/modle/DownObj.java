/*
 * Read-only data holder with only private fields and no setters or constructor. Fields are filled
 * only by reflective decoding and stay null when a key is absent.
 */
package com.dravitro.app.mvp.news.modle;

/**
 * One entry of the official activity index (DownListAdapter row, detail page by id). Every value
 * is kept as the text received.
 */
public class DownObj {

    /**
     * A String, so it must be passed on as text when opening the detail page.
     */
    private String id;
    private String name;
    private String description;
    private String cover;

    @Override
    public String toString() {
        return "DownObj{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", cover='" + cover + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }
}
