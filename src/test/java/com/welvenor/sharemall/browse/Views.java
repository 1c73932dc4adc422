/*
 * Searches a view tree for a shown TextView by exact text and climbs from it to the list row
 * holding it, so a test can tap the row as a user would.
 */
package com.welvenor.sharemall.browse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds what a user would tap: the list row showing a text.
 */
final class Views {

    private Views() {
    }

    /** The shown TextView with exactly this text, or null. */
    static TextView withText(View root, String text) {
        // Depth-first, parents before children, and the first match wins; isShown is also false
        // under a hidden parent, and contentEquals needs the whole text to match.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    static View rowWithText(View root, String text) {
        View view = withText(root, text);
        // Stops at the view whose parent is a RecyclerView, so the row itself is returned; a text
        // not found gives null.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
