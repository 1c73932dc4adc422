// Stand-in for the RecyclerViewDivider library (not served on Maven Central): only the members this app calls.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given colour and size after each item: below it, and in a grid also to its
 * right, except after the last item / column.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    private RecyclerViewDivider(int color, int size) {
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void addTo(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean vertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) return;
        int spans = spanCount(parent);
        boolean lastLine = position >= count - ((count - 1) % spans) - 1;
        boolean lastColumn = spans > 1 && (position % spans) == spans - 1;
        if (vertical(parent)) {
            outRect.set(0, 0, spans > 1 && !lastColumn ? size : 0, lastLine ? 0 : size);
        } else {
            outRect.set(0, 0, lastLine ? 0 : size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            if (offsets.bottom > 0) {
                c.drawRect(left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, top, right + offsets.right, bottom, paint);
            }
        }
    }

    public static class Builder {
        private int color = Color.parseColor("#E0E0E0");
        private int size;

        Builder(Context context) {
            size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(color, size);
        }
    }
}
