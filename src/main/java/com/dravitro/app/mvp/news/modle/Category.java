/*
 * Parcel order is the contract: writeToParcel writes id then title, and the Parcel constructor
 * reads them back in that same order. Adding a field means changing both places together. Because
 * selected is not written, every unparcelled copy starts unselected, and a release screen must set
 * the selection again after the round trip.
 */
package com.dravitro.app.mvp.news.modle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An article category. It travels in intents as a Parcelable (id and title); selected is a local
 * flag of the release screen and is neither read from JSON nor parcelled.
 */
public class Category implements Parcelable {
    private String id;
    private String title;
    /**
     * Defaults to false, which is also the value in every copy rebuilt from a Parcel.
     */
    private transient boolean selected;

    protected Category(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public String toString() {
        return "Category{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", selected=" + selected +
                '}';
    }
}
