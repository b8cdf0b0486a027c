package com.melrovan.mepcobills.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import app.printing.DismissOnBackKeyListener;
import app.printing.FragmentClickHandler;
import app.printing.ReferenceSubmitClickListener;
import app.printing.SaveCheckChangeListener;

import com.melrovan.mepcobills.R;

import db.DatabaseHelper;

/**
 * Dialog for entering a reference number, with an optional title that can be saved through
 * DatabaseHelper.
 */
public final class getReferenceNumber extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The dialog is made non-cancelable in onViewCreated(), so DismissOnBackKeyListener decides what key
        // presses do.
        onCreateDialog.setOnKeyListener(new DismissOnBackKeyListener(onCreateDialog));
        return onCreateDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is used here without a null check, unlike in onViewCreated().
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Full width, height fitted to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside taps and back no longer cancel the dialog; the cancel button and the key
            // listener are left.
            dialog.setCancelable(false);
        }
        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
        // Each view must exist with the type cast here; a missing ID leaves null and fails when
        // its listener is set.
        View findViewById = view.findViewById(R.id.checkbox);
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findViewById;
        View findViewById2 = view.findViewById(R.id.getTitle);
        EditText editText = (EditText) findViewById2;
        View findViewById3 = view.findViewById(R.id.getReferenceNumber);
        EditText editText2 = (EditText) findViewById3;
        View findViewById4 = view.findViewById(R.id.btnSearch);
        Button button = (Button) findViewById4;
        View findViewById5 = view.findViewById(R.id.cancel_button);
        Button button2 = (Button) findViewById5;
        View findViewById6 = view.findViewById(R.id.showExample);
        TextView textView = (TextView) findViewById6;
        // Toggling the checkbox hands the title field, example text and search button to
        // SaveCheckChangeListener.
        appCompatCheckBox.setOnCheckedChangeListener(new SaveCheckChangeListener(editText, textView, button));
        // Submit reads the checkbox state, both text fields and the database helper.
        button.setOnClickListener(new ReferenceSubmitClickListener(appCompatCheckBox, editText, editText2, databaseHelper, this));
        button2.setOnClickListener(new FragmentClickHandler(this));
    }

    public getReferenceNumber() {
        super(R.layout.fragment_get_reference_number);
    }
}
