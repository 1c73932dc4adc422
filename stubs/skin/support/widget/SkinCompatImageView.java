// Stand-in for skin-support's SkinCompatImageView (not served on Maven Central): a plain AppCompatImageView, no skin switching.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike skin-support's class, this lacks SkinCompatSupportable and its applySkin method.
 */
public class SkinCompatImageView extends AppCompatImageView {

    public SkinCompatImageView(Context context) {
        super(context);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
