/*
 * Holds the delete dialog's two string arguments, a list name and a list id, read from a Bundle
 * under "getRecievedListName" and "getRecievedListId". fromBundle forwards to the nested factory,
 * which requires both keys to be present but accepts null values. equals, hashCode and toString
 * all cover both fields and allow either to be null.
 */
package app.printing;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFragmentArgs {
    public final String receivedListName;
    public final String receivedListId;

    public DeleteFragmentArgs(final String receivedListName, final String receivedListId) {
        this.receivedListName = receivedListName;
        this.receivedListId = receivedListId;
    }

    public static final DeleteFragmentArgs fromBundle(final Bundle bundle) {
        return DeleteFragmentArgsFactory.fromBundle(bundle);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteFragmentArgs)) {
            return false;
        }
        final DeleteFragmentArgs deleteFragmentArgs = (DeleteFragmentArgs)o;
        return Intrinsics.areEqual(this.receivedListName, deleteFragmentArgs.receivedListName) && Intrinsics.areEqual(this.receivedListId, deleteFragmentArgs.receivedListId);
    }

    @Override
    public int hashCode() {
        final String receivedListName = this.receivedListName;
        int hashCode;
        if (receivedListName != null) {
            hashCode = receivedListName.hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2 = 0;
        final String receivedListId = this.receivedListId;
        if (receivedListId != null) {
            hashCode2 = receivedListId.hashCode();
        }
        // Combines as 31 * name hash + id hash, with a null field counted as 0; e.g. a null name
        // and id "7" give 55, since "7".hashCode() is 55.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        // The labels reuse the bundle key spellings rather than the field names.
        return "DeleteFragmentArgs(getRecievedListName=" + this.receivedListName + ", getRecievedListId=" + this.receivedListId + ')';
    }

    public static final class DeleteFragmentArgsFactory
    {
        public static final DeleteFragmentArgs fromBundle(final Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting this class's loader before any read lets the bundle unparcel its contents
            // with the app's classes.
            bundle.setClassLoader(DeleteFragmentArgs.class.getClassLoader());
            // Only key presence is tested, so a key stored with a null value passes and yields a
            // null field; the name key is checked and read before the id key.
            if (!bundle.containsKey("getRecievedListName")) {
                throw new IllegalArgumentException("Required argument \"getRecievedListName\" is missing and does not have an android:defaultValue");
            }
            final String string = bundle.getString("getRecievedListName");
            if (!bundle.containsKey("getRecievedListId")) {
                throw new IllegalArgumentException("Required argument \"getRecievedListId\" is missing and does not have an android:defaultValue");
            }
            return new DeleteFragmentArgs(string, bundle.getString("getRecievedListId"));
        }
    }
}
