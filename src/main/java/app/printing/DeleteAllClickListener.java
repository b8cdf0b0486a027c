/*
 * Handles the delete dialog's confirm click. When the navigation args carry a list id, it removes
 * the matching rows from user_Reference_Number and shows the outcome in a toast. It then refills
 * HomeFragment's shared static rowArrayList from getAllReferences and puts a fresh
 * ReferenceListAdapter with a vertical LinearLayoutManager on HomeFragment.recyclerView. The
 * HomeFragment statics rowArrayList, homeRecyclerView, database, context and homeFragmentActivity
 * must already be set, or this throws partway through the rebuild.
 */
package app.printing;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrovan.mepcobills.Fragments.DeleteFragment;
import com.melrovan.mepcobills.Fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapters.ReferenceListAdapter;
import app.ui.adapters.RowItem;

import db.DatabaseHelper;

import java.util.ArrayList;

/**
 * Deletes all saved reference rows for one list id, rebuilds the home screen's list from the whole
 * table, then dismisses the fragment.
 */
public final class DeleteAllClickListener implements View.OnClickListener {
    /**
     * May be null; then no delete runs and the error toast is shown, but the list is still rebuilt
     * and the dialog dismissed.
     */
    public final DeleteFragmentArgs args;
    public final DeleteFragment fragment;
    public final DatabaseHelper database;

    public DeleteAllClickListener(final DeleteFragmentArgs args, final DeleteFragment fragment, final DatabaseHelper database) {
        this.args = args;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public final void onClick(final View view) {
        // These throw at once if the captured fragment or helper is null, before anything is
        // deleted.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(database, "$database");
        // Stays null when there is no list id, and the toast below treats that the same as a
        // failed delete.
        Boolean deleted = null;
        final String receivedListId = args != null ? args.receivedListId : null;
        if (receivedListId != null) {
            Intrinsics.checkNotNullParameter(receivedListId, "List_id");
            final SQLiteDatabase writableDatabase = database.getWritableDatabase();
            Intrinsics.checkNotNullExpressionValue(writableDatabase, "this.writableDatabase");
            // ensureTable gets the writable handle first, while the delete itself goes through
            // getDatabase().
            database.ensureTable(writableDatabase);
            // SQLiteDatabase.delete returns the count of removed rows, so a list id with no rows
            // gives 0, which this test still counts as success.
            deleted = (database.getDatabase().delete("user_Reference_Number", "list_id = ?", new String[] { receivedListId }) != -1L);
        }
        // areEqual with TRUE sends both null and false to the error text; on success the list name
        // gets " has Deleted" appended, e.g. "Home has Deleted".
        Toast.makeText(fragment.getActivity(), Intrinsics.areEqual(deleted, Boolean.TRUE) ? (args.receivedListName + " has Deleted") : "There is some error", Toast.LENGTH_SHORT).show();
        final ArrayList<RowItem> rowArrayList = HomeFragment.rowArrayList;
        if (rowArrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rowArrayList");
            throw null;
        }
        // Clearing and notifying the current adapter first makes it show an empty list rather than
        // deleted rows until the new adapter is set.
        rowArrayList.clear();
        final RecyclerView.Adapter homeRecyclerView = HomeFragment.homeRecyclerView;
        if (homeRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRecyclerView");
            throw null;
        }
        // tell the adapter's observers that the data set changed
        homeRecyclerView.notifyDataSetChanged();
        final DatabaseHelper database2 = HomeFragment.database;
        if (database2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // The rows are reloaded from the whole table, so rows of every other list come back, not
        // only those of the deleted list.
        final Cursor allReferences = database2.getAllReferences();
        while (allReferences.moveToNext()) {
            final String string = allReferences.getString(1);
            Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(1)");
            final String string2 = allReferences.getString(2);
            Intrinsics.checkNotNullExpressionValue(string2, "cursor.getString(2)");
            final String string3 = allReferences.getString(4);
            Intrinsics.checkNotNullExpressionValue(string3, "cursor.getString(4)");
            final String string4 = allReferences.getString(0);
            Intrinsics.checkNotNullExpressionValue(string4, "cursor.getString(0)");
            final String string5 = allReferences.getString(3);
            Intrinsics.checkNotNullExpressionValue(string5, "cursor.getString(3)");
            // Cursor columns go into RowItem in the order 1, 2, 4, 0, 3, not in cursor order; the
            // checks above throw if any of them is null.
            final RowItem rowItem = new RowItem(string, string2, string3, string4, string5);
            final ArrayList<RowItem> rowArrayList2 = HomeFragment.rowArrayList;
            if (rowArrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rowArrayList");
                throw null;
            }
            rowArrayList2.add(rowItem);
        }
        // Closed only after the loop; an exception inside the loop skips this close.
        allReferences.close();
        final Context context = HomeFragment.context;
        // Unlike recyclerView below, a null context is not skipped: it throws here.
        Intrinsics.checkNotNull(context);
        final ArrayList<RowItem> rowArrayList3 = HomeFragment.rowArrayList;
        if (rowArrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rowArrayList");
            throw null;
        }
        final ReferenceListAdapter adapter = new ReferenceListAdapter(context, rowArrayList3);
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        // Replaces the shared adapter, so later code reading HomeFragment.homeRecyclerView gets
        // the one built from the refreshed list.
        HomeFragment.homeRecyclerView = adapter;
        final RecyclerView recyclerView = HomeFragment.recyclerView;
        // When recyclerView is null, each layout step is silently skipped and only the static
        // fields change.
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }
        if (HomeFragment.homeFragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeFragmentActivity");
            throw null;
        }
        // Vertical, and false means items are not laid out in reverse.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(HomeFragment.homeFragmentActivity, RecyclerView.VERTICAL, false);
        final RecyclerView recyclerView2 = HomeFragment.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(layoutManager);
        }
        final RecyclerView recyclerView3 = HomeFragment.recyclerView;
        if (recyclerView3 != null) {
            final RecyclerView.Adapter homeRecyclerView2 = HomeFragment.homeRecyclerView;
            if (homeRecyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeRecyclerView");
                throw null;
            }
            recyclerView3.setAdapter(homeRecyclerView2);
        }
        // Dismissing last keeps the fragment alive until the home list has been rebuilt.
        fragment.dismiss();
    }
}
