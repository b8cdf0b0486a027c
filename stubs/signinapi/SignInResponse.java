// Stand-in for the ads/sign-in SDK: a sign-in response.
package signinapi;

import account.ResolveAccountResponse;
import result.ConnectionStatus;

public class SignInResponse {
    public final ConnectionStatus status;
    public final ResolveAccountResponse accountResponse;

    public SignInResponse(ConnectionStatus status, ResolveAccountResponse accountResponse) {
        this.status = status;
        this.accountResponse = accountResponse;
    }
}
