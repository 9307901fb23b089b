/*
 * Callback reporting a clicked text item's path and title.
 */
package com.dravitro.app.widget;

public interface ITextListener {
     void onClickText(String path, String title);
}
