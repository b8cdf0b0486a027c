// Stand-in for the ads/sign-in SDK: what hears how sign-in ended.
package apiclient;

public interface SignInCallbacks {
}
