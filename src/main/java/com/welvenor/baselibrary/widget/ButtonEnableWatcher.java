/*
 * Listens to text changes of every input and recomputes the button's enabled state on each change.
 * The constructor also computes the state once, so the button starts out correct. A subclass
 * overrides isExtraValid() for another condition and calls updateState() itself when that
 * condition changes, since only text changes trigger an update.
 */
package com.welvenor.baselibrary.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables a button only while every watched input has text and {@link #isExtraValid()} holds.
 * It registers itself on the inputs, so nothing has to keep a reference to it.
 */
public class ButtonEnableWatcher implements TextWatcher {

    private final TextView button;
    private final EditText[] inputs;

    public ButtonEnableWatcher(TextView button, EditText... inputs) {
        this.button = button;
        this.inputs = inputs;
        for (EditText input : inputs) {
            input.addTextChangedListener(this);
        }
        updateState();
    }

    /**
     * A further condition besides the inputs, e.g. a ticked agreement box.
     */
    public boolean isExtraValid() {
        return true;
    }

    public void updateState() {
        // Starts from the extra condition, and the loop can only clear it: any empty input
        // disables the button.
        boolean enabled = isExtraValid();
        for (EditText input : inputs) {
            if (TextUtils.isEmpty(input.getText())) {
                enabled = false;
                break;
            }
        }
        button.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
