/*
 * Reads the two data binding mappers as source text and pulls out each layout name with the
 * binding class it returns. It then inflates every such layout under an AppCompat theme and checks
 * that DataBindingUtil hands back exactly that class. The helper named resolves short class names
 * through the mapper's own imports, falling back to the given databinding package. Failures are
 * collected rather than thrown at the first one, so one run lists every broken layout.
 */
package com.welvenor.sharemall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Every layout the two mappers list inflates through DataBindingUtil into the binding class the mapper names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Group 1 is the layout name before the "_0" tag suffix, and group 2 is the class after the
     * first "return new" inside that case. The lazy [^}]*? keeps the match from running on into
     * the next case.
     */
    private static final Pattern CASE = Pattern.compile(
            "\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{[^}]*?return new ([\\w.]+)\\(");

    /** The layout name to binding class pairs a mapper's source gives, imports resolved. */
    private static Map<String, String> named(String path, String pkg) throws Exception {
        String src = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        Map<String, String> pairs = new LinkedHashMap<>();
        Matcher m = CASE.matcher(src);
        while (m.find()) {
            String cls = m.group(2);
            // A simple name is looked up among the imports, and with no matching import it is
            // taken to live in pkg.
            if (!cls.contains(".")) {
                Matcher imp = Pattern.compile("import ([\\w.]+\\." + cls + ");").matcher(src);
                cls = imp.find() ? imp.group(1) : pkg + "." + cls;
            }
            // The LinkedHashMap keeps the mappers' order, and a layout found twice keeps the last
            // class.
            pairs.put(m.group(1), cls);
        }
        return pairs;
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Map<String, String> pairs = named("src/main/java/com/welvenor/sharemall/SharemallDataBinderMapper.java",
                "com.welvenor.sharemall.databinding");
        // Because putAll runs second, the base library's mapper wins where both mappers name the
        // same layout.
        pairs.putAll(named("src/main/java/com/welvenor/baselibrary/BaseLibraryDataBinderMapper.java",
                "com.welvenor.baselibrary.databinding"));
        // Fails if the pattern matched almost nothing, which would otherwise leave the loop nearly
        // empty and the test passing.
        assertTrue(pairs.size() > 300);
        // Inflation runs under an AppCompat theme so that layouts referring to its attributes
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> broken = new ArrayList<>();
        for (Map.Entry<String, String> pair : pairs.entrySet()) {
            int id = context.getResources().getIdentifier(pair.getKey(), "layout", context.getPackageName());
            try {
                // Inflating against a throwaway FrameLayout with attachToRoot false gives the
                // layout a parent's layout parameters without adding the view to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                if (binding == null || !binding.getClass().getName().equals(pair.getValue())) {
                    broken.add(pair.getKey() + " -> " + (binding == null ? null : binding.getClass().getName()));
                }
            } catch (RuntimeException e) {
                broken.add(pair.getKey() + ": " + e);
            }
        }
        // Comparing the joined list with "" makes the failure message show every broken layout,
        // one per line.
        assertEquals("", String.join("\n", broken));
    }
}
