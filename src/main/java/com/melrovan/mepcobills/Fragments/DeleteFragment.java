/*
 * The dialog parses its navigation arguments, shows the list name inside the formatted delete
 * message, and gives Delete and Cancel their click handlers.
 */
package com.melrovan.mepcobills.Fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.printing.DeleteAllClickListener;
import app.printing.DeleteFragmentArgs;
import app.printing.FragmentClickHandler;

import com.melrovan.mepcobills.R;

import db.DatabaseHelper;

/**
 * Asks whether to delete one saved reference number, named in its arguments.
 */
public final class DeleteFragment extends DialogFragment {
    public DeleteFragment() {
        super(R.layout.fragment_delete);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // requireArguments throws if the dialog was opened without a Bundle; MenuClickListener is
        // what supplies the name and id keys.
        DeleteFragmentArgs args = DeleteFragmentArgs.fromBundle(requireArguments());
        ((TextView) view.findViewById(R.id.deleteMessage)).setText(getString(R.string.delete_message, args.receivedListName));
        // The delete handler receives the parsed args, this dialog and a DatabaseHelper of its
        // own, built from the dialog's context.
        view.findViewById(R.id.deleteButton).setOnClickListener(new DeleteAllClickListener(args, this, new DatabaseHelper(getContext())));
        view.findViewById(R.id.deleteCancel).setOnClickListener(new FragmentClickHandler(this));
    }
}
