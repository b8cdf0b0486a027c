// Stand-in for the ads/sign-in SDK: the signed-in account's accessor.
package account;

public class AccountAccessor {
    public final String accountName;

    public AccountAccessor(String accountName) {
        this.accountName = accountName;
    }
}
