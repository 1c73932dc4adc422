// Stand-in for skin-support's SkinCompatTextView (not served on Maven Central): a plain AppCompatTextView, no skin switching.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unlike skin-support's class, this lacks SkinCompatSupportable and its applySkin method.
 */
public class SkinCompatTextView extends AppCompatTextView {

    public SkinCompatTextView(Context context) {
        super(context);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
