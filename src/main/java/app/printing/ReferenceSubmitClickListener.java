/*
 * Validates the reference-number form on submit, and when the save box is ticked, stores the entry
 * in user_Reference_Number. It then navigates to the bill screen with the fixed bill page address
 * and the entered number. Checks run in order: empty number, length other than 14, then an empty
 * title only when saving. The first check that fails sets an error on its field and ends the
 * click.
 */
package app.printing;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melrovan.mepcobills.Fragments.getReferenceNumber;
import com.melrovan.mepcobills.R;

import kotlin.jvm.internal.Intrinsics;

import db.DatabaseHelper;

public final class ReferenceSubmitClickListener implements View.OnClickListener {
    public final AppCompatCheckBox checkBox;
    public final EditText titleInput;
    public final EditText referenceNumberInput;
    public final DatabaseHelper database;
    public final getReferenceNumber fragment;

    public ReferenceSubmitClickListener(final AppCompatCheckBox checkBox, final EditText titleInput, final EditText referenceNumberInput, final DatabaseHelper database, final getReferenceNumber fragment) {
        this.checkBox = checkBox;
        this.titleInput = titleInput;
        this.referenceNumberInput = referenceNumberInput;
        this.database = database;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Intrinsics.checkNotNullParameter(checkBox, "$checkBox");
        Intrinsics.checkNotNullParameter(titleInput, "$getTitle");
        Intrinsics.checkNotNullParameter(referenceNumberInput, "$getReferenceNumber");
        Intrinsics.checkNotNullParameter(database, "$db");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Clearing the title when saving is off runs before validation, so it happens even when
        // the number is then rejected.
        if (!checkBox.isChecked()) {
            titleInput.setText("");
        }
        if (referenceNumberInput.getText().toString().length() == 0) {
            referenceNumberInput.setError("enter reference number");
            return;
        }
        // Length is the only rule: any 14 characters pass, e.g. "12345678901234", while 13 or 15
        // set this error.
        if (referenceNumberInput.getText().toString().length() != 14) {
            referenceNumberInput.setError("Enter 14 digit Reference Number");
            return;
        }
        if (checkBox.isChecked() && titleInput.getText().toString().length() == 0) {
            titleInput.setError("enter any name");
            return;
        }
        final String text;
        final NavController controller;
        final Bundle bundle;
        // Both branches read the number and find the NavController the same way; only the checked
        // one also inserts a row.
        if (checkBox.isChecked()) {
            final String string = titleInput.getText().toString();
            final String string2 = referenceNumberInput.getText().toString();
            final SQLiteDatabase writableDatabase = database.getWritableDatabase();
            Intrinsics.checkNotNullExpressionValue(writableDatabase, "this.writableDatabase");
            database.ensureTable(writableDatabase);
            final ContentValues contentValues = new ContentValues();
            contentValues.put("reference_Title", string);
            // The company name and bill link are constants, so every saved row carries the same
            // two values, whatever was typed.
            contentValues.put("Company_Name", "MEPCO");
            contentValues.put("Web_Link_Of_Bill", "https://bill.pitc.com.pk/mepcobill/");
            contentValues.put("ReferenceNumber", string2);
            // The return value of insert, -1 on failure, is not checked, so navigation goes ahead
            // whether or not the row was written.
            database.getDatabase().insert("user_Reference_Number", null, contentValues);
            text = referenceNumberInput.getText().toString();
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            bundle = new Bundle();
        }
        else {
            text = referenceNumberInput.getText().toString();
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            bundle = new Bundle();
        }
        // "url" and "customerID" are the keys ShowMepcoBillsArgs.fromBundle requires, and it
        // throws IllegalArgumentException if either is missing.
        bundle.putString("url", "https://bill.pitc.com.pk/mepcobill/");
        bundle.putString("customerID", text);
        controller.navigate(R.id.action_getReferenceNumber3_to_showLescoBill, bundle, null);
    }
}
