/*
 * Presents a non-cancelable dialog for entering a title and a reference number, with a checkbox
 * whose listener receives the title field, the example text and the search button. The search
 * button passes the checkbox, both inputs, a DatabaseHelper and this fragment to
 * ReferenceSubmitClickListener. Cancel goes to FragmentClickHandler, and key presses go through
 * DismissOnBackKeyListener, which is attached to the dialog in onCreateDialog().
 */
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
            dialog.setCancelable(false);
        }
        // A new DatabaseHelper is created each time the view is created, using the hosting
        // activity as its context.
        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
        // None of these lookups is null-checked, so the layout must contain every ID or the
        // listener setup below throws NullPointerException.
        AppCompatCheckBox checkBox = view.findViewById(R.id.checkbox);
        EditText titleInput = view.findViewById(R.id.getTitle);
        EditText referenceNumberInput = view.findViewById(R.id.getReferenceNumber);
        Button searchButton = view.findViewById(R.id.btnSearch);
        Button cancelButton = view.findViewById(R.id.cancel_button);
        TextView exampleText = view.findViewById(R.id.showExample);
        checkBox.setOnCheckedChangeListener(new SaveCheckChangeListener(titleInput, exampleText, searchButton));
        searchButton.setOnClickListener(new ReferenceSubmitClickListener(checkBox, titleInput, referenceNumberInput, databaseHelper, this));
        cancelButton.setOnClickListener(new FragmentClickHandler(this));
    }

    public getReferenceNumber() {
        // The layout given to the superclass constructor is inflated as the dialog's content,
        // which is what onViewCreated() searches for its views.
        super(R.layout.fragment_get_reference_number);
    }
}
