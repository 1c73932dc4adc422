/*
 * Holds a search screen's keyword input, two tag flow layouts for history and popular tags, the
 * history container, the scroll view around the search records and a clear-history text. The
 * constructor receives more views than it keeps and stores only these six in public final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchBinding2 extends ViewDataBinding {

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final TagFlowLayout historyTagLayout;

  @NonNull
  public final TagFlowLayout hotTagLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final ScrollView searchRecordScroll;

  @NonNull
  public final TextView clearHistoryText;

  /**
   * The parameters are not in field order; the history container arrives as the eighth view
   * argument.
   */
  protected SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText keywordInput, TagFlowLayout historyTagLayout, TagFlowLayout hotTagLayout,
      ImageView backImage, TextView searchText, LinearLayout back,
      RelativeLayout fragmentLayout, RelativeLayout historyLayout, ScrollView searchRecordScroll,
      TextView clearHistoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each kept argument goes to the field of the same name.
    this.keywordInput = keywordInput;
    this.historyTagLayout = historyTagLayout;
    this.hotTagLayout = hotTagLayout;
    this.historyLayout = historyLayout;
    this.searchRecordScroll = searchRecordScroll;
    this.clearHistoryText = clearHistoryText;
  }
}
