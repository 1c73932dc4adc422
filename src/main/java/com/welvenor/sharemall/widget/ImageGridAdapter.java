/*
 * Keeps an ordered list of image paths and shows them as a grid, with one add cell after them
 * while the count is below the max. Binding decides for each position whether the cell shows an
 * image or the add mark. Clicks read the holder's current position, so deletes and picks act on
 * the list as it is at tap time. The add cell starts the image picker through the hosting
 * activity, and the picked paths are expected back through setData, which replaces the list. Taps
 * reach the one listener; an add-cell tap reaches it before the picker opens.
 */
package com.welvenor.sharemall.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked images of a form as a grid of square cells, each with a delete mark (id
 * {@code iv_delete}), followed by an add cell while fewer than the max count are picked. The add
 * cell opens the image picker for the whole selection (request code 100; the picked paths come
 * back to the screen, which passes them to {@link #setData(List)}). Every tap, after the adapter
 * has done its part, goes to the item click listener with the tapped view.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {

    /** Request code of the picker the add cell opens. */
    private static final int REQUEST_PICK_IMAGES = 100;
    /**
     * Used until setMaxCount is called; it is also the picker's select limit, since pickImages
     * passes maxCount.
     */
    private static final int DEFAULT_MAX_COUNT = 9;

    private final Context context;
    /**
     * The only record of what is shown: setData replaces it, a delete removes from it, and every
     * position lookup reads it.
     */
    private final List<String> images = new ArrayList<>();
    private int maxCount = DEFAULT_MAX_COUNT;
    private View.OnClickListener onItemClickListener;

    public ImageGridAdapter(Context context) {
        this.context = context;
    }

    /** The most images that can be picked; the add cell hides once they are. */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // A full refresh is needed because the item count depends on maxCount. Lowering the max to
        // the number of images drops the add cell; below that number all images still show and
        // only the add cell goes.
        notifyDataSetChanged();
    }

    /** Shows these image paths or URLs in place of the earlier ones. */
    public void setData(List<String> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        onItemClickListener = listener;
    }

    public int getImageCount() {
        return images.size();
    }

    /** The images shown, in order. */
    public List<String> getImages() {
        // Returns a copy, so callers can keep or change it without touching the adapter's list.
        return new ArrayList<>(images);
    }

    /** The images shown, in order, as the paths to upload. */
    public List<String> getImagePaths() {
        return getImages();
    }

    /** The images shown, in order, as kept on the entity being edited. */
    public List<String> getImageUrls() {
        return getImages();
    }

    @Override
    public int getItemCount() {
        // Adds one item for the add cell while there is room: 3 images with a max of 9 give 4
        // items, the fourth being the add cell, while 9 of 9 give just 9.
        return images.size() < maxCount ? images.size() + 1 : images.size();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // The add cell is always the first position past the images, so it is the last item.
        boolean addCell = position >= images.size();
        holder.addView.setVisibility(addCell ? View.VISIBLE : View.GONE);
        holder.deleteView.setVisibility(addCell ? View.GONE : View.VISIBLE);
        if (addCell) {
            // Holders are reused, so a former image cell must drop its picture when it becomes the
            // add cell.
            holder.imageView.setImageDrawable(null);
        } else {
            ImageLoader.load(context, images.get(position), holder.imageView, R.drawable.baselib_bg_default_pic);
        }
    }

    private void onCellClick(ImageHolder holder, View view) {
        // Read at tap time rather than bind time, so a cell shifted by an earlier delete still
        // maps to the right image; NO_POSITION means the holder is being removed or laid out
        // again, and the tap is ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The listener hears of the tap first, including a tap on the add cell before the picker
        // opens.
        notifyItemClick(view);
        if (position >= images.size()) {
            pickImages();
        }
    }

    private void onDeleteClick(ImageHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // The delete mark is hidden on the add cell, and this bound check also stops a stale
        // position from removing past the end.
        if (position == RecyclerView.NO_POSITION || position >= images.size()) {
            return;
        }
        images.remove(position);
        // A full refresh rebinds every following cell and brings the add cell back if the list was
        // full.
        notifyDataSetChanged();
        notifyItemClick(view);
    }

    private void notifyItemClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onClick(view);
        }
    }

    private void pickImages() {
        // startActivityForResult needs an Activity; with any other context the add cell only
        // notifies the listener.
        if (!(context instanceof Activity)) {
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        picker.setMultiMode(true);
        // The limit is the whole max, not the room left, because the picked set replaces the whole
        // list through setData.
        picker.setSelectLimit(maxCount);
        ((Activity) context).startActivityForResult(new Intent(context, ImageGridActivity.class), REQUEST_PICK_IMAGES);
    }

    /** One square cell: the image (or the add mark) with a delete mark in its corner. */
    class ImageHolder extends RecyclerView.ViewHolder {

        final EquiRoundImageView imageView;
        final TextView addView;
        final TextView deleteView;

        ImageHolder(Context context) {
            super(new FrameLayout(context));
            FrameLayout cell = (FrameLayout) itemView;
            int gap = DensityUtil.dp2px(4);
            RecyclerView.LayoutParams cellParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            cellParams.setMargins(gap, gap, gap, gap);
            cell.setLayoutParams(cellParams);

            imageView = new EquiRoundImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.sm_widget_image_background));
            cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            addView = new TextView(context);
            addView.setText(R.string.sm_widget_add_image);
            addView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            addView.setTextColor(ContextCompat.getColor(context, R.color.sm_widget_secondary_text));
            cell.addView(addView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            deleteView = new TextView(context);
            // The id lets the item click listener tell a delete tap from a cell tap by checking
            // the view it receives.
            deleteView.setId(R.id.iv_delete);
            deleteView.setText(R.string.sm_widget_close);
            deleteView.setTextColor(ContextCompat.getColor(context, R.color.sm_widget_background));
            deleteView.setGravity(Gravity.CENTER);
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(ContextCompat.getColor(context, R.color.sm_widget_delete_background));
            deleteView.setBackground(round);
            int size = DensityUtil.dp2px(20);
            cell.addView(deleteView, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));

            // Passing the holder lets each handler read the holder's current adapter position on
            // every tap.
            cell.setOnClickListener(v -> onCellClick(this, v));
            deleteView.setOnClickListener(v -> onDeleteClick(this, v));
        }
    }
}
