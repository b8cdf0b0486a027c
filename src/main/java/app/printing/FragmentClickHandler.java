/*
 * One click listener class serving three fragments: each constructor records its fragment together
 * with a fixed type 0, 1 or 2, and onClick uses that type to cast the stored Object back. Type 0
 * navigates from the add-bill screen to the reference-number screen with an empty Bundle. Types 1
 * and 2 only dismiss their dialog.
 */
package app.printing;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melrovan.mepcobills.Fragments.AddBillFragment;
import com.melrovan.mepcobills.Fragments.DeleteFragment;
import com.melrovan.mepcobills.Fragments.getReferenceNumber;
import com.melrovan.mepcobills.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickHandler implements View.OnClickListener {
    public final int type;
    /**
     * Kept as Object, so the casts in onClick hold only because each constructor pairs one fixed
     * type with its own fragment class.
     */
    public final Object fragment;

    public FragmentClickHandler(final AddBillFragment fragment) {
        this.type = 0;
        this.fragment = fragment;
    }

    public FragmentClickHandler(final DeleteFragment fragment) {
        this.type = 1;
        this.fragment = fragment;
    }

    public FragmentClickHandler(final getReferenceNumber fragment) {
        this.type = 2;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Only the constructors set type, so it is always 0, 1 or 2 and one case always runs.
        switch (this.type) {
            case 0: {
                final AddBillFragment addBillFragment = (AddBillFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addBillFragment, "this$0");
                final NavController controller = NavHostFragment.findNavController(addBillFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // Passing null NavOptions leaves the action's own options from the navigation
                // graph in effect.
                controller.navigate(R.id.action_addBillFragment_to_getReferenceNumber3, new Bundle(), null);
                break;
            }
            case 1: {
                final DeleteFragment deleteFragment = (DeleteFragment) this.fragment;
                Intrinsics.checkNotNullParameter(deleteFragment, "this$0");
                // Cases 1 and 2 make the same dismiss call.
                deleteFragment.dismiss();
                break;
            }
            case 2: {
                final getReferenceNumber getReferenceNumber = (getReferenceNumber) this.fragment;
                Intrinsics.checkNotNullParameter(getReferenceNumber, "this$0");
                getReferenceNumber.dismiss();
                break;
            }
        }
    }
}
