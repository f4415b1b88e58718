package com.braterix.ucaplatform.presenter.form;

import android.databinding.ObservableField;
import android.view.View;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.DialogClickListener;

/**
 * One row of a form: its label and value; a row with options is chosen from a list, not typed.
 */
public class InputField {
    public final String label;
    public final String[] options;
    public ObservableField<String> value = new ObservableField<>("");

    public InputField(String label, String... options) {
        this.label = label;
        this.options = options.length == 0 ? null : options;
    }

    public void onClick(View view) {
        if (options != null) {
            new AlertDialogHelper().showListDialog(view.getContext(), label, options, new DialogClickListener() {
                @Override
                public void click(int which) {
                    value.set(options[which]);
                }
            });
        }
    }
}
