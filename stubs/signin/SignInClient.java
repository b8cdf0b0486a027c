// Stand-in for the ads/sign-in SDK: the client told when sign-in completes.
package signin;

import account.AccountAccessor;
import com.google.android.gms.common.api.Scope;
import java.util.Set;

public interface SignInClient {
    void onSignInComplete(AccountAccessor accountAccessor, Set<Scope> scopes);
}
