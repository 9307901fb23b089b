/*
 * Empty class with no fields or methods and no behavior.
 */
package com.dravitro.app.mvp.news.view;

public class IMainView {

}
