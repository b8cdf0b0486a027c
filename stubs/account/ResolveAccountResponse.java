// Stand-in for the ads/sign-in SDK: the account part of a sign-in response.
package account;

import result.ConnectionStatus;

public class ResolveAccountResponse {
    public final ConnectionStatus status;
    public final AccountAccessor accountAccessor;

    public ResolveAccountResponse(ConnectionStatus status, AccountAccessor accountAccessor) {
        this.status = status;
        this.accountAccessor = accountAccessor;
    }

    public AccountAccessor getAccountAccessor() {
        return accountAccessor;
    }
}
