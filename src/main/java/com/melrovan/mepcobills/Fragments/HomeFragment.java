/*
 * Each time the view is created, every stored row is read through DatabaseHelper.getAllReferences
 * into a new list. That list is wrapped in a ReferenceListAdapter and attached to a vertical
 * RecyclerView. The static fields always hold the context, activity, database, list, adapter and
 * view from the latest call, replacing earlier ones.
 */
package com.melrovan.mepcobills.Fragments;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ReferenceListAdapter;
import app.ui.adapters.RowItem;

import com.melrovan.mepcobills.R;

import db.DatabaseHelper;

import java.util.ArrayList;

/**
 * The start screen: every saved reference number. The static fields are shared with
 * DeleteAllClickListener, which rebuilds the list after a delete.
 */
public final class HomeFragment extends Fragment {
    public static ArrayList<RowItem> rowArrayList;
    public static RecyclerView.Adapter homeRecyclerView;
    public static DatabaseHelper database;
    public static Context context;
    public static RecyclerView recyclerView;
    public static Activity homeFragmentActivity;

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        context = requireContext();
        homeFragmentActivity = requireActivity();
        database = new DatabaseHelper(context);
        rowArrayList = new ArrayList<>();
        // Cursor columns reach RowItem in the order 1, 2, 4, 0, 3, as in DeleteAllClickListener.
        try (Cursor allReferences = database.getAllReferences()) {
            // The enclosing try-with-resources closes the cursor even if a getString call throws,
            // and an empty table skips the loop and leaves the list empty.
            while (allReferences.moveToNext()) {
                // Mapped by name: title gets reference_Title, company Company_Name, number
                // ReferenceNumber, listId list_id, and billLink Web_Link_Of_Bill.
                rowArrayList.add(new RowItem(allReferences.getString(1), allReferences.getString(2), allReferences.getString(4), allReferences.getString(0), allReferences.getString(3)));
            }
        }
        homeRecyclerView = new ReferenceListAdapter(context, rowArrayList);
        recyclerView = view.findViewById(R.id.homeRecyclerView);
        // Vertical and not reversed, so rows appear in the order the query returned them.
        recyclerView.setLayoutManager(new LinearLayoutManager(homeFragmentActivity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(homeRecyclerView);
    }
}
