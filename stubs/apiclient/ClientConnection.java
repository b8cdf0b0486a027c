// Stand-in for the ads/sign-in SDK: a client's connection, told how sign-in ended.
package apiclient;

import account.AccountAccessor;
import com.google.android.gms.common.api.Scope;
import java.util.Set;
import result.ConnectionStatus;
import signin.SignInClient;

public class ClientConnection implements SignInCallbacks {
    public final SignInClient client;
    public boolean serviceReady;
    public AccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public ConnectionStatus failure;

    public ClientConnection(SignInClient client) {
        this.client = client;
    }

    public void onSignInFailed(ConnectionStatus status) {
        failure = status;
    }
}
