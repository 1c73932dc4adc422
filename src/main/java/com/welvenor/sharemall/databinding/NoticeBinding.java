/*
 * Holds a notice screen's title bar binding, its title and description texts and a web view that
 * shows progress. The constructor stores each reference and attaches the title bar binding as a
 * child of this one.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.ui.ProgressWebView;

public abstract class NoticeBinding extends ViewDataBinding {

  @NonNull
  public final AbstractSharemallTitleBarBinding titleLayout;

  @NonNull
  public final TextView noticeDescribeText;

  @NonNull
  public final TextView noticeTitleText;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Each argument is stored in the field of the same name.
   */
  protected NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractSharemallTitleBarBinding titleLayout, TextView noticeDescribeText,
      TextView noticeTitleText, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    // Makes this binding the container of the included title bar, so that binding's rebind
    // requests go through this one.
    setContainedBinding(this.titleLayout);
    this.noticeDescribeText = noticeDescribeText;
    this.noticeTitleText = noticeTitleText;
    this.webView = webView;
  }
}
