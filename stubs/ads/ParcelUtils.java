// Stand-in for the ads/sign-in SDK: parcel checks.
package ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelUtils {
    public static void checkHeader(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
