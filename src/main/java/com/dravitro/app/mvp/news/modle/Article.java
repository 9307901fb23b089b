/*
 * Decoded data holder in which only adInfo has a setter. Article fields are fixed once read, while
 * list code attaches an ad object to an otherwise empty Article so ads and articles share one
 * list.
 */
package com.dravitro.app.mvp.news.modle;

/**
 * One article of the news lists and the detail page. The field names are the JSON names.
 * An ad item of the list is an Article holding only adInfo (a GDT NativeExpressADView or a Baidu
 * ExpressResponse); adInfo is local and never read from JSON.
 */
public class Article {
    private String id;
    private String title;
    private String content;
    private String author;
    /**
     * Image URLs joined by ";".
     */
    private String cover;
    private String video_url;
    /**
     * Seconds since the epoch.
     */
    private long updated_at;
    /**
     * Typed as Object because it holds views from different SDKs. Readers must test the type with
     * instanceof before casting, as NewsListAdapter does.
     */
    private transient Object adInfo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo_url() {
        return video_url;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public Object getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(Object adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public String toString() {
        // Includes adInfo, so an ad row prints the ad object's own toString while its article
        // fields print as null.
        return "Article{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", cover='" + cover + '\'' +
                ", video_url='" + video_url + '\'' +
                ", updated_at=" + updated_at +
                ", adInfo=" + adInfo +
                '}';
    }
}
