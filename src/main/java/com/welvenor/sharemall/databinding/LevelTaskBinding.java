/*
 * Keeps the views of one inflated layout as public final fields: a FlexboxLayout, four
 * LinearLayouts, a RecyclerView, a MyRecyclerView, four TextViews and an included
 * TitleBarBinding5. It declares no binding variables. The constructor hands the binding component,
 * root and field count to ViewDataBinding, then stores each view as passed.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class LevelTaskBinding extends ViewDataBinding {

    public final FlexboxLayout flTask;


    public final TitleBarBinding5 includeLayout;


    public final LinearLayout llContent;


    public final LinearLayout llLevelFull;


    public final LinearLayout llProgressTips;


    public final LinearLayout llTask;


    public final RecyclerView rvLevel;


    public final MyRecyclerView rvRecord;


    public final TextView tvLevelName;


    public final TextView tvLevelType;


    public final TextView tvName;


    public final TextView tvProgressTips;

    /**
     * The include parameter is stored under the field name includeLayout.
     */
    protected LevelTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flTask, TitleBarBinding5 include, LinearLayout llContent, LinearLayout llLevelFull, LinearLayout llProgressTips, LinearLayout llTask, RecyclerView rvLevel, MyRecyclerView rvRecord, TextView tvLevelName, TextView tvLevelType, TextView tvName, TextView tvProgressTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTask = flTask;
        this.includeLayout = include;
        // Registers the included title bar as contained in this binding. It must come after the
        // assignment, since it receives the field's value; null would be passed as null.
        setContainedBinding(this.includeLayout);
        this.llContent = llContent;
        this.llLevelFull = llLevelFull;
        this.llProgressTips = llProgressTips;
        this.llTask = llTask;
        this.rvLevel = rvLevel;
        this.rvRecord = rvRecord;
        this.tvLevelName = tvLevelName;
        this.tvLevelType = tvLevelType;
        this.tvName = tvName;
        this.tvProgressTips = tvProgressTips;
    }
}
