// Stand-in for the ads/sign-in SDK: sign-in options.
package signin;

public class SignInOptions {
}
