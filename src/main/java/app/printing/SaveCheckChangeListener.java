/*
 * Switches the form between search-only and save-and-search modes when the save check box changes.
 * Checked shows the title field and example text and sets the button to the saveAndSearch string.
 * Unchecked hides both views and sets the button back to the search string.
 */
package app.printing;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.melrovan.mepcobills.R;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EditText titleInput;
    public final TextView exampleText;
    public final Button searchButton;

    public SaveCheckChangeListener(final EditText titleInput, final TextView exampleText, final Button searchButton) {
        this.titleInput = titleInput;
        this.exampleText = exampleText;
        this.searchButton = searchButton;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // These throw at once if any captured view is null, before any visibility change.
        Intrinsics.checkNotNullParameter(titleInput, "$getTitle");
        Intrinsics.checkNotNullParameter(exampleText, "$showExample");
        Intrinsics.checkNotNullParameter(searchButton, "$btnSearch");
        if (isChecked) {
            // View.GONE, used below, also frees the space the views took in the layout.
            titleInput.setVisibility(View.VISIBLE);
            exampleText.setVisibility(View.VISIBLE);
            searchButton.setText(R.string.saveAndSearch);
            // The early return keeps the unchecked branch below from undoing what the checked
            // branch just set.
            return;
        }
        titleInput.setVisibility(View.GONE);
        exampleText.setVisibility(View.GONE);
        searchButton.setText(R.string.search);
    }
}
