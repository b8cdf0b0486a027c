/*
 * The framework inflates the layout id given to the Fragment constructor, and onViewCreated then
 * gives the add-bill button a FragmentClickHandler bound to this fragment.
 */
package com.melrovan.mepcobills.Fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.printing.FragmentClickHandler;

import com.melrovan.mepcobills.R;

/**
 * The add-bill tab: its one button opens the reference-number dialog.
 */
public final class AddBillFragment extends Fragment {
    public AddBillFragment() {
        super(R.layout.fragment_add_bill);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.findViewById(R.id.addBillButton).setOnClickListener(new FragmentClickHandler(this));
    }
}
