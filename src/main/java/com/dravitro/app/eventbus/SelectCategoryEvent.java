/*
 * Immutable event that carries one list index. No bounds check is made, so the receiver must index
 * the list the screen was given.
 */
package com.dravitro.app.eventbus;

/**
 * Posted by the category screen: the index of the picked category in the list it was given.
 */
public class SelectCategoryEvent {

    private final int position;

    public SelectCategoryEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
