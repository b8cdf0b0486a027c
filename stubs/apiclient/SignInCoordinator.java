// Stand-in for the ads/sign-in SDK: coordinates one sign-in.
package apiclient;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.a_2;
import java.util.Set;

public class SignInCoordinator {
    public final SignInCallbacks callbacks;
    public final Set<Scope> scopes;
    public final a_2 client;

    public SignInCoordinator(SignInCallbacks callbacks, Set<Scope> scopes, a_2 client) {
        this.callbacks = callbacks;
        this.scopes = scopes;
        this.client = client;
    }
}
